package com.quaviren.dldp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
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
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ContentCubeListVo;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentMapVo;
import com.quaviren.dldp.entity.ShopPersonalCenterQdzxVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import java.util.List;

/**
 * Shop member-center screen. Its server calls share one response convention: err_code "30001"
 * means the request belongs to another store, with err_dom choosing the action and err_msg holding
 * the store id. A sibling shop opens when err_dom is "2", and the same request is re-sent for that
 * id when it is "1".
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener,
        DynamicBannersViewFlowAdapter.JumpWebView {

    private ContentCubeVo contentCubeVo;

    private LinearLayout ll_personalCenter;

    private ShopPersonalCenterVo shopPersonalCenterVo;

    private String storeId = "";
    private TextView shop_details_attention_collection_collection;
    private String temp_scsString;

    private MapView mMapView;
    private BaiduMap mBaiduMap = null;
    private boolean isShowMapPopup;
    private View shop_details_map;
    private InfoWindow mInfoWindow;
    private boolean loadMap = false;

    private TextView tv_dwqd;

    /**
     * Asks the server whether the tv_dwqd entry should be shown for this store. The call is public
     * so other screens can trigger it, and it re-sends itself when the server redirects to another
     * store id.
     */
    public void getHyzxQdzxMsg(String storeId) {
        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", storeId);
        requestParams.addBodyParameter("openid", Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_QDZX, requestParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The body is parsed as a JSON object before anything is checked, so a
                        // non-object response throws here and hideProgressDialog below is never
                        // reached.
                        JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                        // On a redirect, the visibility of tv_dwqd is left unchanged. It is only
                        // set on the non-redirect path.
                        if (jsonObject.get("err_code").getAsString().equals("30001")) {
                            if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                startActivity(intent);
                            } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                // The request is re-sent with the store id from err_msg. Each
                                // round shows its own progress dialog, and the hide on the next
                                // line runs for this round.
                                getHyzxQdzxMsg(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // The label passed to resolveEntity is only a tag for this response.
                            // Only the first resolved entry is tested, so a null list hides the
                            // view and a non-null first item shows it.
                            ResultManager<ShopPersonalCenterQdzxVo> manager = new ResultManager<>();
                            List<ShopPersonalCenterQdzxVo> ShopPersonalCenterQdzxVos = manager.resolveEntity(ShopPersonalCenterQdzxVo.class, responseInfo.result, "签到中心");
                            // An empty non-null list is not covered by the null check, so get(0)
                            // throws for an empty result.
                            if (ShopPersonalCenterQdzxVos != null && ShopPersonalCenterQdzxVos.get(0) != null) {
                                tv_dwqd.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE rather than GONE keeps the space in the layout, so
                                // surrounding views do not shift when the entry is hidden.
                                tv_dwqd.setVisibility(View.INVISIBLE);
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Opens the store's Sqfx page. Error code "0" forwards to ShopPersonalCenterSqfxActivity and
     * closes this screen. Any other code that carries err_msg is shown in a dialog, and either
     * button on that dialog also closes this screen.
     */
    private void getSqfxIndexMsg(String storeId) {

        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("store_id", storeId);
        requestParams.addBodyParameter("openid", Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.SHOP_PERSONAL_CENTER_SQFX_INDEX, requestParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // This cheap text check skips parsing for bodies without an error code.
                        // Such bodies only hide the progress dialog.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                if (errorCodeJsonElement.getAsString().equals("0")) {
                                    Intent intent = new Intent(activity, ShopPersonalCenterSqfxActivity.class);
                                    // The id forwarded here is the one this call was made with, so
                                    // after a "30001"/"1" redirect the new screen gets the
                                    // redirected store id.
                                    intent.putExtra("STORE_ID", storeId);
                                    activity.startActivity(intent);
                                    // finish() comes after startActivity so that the Sqfx screen
                                    // replaces this one on the back stack.
                                    finish();
                                } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        getSqfxIndexMsg(jsonObject.get("err_msg").getAsString());
                                    }

                                } else if (jsonObject.has("err_msg")) {

                                    MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                                    mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                                    // toString() on a JsonElement keeps the JSON quotes, so the
                                    // quotes are stripped in the next line along with the fixed
                                    // HTML fragments the server embeds in the message.
                                    Log.e("****msg*****", jsonObject.get("err_msg").toString());
                                    mDialog.setTextContent(jsonObject.get("err_msg").toString().replace("\"", "").replace("<span class='sales'>", "").replace("</span>", "").replace("<a href='javascript:history.back();'></a>", ""));
                                    // The dialog cannot be dismissed by an outside tap, so the
                                    // user must press Ok or Cancel, and both lead to finish().
                                    mDialog.setCanceledOnTouchOutside(false);
                                    mDialog.setOnResultListener(new MyDialog.OnResultListener() {

                                        @Override
                                        public void Ok() {
                                            finish();
                                        }

                                        @Override
                                        public void Cancel() {
                                            finish();
                                        }
                                    });
                                    mDialog.show();
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * This two-argument jump is empty, so every banner or map jump here must use the four-argument
     * form.
     */
    @Override
    public void jump(String title, String url) {
    }

    /**
     * Opens a URL in WebViewActivity. The two flags are passed as boxed Booleans, so a null is
     * stored as a null extra.
     */
    @Override
    public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        startActivity(intent);
    }

    /**
     * 点赞功能
     */
    public void getLikeMsg(String shopId) {

        RequestParams requestParams = APPRestClient.getRequestParams();
        requestParams.addBodyParameter("dataid", shopId);
        requestParams.addBodyParameter("type", "2");
        requestParams.addBodyParameter("store_id", shopId);
        requestParams.addBodyParameter("openid", Constant.openid);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.PRODUCT_LIKE, requestParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        if (responseInfo.result.contains("err_code")) {
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")) {
                                JsonElement errorCodeJsonElement = jsonObject.get("err_code");
                                if (errorCodeJsonElement.getAsString().equals("0")) {
                                    // The displayed count is the cached temp_scsString plus one;
                                    // the cache itself is not updated. For example, if
                                    // temp_scsString is "5", the label becomes 收藏店铺(6), and a
                                    // second success shows 6 again.
                                    int temp = Integer.parseInt(temp_scsString) + 1;//收藏数加一后显示


                                    shop_details_attention_collection_collection.setText("收藏店铺(" + String.valueOf(temp) + ")");
                                } else if (errorCodeJsonElement.getAsString().equals("30001")) {
                                    if (jsonObject.get("err_dom").getAsString().equals("2")) {
                                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (jsonObject.get("err_dom").getAsString().equals("1")) {
                                        getLikeMsg(jsonObject.get("err_msg").getAsString());
                                    }
                                }
                            }
                            // This check sits outside the err_code branch, so err_msg is toasted
                            // on success, on a redirect and on errors alike. It is shown raw,
                            // including JSON quotes.
                            if (jsonObject.has("err_msg")) {
                                ToastTools.showShort(jsonObject.get("err_msg").toString());
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Builds the map card: the map view, a marker at the store's coordinates and an address popup.
     * The card is appended to ll_personalCenter. The shop_details_map parameter is not read; the
     * layout is inflated fresh on each call.
     */
    private void initShopDetailsMap(View shop_details_map, final ContentMapVo contentMapVo) {

        View mapLayout = LayoutInflater.from(this).inflate(R.layout.shop_details_map, null);
        mMapView = (MapView) mapLayout.findViewById(R.id.mMapView);
        // loadMap records that a MapView now exists, so lifecycle code can tell whether the map
        // needs handling.
        loadMap = true;

        mBaiduMap = mMapView.getMap();
        // Latitude and longitude arrive as strings and go through Float, which limits precision to
        // about seven significant digits. A non-numeric value throws NumberFormatException.
        LatLng point = new LatLng(Float.valueOf(contentMapVo.getLat()), Float.valueOf(contentMapVo.getLng()));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 18 shows street level. Lower values show a wider area.
        builder.target(point).zoom(18.0f);//此数越低地图越宽
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //构建Marker图标

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        final View map_popup = LayoutInflater.from(this).inflate(R.layout.shop_details_map_popup, null);
        TextView tv_storeName = (TextView) map_popup.findViewById(R.id.tv_storeName);
        final TextView tv_goThere = (TextView) map_popup.findViewById(R.id.tv_goThere); //去这里
        final TextView tv_address = (TextView) map_popup.findViewById(R.id.tv_address);

        tv_storeName.setText(contentMapVo.getStore_name());
        tv_address.setText(contentMapVo.getProvince() + " " + contentMapVo.getCity() + " " + contentMapVo.getArea() + "  " + contentMapVo.getAddress());

        // The -47 is the popup's vertical pixel offset from the point, which lifts the popup above
        // the marker icon rather than covering it.
        mInfoWindow = new InfoWindow(map_popup, point, -47);

        mBaiduMap.showInfoWindow(mInfoWindow);
        // isShowMapPopup mirrors whether mInfoWindow is on screen. The marker click handler
        // toggles on it, so it must change whenever the window is shown or hidden.
        isShowMapPopup = true;

        tv_goThere.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The address is concatenated into the URL without encoding, so spaces or reserved
                // characters in the address pass through unchanged.
                jump("地址查阅", "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + contentMapVo.getAddress() + "/?third_party=uri_api", false, false);
            }
        });

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                // A tap on the marker toggles the popup between shown and hidden.
                if (isShowMapPopup) {
                    mBaiduMap.hideInfoWindow();
                    isShowMapPopup = false;
                } else {
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    isShowMapPopup = true;
                }

                // This re-attaches the same listener to the same popup view on every marker tap,
                // with the same effect as the listener set above.
                tv_goThere.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        jump("地址查阅", "http://map.baidu.com/mobile/webapp/search/search/qt=s&wd=" + contentMapVo.getAddress() + "/?third_party=uri_api", false, false);
                    }
                });
                // Returning false leaves the event unconsumed, so the map may still apply its own
                // marker-click handling.
                return false;
            }
        });
        ll_personalCenter.addView(mapLayout);
    }

    /**
     * @Description: 跳转至轮播图中连接
     */
    private void SwitchImageUrl(int position) {

        if (null != contentCubeVo) {
            if (Constant.isLogin) {

                String url = ((ContentCubeListVo) contentCubeVo.getContent().get(position)).getUrl();
                // The offsets assume fixed key lengths: "?id=" is 4 characters and "&store_id=" is
                // 10. For example, with "page.php?id=12&store_id=34", "?id=" is at 8, so the id
                // starts at 12; "&store_id=" is at 14, giving id "12", and the store id starts at
                // 24, giving "34".
                int positionId = url.indexOf("?id=");
                int positionStoreId = url.indexOf("&store_id=");

                // A plain contains check is used, so order matters. For instance, "pagecat.php"
                // must be tested after "page.php" only because "pagecat.php" does not contain
                // "page.php"; any new pattern that is a substring of an earlier one would be
                // caught by the earlier branch.
                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(positionId + 4, positionStoreId);
                        // This local storeId shadows the field. Without "&store_id=" in the URL,
                        // the else branches fall back to the screen's own storeId field.
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        String id = url.substring(positionId + 4);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(positionId + 4);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {
                    String storeId = url.substring(positionStoreId + 10);
                    Log.e("storeId", storeId);
                    Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID", storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {
                    // For home.php, the id after "?id=" is taken as the shop id.
                    String id = url.substring(positionId + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", id);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", storeId);
                        // This screen is finished before the shop details open, so Back does not
                        // return here.
                        finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", storeId);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {
                    String id = url.substring(positionId + 4);
                    Log.e("id", id);
                    // A ucenter link opens another instance of this same screen, keyed by the id
                    // taken from the URL.
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID", id);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Log.e("id", id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(positionId + 4);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("store_subject_type.php")) {
                    // Only the id is logged here; the full URL opens in the web view.
                    String id = url.substring(positionId + 4);
                    Log.e("id", id);

                    jump("", ((ContentCubeListVo) contentCubeVo.getContent().get(position)).getUrl(), false, false);
                } else if (url.contains("goodcat.php")) {
                    if (url.contains("&selecteditems")) {
                        // For goodcat links, the id ends at "&selecteditems" when that key is
                        // present, and otherwise at "&store_id=".
                        int positionSelecteditems = url.indexOf("&selecteditems");
                        String id = url.substring(positionId + 4, positionSelecteditems);
                        String storeId = url.substring(positionStoreId + 10);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        String id = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId + 10);
                        Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else {
                    // Any URL that matches no known page opens in the web view with no title.
                    jump("", ((ContentCubeListVo) contentCubeVo.getContent().get(position)).getUrl(), false, false);
                }
            } else {
                // Banner links require login. Returning from login does not replay the tap.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        }
    }
}
