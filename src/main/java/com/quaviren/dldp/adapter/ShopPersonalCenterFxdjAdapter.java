/*
 * Lists distribution levels, each row with an icon, a name with an optional description, and the
 * points the level requires. The icon is loaded through the bundled ImageLoader, and rows are
 * recycled through a ViewHolder stored in the view tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ShopPersonalCenterDjjfVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import java.util.List;

/**
 * 分销等级列表：等级图标、名称、所需积分与说明
 */
public class ShopPersonalCenterFxdjAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopPersonalCenterDjjfVo.DegreeBean> list;

    public ShopPersonalCenterFxdjAdapter(Context context, List<ShopPersonalCenterDjjfVo.DegreeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The three child views are looked up only once for each new row and are read from the tag
        // after that.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_fxdj, null);
            holder = new ViewHolder();
            holder.ivIcon = convertView.findViewById(R.id.adapter_shop_personal_center_fxdj_img_icon);
            holder.tvName = convertView.findViewById(R.id.adapter_shop_personal_center_fxdj_tv_name);
            holder.tvValue = convertView.findViewById(R.id.adapter_shop_personal_center_fxdj_tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopPersonalCenterDjjfVo.DegreeBean item = list.get(position);
        ImageLoader.getInstance().displayImage(item.getIcon(), holder.ivIcon);
        // The description goes on a second line only when it is non-null. For example, name "L1"
        // with no description shows just "L1", while with description "d" it shows "L1" and then
        // "d" on the next line.
        holder.tvName.setText(item.getName() + (item.getDescription() != null ? "\n" + item.getDescription() : ""));
        // The required value is joined onto the label as-is, so 100 shows "所需积分：100".
        holder.tvValue.setText("所需积分：" + item.getValue());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvValue;
    }
}
