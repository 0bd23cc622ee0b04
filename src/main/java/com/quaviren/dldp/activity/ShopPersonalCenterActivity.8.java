package com.quaviren.dldp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowForShopAdapter;
import com.quaviren.dldp.adapter.ShopContentImageAdAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import com.quaviren.dldp.entity.ContentImageAdVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.viewflownoanimate.CircleFlowIndicatorNoAnimate;
import com.quaviren.dldp.utils.viewflownoanimate.ViewFlowNoAnimate;

/**
 * This activity shows a store's personal-center page. It is built from shopPersonalCenterVo, and
 * the store name and logo are forwarded to the detail screens.
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView {

    private ShopPersonalCenterVo shopPersonalCenterVo;

    private LinearLayout ll_personalCenter;
    /**
     * This defaults to an empty string. Branches that find no "&store_id=" in a URL pass this
     * value on as SHOP_ID or STORE_ID.
     */
    private String storeId = "";

    //幻灯片广告
    private View shop_details_picture_ad;
    private ViewFlowNoAnimate viewFlow;
    private CircleFlowIndicatorNoAnimate indic;
    private FrameLayout shop_details_picture_ad_h;
    private ListView shop_details_picture_ad_v_list;
    private GridView shop_details_picture_ad_v_grid;

    /**
     * This inflates one picture-ad block, picks slideshow, single-column list or two-column grid
     * from the ad's settings, and appends it to ll_personalCenter. Each call adds a new view, so
     * calling it twice shows the block twice.
     */
    private void initShopDetailsPictureAd(View shop_details_picture_ad, ContentImageAdVo contentImageAdVo) {
        View adView = LayoutInflater.from(this).inflate(R.layout.shop_details_picture_ad, null);
        shop_details_picture_ad_h = (FrameLayout) adView.findViewById(R.id.shop_details_picture_ad_h);
        viewFlow = (ViewFlowNoAnimate) adView.findViewById(R.id.viewFlow);
        indic = (CircleFlowIndicatorNoAnimate) adView.findViewById(R.id.viewFlowIndic);
        shop_details_picture_ad_v_list = (ListView) adView.findViewById(R.id.shop_details_picture_ad_v_list);
        shop_details_picture_ad_v_grid = (GridView) adView.findViewById(R.id.shop_details_picture_ad_v_grid);
        // 0 为幻灯片，1 为纵向多图
        if (contentImageAdVo.getImage_type() == null || contentImageAdVo.getImage_type().equals("0")) {
            shop_details_picture_ad_h.setVisibility(View.VISIBLE);
            shop_details_picture_ad_v_list.setVisibility(View.GONE);
            shop_details_picture_ad_v_grid.setVisibility(View.GONE);
            // The adapter gets its items before it is attached to viewFlow, so the first layout
            // already has the slides.
            DynamicBannersViewFlowForShopAdapter adapter = new DynamicBannersViewFlowForShopAdapter(this, null);
            adapter.setItems(contentImageAdVo.getNav_list());
            viewFlow.setAdapter(adapter);
            viewFlow.setFlowIndicator(indic);
            // A single slide would only flip to itself, so auto-flow is turned off for it. Any
            // other count, including zero, turns auto-flow on.
            if (contentImageAdVo.getNav_list().size() == 1) {
                viewFlow.setAutoFlow(false);
            } else {
                viewFlow.setAutoFlow(true);
            }
        } else {
            shop_details_picture_ad_h.setVisibility(View.GONE);
            // 0 为每行一个 1 为每行两个
            if (contentImageAdVo.getImage_size() == null || contentImageAdVo.getImage_size().equals("0")) {
                shop_details_picture_ad_v_list.setVisibility(View.VISIBLE);
                shop_details_picture_ad_v_grid.setVisibility(View.GONE);
                shop_details_picture_ad_v_list.setAdapter(new ShopContentImageAdAdapter(this, contentImageAdVo));
                // The height is computed after setAdapter because the helper works from the
                // adapter's items. Calling it before setAdapter would size the list without them.
                ListviewHelper.getTotalHeightofListView(shop_details_picture_ad_v_list);
            } else {
                shop_details_picture_ad_v_list.setVisibility(View.GONE);
                shop_details_picture_ad_v_grid.setVisibility(View.VISIBLE);
                shop_details_picture_ad_v_grid.setAdapter(new ShopContentImageAdAdapter(this, contentImageAdVo));
                // The grid gets the same after-adapter sizing step.
                ListviewHelper.setGridViewHeightBasedOnChildren(shop_details_picture_ad_v_grid);
            }
        }
        // Click listeners are set on both the list and the grid whatever the layout choice, but
        // only the visible one receives taps.
        shop_details_picture_ad_v_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are read back from the view's own adapter, so position matches what the
                // user tapped.
                ContentImageAdNavListVo contentImageAdNavListVo = (ContentImageAdNavListVo) parent.getAdapter().getItem(position);
                String url = contentImageAdNavListVo.getUrl();

                // Both offsets are read once here and reused by every branch below. "?id=" is 4
                // characters and "&store_id=" is 10, hence the +4 and +10 offsets. For example,
                // "page.php?id=12&store_id=5" gives ID "12" and storeId "5".
                int positionId = url.indexOf("?id=") ;        //获取要删除字符串的位置
                int positionStoreId = url.indexOf("&store_id=");
                // Branches are tested in order and the first match wins. "pagecat.php" does not
                // contain "page.php", and "goodcat.php" does not contain "good.php", so the order
                // of those pairs is not what separates them.
                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        // Inside these branches the local storeId hides the field, so SHOP_ID
                        // comes from the URL. The else branches pass the activity's own storeId
                        // field instead.
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);

                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {
                    // Only the part after "&store_id=" is read here. "?id=" is not used for
                    // check-in links.
                    String storeId = url.substring(positionStoreId+10);
                    Log.e("storeId",storeId);
                    Intent intent = new Intent(activity,ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID",storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {
                    // Here the value after "?id=" is taken as the store id. It is passed as both
                    // ID and SHOP_ID.
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID",ID);
                    intent.putExtra("SHOP_ID",ID);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("storeId",storeId);

                        // This screen is finished before the store page starts, so going back
                        // skips it. The other branches keep it on the back stack.
                        ShopPersonalCenterActivity.this.finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID",storeId);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {
                    // This opens a new instance of this same activity for the store id found in
                    // the URL.
                    String ID = url.substring(positionId + 4 );
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID",ID);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {

                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4,positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        // This repeats the id log of line 164; it has no other effect.
                        Log.e("id",ID);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        // The product name is a fixed placeholder, "商品". The details screen
                        // receives no real title from here.
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }

                }
                else if (url.contains("store_subject_type.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent;
                    // These links open in the in-app web view through jump() only when logged in.
                    // Otherwise the login screen opens and the link is dropped.
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                else if (contentImageAdNavListVo.getTitle().equals(url)) {
                    Intent intent;
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String ID;
                    String storeId;
                    // When "&selecteditems" is present, ID ends at that marker rather than at
                    // "&store_id=". storeId is still everything after "&store_id=". For example,
                    // "goodcat.php?id=7&selecteditems=1&store_id=5" gives ID "7" and storeId "5".
                    if (url.contains("&selecteditems")) {
                        int positionSelecteditems = url.indexOf("&selecteditems");
                        ID = url.substring(positionId + 4,positionSelecteditems);
                        storeId = url.substring(positionStoreId+10);
                    }else {
                        ID = url.substring(positionId + 4,positionStoreId);
                        storeId = url.substring(positionStoreId+10);
                    }

                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", ID);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        shop_details_picture_ad_v_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContentImageAdNavListVo contentImageAdNavListVo = (ContentImageAdNavListVo) parent.getAdapter().getItem(position);
                String url = contentImageAdNavListVo.getUrl();

                // This grid handler mirrors the list handler above branch for branch. A change to
                // one should be made to the other, or taps will route differently depending on the
                // layout.
                int positionId = url.indexOf("?id=") ;        //获取要删除字符串的位置
                int positionStoreId = url.indexOf("&store_id=");

                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        // As in the list handler, the local storeId hides the field only in
                        // branches that read "&store_id=" from the URL.
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);

                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4, positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID",ID);
                        intent.putExtra("SHOP_ID",storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {
                    String storeId = url.substring(positionStoreId+10);
                    Log.e("storeId",storeId);
                    Intent intent = new Intent(activity,ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID",storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID",ID);
                    intent.putExtra("SHOP_ID",ID);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    if (url.contains("&store_id=")) {
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", storeId);

                        // As in the list handler, this screen is finished before the store page
                        // opens.
                        ShopPersonalCenterActivity.this.finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID",storeId);
                        intent.putExtra("SHOP_ID",storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {
                    String ID = url.substring(positionId + 4 );
                    Log.e("id",ID);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    intent.putExtra("STORE_ID",ID);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {

                    if (url.contains("&store_id=")) {
                        String ID = url.substring(positionId + 4,positionStoreId);
                        String storeId = url.substring(positionStoreId+10);
                        Log.e("id",ID);
                        Log.e("storeId",storeId);
                        Log.e("id",ID);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID",storeId);
                        startActivity(intent);
                    }else {
                        String ID = url.substring(positionId + 4) ;
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", ID);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }

                }
                else if (url.contains("store_subject_type.php")) {
                    String ID = url.substring(positionId + 4) ;
                    Log.e("id",ID);
                    Intent intent;
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                else if (contentImageAdNavListVo.getTitle().equals(url)) {
                    Intent intent;
                    if (Constant.isLogin) {
                        jump(contentImageAdNavListVo.getTitle(), contentImageAdNavListVo.getUrl(), false, false);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String ID;
                    String storeId;
                    if (url.contains("&selecteditems")) {
                        int positionSelecteditems = url.indexOf("&selecteditems");
                        ID = url.substring(positionId + 4,positionSelecteditems);
                        storeId = url.substring(positionStoreId+10);
                    }else {
                        ID = url.substring(positionId + 4,positionStoreId);
                        storeId = url.substring(positionStoreId+10);
                    }

                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", ID);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        // The block is added only after the visibility and listeners are set, so it appears fully
        // configured.
        ll_personalCenter.addView(adView);
    }
    
}
