/*
 * Searches nearby stores by keyword and lists their names; tapping a row opens ShopDetailsActivity
 * with that store's id. initGui reads the KEY_WORD, HAS_ID and GET_ID extras, initData runs the
 * first search, and searchAgain reruns it from the text box. getSearchInterface posts to the
 * nearby-store endpoint and passes the parsed store list to showShops on both success and failure.
 * showShops fills shopList and the adapter's name list together, so a list position indexes the
 * same store in both.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVo01;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVoAll;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索店铺（KEY_WORD：关键字；HAS_ID 为 true 时按 GET_ID 分类），结果列表点击进入 ShopDetailsActivity
 */
public class SearchShopActivity extends BABaseActivity implements View.OnClickListener {
    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private EditText activity_search_shop_edit;
    private Button activity_search_shop_btn;
    private TextView activity_search_shop_empty;
    private ListView activity_search_shop_listview;

    private final List<ShopStoreNearbyVo01> shopList = new ArrayList<ShopStoreNearbyVo01>();
    private ArrayAdapter<String> adapter;
    private String keyWord;
    private boolean hasID;
    private String getId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_search_shop_edit = (EditText) findViewById(R.id.activity_search_shop_edit);
        activity_search_shop_btn = (Button) findViewById(R.id.activity_search_shop_btn);
        activity_search_shop_empty = (TextView) findViewById(R.id.activity_search_shop_empty);
        activity_search_shop_listview = (ListView) findViewById(R.id.activity_search_shop_listview);
        // The adapter holds only names; the full store objects stay in shopList at matching
        // positions.
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        activity_search_shop_listview.setAdapter(adapter);

        keyWord = getIntent().getStringExtra("KEY_WORD");
        hasID = getIntent().getBooleanExtra("HAS_ID", false);
        getId = getIntent().getStringExtra("GET_ID");
        // A missing keyword leaves the box empty.
        activity_search_shop_edit.setText(keyWord == null ? "" : keyWord);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_search_shop_btn.setOnClickListener(this);
        activity_search_shop_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard's search action and a hardware Enter key trigger a search. The
                // event is checked for null first because an IME action may arrive without one.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchAgain();
                    return true;
                }
                return false;
            }
        });
        activity_search_shop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                // position indexes shopList because showShops adds to both lists in the same order
                // and skips null entries in both.
                intent.putExtra("SHOP_ID", shopList.get(position).getStore_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getSearchInterface();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            finish();
        } else if (v.getId() == R.id.activity_search_shop_btn) {
            searchAgain();
        }
    }

    /** 用输入框的内容重新搜索（不再按分类） */
    private void searchAgain() {
        String text = activity_search_shop_edit.getText().toString().trim();
        // Empty or whitespace-only input shakes the box and shows a hint instead of searching.
        if (TextUtils.isEmpty(text)) {
            UtilsMethod.shakeView(activity_search_shop_edit).start();
            ToastTools.showShort(getResString(R.string.alert_qingshurusousuoneirong));
            return;
        }
        keyWord = text;
        // Clearing hasID drops the category filter, so typed searches go by keyword only.
        hasID = false;
        getSearchInterface();
    }

    /** 按关键字搜索店铺（附近店铺接口带 keyword） */
    public void getSearchInterface() {
        RequestParams reParams = APPRestClient.getRequestParams();
        // cid is sent only while hasID is true and GET_ID was given.
        if (hasID && getId != null) {
            reParams.addBodyParameter("cid", getId);
        }
        reParams.addBodyParameter("keyword", keyWord == null ? "" : keyWord);
        // Only the first page is requested, with at most 20 stores.
        reParams.addBodyParameter("page", "1");
        reParams.addBodyParameter("limit", "20");
        // The location is taken from Constant.lontitude and Constant.latitude and sent as strings.
        reParams.addBodyParameter("long", String.valueOf(Constant.lontitude));
        reParams.addBodyParameter("lat", String.valueOf(Constant.latitude));
        reParams.addBodyParameter("is_product", "1");
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.NEARBY_SHOPSTORE, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ResultManager<ShopStoreNearbyVoAll> manager = new ResultManager<ShopStoreNearbyVoAll>();
                // resolveEntity returns a list, and only the first element's store_list is used; a
                // null or empty list gives no stores.
                List<ShopStoreNearbyVoAll> listVoAll = manager.resolveEntity(ShopStoreNearbyVoAll.class, responseInfo.result, "搜索店铺");
                List<ShopStoreNearbyVo01> stores = null;
                if (listVoAll != null && listVoAll.size() > 0) {
                    stores = listVoAll.get(0).getStore_list();
                }
                showShops(stores);
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failed request clears the list and shows the empty label, the same as a result
                // with no stores.
                showShops(null);
                hideProgressDialog();
            }
        });
    }

    private void showShops(List<ShopStoreNearbyVo01> stores) {
        // Both lists are cleared together so their positions stay aligned.
        shopList.clear();
        adapter.clear();
        if (stores != null) {
            for (ShopStoreNearbyVo01 vo : stores) {
                // Null entries are skipped in both lists, which keeps the names and stores in
                // step.
                if (vo == null) {
                    continue;
                }
                shopList.add(vo);
                adapter.add(vo.getName());
            }
        }
        adapter.notifyDataSetChanged();
        // The empty label is shown whenever no store remains after filtering.
        activity_search_shop_empty.setVisibility(shopList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
