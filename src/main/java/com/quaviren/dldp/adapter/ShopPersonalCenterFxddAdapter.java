/*
 * Lists distribution orders, each row with a product image, the order number and status, the
 * product name, the date, and the total and commission. Tapping a row starts
 * ShopPersonalCenterDdxxActivity with the shop id and that row's order id. The caller's list is
 * shared by reference, and clear() empties it in place.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ShopPersonalCenterDdxxActivity;
import com.quaviren.dldp.entity.ShopPersonalCenterFxddOlVo;
import com.quaviren.dldp.utils.DateUtils;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import java.util.List;

/**
 * 分销订单列表：点击进入订单详情（ShopPersonalCenterDdxxActivity）
 */
public class ShopPersonalCenterFxddAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopPersonalCenterFxddOlVo> list;
    /**
     * This value is passed unchanged as STORE_ID_TGCK in every detail intent.
     */
    private String shopId;

    public ShopPersonalCenterFxddAdapter(Context context, List<ShopPersonalCenterFxddOlVo> list, String shopId) {
        this.context = context;
        this.list = list;
        this.shopId = shopId;
    }

    /** 切换标签时清空列表 */
    public void clear() {
        // Clearing empties the caller's own list, because the adapter holds the same reference.
        // The list must be non-null for this call.
        list.clear();
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_fxdd, null);
            holder = new ViewHolder();
            holder.ivImage = convertView.findViewById(R.id.adapter_shop_personal_center_fxdd_img);
            holder.tvName = convertView.findViewById(R.id.adapter_shop_personal_center_fxdd_tv_name);
            holder.tvProfit = convertView.findViewById(R.id.adapter_shop_personal_center_fxdd_tv_yj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopPersonalCenterFxddOlVo item = list.get(position);
        ImageLoader.getInstance().displayImage(item.getImage(), holder.ivImage);
        // The text has three lines: the order number and status, then the name, then the formatted
        // add time. A null status leaves the first line ending in two spaces. For example, order
        // "A1" with status null gives "订单号:A1  ", followed by the name and then the date.
        holder.tvName.setText("订单号:" + item.getOrder_no() + "  " + (item.getStatus_txt() != null ? item.getStatus_txt() : "") + "\n" + item.getName()
                + "\n" + DateUtils.getDateFormat(item.getAdd_time()));
        // Total and profit appear on two lines, each with a fixed prefix character. For example,
        // total 10 and profit 1 show the total line with 10 and the commission line with 1.
        holder.tvProfit.setText("总额:\uffe5" + item.getTotal() + "\n佣金:\uffe5" + item.getProfit());
        // The listener is set again on every bind so that a recycled row opens the order at its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopPersonalCenterDdxxActivity.class);
                intent.putExtra("STORE_ID_TGCK", shopId);
                intent.putExtra("ORDER_ID_TGCK", item.getOrder_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvProfit;
    }
}
