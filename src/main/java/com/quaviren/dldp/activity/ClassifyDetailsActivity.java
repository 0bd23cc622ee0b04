/*
 * Shows the products of a category (when an id is passed) or of a search keyword, fetched by POST
 * from CLASSIFY_DETAILS, with sort buttons, a filter screen and a grid/list toggle. initData
 * builds one shared listData behind both adapters, reads the intent extras and starts the first
 * load. Every header click updates the sort state and calls setButtonMsg, which repaints the
 * header and reloads from page 1. getNearbyInterface fetches page 1 into a cleared listData, then
 * getNearbyInterfaceNextPage chains through every later page while the server answers next_page
 * "true". loadGeneration tags each chain so that replies from a superseded load are dropped.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.quaviren.dldp.adapter.ClassifyDetailsGridViewAdapter;
import com.quaviren.dldp.adapter.ClassifyDetailsListViewAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.classifydetail.ClassifyDetailsVo01;
import com.quaviren.dldp.entity.classifydetail.ClassifyDetailsVo02;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailsActivity extends BABaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;
    private ListView classify_details_listView;
    private GridView classify_details_gridView;

    private TextView classify_details_text_total, classify_details_text_01;
    private RelativeLayout classify_details_rel_02, classify_details_rel_03, classify_details_rel_04;
    private TextView classify_details_text_05, classify_details_rel_02_text, classify_details_rel_03_text;
    private ImageView classify_details_rel_02_img_up, classify_details_rel_02_img_down, classify_details_rel_03_img, classify_details_rel_04_img;
    private View webview_title_topView;

    /**
     * Backs both the list and the grid adapter. It is only assigned in initData and afterwards
     * cleared and refilled in place, so both views always show the same items.
     */
    private List<ClassifyDetailsVo02> listData;
    private ClassifyDetailsListViewAdapter listViewAdapter;
    private ClassifyDetailsGridViewAdapter gridViewAdapter;

    /**
     * 判断是否存在id
     */
    private boolean hasID = false;
    /**
     * Read from the GET_ID and GET_KEY extras; they are sent as cid and keyword only when hasID is
     * true.
     */
    private String getId, getKey;
    /**
     * Overwritten in initData by the KEY_WORD extra, which is null if the caller did not set it.
     */
    private String keyWord = "";//搜索用的关键词
    /**
     * 综合，价格排序（1升序，2降序），销量排序，列表/网格切换
     */
    private int currPosition01 = 1, currPosition02 = 0, currPosition03 = 0, currPosition04 = 0;
    /**
     * Filter string returned by ClassifyDetailsScreenActivity as BACK_STR, sent on every request
     * as "prop" and handed back as CHOOSE_STR when the filter screen opens again.
     */
    private String backStr = "";
    /**
     * Page number of the next request: reset to 1 by each fresh load, incremented before each
     * chained page, and set back to 1 when the server reports next_page "false".
     */
    private int index = 1;
    /**
     * Incremented on every fresh load. Responses that belong to an older load are ignored.
     */
    private int loadGeneration = 0;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_classify_details;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        webview_title_text = (TextView) findViewById(R.id.webview_title_text);
        classify_details_text_total = (TextView) findViewById(R.id.classify_details_text_total);
        classify_details_listView = (ListView) findViewById(R.id.classify_details_listView);
        classify_details_gridView = (GridView) findViewById(R.id.classify_details_gridView);
        classify_details_text_01 = (TextView) findViewById(R.id.classify_details_text_01);
        classify_details_rel_02 = (RelativeLayout) findViewById(R.id.classify_details_rel_02);
        classify_details_rel_02_text = (TextView) findViewById(R.id.classify_details_rel_02_text);
        classify_details_rel_02_img_up = (ImageView) findViewById(R.id.classify_details_rel_02_img_up);
        classify_details_rel_02_img_down = (ImageView) findViewById(R.id.classify_details_rel_02_img_down);
        classify_details_rel_03 = (RelativeLayout) findViewById(R.id.classify_details_rel_03);
        classify_details_rel_03_text = (TextView) findViewById(R.id.classify_details_rel_03_text);
        classify_details_rel_03_img = (ImageView) findViewById(R.id.classify_details_rel_03_img);
        classify_details_rel_04 = (RelativeLayout) findViewById(R.id.classify_details_rel_04);
        classify_details_rel_04_img = (ImageView) findViewById(R.id.classify_details_rel_04_img);
        classify_details_text_05 = (TextView) findViewById(R.id.classify_details_text_05);
    }

    @Override
    protected void initAction() {
        // All six header controls share onClick, which tells them apart by view id.
        webview_title_leftLin.setOnClickListener(this);
        classify_details_text_01.setOnClickListener(this);
        classify_details_rel_02.setOnClickListener(this);
        classify_details_rel_03.setOnClickListener(this);
        classify_details_rel_04.setOnClickListener(this);
        classify_details_text_05.setOnClickListener(this);

        // Both views share one handler; their positions index listData directly because both
        // adapters wrap that list.
        classify_details_listView.setOnItemClickListener(this);
        classify_details_gridView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The adapters must exist before the first load, since the response callbacks and
        // setButtonMsg call notifyDataSetChanged on them.
        listData = new ArrayList<>();
        listViewAdapter = new ClassifyDetailsListViewAdapter(activity, listData);
        classify_details_listView.setAdapter(listViewAdapter);
        gridViewAdapter = new ClassifyDetailsGridViewAdapter(activity, listData);
        classify_details_gridView.setAdapter(gridViewAdapter);

        getId = getIntent().getStringExtra("GET_ID");
        getKey = getIntent().getStringExtra("GET_KEY");
        keyWord = getIntent().getStringExtra("KEY_WORD");
        // hasID decides both the title shown and which parameters every request sends.
        hasID = getIntent().getBooleanExtra("HAS_ID", false);
        if (hasID) {
            webview_title_text.setText(getKey);
        } else {
            webview_title_text.setText(keyWord);
        }

        // The first load runs with the default state, so no sort parameter is sent.
        getNearbyInterface();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        } else if (v.getId() == R.id.classify_details_text_01) {
            // Clears price and sales sort; currPosition04 is left alone, so the current grid/list
            // choice is kept.
            currPosition01 = 1;
            currPosition02 = 0;
            currPosition03 = 0;
            setButtonMsg();
        } else if (v.getId() == R.id.classify_details_rel_02) {
            // Price sort cycles 0→1→2→1, flipping between ascending and descending once chosen;
            // only the first button or the sales button sets it back to 0.
            if (currPosition02 == 0) {
                currPosition01 = 0;
                currPosition02 = 1;
                currPosition03 = 0;
            } else if (currPosition02 == 1) {
                currPosition01 = 0;
                currPosition02 = 2;
                currPosition03 = 0;
            } else if (currPosition02 == 2) {
                currPosition01 = 0;
                currPosition02 = 1;
                currPosition03 = 0;
            }
            setButtonMsg();
        } else if (v.getId() == R.id.classify_details_rel_03) {
            // A second click while sales sort is active changes nothing, but setButtonMsg still
            // reloads with the same parameters.
            if (currPosition03 == 0) {
                currPosition01 = 0;
                currPosition02 = 0;
                currPosition03 = 1;
            }
            setButtonMsg();
        } else if (v.getId() == R.id.classify_details_rel_04) {
            // The view toggle also goes through setButtonMsg, so switching views refetches from
            // page 1 as well.
            if (currPosition04 == 0) {
                currPosition04 = 1;
            } else {
                currPosition04 = 0;
            }
            setButtonMsg();
        } else if (v.getId() == R.id.classify_details_text_05) {
            // ID is added only for category pages, while the current filter string is always
            // passed so that screen receives the present selection.
            Intent intent = new Intent(this, ClassifyDetailsScreenActivity.class);
            if (hasID) {
                intent.putExtra("ID", getId);
            }
            intent.putExtra("CHOOSE_STR", backStr);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in onClick. Only RESULT_OK replaces
        // backStr and reloads; a cancelled screen keeps the previous filter and results.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                backStr = data.getStringExtra("BACK_STR");
                getNearbyInterface();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position from either view maps straight into listData, giving the product id and
        // name for the detail screen.
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_ID", listData.get(position).getProduct_id());
        intent.putExtra("PRODUCT_NAME", listData.get(position).getName());
        startActivity(intent);
    }

    /**
     * Repaints the header from the four state fields, then always calls getNearbyInterface, so
     * every header click reloads from page 1.
     */
    private void setButtonMsg() {
        // 0 gets the main_buttom_textColor_up colour and any other value gets the _down colour;
        // the same mapping is used for the other two buttons.
        if (currPosition01 == 0) {
            classify_details_text_01.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
        } else {
            classify_details_text_01.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
        }

        if (currPosition02 == 0) {
            classify_details_rel_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
            classify_details_rel_02_img_up.setImageDrawable(getResources().getDrawable(R.drawable.triangle_up_gray));
            classify_details_rel_02_img_down.setImageDrawable(getResources().getDrawable(R.drawable.triangle_down_gray));
        } else if (currPosition02 == 1) {
            classify_details_rel_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            classify_details_rel_02_img_up.setImageDrawable(getResources().getDrawable(R.drawable.triangle_up_red));
            classify_details_rel_02_img_down.setImageDrawable(getResources().getDrawable(R.drawable.triangle_down_gray));
        } else if (currPosition02 == 2) {
            classify_details_rel_02_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            classify_details_rel_02_img_up.setImageDrawable(getResources().getDrawable(R.drawable.triangle_up_gray));
            classify_details_rel_02_img_down.setImageDrawable(getResources().getDrawable(R.drawable.triangle_down_red));
        }

        if (currPosition03 == 0) {
            classify_details_rel_03_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_up));
            classify_details_rel_03_img.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_gray));
        } else if (currPosition03 == 1) {
            classify_details_rel_03_text.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            classify_details_rel_03_img.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_red));
        }
        // Only the adapter of the view being shown is notified here, because the response
        // callbacks likewise notify only the visible one.
        if (currPosition04 == 0) {
            classify_details_rel_04_img.setImageDrawable(getResources().getDrawable(R.drawable.view_two));
            classify_details_listView.setVisibility(View.GONE);
            classify_details_gridView.setVisibility(View.VISIBLE);
            gridViewAdapter.notifyDataSetChanged();
        } else {
            classify_details_rel_04_img.setImageDrawable(getResources().getDrawable(R.drawable.view_one));
            classify_details_listView.setVisibility(View.VISIBLE);
            listViewAdapter.notifyDataSetChanged();
            classify_details_gridView.setVisibility(View.GONE);
        }
        getNearbyInterface();
    }

    /**
     * Starts a fresh load: it resets paging, claims a new generation and sends page 1 with the
     * current keyword or category, filter and sort.
     */
    public void getNearbyInterface() {
        index = 1;
        // The incremented value is captured in a final local, so this request's callbacks and
        // every page it chains can detect that a newer load has started.
        final int generation = ++loadGeneration;
        RequestParams reParams = APPRestClient.getRequestParams();
        if (hasID) {
            reParams.addBodyParameter("cid", getId);
            reParams.addBodyParameter("keyword", getKey);
        } else {
            reParams.addBodyParameter("keyword", keyWord);
        }
        reParams.addBodyParameter("page", String.valueOf(index));
        reParams.addBodyParameter("prop", backStr);

        // Sales sort takes precedence. With currPosition03 at 0, currPosition02 of 1 sends
        // price_asc and 2 sends price_desc; if both are 0 no sort parameter is sent at all.
        if (currPosition03 == 0) {
            if (currPosition02 == 1) {
                reParams.addBodyParameter("sort", "price_asc");
            } else if (currPosition02 == 2) {
                reParams.addBodyParameter("sort", "price_desc");
            }
        } else {
            reParams.addBodyParameter("sort", "sale");
        }
        reParams.addBodyParameter("openid", Constant.openid);

        APPRestClient restClient = new APPRestClient();
        restClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.CLASSIFY_DETAILS,
                reParams, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        // The dialog is shown only for page 1; chained pages call
                        // hideProgressDialog again when they finish.
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // A reply from an older load returns here before touching listData or the
                        // total text.
                        if (generation != loadGeneration) {
                            return;
                        }
                        Util.LogShitou("分类详情", responseInfo.result);
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // For err_code 30001 the list is not touched: err_dom "2" opens
                        // ShopDetailsActivity with err_msg as SHOP_ID, and err_dom "1" does
                        // nothing. In both cases the previous results stay on screen.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                            }
                        } else {
                            ResultManager<ClassifyDetailsVo01> manager = new ResultManager<>();
                            // resolveEntity parses the body into ClassifyDetailsVo01 objects, and
                            // only the first element is read below.
                            List<ClassifyDetailsVo01> classifyDetailsVos = manager.resolveEntity(ClassifyDetailsVo01.class, responseInfo.result, "分类详情接口筛选");
                            // Clearing in place rather than creating a new list keeps both
                            // adapters pointing at the same data.
                            if (listData != null) {
                                listData.clear();
                            }
                            if (classifyDetailsVos.get(0).getList() != null && classifyDetailsVos.get(0).getList().size() > 0) {
                                listData.addAll(classifyDetailsVos.get(0).getList());
                            }
                            // A count that is missing or the literal string "null" is shown as 0.
                            // For example, a count of 25 gives the found-products string, then 25,
                            // then the trailing string.
                            if (classifyDetailsVos.get(0).getCount() != null && !classifyDetailsVos.get(0).getCount().equals("null")) {
                                classify_details_text_total.setText(getResString(R.string.classify_details_zhaodaoxiangguanshangpin) + classifyDetailsVos.get(0).getCount() + getResString(R.string.classify_details_kongkongjian));
                            } else {
                                classify_details_text_total.setText(getResString(R.string.classify_details_zhaodaoxiangguanshangpin) + "0" + getResString(R.string.classify_details_kongkongjian));
                            }
                            // Only the visible view is refreshed; the hidden one is refreshed by
                            // setButtonMsg when the toggle brings it into view.
                            if (currPosition04 == 0) {
                                gridViewAdapter.notifyDataSetChanged();
                            } else {
                                listViewAdapter.notifyDataSetChanged();
                            }
                            // On "true", index goes from 1 to 2 and page 2 is requested. The chain
                            // repeats until a page says otherwise, so all pages are loaded up
                            // front rather than on scroll.
                            if (classifyDetailsVos.get(0).getNext_page() != null && classifyDetailsVos.get(0).getNext_page().equals("true")) {
                                index++;
                                getNearbyInterfaceNextPage();
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException exception, String message) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Builds the same parameters as getNearbyInterface with page set to index. It reads the
     * current generation without incrementing it, so the chain stays tied to the load that started
     * it.
     */
    public void getNearbyInterfaceNextPage() {
        final int generation = loadGeneration;
        RequestParams reParams = APPRestClient.getRequestParams();
        if (hasID) {
            reParams.addBodyParameter("cid", getId);
            reParams.addBodyParameter("keyword", getKey);
        } else {
            reParams.addBodyParameter("keyword", keyWord);
        }
        reParams.addBodyParameter("page", String.valueOf(index));
        reParams.addBodyParameter("prop", backStr);

        if (currPosition03 == 0) {
            if (currPosition02 == 1) {
                reParams.addBodyParameter("sort", "price_asc");
            } else if (currPosition02 == 2) {
                reParams.addBodyParameter("sort", "price_desc");
            }
        } else {
            reParams.addBodyParameter("sort", "sale");
        }
        reParams.addBodyParameter("openid", Constant.openid);

        APPRestClient restClient = new APPRestClient();
        restClient.getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.CLASSIFY_DETAILS,
                reParams, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();

                        // The same 30001 handling as page 1 applies; it ends the chain with the
                        // pages already appended.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                            }
                        } else {
                            ResultManager<ClassifyDetailsVo01> manager = new ResultManager<>();
                            List<ClassifyDetailsVo01> classifyDetailsVos = manager.resolveEntity(ClassifyDetailsVo01.class, responseInfo.result, "分类详情接口筛选");
                            // Appends to the results of earlier pages instead of clearing them.
                            if (classifyDetailsVos.get(0).getList() != null && classifyDetailsVos.get(0).getList().size() > 0) {
                                listData.addAll(classifyDetailsVos.get(0).getList());
                            }
                            if (currPosition04 == 0) {
                                gridViewAdapter.notifyDataSetChanged();
                            } else {
                                listViewAdapter.notifyDataSetChanged();
                            }
                            // "false" resets index to 1 and ends the chain, while "true" requests
                            // the following page. Any other value, or null, ends the chain with
                            // index left at the last page number.
                            if (classifyDetailsVos.get(0).getNext_page() != null) {
                                if (classifyDetailsVos.get(0).getNext_page().equals("false")) {
                                    index = 1;
                                } else if (classifyDetailsVos.get(0).getNext_page().equals("true")) {
                                    index++;
                                    getNearbyInterfaceNextPage();
                                }
                            }
                        }
                        // This runs after every chained page, so the dialog shown for page 1 is
                        // also dismissed once the last page arrives.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException exception, String message) {
                    }
                });
    }
}
