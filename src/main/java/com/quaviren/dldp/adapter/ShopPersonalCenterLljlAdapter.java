/*
 * Lists browsing history, each row with a product image, the name with the time below it, and the
 * price. Tapping a row opens the product through Display.goProDetail, passing the product id and
 * name, but only when the adapter's Context is an Activity. Rows are recycled through a ViewHolder
 * stored in the view tag.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterProductListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import java.util.List;

/**
 * 浏览记录列表：点击进入商品详情
 */
public class ShopPersonalCenterLljlAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShopPersonalCenterProductListVo> list;

    public ShopPersonalCenterLljlAdapter(Context context, List<ShopPersonalCenterProductListVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty view.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_personal_center_lljl, null);
            holder = new ViewHolder();
            holder.ivImage = convertView.findViewById(R.id.adapter_shop_personal_center_lljl_img);
            holder.tvName = convertView.findViewById(R.id.adapter_shop_personal_center_lljl_tv_name);
            holder.tvPrice = convertView.findViewById(R.id.adapter_shop_personal_center_lljl_tv_jg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopPersonalCenterProductListVo item = list.get(position);
        ImageLoader.getInstance().displayImage(item.getImage(), holder.ivImage);
        // A null time leaves an empty second line after the name.
        holder.tvName.setText(item.getName() + "\n" + (item.getTime() != null ? item.getTime() : ""));
        // The price gets a fixed prefix character. For example, a price of 9.9 shows that
        // character followed by 9.9.
        holder.tvPrice.setText("\uffe5" + item.getPrice());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Display is built from an Activity, so taps do nothing when the adapter was given
                // any other Context.
                if (context instanceof Activity) new Display((Activity) context).goProDetail(item.getProduct_id(), item.getName());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPrice;
    }
}
