/*
 * Lists ShopStoreRecommendVo01 entries as rows of a fixed layout, one row per element, with no
 * data bound to the row. It also declares the callback interface jumpSecondUrlInterface, which
 * takes a row position.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo01;

import java.util.List;

/**
 * 推荐微店分类列表：每个分类一行（ShopStoreRecommendVo01 目前没有可显示的字段）
 */
public class ShopListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopStoreRecommendVo01> list;

    /**
     * 二级链接跳转回调，由 ShopStoreFragment 实现
     */
    public interface jumpSecondUrlInterface {
        /**
         * Receives the position of the row the action applies to.
         */
        void jumpSecondUrl(int position);
    }

    public ShopListAdapter(Context context, List<ShopStoreRecommendVo01> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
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
            // A recycled row is returned unchanged because nothing in the row depends on the
            // element at that position.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false);
        }
        return convertView;
    }
}
