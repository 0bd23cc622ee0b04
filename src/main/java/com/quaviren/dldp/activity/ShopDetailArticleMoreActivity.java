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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopDetailArticleMoreVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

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

    /**
     * 请求资讯列表。30001：换成返回的店铺 id 再请求（id 没变就不再请求）；10000 / 20000：进入登录。
     */
    public void getArticleList() {
        final String requestStoreId = storeId;
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", requestStoreId);
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, SHOP_DETAIL_ARTICLE_MORE, reParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        hideProgressDialog();
                        JsonObject jsonObject;
                        try {
                            jsonObject = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                        } catch (RuntimeException e) {
                            ToastTools.showShort("数据解析失败");
                            return;
                        }
                        String errCode = jsonObject.has("err_code") ? jsonObject.get("err_code").getAsString() : "";
                        switch (errCode) {
                            case "0":
                                List<ShopDetailArticleMoreVo> vos = new ResultManager<ShopDetailArticleMoreVo>()
                                        .resolveEntity(ShopDetailArticleMoreVo.class, responseInfo.result, "店铺资讯");
                                articleList.clear();
                                if (vos != null) {
                                    articleList.addAll(vos);
                                }
                                myListAdapter.notifyDataSetChanged();
                                activity_shop_detail_article_more_list.setEmptyView(findViewById(R.id.activity_shop_detail_article_more_empty));
                                break;
                            case "30001":
                                String newStoreId = jsonObject.get("err_msg").getAsString();
                                if (!newStoreId.equals(requestStoreId)) {
                                    Constant.StoreId = newStoreId;
                                    storeId = newStoreId;
                                    getArticleList();
                                }
                                break;
                            case "10000":
                            case "20000":
                                openSignIn();
                                break;
                            default:
                                ToastTools.showShort(message(jsonObject.get("err_msg")));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                    }
                });
    }

    /** 与 PublicController 相同：newLogin 时进 RegisterActivity，否则 LoginActivity，并清掉返回栈 */
    private void openSignIn() {
        Intent intent = new Intent(MyApplication.getInstance(),
                Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    private static String message(JsonElement msg) {
        if (msg == null || msg.isJsonNull()) {
            return "请求失败";
        }
        return msg.isJsonPrimitive() ? msg.getAsString() : msg.toString();
    }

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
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
