/*
 * Drives a store image-ad slideshow. setItems swaps in the list, getView loads each image into a
 * reused page view, and a tap opens the item's URL through a JumpWebView. The callback is fixed at
 * construction, and taps are ignored when none was found.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺图片广告的幻灯片：每页一张图，点击按链接跳转(未给 jumpWebView 时由实现了 JumpWebView 的 context 跳转)
 */
public class DynamicBannersViewFlowForShopAdapter extends BaseAdapter {
    private Context context;
    private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;
    private List<ContentImageAdNavListVo> list = new ArrayList<ContentImageAdNavListVo>();

    public DynamicBannersViewFlowForShopAdapter(Context context, DynamicBannersViewFlowAdapter.JumpWebView jumpWebView) {
        this.context = context;
        // Prefers the argument. Otherwise it uses the context if the context implements
        // JumpWebView, for example an activity that opens web pages itself, and otherwise null.
        this.jumpWebView = jumpWebView != null ? jumpWebView
                : context instanceof DynamicBannersViewFlowAdapter.JumpWebView ? (DynamicBannersViewFlowAdapter.JumpWebView) context : null;
    }

    public void setItems(List<ContentImageAdNavListVo> items) {
        list = items != null ? items : new ArrayList<ContentImageAdNavListVo>();
        notifyDataSetChanged();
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
            // Inflated against the parent without attaching it, so the item layout's own size
            // params are kept.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_content_image_ad, parent, false);
        }
        final ContentImageAdNavListVo item = list.get(position);
        // The image view is looked up on every bind, because no holder is kept.
        ImageLoader.getInstance().displayImage(item.getImage(), (ImageView) convertView.findViewById(R.id.item_shop_content_image_ad_image));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items with a null or empty URL do nothing when tapped. A null title is sent as
                // an empty string.
                if (jumpWebView != null && !TextUtils.isEmpty(item.getUrl())) {
                    jumpWebView.jump(item.getTitle() != null ? item.getTitle() : "", item.getUrl());
                }
            }
        });
        return convertView;
    }
}
