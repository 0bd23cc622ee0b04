/*
 * Lists the users who saved a store, each row with an avatar, a nickname and the time it was
 * saved. The avatar is loaded with Glide and uses a placeholder drawable, while the text fields
 * are filled directly. Rows are recycled, and their child views are looked up again on each bind.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ShopDetailScwdUserList;

import java.util.List;

/**
 * 收藏店铺的用户列表：头像、昵称、收藏时间
 */
public class ShopDetailScwdAdapter extends BaseAdapter {
    private Context context;
    private List<ShopDetailScwdUserList> list;

    public ShopDetailScwdAdapter(Context context, List<ShopDetailScwdUserList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null because its size is read without a check.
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_detail_scwd, parent, false);
        }
        ShopDetailScwdUserList user = list.get(position);
        // Glide shows empty_default until the avatar loads. Loading into the same ImageView
        // replaces any earlier request made for a recycled row.
        Glide.with(context).load(user.getAvatar()).placeholder(R.drawable.empty_default).into((ImageView) view.findViewById(R.id.iv_scwd_avatar));
        ((TextView) view.findViewById(R.id.tv_scwd_nickname)).setText(user.getNickname());
        ((TextView) view.findViewById(R.id.tv_scwd_time)).setText(user.getAdd_time());
        return view;
    }
}
