/*
 * Shows logistics tracking entries as a vertical timeline, one row per entry with its text and
 * time. Rows are inflated once and reused, but their child views are looked up again on every
 * bind. The first entry's text and dot get Constant.getMaincolor(), and every other row gets one
 * fixed color.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.OrderDetailsWlcxDataVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹时间轴：第一条（最新）用主题色标出
 */
public class OrderOrGoodsWlcxTimeLineAdapter extends BaseAdapter {
    private final Context context;
    private final List<OrderDetailsWlcxDataVo> list;

    public OrderOrGoodsWlcxTimeLineAdapter(Context context, List<OrderDetailsWlcxDataVo> list) {
        this.context = context;
        // A null list is replaced with an empty list. After this, getCount and getItem never need
        // their own null checks.
        this.list = list == null ? new ArrayList<OrderDetailsWlcxDataVo>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_or_goods_wlcx_timeline, parent, false);
        }
        // This local TextView is named context and hides the Context field for the rest of the
        // method. The inflation above still uses the field.
        TextView context = convertView.findViewById(R.id.wlcx_timeline_context);
        TextView time = convertView.findViewById(R.id.wlcx_timeline_time);
        View dot = convertView.findViewById(R.id.wlcx_timeline_dot);
        context.setText(list.get(position).getContext());
        time.setText(list.get(position).getTime());
        // The color is chosen on every bind so that a recycled row formerly at position 0 does not
        // keep the highlight. For example, position 0 gets the main color and positions 1, 2 and
        // later get the fixed constant.
        int color = position == 0 ? Constant.getMaincolor() : 0xFF999999;
        context.setTextColor(color);
        dot.setBackgroundColor(color);
        return convertView;
    }
}
