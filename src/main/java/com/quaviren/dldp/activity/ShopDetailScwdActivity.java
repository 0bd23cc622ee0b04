/*
 * Lists the users who have favorited a shop in a paged pull-to-refresh list. initData reads the
 * shop id from the "STORE_ID" extra, binds the adapter to user_list and requests page 1.
 * getScwdMsg posts store id, page and openid. On success it appends the users to the shared list;
 * an err_code of 30001 redirects to the shop details screen or repeats the request. Load-more
 * raises currPositon and requests the next page, and a failed request steps the page back.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ShopDetailScwdAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopDetailScwdUserList;
import com.quaviren.dldp.entity.ShopDetailScwdVo;
import com.quaviren.dldp.pulltorefresh.XListView;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家收藏我的
 */
public class ShopDetailScwdActivity extends BABaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private XListView lv_shopDetailScwd;
    private View webview_title_topView;
    //店铺收藏我的数据
    private List<ShopDetailScwdUserList> user_list;
    private ShopDetailScwdAdapter shopDetailScwdAdapter;

    /**
     * Bound to the constructing thread's looper and used to delay the list callbacks by one
     * second.
     */
    private Handler mHandler = new Handler();
    private String shopId;
    /**
     * Sent as "page"; onLoadMore raises it and onFailure lowers it, but never below 1.
     */
    private int currPositon = 1;//从第一页开始获取

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_detail_scwd;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        // Applies the base class's transparent treatment to the title bar's top view.
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);

        lv_shopDetailScwd = (XListView) findViewById(R.id.lv_shopDetailScwd);
        lv_shopDetailScwd.setPullRefreshEnable(true);// 下拉刷新
        lv_shopDetailScwd.setPullLoadEnable(true);// 底部自动加载更多
        // Pull-down and load-more gestures call onRefresh and onLoadMore below.
        lv_shopDetailScwd.setXListViewListener(this);
    }

    @Override
    protected void initData() {
        webview_title_text.setText(getResString(R.string.personal_center_wodeshoucang));

        shopId = getIntent().getStringExtra("STORE_ID");

        user_list = new ArrayList<ShopDetailScwdUserList>();
        shopDetailScwdAdapter = new ShopDetailScwdAdapter(activity,user_list);
        lv_shopDetailScwd.setAdapter(shopDetailScwdAdapter);

        // currPositon is 1 here, so this loads the first page.
        getScwdMsg(shopId);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    //店铺收藏我的
    public void getScwdMsg(String storeId) {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", storeId);
        reParams.addBodyParameter("page", String.valueOf(currPositon));
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_DETAIL_SCWD, reParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        // Logs the raw response body before it is parsed.
                        Util.logE("获取店铺详情收藏我的接口", response.result);
                        JsonObject jsonObject = new JsonParser().parse(response.result).getAsJsonObject();
                        // The body must be a JSON object with a string err_code; err_dom and
                        // err_msg are read only for "30001".
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                //跳转到商家详情页面
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                //重新这个请求
                                getScwdMsg(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            ResultManager<ShopDetailScwdVo> manager = new ResultManager<ShopDetailScwdVo>();
                            List<ShopDetailScwdVo> shopDetailScwdVos = manager.resolveEntity(ShopDetailScwdVo.class, response.result, "我的收藏-店铺");

                            // The first element is checked for null before its user list is read.
                            if (shopDetailScwdVos != null && shopDetailScwdVos.get(0)!=null) {
                                // An empty page appends nothing, but the adapter is still notified
                                // and the next_page check below still runs.
                                if (shopDetailScwdVos.get(0).getUser_list().size()>0) {
                                    user_list.addAll(shopDetailScwdVos.get(0).getUser_list());
                                }
                                shopDetailScwdAdapter.notifyDataSetChanged();
                                // The comparison is against the text "false"; page 1 never shows
                                // the toast, so only a later empty page tells the user the list is
                                // exhausted.
                                if ("false".equals(shopDetailScwdVos.get(0).getNext_page()) && currPositon != 1) {
                                    ToastTools.showShort("没有更多数据啦！");
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException exception, String message) {
                        // For example, if page 3 fails, the page drops back to 2; a failure on
                        // page 1 leaves it at 1.
                        if (currPositon > 1) {
                            currPositon--;
                        }
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // After one second this only ends the indicators; it neither clears user_list nor resets
        // currPositon.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page goes up before the request and is stepped back if it fails, so a failed
                // page is fetched again on the next load-more.
                currPositon++;
                getScwdMsg(shopId);
                // The request is asynchronous, so the indicators stop as soon as it is sent,
                // before its response returns.
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops both indicators and sets the refresh-time label from a string resource.
     */
    private void onLoad() {
        lv_shopDetailScwd.stopRefresh();
        lv_shopDetailScwd.stopLoadMore();
        lv_shopDetailScwd.setRefreshTime(activity.getResources().getString(R.string.pull_up_down_ganggang));
    }
}
