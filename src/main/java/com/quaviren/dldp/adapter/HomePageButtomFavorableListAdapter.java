/*
 * Binds FavorableAndDiscountVo02 items into rows showing an image, a name and a price prefixed
 * with ¥. The discount list subclass uses it unchanged. The list is fixed at construction, and a
 * null list shows no rows. Row views are reused through a ViewHolder kept in the view's tag, so
 * the three views are looked up only on first inflation.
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
import com.quaviren.dldp.entity.FavorableAndDiscountVo02;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页底部优惠（及折扣）商品列表的适配器
 */
public class HomePageButtomFavorableListAdapter extends BaseAdapter {
    private Context context;
    private List<FavorableAndDiscountVo02> list;

    public HomePageButtomFavorableListAdapter(Context context, List<FavorableAndDiscountVo02> list) {
        this.context = context;
        // The list is kept by reference, so changes to it appear only after the caller notifies.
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
            // Inflated with a null parent, so the item layout's root layout params are ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_page_buttom_favorable_list, null);
            holder.item_favorable_img = (ImageView) convertView.findViewById(R.id.item_favorable_img);
            holder.item_favorable_name = (TextView) convertView.findViewById(R.id.item_favorable_name);
            holder.item_favorable_price = (TextView) convertView.findViewById(R.id.item_favorable_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FavorableAndDiscountVo02 vo = list.get(position);
        // The image URL is passed to ImageLoader as given on every bind.
        ImageLoader.getInstance().displayImage(vo.getImage(), holder.item_favorable_img);
        holder.item_favorable_name.setText(vo.getName());
        // The price is concatenated as given, without number formatting.
        holder.item_favorable_price.setText("¥" + vo.getPrice());
        return convertView;
    }

    static class ViewHolder {
        ImageView item_favorable_img;
        TextView item_favorable_name;
        TextView item_favorable_price;
    }
}
