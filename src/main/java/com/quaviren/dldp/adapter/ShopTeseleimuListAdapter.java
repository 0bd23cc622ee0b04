package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.shoptese.StoreTagList;

import java.util.List;

/**
 * 特色类目列表：每个标签一行（StoreTagList 目前没有可显示的字段）
 */
public class ShopTeseleimuListAdapter extends BaseAdapter {
    private Context context;
    private List<StoreTagList> list;
    /** 由 ShopStoreFragment 传入；标签项不带链接，暂无跳转 */
    private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;

    public ShopTeseleimuListAdapter(Context context, List<StoreTagList> list,
                                    DynamicBannersViewFlowAdapter.JumpWebView jumpWebView) {
        this.context = context;
        this.list = list;
        this.jumpWebView = jumpWebView;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_teseleimu_list, parent, false);
        }
        return convertView;
    }
}
