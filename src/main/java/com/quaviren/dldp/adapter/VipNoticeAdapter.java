/*
 * Shows each notice's gift_title as one cell, with setList to replace the data and redraw.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.OpenVipGet;

import java.util.List;

/**
 * 会员权益说明条目（网格），点击进入说明详情
 */
public class VipNoticeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Not final, so setList can swap it.
     */
    private List<OpenVipGet.NoticeBean> list;

    public VipNoticeAdapter(Context context, List<OpenVipGet.NoticeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<OpenVipGet.NoticeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list means zero cells.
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
        if (convertView == null) {
            // Inflated against the parent without attaching, because an adapter view adds its
            // children itself. Recycled cells are kept, but with no holder stored the text view is
            // looked up again on each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_notice, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_notice_name)).setText(list.get(position).getGift_title());
        return convertView;
    }
}
