/*
 * Feeds home banner ads to a ViewFlow. Each page loads its image through ImageLoader, and a tap
 * asks the JumpWebView callback to open the ad's URL with its title. setItems replaces the list
 * and redraws. If the callback is null, taps do nothing.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.home.AdverList;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播广告的适配器（ViewFlow 使用，getCount 为真实页数）
 */
public class DynamicBannersViewFlowAdapter extends BaseAdapter {

    /**
     * 打开网页的回调，由 MainActivity、各 Fragment 等实现
     */
    public interface JumpWebView {
        /**
         * DynamicBannersViewFlowForShopAdapter calls this form, and always with a non-null title.
         */
        void jump(String title, String url);

        /**
         * The home banners call this form with both flags false; what the flags do is up to the
         * implementer.
         */
        void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail);
    }

    private Context context;
    private JumpWebView jumpWebView;
    /**
     * Starts empty, so getCount is valid before setItems is called.
     */
    private List<AdverList> list = new ArrayList<AdverList>();

    public DynamicBannersViewFlowAdapter(Context context, JumpWebView jumpWebView) {
        this.context = context;
        this.jumpWebView = jumpWebView;
    }

    /**
     * A null list is shown as no pages.
     */
    public void setItems(List<AdverList> items) {
        list = items != null ? items : new ArrayList<AdverList>();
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item layout's root layout params are dropped and
            // the ViewFlow decides the page size.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_banners_view_flow, null);
            holder.item_dynamic_banners_img = (ImageView) convertView.findViewById(R.id.item_dynamic_banners_img);
            // The holder rides in the view's tag, so recycled pages skip the findViewById call.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured per bind, and a new click listener is set on every call, so a recycled page
        // never opens the previous ad.
        final AdverList adver = list.get(position);
        ImageLoader.getInstance().displayImage(adver.getImage(), holder.item_dynamic_banners_img);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpWebView != null) {
                    jumpWebView.jump(adver.getTitle(), adver.getUrl(), false, false);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView item_dynamic_banners_img;
    }
}
