/*
 * Shows nearby activities as list rows that carry only the activity name. The list is given once
 * at construction, and a null list shows no rows. Rows are reused through a ViewHolder stored in
 * the view's tag, so the name TextView is looked up only when a row is first inflated.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.homenearbyactivity.ActivityNearbyList;

import java.util.List;

/**
 * 首页附近活动列表：活动名称
 */
public class HomeActivityListNearbyAdapter extends BaseAdapter {
    private Context context;
    private List<ActivityNearbyList> list;

    public HomeActivityListNearbyAdapter(Context context, List<ActivityNearbyList> list) {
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
            // Inflated against the parent but not attached, so the item layout's own layout params
            // apply and the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_activity_list_nearby, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_home_activity_list_nearby_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is set as given on every bind, overwriting a recycled row's text.
        holder.name.setText(list.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
