/*
 * Supplies store coupons to a grid, one cell per coupon, showing the face value with a yuan sign
 * and the title. A null list becomes an empty one at construction, so the count starts at zero.
 * Any other list is kept by reference.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentCouponsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺优惠券宫格：每张券一格，显示面额与名称（点击由调用方处理）
 */
public class CouponGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<ContentCouponsVo> list;

    public CouponGridViewAdapter(Context context, List<ContentCouponsVo> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<ContentCouponsVo>();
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are. Their two text views are looked up again on every
        // call, because no holder is cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_grid_view, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_coupon_value)).setText("¥" + list.get(position).getFace_money());
        ((TextView) convertView.findViewById(R.id.item_coupon_title)).setText(list.get(position).getTitle());
        return convertView;
    }
}
