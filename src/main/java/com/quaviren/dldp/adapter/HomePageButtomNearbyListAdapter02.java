/*
 * Binds StoreListVo shops into the same row layout used for nearby shops, showing a logo and a
 * name. The list is set once at construction, and a null list shows no rows. A logo URL is loaded
 * through ImageLoader; an empty or missing one falls back to the app icon resource. Rows are
 * reused through a ViewHolder kept in the view's tag, so lookups happen only on first inflation.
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
import com.quaviren.dldp.entity.home.StoreListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页底部附近店铺列表的适配器（定位失败或附近无店铺时的默认店铺）
 */
public class HomePageButtomNearbyListAdapter02 extends BaseAdapter {
    private Context context;
    private List<StoreListVo> list;

    public HomePageButtomNearbyListAdapter02(Context context, List<StoreListVo> list) {
        this.context = context;
        // Kept by reference; the caller must notify after changing it.
        this.list = list;
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout params of the item layout are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_page_buttom_nearby_list, null);
            holder.item_nearby_logo = (ImageView) convertView.findViewById(R.id.item_nearby_logo);
            holder.item_nearby_name = (TextView) convertView.findViewById(R.id.item_nearby_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreListVo vo = list.get(position);
        // A missing logo shows the default image, so a recycled row never keeps an old logo.
        if (vo.getLogo() != null && !"".equals(vo.getLogo())) {
            ImageLoader.getInstance().displayImage(vo.getLogo(), holder.item_nearby_logo);
        } else {
            holder.item_nearby_logo.setImageResource(R.mipmap.icon);
        }
        // The name is set as given on every bind, overwriting a recycled row's text.
        holder.item_nearby_name.setText(vo.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView item_nearby_logo;
        TextView item_nearby_name;
    }
}
