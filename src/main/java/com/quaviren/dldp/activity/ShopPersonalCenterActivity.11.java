package com.quaviren.dldp.activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentLinkVo;
import com.quaviren.dldp.entity.ContentTextNavVo;
import com.quaviren.dldp.entity.ContentTitleVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;

public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener,
        DynamicBannersViewFlowAdapter.JumpWebView {

    /**
     * 模板布局
     */
    private LinearLayout ll_personalCenter;

    private View shop_details_link;
    private View shop_details_text_navigation;
    private RelativeLayout rl_textNav;

    private ShopPersonalCenterVo shopPersonalCenterVo;

    /**
     * 文本导航标题 （shop_details_text_navigation）
     **/
    private TextView shop_details_text_navigation_text;

    /**
     * 链接标题 （shop_details_link）
     **/
    private TextView shop_details_link_text;

    private String storeId = "";

    /**
     * 抬头标题 （shop_details_title）
     **/
    private TextView shop_details_title_text;
    private TextView shop_details_title_text_02;
    private LinearLayout shop_details_title_lin;

    private void initShopDetailsLink(View shop_details_link, final ContentLinkVo contentLinkVo) {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_link, null);

        // The field is reassigned on every call, so it refers only to the most recently added link
        // row.
        shop_details_link_text = (TextView) view.findViewById(R.id.shop_details_link_text);

        shop_details_link_text.setText(contentLinkVo.getName());
        shop_details_link_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = contentLinkVo.getUrl();
                // The offsets below skip the markers themselves: "?id=" is 4 characters and
                // "&store_id=" is 10. For "page.php?id=12&store_id=34", id is "12" (from i + 4 up
                // to j) and storeId is "34" (from j + 10 to the end).
                int i = url.indexOf("?id=");
                int j = url.indexOf("&store_id=");

                // Branches are tested in this order and the first match wins. "pagecat.php" does
                // not contain "page.php", and "goodcat.php" does not contain "good.php", so those
                // pairs reach separate branches.
                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        // This local storeId hides the field of the same name. Only the branches
                        // that declare their own use the value parsed from the URL; the others
                        // send the field.
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        // No store id was found in the URL, so the field storeId is sent. It
                        // starts as "".
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {//跳商铺个人中心签到
                    // Only the text after "&store_id=" is read here. Any "?id=" in the URL is
                    // ignored.
                    String storeId = url.substring(j + 10);
                    Log.e("storeId", storeId);
                    Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID", storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {//回到商铺首页
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID", id);
                    // The single value after "?id=" is sent both as ID and as SHOP_ID.
                    intent.putExtra("SHOP_ID", id);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    // A "wap.php?c=store" URL without "&store_id=" matches this branch and does
                    // nothing, so no later branch is tried.
                    if (url.contains("&store_id=")) {//回到商铺首页
                        String storeId = url.substring(j + 10);
                        Log.e("storeId", storeId);
                        // finish() closes this screen before the store page opens. Returning from
                        // the store page then skips this personal center.
                        finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", storeId);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {//跳商铺个人中心
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    // The value after "?id=" is passed as STORE_ID. This opens another copy of
                    // this same screen for that store.
                    intent.putExtra("STORE_ID", id);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Log.e("id", id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        // The product name is always the fixed label "商品", not a name taken from
                        // the URL.
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("store_subject_type.php")) {
                    // id is parsed and logged but not put into any intent. The page opens through
                    // jump() with the full original URL.
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    // Without login the user is sent to LoginActivity instead. The link is not
                    // opened afterwards by this code.
                    if (Constant.isLogin) {
                        jump(contentLinkVo.getName(), contentLinkVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (contentLinkVo.getName().equals(url)) {
                    if (Constant.isLogin) {
                        jump(contentLinkVo.getName(), contentLinkVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String id, storeId;
                    // When "&selecteditems" is present, id ends at that marker rather than at
                    // "&store_id=". storeId still runs from "&store_id=" to the end of the URL.
                    if (url.contains("&selecteditems")) {
                        int k = url.indexOf("&selecteditems");
                        // This case expects "&selecteditems" to come after "?id=". For
                        // "goodcat.php?id=5&selecteditems=1&store_id=9", id is "5" and storeId is
                        // "9".
                        id = url.substring(i + 4, k);
                        storeId = url.substring(j + 10);
                    } else {
                        id = url.substring(i + 4, j);
                        storeId = url.substring(j + 10);
                    }
                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        // Each call inflates a new row and appends it to ll_personalCenter. Rows therefore show in
        // the order the calls are made.
        ll_personalCenter.addView(view);
    }

    /**
     * Builds one text navigation row. A tap on the row container rl_textNav, not only on the title
     * text, routes by URL the same way the link row does.
     */
    private void initShopDetailsTextNavigation(View shop_details_text_navigation, final ContentTextNavVo contentTextNavVo) {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_text_navigation, null);
        // These fields are also reassigned per call and keep only the last row's views.
        shop_details_text_navigation_text = (TextView) view.findViewById(R.id.shop_details_text_navigation_text);
        rl_textNav = (RelativeLayout) view.findViewById(R.id.rl_textNav);
        shop_details_text_navigation_text.setText(contentTextNavVo.getTitle());

        rl_textNav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = contentTextNavVo.getUrl();
                // Same offsets as the link row: 4 characters for "?id=" and 10 for "&store_id=".
                int i = url.indexOf("?id=");
                int j = url.indexOf("&store_id=");

                // Branch order and the first-match rule are the same as for the link row. Keep the
                // two routers in step when a URL type is added.
                if (url.contains("page.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, PageDetailsActivity.class);
                        intent.putExtra("ID", id);
                        // The field storeId is used here because this branch parses no store id of
                        // its own.
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("pagecat.php")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, PageCatDetailsActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("SHOP_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("checkin.php")) {//跳商铺个人中心签到
                    String storeId = url.substring(j + 10);
                    Log.e("storeId", storeId);
                    Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
                    intent.putExtra("STORE_ID", storeId);
                    startActivity(intent);
                } else if (url.contains("home.php")) {//回到商铺首页
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", id);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                } else if (url.contains("wap.php?c=store")) {
                    // Without "&store_id=" this branch does nothing.
                    if (url.contains("&store_id=")) {//回到商铺首页
                        String storeId = url.substring(j + 10);
                        Log.e("storeId", storeId);
                        // The current screen finishes before the store page is started.
                        finish();
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("ID", storeId);
                        intent.putExtra("SHOP_ID", storeId);
                        intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                        intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                        startActivity(intent);
                    }
                } else if (url.contains("ucenter.php")) {//跳商铺个人中心
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
                    // The "?id=" value is sent as STORE_ID to a new copy of this screen.
                    intent.putExtra("STORE_ID", id);
                    startActivity(intent);
                } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                    if (url.contains("&store_id=")) {
                        String id = url.substring(i + 4, j);
                        String storeId = url.substring(j + 10);
                        Log.e("id", id);
                        Log.e("storeId", storeId);
                        Log.e("id", id);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    } else {
                        String id = url.substring(i + 4);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("PRODUCT_ID", id);
                        intent.putExtra("PRODUCT_NAME", "商品");
                        intent.putExtra("STORE_ID", storeId);
                        startActivity(intent);
                    }
                } else if (url.contains("store_subject_type.php")) {
                    // id is only logged. jump() receives the original title and URL.
                    String id = url.substring(i + 4);
                    Log.e("id", id);
                    if (Constant.isLogin) {
                        jump(contentTextNavVo.getTitle(), contentTextNavVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (contentTextNavVo.getTitle().equals(url)) {
                    if (Constant.isLogin) {
                        jump(contentTextNavVo.getTitle(), contentTextNavVo.getUrl(), false, false);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (url.contains("goodcat.php")) {
                    String id, storeId;
                    if (url.contains("&selecteditems")) {
                        int k = url.indexOf("&selecteditems");
                        // id stops at "&selecteditems" when that marker is present.
                        id = url.substring(i + 4, k);
                        storeId = url.substring(j + 10);
                    } else {
                        id = url.substring(i + 4, j);
                        storeId = url.substring(j + 10);
                    }
                    Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
                    intent.putExtra("ID", id);
                    intent.putExtra("SHOP_ID", storeId);
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            }
        });
        ll_personalCenter.addView(view);
    }

    /**
     * Builds one heading row with an optional subtitle, an alignment and a background color, then
     * appends it.
     */
    private void initShopDetailsTitle(View shop_details_title, ContentTitleVo contentTitleVo) {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_details_title, null);
        shop_details_title_lin = (LinearLayout) view.findViewById(R.id.shop_details_title_lin);
        shop_details_title_text = (TextView) view.findViewById(R.id.shop_details_title_text);
        shop_details_title_text_02 = (TextView) view.findViewById(R.id.shop_details_title_text_02);


        shop_details_title_text.setText(contentTitleVo.getTitle());

        // A null or "" subtitle hides the second line. Any other value is shown.
        if (contentTitleVo.getSub_title() != null && !contentTitleVo.getSub_title().equals("")) {
            shop_details_title_text_02.setText(contentTitleVo.getSub_title());
        } else {
            shop_details_title_text_02.setVisibility(View.GONE);
        }

        // A null show_method is treated like "0" (left). "1" centers the text and "2" aligns it
        // right. Any other value leaves the layout's own gravity.
        if (contentTitleVo.getShow_method() == null || contentTitleVo.getShow_method().equals("0")) {
            shop_details_title_text.setGravity(Gravity.LEFT | Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.LEFT | Gravity.CENTER);
        } else if (contentTitleVo.getShow_method().equals("1")) {
            shop_details_title_text.setGravity(Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.CENTER);
        } else if (contentTitleVo.getShow_method().equals("2")) {
            shop_details_title_text.setGravity(Gravity.RIGHT | Gravity.CENTER);
            shop_details_title_text_02.setGravity(Gravity.RIGHT | Gravity.CENTER);
        }

        // A null background color keeps the layout default.
        if (contentTitleVo.getBgcolor() != null) {
            // Length 4 means "#" plus three hex digits. The characters at positions 1 to 3 are
            // doubled.
            if (contentTitleVo.getBgcolor().length() == 4) {
                // 三位简写颜色展开为六位，如 #abc -> #aabbcc
                String colorString = contentTitleVo.getBgcolor();
                colorString = "#" + colorString.charAt(1) + colorString.charAt(1) + colorString.charAt(2) + colorString.charAt(2) + colorString.charAt(3) + colorString.charAt(3);
                shop_details_title_lin.setBackgroundColor(Color.parseColor(colorString));
            } else if (contentTitleVo.getBgcolor().length() == 7) {
                shop_details_title_lin.setBackgroundColor(Color.parseColor(contentTitleVo.getBgcolor()));
            }
        }

        // The heading row goes after any rows added before it.
        ll_personalCenter.addView(view);
    }
}
