/*
 * Drives a product option picker. Each group is one property, with its name as the header, and
 * each child is one value of that property. setGroupList replaces the groups and rebuilds a
 * parallel list of chosen value indices. refresh notifies and expands every group. A tap on a
 * value records it as that group's choice, redraws, and then reports the group and value indices
 * through IGetSku. Call setGroupList before refresh whenever the data changes, so the selection
 * list keeps one entry per group.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择：每组为一个属性（组标题为属性名），组内每项为一个属性值；点选后回调 (组下标, 值下标)
 */
public class ExpandCateAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<PropertyListBean> groupList;
    /** 每组当前选中的值下标，默认第一个 */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Optional; taps still update the selection when no callback is set.
     */
    private IGetSku iGetId;

    public ExpandCateAdapter(Context context, List<PropertyListBean> groupList) {
        this.context = context;
        setGroupList(groupList);
    }

    public void setGroupList(List<PropertyListBean> groupList) {
        // A null list becomes an empty one, so getGroupCount returns 0 instead of failing.
        this.groupList = groupList != null ? groupList : new ArrayList<PropertyListBean>();
        // Any change of groups resets each group's choice to index 0 and discards earlier picks.
        // selected is indexed by group position, so it must hold exactly one entry per group.
        selected.clear();
        for (int i = 0; i < this.groupList.size(); i++) selected.add(0);
    }

    /** 刷新数据并展开全部属性组 */
    public void refresh(ExpandableListView listView) {
        notifyDataSetChanged();
        // Groups are expanded after notifying so every value is visible at once; without this the
        // picker shows only headers until each one is tapped.
        for (int i = 0; i < getGroupCount(); i++) listView.expandGroup(i);
    }

    public void setiGetId(IGetSku iGetId) {
        this.iGetId = iGetId;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose values list is null counts as having no children.
        return groupList.get(groupPosition).getValues() == null ? 0 : groupList.get(groupPosition).getValues().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getValues().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Colour and background are set on
        // every bind so a reused view carries no leftover highlight.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : newText();
        tv.setText(groupList.get(groupPosition).getName());
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.TRANSPARENT);
        return tv;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : newText();
        tv.setText(groupList.get(groupPosition).getValues().get(childPosition).getValue());
        // Unboxes the stored Integer and compares it with childPosition. For example, with
        // selected [0, 2], child 2 of group 1 gets white text on a rounded main-colour background,
        // and the other children of that group stay grey on transparent.
        boolean isSelected = selected.get(groupPosition) == childPosition;
        tv.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#666666"));
        if (isSelected) {
            tv.setBackground(SizeUtil.getRoundDrawable(Constant.getMaincolor(), 10, tv, 30, 10, 30, 10));
        } else {
            tv.setBackgroundColor(Color.TRANSPARENT);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored before notifying so the redraw moves the highlight. The
                // callback comes last, using the indices captured at bind time.
                selected.set(groupPosition, childPosition);
                notifyDataSetChanged();
                if (iGetId != null) iGetId.getId(groupPosition, childPosition);
            }
        });
        return tv;
    }

    private TextView newText() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // 8dp converted to pixels for the screen density and applied on all four sides.
        int p = SizeUtil.dip2px(context, 8);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** 选中规格值的回调：g 为属性组下标，c 为值下标 */
    public interface IGetSku {
        void getId(int g, int c);
    }
}
