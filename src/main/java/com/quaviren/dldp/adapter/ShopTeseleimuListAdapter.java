/*
 * Lists store tags as one text row each. A tap on a row passes the tag's name and wap URL to the
 * JumpWebView callback from the host. Rows are reused but have no holder, so the name view is
 * looked up again on each bind.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.shoptese.StoreTagList;

import java.util.List;

/**
 * 特色类目列表：每个标签一行，点击打开该标签的店铺网页
 */
public class ShopTeseleimuListAdapter extends BaseAdapter {
    private Context context;
    private List<StoreTagList> list;
    /** 由 ShopStoreFragment 传入，打开标签的网页 */
    private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;

    public ShopTeseleimuListAdapter(Context context, List<StoreTagList> list,
                                    DynamicBannersViewFlowAdapter.JumpWebView jumpWebView) {
        this.context = context;
        this.list = list;
        this.jumpWebView = jumpWebView;
    }

    @Override
    public int getCount() {
        // A null list means no rows.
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
            // Inflated against the parent without attaching, because an adapter view adds its rows
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_teseleimu_list, parent, false);
        }
        final StoreTagList tag = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_shop_teseleimu_name)).setText(tag.getName());
        // Reset on every bind because convertView may be a recycled row; the captured tag ties the
        // tap to the row now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWebView.jump(tag.getName(), tag.getWap_url());
            }
        });
        return convertView;
    }
}
