/*
 * Feeds a page-flipping view with one shop notice per page, read from raw Gson elements rather
 * than a bean. setItems swaps the backing list and notifies. getView turns each element into a
 * title and an optional link. A tap forwards both to the JumpWebView callback given at
 * construction. Pages without a link, and every page when the callback is null, are shown but
 * ignore taps.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺公告滚动条的适配器（ViewFlow 使用，getCount 为真实条数）：每页一条公告标题，点击有链接时交给 jumpWebView
 */
public class DynamicBannersViewFlowForShopArticleAdapter extends BaseAdapter {
    private Context context;
    private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;
    /**
     * Starts empty so getCount and getView work before setItems is first called.
     */
    private List<JsonElement> list = new ArrayList<JsonElement>();

    public DynamicBannersViewFlowForShopArticleAdapter(Context context, DynamicBannersViewFlowAdapter.JumpWebView jumpWebView) {
        this.context = context;
        this.jumpWebView = jumpWebView;
    }

    /**
     * A null list is shown as no pages.
     */
    public void setItems(List<JsonElement> items) {
        list = items != null ? items : new ArrayList<JsonElement>();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_banners_view_flow_for_shop_article, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.item_dynamic_banners_view_flow_for_shop_article_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JsonElement element = list.get(position);
        final String title;
        final String url;
        // An object element takes "title" and falls back to "name" when title is absent or not a
        // scalar. A bare string or number element is shown as its own text. For example,
        // {"name":"Sale","url":"u"} shows "Sale" and a tap calls jump("Sale","u"). An element that
        // is a nested array shows a blank title and has no link.
        if (element != null && element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            String t = getString(object, "title");
            title = t != null ? t : getString(object, "name");
            url = getString(object, "url");
        } else {
            title = element != null && element.isJsonPrimitive() ? element.getAsString() : null;
            url = null;
        }
        holder.title.setText(title != null ? title : "");
        if (jumpWebView != null && !TextUtils.isEmpty(url)) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpWebView.jump(title != null ? title : "", url);
                }
            });
        } else {
            // Both the listener and the clickable flag are cleared because this view may be
            // recycled from a linked page, and setting a listener there made it clickable.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }

    /** The member as a string, or null when absent or JSON null. */
    private static String getString(JsonObject object, String key) {
        // Returns null for nested objects and arrays as well as for missing keys, so callers treat
        // any non-scalar value as absent.
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    class ViewHolder {
        TextView title;
    }
}
