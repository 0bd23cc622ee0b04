/*
 * Lists the user's carts across stores, one row per store with its name and item count. The row
 * that matches the current store gets a marker suffix. Tapping any row opens ShopDetailsActivity
 * for that row's store_id. The list must be non-null because getCount reads its size directly.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.entity.PersonalCenterWdgwcSCLVo;

import java.util.List;

/**
 * 个人中心-我的购物车: 其他店铺的购物车, 点击进入该店铺
 */
public class PersonalCenterWdgwcAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<PersonalCenterWdgwcSCLVo> list;
    /**
     * This is the id of the store currently being viewed. Rows whose store_id equals it are
     * labelled as the current store.
     */
    private final String shopId;
    /**
     * This cart entry is compared by reference, so it marks a row as current only when that row
     * holds this exact object.
     */
    private final PersonalCenterWdgwcSCLVo storeCart;

    public PersonalCenterWdgwcAdapter(Activity activity, List<PersonalCenterWdgwcSCLVo> list, String shopId, PersonalCenterWdgwcSCLVo storeCart) {
        this.activity = activity;
        this.list = list;
        this.shopId = shopId;
        this.storeCart = storeCart;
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_personal_center_wdgwc, parent, false);
        }
        final PersonalCenterWdgwcSCLVo vo = list.get(position);
        TextView name = convertView.findViewById(R.id.adapter_personal_center_wdgwc_name);
        TextView number = convertView.findViewById(R.id.adapter_personal_center_wdgwc_number);
        // A row counts as current only when its store_id is non-null and either equals shopId or
        // the row is the same object as storeCart. For example, with shopId "12" and a row whose
        // store_id is "12", the label becomes the store name followed by "(当前店铺)". A row with a
        // null store_id is never marked.
        boolean current = vo.getStore_id() != null && (vo.getStore_id().equals(shopId) || vo == storeCart);
        name.setText(current ? vo.getStore_name() + "(当前店铺)" : vo.getStore_name());
        // The count is the number of cart_list entries, with null counted as 0. Three entries show
        // "3件商品".
        number.setText((vo.getCart_list() == null ? 0 : vo.getCart_list().size()) + "件商品");
        // The listener is attached again on each bind and captures this row's vo. Without this, a
        // recycled row would open the store it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                intent.putExtra("SHOP_ID", vo.getStore_id());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }
}
