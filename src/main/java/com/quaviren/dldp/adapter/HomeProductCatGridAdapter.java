/*
 * Fills a grid of product categories, with each cell showing the category name from getCat_name.
 * getItem returns the whole ProductCategoryList at a position, so click handling can read the full
 * entry. A null list shows no cells. Cells are reused through a ViewHolder stored in the view's
 * tag.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.home.ProductCategoryList;

import java.util.List;

/**
 * 首页热门分类宫格：分类名称（点击由 HomePageFragment 通过 getItem 取 ProductCategoryList 跳转）
 */
public class HomeProductCatGridAdapter extends BaseAdapter {
    private Context context;
    private List<ProductCategoryList> list;

    public HomeProductCatGridAdapter(Context context, List<ProductCategoryList> list) {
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
            // Inflated against the parent but not attached, so the cell layout's own layout params
            // apply and the grid adds the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_product_cat_grid, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_home_product_cat_grid_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is set on every bind, overwriting a recycled cell's text.
        holder.name.setText(list.get(position).getCat_name());
        return convertView;
    }

    /**
     * Caches the name view so it is looked up only once per inflated cell.
     */
    class ViewHolder {
        TextView name;
    }
}
