/*
 * Fills a strip of group-goods title tabs, one per string in the list, drawn in one of three
 * styles fixed at construction. A parallel list of flags marks the selected tab, starting with the
 * first. getView reads these flags to show the selected tab's indicator and text colour. Each
 * row's click handler calls setSelect, which moves the flag and asks the list widget to redraw
 * every row. Each row's views are cached in a ViewHolder, filled by ButterKnife and kept in the
 * view's tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:群组商品标题的三种样式
 */

public class C_GroupGood4TitleAdapter extends BaseAdapter{
    private Context context;
    private List<String> list;
    /**
     * Style 2 and style 3 select those layouts; any other value, such as 0, draws style 1.
     */
    private int title_style;// 样式

    public C_GroupGood4TitleAdapter(Context context, List<String> list, int title_style) {
        this.context = context;
        this.list = list;
        this.title_style = title_style;
        initSelect();
    }

    /**
     * 初始化点击状态
     */
    private List<Boolean> selectList;
    /**
     * Index of the one true flag in selectList. It starts at 0 to match initSelect, which marks
     * the first entry.
     */
    private int selectItem = 0;

    /**
     * Adds one false flag per list entry, then sets entry 0 to true, so a three-item list yields
     * [true, false, false]. For a null or empty list selectList stays null, and getCount then
     * returns 0.
     */
    private void initSelect() {
        if (list != null && list.size() > 0) {
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            for (int i = 0; i < list.size(); i++) {
                selectList.add(false);
            }
            selectList.set(0, true);
        }
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.shop_details_item_group_goods4_title, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String listcode = list.get(position);
        // Each branch sets all three style containers so that only one shows. It also repaints the
        // selection state from selectList, because a reused row may last have shown a different
        // tab.
        switch (title_style) {
            case 1:
            default:
                holder.llStyle1.setVisibility(View.VISIBLE);
                holder.llStyle2.setVisibility(View.GONE);
                holder.llStyle3.setVisibility(View.GONE);
                holder.tvTitle1.setText(listcode);
                holder.tvTitleBg1.setVisibility(selectList.get(position) ? View.VISIBLE : View.GONE);
                holder.tvTitleBg1.setBackgroundColor(Constant.getMaincolor());
                break;
            case 2:
                holder.llStyle1.setVisibility(View.GONE);
                holder.llStyle2.setVisibility(View.VISIBLE);
                holder.llStyle3.setVisibility(View.GONE);
                holder.tvTitle2.setText(listcode);
                // In style 2 the selected tab gets white text over its rounded background.
                // Unselected tabs get black text with the background hidden.
                holder.tvTitle2.setTextColor(selectList.get(position) ? Color.WHITE : Color.BLACK);
                holder.tvTitleBg2.setVisibility(selectList.get(position) ? View.VISIBLE : View.GONE);
                holder.tvTitleBg2.setBackground(SizeUtil.getRoundDrawable(holder.tvTitleBg2, 40));
                break;
            case 3:
                holder.llStyle1.setVisibility(View.GONE);
                holder.llStyle2.setVisibility(View.GONE);
                holder.llStyle3.setVisibility(View.VISIBLE);
                holder.tvTitle3.setText(listcode);
                holder.tvTitle3.setTextColor(selectList.get(position) ? Color.WHITE : Color.BLACK);
                holder.tvTitleBg3.setVisibility(selectList.get(position) ? View.VISIBLE : View.GONE);
                holder.tvTitleBg3.setBackgroundColor(Constant.getMaincolor());
                break;
        }
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and not the one it was created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelect(position);
            }
        });
        return view;
    }

    /**
     * Clears the old flag before setting the new one, so only one flag is true. With selectItem 0,
     * a click on position 2 gives [false, false, true] and selectItem 2. notifyDataSetChanged
     * makes the visible rows rebind with the new flags.
     */
    private void setSelect(int position) {
        if (selectList != null && selectList.size() > 0) {
            selectList.set(selectItem, false);
            selectItem = position;
            selectList.set(position, true);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {

        @Bind(R.id.tv_title1)
        TextView tvTitle1;
        @Bind(R.id.tv_title_bg1)
        View tvTitleBg1;
        @Bind(R.id.ll_style1)
        LinearLayout llStyle1;
        @Bind(R.id.tv_title_bg2)
        View tvTitleBg2;
        @Bind(R.id.tv_title2)
        TextView tvTitle2;
        @Bind(R.id.ll_style2)
        RelativeLayout llStyle2;
        @Bind(R.id.tv_title_bg3)
        View tvTitleBg3;
        @Bind(R.id.tv_title3)
        TextView tvTitle3;
        @Bind(R.id.ll_style3)
        RelativeLayout llStyle3;

        //初始化视图
        ViewHolder(View view) {
            // Fills the nine annotated fields from the row view, matching each to its resource id.
            ButterKnife.bind(this, view);
        }

    }

}
