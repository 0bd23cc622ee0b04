/*
 * Shows one commission record per row: the amount with an optional bank name, a status text and a
 * formatted time. Each row keeps a ViewHolder in its tag, so recycled rows skip the view lookups.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ShopPersonalCenterYjmxSWLVo;
import com.quaviren.dldp.utils.DateUtils;
import java.util.List;

/**
 * 佣金明细列表：提现金额、状态、时间
 */
public class ShopPersonalCenterYjmxAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopPersonalCenterYjmxSWLVo> list;
    private String shopId;

    public ShopPersonalCenterYjmxAdapter(Context context, List<ShopPersonalCenterYjmxSWLVo> list, String shopId) {
        this.context = context;
        this.list = list;
        this.shopId = shopId;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView are only reached for positions below
        // this count.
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
            // Inflated without a parent, so the row root's own layout params are dropped.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_yjmx, null);
            holder = new ViewHolder();
            holder.tvAmount = convertView.findViewById(R.id.adapter_shop_personal_center_yjmx_tv_je);
            holder.tvStatus = convertView.findViewById(R.id.adapter_shop_personal_center_yjmx_tv_zt);
            holder.tvTime = convertView.findViewById(R.id.adapter_shop_personal_center_yjmx_tv_sj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopPersonalCenterYjmxSWLVo item = list.get(position);
        holder.tvAmount.setText("\uffe5" + item.getAmount() + (item.getBank() != null ? "  " + item.getBank() : ""));
        holder.tvStatus.setText(item.getStatus_txt());
        // add_time goes to DateUtils.getDateFormat unchanged, and its return value is shown as is.
        holder.tvTime.setText(DateUtils.getDateFormat(item.getAdd_time()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvAmount;
        TextView tvStatus;
        TextView tvTime;
    }
}
