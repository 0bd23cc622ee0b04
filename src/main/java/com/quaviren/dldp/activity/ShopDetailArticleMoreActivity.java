/*
 * Shows a list of one store's articles and opens the tapped one in WebViewActivity with its URL
 * and TITLE. initGui binds the adapter to articleList, initAction wires the back button and row
 * taps, and initData picks the store id and sends the one request. The response replaces the
 * contents of articleList in place. The adapter holds that same list object, so
 * notifyDataSetChanged is all it takes to redraw.
 */
package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopDetailArticleMoreVo;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.service.StoreRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺资讯列表：STORE_ID（店铺 id，空则用当前店铺 Constant.StoreId）的文章，点一行在 WebViewActivity 打开文章。
 */
public class ShopDetailArticleMoreActivity extends BABaseActivity implements View.OnClickListener {
    /** 店铺资讯列表（err_msg 为数组）；ServiceUrlManager 里没有这个接口 */
    private static final String SHOP_DETAIL_ARTICLE_MORE = ServiceUrlManager.getServiceBaseUrl() + "/api/SHOP_DETAIL_ARTICLE_MORE";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private ListView activity_shop_detail_article_more_list;
    /** 要看的店铺；30001 时换成服务端给的店铺 id */
    private String storeId;
    /**
     * Shared by reference with MyListAdapter and the row-tap handler, so it must be changed in
     * place with clear and addAll, never reassigned, or the adapter would keep showing the old
     * list.
     */
    private final List<ShopDetailArticleMoreVo> articleList = new ArrayList<>();
    private MyListAdapter myListAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_detail_article_more;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_shop_detail_article_more_list = (ListView) findViewById(R.id.activity_shop_detail_article_more_list);
        myListAdapter = new MyListAdapter(activity, articleList);
        activity_shop_detail_article_more_list.setAdapter(myListAdapter);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_shop_detail_article_more_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes articleList directly. This holds because no header views
                // are added to this ListView; a header would shift every index by one.
                ShopDetailArticleMoreVo vo = articleList.get(position);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("URL", vo.getUrl());
                intent.putExtra("TITLE", vo.getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        storeId = getIntent().getStringExtra("STORE_ID");
        // A missing or empty STORE_ID extra falls back to the shared Constant.StoreId, which
        // ShopDetailsActivity sets from its SHOP_ID extra.
        if (storeId == null || storeId.isEmpty()) {
            storeId = Constant.StoreId;
        }
        getArticleList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    /** 请求资讯列表 */
    public void getArticleList() {
        StoreRequest.post(this, SHOP_DETAIL_ARTICLE_MORE, storeId, new StoreRequest.OnResult() {
            @Override
            public void onSuccess(String result) {
                List<ShopDetailArticleMoreVo> vos = new ResultManager<ShopDetailArticleMoreVo>()
                        .resolveEntity(ShopDetailArticleMoreVo.class, result, "店铺资讯");
                // Clearing before adding means a repeated call replaces the list instead of
                // appending to it. A null parse result leaves the list empty instead of failing.
                articleList.clear();
                if (vos != null) {
                    articleList.addAll(vos);
                }
                myListAdapter.notifyDataSetChanged();
                // The empty view is attached only once a response arrives, so the placeholder does
                // not appear while the first request is still running.
                activity_shop_detail_article_more_list.setEmptyView(findViewById(R.id.activity_shop_detail_article_more_empty));
            }
        });
    }

    /**
     * Reads the list it was given on every call and keeps no copy, so changes made by the activity
     * show after notifyDataSetChanged.
     */
    public class MyListAdapter extends BaseAdapter {
        private final Context context;
        private final List<ShopDetailArticleMoreVo> list;

        public MyListAdapter(Context context, List<ShopDetailArticleMoreVo> list) {
            this.context = context;
            this.list = list;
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
            // The row id is just the position, so ids are not stable across a reload that changes
            // the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A fresh row inflates the layout and caches both TextViews in its tag; a recycled
            // convertView reuses that tag and skips the lookups. Inflating with attachToRoot false
            // lets the ListView add the row itself while parent layout params still apply.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shop_detail_article_more, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) convertView.findViewById(R.id.adapter_shop_detail_article_more_title);
                viewHolder.desc = (TextView) convertView.findViewById(R.id.adapter_shop_detail_article_more_desc);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ShopDetailArticleMoreVo vo = list.get(position);
            viewHolder.title.setText(vo.getTitle());
            viewHolder.desc.setText(vo.getDesc());
            return convertView;
        }

        private class ViewHolder {
            private TextView title;
            private TextView desc;
        }
    }
}
