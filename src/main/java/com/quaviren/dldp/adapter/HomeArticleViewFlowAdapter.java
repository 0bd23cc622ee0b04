/*
 * Backs the home news ticker, with one row per ArticleList entry and getCount equal to the real
 * entry count. setItems replaces the list and notifies. A null list from either the constructor or
 * setItems becomes an empty one, so getCount never fails. Each row holds a single title TextView.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.home.ArticleList;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯滚动条的适配器（ViewFlowNoAnimate 使用，getCount 为真实条数）
 */
public class HomeArticleViewFlowAdapter extends BaseAdapter {
    private Context context;
    private List<ArticleList> list;

    /**
     * A null list is shown as no rows until setItems is called.
     */
    public HomeArticleViewFlowAdapter(Context context, List<ArticleList> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<ArticleList>();
    }

    /**
     * Notifies after the swap so the flipping view re-reads the count and its pages.
     */
    public void setItems(List<ArticleList> items) {
        list = items != null ? items : new ArrayList<ArticleList>();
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
            // Inflated without a parent, so the root layout params in the item layout are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_article_view_flow, null);
            holder.item_home_article_title = (TextView) convertView.findViewById(R.id.item_home_article_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // ArticleList carries no title yet, so the row stays blank.
        holder.item_home_article_title.setText("");
        return convertView;
    }

    /**
     * Kept in the row's tag so the title view is found only once per inflated row.
     */
    static class ViewHolder {
        TextView item_home_article_title;
    }
}
