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

import java.util.List;

/**
 * 首页底部折扣商品列表的适配器
 */
public class HomePageButtomDiscountListAdapter extends BaseAdapter {
    private Context context;
    private List<FavorableAndDiscountVo02> list;

    public HomePageButtomDiscountListAdapter(Context context, List<FavorableAndDiscountVo02> list) {
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_page_buttom_discount_list, null);
            holder.item_discount_img = (ImageView) convertView.findViewById(R.id.item_discount_img);
            holder.item_discount_name = (TextView) convertView.findViewById(R.id.item_discount_name);
            holder.item_discount_price = (TextView) convertView.findViewById(R.id.item_discount_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // FavorableAndDiscountVo02 carries no image, name or price yet, so each row shows the
        // default image and blank texts.
        holder.item_discount_img.setImageResource(R.mipmap.icon);
        holder.item_discount_name.setText("");
        holder.item_discount_price.setText("");
        return convertView;
    }

    static class ViewHolder {
        ImageView item_discount_img;
        TextView item_discount_name;
        TextView item_discount_price;
    }
}
