/*
 * Shows a list of ProductList entries as rows that contain only the product name. The adapter
 * keeps the caller's list reference as given, so the caller's later changes to that list appear
 * after notifyDataSetChanged. Rows are recycled, and each one carries a ViewHolder in its tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.home.ProductList;

import java.util.List;

/**
 * 首页默认商品列表：商品名称
 */
public class HomeProductListDefaultAdapter extends BaseAdapter {
    private Context context;
    private List<ProductList> list;

    public HomeProductListDefaultAdapter(Context context, List<ProductList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view draws no rows and no later call reads the list.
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
        // Only a newly inflated row builds a holder. A recycled row already has one in its tag,
        // which saves repeating the findViewById lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_product_list_default, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_home_product_list_default_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is set again on every bind, because a recycled row still shows the text of
        // whatever item it held before.
        holder.name.setText(list.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
