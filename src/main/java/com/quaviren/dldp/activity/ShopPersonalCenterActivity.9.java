package com.quaviren.dldp.activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentImageNavVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import java.util.List;

/**
 * 我的-商家
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener,
        DynamicBannersViewFlowAdapter.JumpWebView {

    //相关布局
    private LinearLayout ll_personalCenter;
    
    private String storeId = "";		//商家id
    /**
     * Read by the click handlers when a link carries no "&store_id=", and also used to open shop
     * screens; it must be loaded before any navigation item can be clicked.
     */
    private ShopPersonalCenterVo shopPersonalCenterVo;
    
    //图片导航
    private View shop_details_picture_navigation;
    /**
     * Four fixed slots, filled in list order: slot 1 shows item 0, slot 2 item 1, and so on.
     */
    private LinearLayout shop_details_picture_navigation_lin_01;
    private ImageView shop_details_picture_navigation_lin_01_img;
    private TextView shop_details_picture_navigation_lin_01_text;
    private LinearLayout shop_details_picture_navigation_lin_02;
    private ImageView shop_details_picture_navigation_lin_02_img;
    private TextView shop_details_picture_navigation_lin_02_text;
    private LinearLayout shop_details_picture_navigation_lin_03;
    private ImageView shop_details_picture_navigation_lin_03_img;
    private TextView shop_details_picture_navigation_lin_03_text;
    private LinearLayout shop_details_picture_navigation_lin_04;
    private ImageView shop_details_picture_navigation_lin_04_img;
    private TextView shop_details_picture_navigation_lin_04_text;
    
    /**
     * 初始化图片导航
     */
    private void initShopDetailsPictureNavigation(View shop_details_picture_navigation, final List<ContentImageNavVo> contentImageNavVoList) {

        // The view passed in is replaced here by a freshly inflated layout, so the caller's
        // argument has no effect on what gets added. Because the parameter hides the field of the
        // same name, the field itself is not assigned.
        shop_details_picture_navigation = LayoutInflater.from(this).inflate(R.layout.shop_details_picture_navigation, null);
        shop_details_picture_navigation_lin_01 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_01);
        shop_details_picture_navigation_lin_02 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_02);
        shop_details_picture_navigation_lin_03 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_03);
        shop_details_picture_navigation_lin_04 = (LinearLayout) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_04);
        shop_details_picture_navigation_lin_01_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_01_img);
        shop_details_picture_navigation_lin_02_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_02_img);
        shop_details_picture_navigation_lin_03_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_03_img);
        shop_details_picture_navigation_lin_04_img = (ImageView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_04_img);
        shop_details_picture_navigation_lin_01_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_01_text);
        shop_details_picture_navigation_lin_02_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_02_text);
        shop_details_picture_navigation_lin_03_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_03_text);
        shop_details_picture_navigation_lin_04_text = (TextView) shop_details_picture_navigation.findViewById(R.id.shop_details_picture_navigation_lin_04_text);

        // With a null or empty list no slot is set up and no listener is attached, but the
        // inflated layout is still added below with the visibility it has in the XML.
        if (contentImageNavVoList != null && contentImageNavVoList.size() > 0) {
            /* 根据条目数量显示对应的导航项 */
            if (contentImageNavVoList.size() == 1) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                // Unused slots are made INVISIBLE rather than GONE, so they keep their space and
                // the visible items keep the same width and position as in a full row of four.
                shop_details_picture_navigation_lin_02.setVisibility(View.INVISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.INVISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.INVISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                // A null or empty title hides the caption entirely, so the image alone fills the
                // slot. The caption is never made visible again here, which is fine only because a
                // new layout is inflated on every call.
                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
            } else if (contentImageNavVoList.size() == 2) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.INVISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.INVISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(1).getImage(), shop_details_picture_navigation_lin_02_img);
                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(1).getTitle() != null && !"".equals(contentImageNavVoList.get(1).getTitle())) {
                    shop_details_picture_navigation_lin_02_text.setText(contentImageNavVoList.get(1).getTitle());
                } else {
                    shop_details_picture_navigation_lin_02_text.setVisibility(View.GONE);
                }
            } else if (contentImageNavVoList.size() == 3) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.INVISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(1).getImage(), shop_details_picture_navigation_lin_02_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(2).getImage(), shop_details_picture_navigation_lin_03_img);
                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(1).getTitle() != null && !"".equals(contentImageNavVoList.get(1).getTitle())) {
                    shop_details_picture_navigation_lin_02_text.setText(contentImageNavVoList.get(1).getTitle());
                } else {
                    shop_details_picture_navigation_lin_02_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(2).getTitle() != null && !"".equals(contentImageNavVoList.get(2).getTitle())) {
                    shop_details_picture_navigation_lin_03_text.setText(contentImageNavVoList.get(2).getTitle());
                } else {
                    shop_details_picture_navigation_lin_03_text.setVisibility(View.GONE);
                }
            } else if (contentImageNavVoList.size() == 4) {
                shop_details_picture_navigation_lin_01.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_02.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_03.setVisibility(View.VISIBLE);
                shop_details_picture_navigation_lin_04.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(0).getImage(), shop_details_picture_navigation_lin_01_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(1).getImage(), shop_details_picture_navigation_lin_02_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(2).getImage(), shop_details_picture_navigation_lin_03_img);
                ImageLoader.getInstance().displayImage(contentImageNavVoList.get(3).getImage(), shop_details_picture_navigation_lin_04_img);

                if (contentImageNavVoList.get(0).getTitle() != null && !"".equals(contentImageNavVoList.get(0).getTitle())) {
                    shop_details_picture_navigation_lin_01_text.setText(contentImageNavVoList.get(0).getTitle());
                } else {
                    shop_details_picture_navigation_lin_01_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(1).getTitle() != null && !"".equals(contentImageNavVoList.get(1).getTitle())) {
                    shop_details_picture_navigation_lin_02_text.setText(contentImageNavVoList.get(1).getTitle());
                } else {
                    shop_details_picture_navigation_lin_02_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(2).getTitle() != null && !"".equals(contentImageNavVoList.get(2).getTitle())) {
                    shop_details_picture_navigation_lin_03_text.setText(contentImageNavVoList.get(2).getTitle());
                } else {
                    shop_details_picture_navigation_lin_03_text.setVisibility(View.GONE);
                }
                if (contentImageNavVoList.get(3).getTitle() != null && !"".equals(contentImageNavVoList.get(3).getTitle())) {
                    shop_details_picture_navigation_lin_04_text.setText(contentImageNavVoList.get(3).getTitle());
                } else {
                    shop_details_picture_navigation_lin_04_text.setVisibility(View.GONE);
                }
            }

            // Each of the four listeners below routes its own item's link the same way. The order
            // of the checks matters: the first substring that matches picks the target screen, so
            // a link containing several of these markers goes to the earliest one.
            shop_details_picture_navigation_lin_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(0).getUrl();
                    // The parameters are found by fixed markers. "?id=" is 4 characters and
                    // "&store_id=" is 10, which is why the value starts at position + 4 or + 10.
                    int positionId = url.indexOf("?id=");
                    // This expects "&store_id=" to come after "?id=". The id is the text between
                    // the two markers, and the store id runs to the end of the link.
                    int positionStoreId = url.indexOf("&store_id=");
                    // "pagecat.php" does not contain "page.php" as a substring, so this test does
                    // not capture category links.
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            // Example: ".../page.php?id=12&store_id=7" gives id "12" (from just
                            // after "?id=" up to "&store_id=") and storeId "7" (from after the
                            // marker to the end).
                            String id = url.substring(positionId + 4, positionStoreId);
                            // This local storeId hides the field, so the shop id taken from the
                            // link is the one sent on.
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            Intent intent = new Intent(activity, PageDetailsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("SHOP_ID", storeId);
                            // Shop name and logo come from the loaded center data, not from the
                            // link, so shopPersonalCenterVo and its store must be set before a
                            // click.
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        } else {
                            // Without "&store_id=", everything after "?id=" is taken as the id,
                            // and the field storeId, meaning the shop shown here, is sent as
                            // SHOP_ID.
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
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

                            // The category screen gets only the id and the shop id. Unlike the
                            // page screen, no name or logo is passed.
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
                        // Only the store id is read for check-in links, and it runs to the end of
                        // the link.
                        String storeId = url.substring(positionStoreId + 10);
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        // For home links the value after "?id=" is the shop id itself. It is sent
                        // as both ID and SHOP_ID.
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            // This screen is finished before the shop screen is opened, so Back
                            // from the shop does not return here. The intent is still started from
                            // this finishing activity.
                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        // This opens another instance of this same activity for the shop whose id
                        // follows "?id=". The current instance stays on the back stack.
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        // The new instance receives the shop id under "STORE_ID".
                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            // A separate name is used here so the shop id from the link is sent,
                            // while the else branch below sends the field storeId.
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        // The product title is not known from the link, so a fixed label is passed
                        // until the detail screen loads its own.
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId3);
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
                        // The id is parsed and logged but not passed on. The web view receives the
                        // full link instead.
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        // Subject-type pages open in the web view only for a logged-in user.
                        // Otherwise the login screen is shown, and the user must tap again after
                        // logging in.
                        if (Constant.isLogin) {
                            // jump() is the web-view callback of
                            // DynamicBannersViewFlowAdapter.JumpWebView, called with the item's
                            // title and link. Both flags are false.
                            jump(contentImageNavVoList.get(0).getTitle(), contentImageNavVoList.get(0).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // This fallback treats an item whose title equals its link as a plain web
                        // link, and opens it with the same login rule as above.
                        if (contentImageNavVoList.get(0).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(0).getTitle(), contentImageNavVoList.get(0).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            // Any other link is handled only if it is a goods-category link.
                            // Unknown links do nothing when clicked.
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                // Example: ".../goodcat.php?id=5&selecteditems=...&store_id=9"
                                // gives id "5", because the id stops at "&selecteditems". The
                                // store id is still read from "&store_id=" to the end of the link.
                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    // Without "&selecteditems", the id runs up to "&store_id=", as
                                    // in the page links.
                                    id = url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());

                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            // This is the same routing as slot 1, for item 1.
            shop_details_picture_navigation_lin_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(1).getUrl();
                    // The markers are 4 and 10 characters long. Example: "?id=3&store_id=8" gives
                    // id "3" and store "8".
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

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
                            // Without "&store_id=" in the link, the shop shown here, held in the
                            // field, is used.
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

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
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            // This screen is finished before the shop screen opens, so Back skips
                            // it.
                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("PRODUCT_NAME", "商品");
                            intent.putExtra("STORE_ID", storeId3);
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
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        // Web pages need a login. Otherwise the login screen opens and the tap is
                        // not repeated.
                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(1).getTitle(), contentImageNavVoList.get(1).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // A title equal to the link marks a plain web link.
                        if (contentImageNavVoList.get(1).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(1).getTitle(), contentImageNavVoList.get(1).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                // "&selecteditems" ends the id when present, and the store id
                                // still runs to the end.
                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    id = url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            // This is the same routing as slot 1, for item 2.
            shop_details_picture_navigation_lin_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(2).getUrl();
                    // The markers are 4 and 10 characters long. Example: "?id=3&store_id=8" gives
                    // id "3" and store "8".
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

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
                            // Without "&store_id=" in the link, the shop shown here is used.
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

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
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            // This screen is finished before the shop screen opens, so Back skips
                            // it.
                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("PRODUCT_NAME", "商品");
                            intent.putExtra("STORE_ID", storeId3);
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
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        // Web pages need a login. Otherwise the login screen opens.
                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(2).getTitle(), contentImageNavVoList.get(2).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // A title equal to the link marks a plain web link.
                        if (contentImageNavVoList.get(2).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(2).getTitle(), contentImageNavVoList.get(2).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                // "&selecteditems" ends the id when present.
                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    id = url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            // This is the same routing as slot 1, for item 3. It is only visible when the list has
            // exactly four items.
            shop_details_picture_navigation_lin_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 按链接类型解析参数并跳转到对应页面
                    String url = contentImageNavVoList.get(3).getUrl();
                    // The markers are 4 and 10 characters long. Example: "?id=3&store_id=8" gives
                    // id "3" and store "8".
                    int positionId = url.indexOf("?id=");
                    int positionStoreId = url.indexOf("&store_id=");
                    if (url.contains("page.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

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
                            // Without "&store_id=" in the link, the shop shown here is used.
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("pagecat.php")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId);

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
                        Log.e("storeId", "" + storeId);

                        Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else if (url.contains("home.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", id);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else if (url.contains("wap.php?c=store")) {
                        if (url.contains("&store_id=")) {
                            String storeId = url.substring(positionStoreId + 10);
                            Log.e("storeId", "" + storeId);

                            // This screen is finished before the shop screen opens, so Back skips
                            // it.
                            ShopPersonalCenterActivity.this.finish();

                            Intent intent = new Intent(activity, ShopDetailsActivity.class);
                            intent.putExtra("ID", storeId);
                            intent.putExtra("SHOP_ID", storeId);
                            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                            startActivity(intent);
                        }
                    } else if (url.contains("ucenter.php")) {
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                        intent.putExtra("STORE_ID", id);
                        startActivity(intent);
                    } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                        if (url.contains("&store_id=")) {
                            String id = url.substring(positionId + 4, positionStoreId);
                            String storeId3 = url.substring(positionStoreId + 10);
                            Log.e("id", "" + id);
                            Log.e("storeId", "" + storeId3);

                            Log.e("id", "" + id);
                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                            intent.putExtra("PRODUCT_ID", id);
                            intent.putExtra("PRODUCT_NAME", "商品");
                            intent.putExtra("STORE_ID", storeId3);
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
                        String id = url.substring(positionId + 4);
                        Log.e("id", "" + id);

                        // Web pages need a login. Otherwise the login screen opens.
                        if (Constant.isLogin) {
                            jump(contentImageNavVoList.get(3).getTitle(), contentImageNavVoList.get(3).getUrl(), false, false);
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // A title equal to the link marks a plain web link.
                        if (contentImageNavVoList.get(3).getTitle().equals(url)) {
                            if (Constant.isLogin) {
                                jump(contentImageNavVoList.get(3).getTitle(), contentImageNavVoList.get(3).getUrl(), false, false);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (url.contains("goodcat.php")) {
                                String id;
                                String storeId;

                                // "&selecteditems" ends the id when present.
                                if (url.contains("&selecteditems")) {
                                    int positionSelecteditems = url.indexOf("&selecteditems");
                                    id = url.substring(positionId + 4, positionSelecteditems);
                                    storeId = url.substring(positionStoreId + 10);
                                } else {
                                    id = url.substring(positionId + 4, positionStoreId);
                                    storeId = url.substring(positionStoreId + 10);
                                }

                                Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("SHOP_ID", storeId);
                                intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                                intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        // The layout is appended every time this runs. Calling it again adds a second navigation
        // row, not a replacement.
        ll_personalCenter.addView(shop_details_picture_navigation);
    }
}
