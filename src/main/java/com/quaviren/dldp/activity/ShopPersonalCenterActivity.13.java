package com.quaviren.dldp.activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.NavData0203;
import com.quaviren.dldp.entity.StoreNavApp0203;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

/**
 * 店铺个人中心
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView{

    private ShopPersonalCenterVo shopPersonalCenterVo;
    private LinearLayout ll_bottom02_01;
    private LinearLayout ll_bottom02_02;
    private LinearLayout ll_bottom02_03;
    private LinearLayout ll_bottom02_04;
    private LinearLayout ll_bottom02_05;
    private LinearLayout ll_bottom02;
    private ImageView iv_bottom02_01;
    private ImageView iv_bottom02_02;
    private ImageView iv_bottom02_03;
    private ImageView iv_bottom02_04;
    private ImageView iv_bottom02_05;
    /**
     * Fills bottom nav bar 02 from the store's nav config: up to five slots, slot N showing
     * navData entry N-1 and opening its url on click.
     */
    protected void setTab02(final StoreNavApp0203 storeNavApp0203) {
        // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB";
        // otherwise parseColor throws.
        if (storeNavApp0203.getNav() != null && storeNavApp0203.getNav().getBackground_color() != null) {
            ll_bottom02.setBackgroundColor(Color.parseColor(storeNavApp0203.getNav().getBackground_color()));
        }

        // The size check is always true once the list is non-null, so any non-null list reaches
        // the branches below.
        if (storeNavApp0203.getNavData() != null && storeNavApp0203.getNavData().size() >= 0) {
            // Slots past the list size are hidden, so every visible slot has a matching entry. A
            // size above five matches no branch, leaving all five slots visible with no image
            // loaded.
            if (storeNavApp0203.getNavData().size() == 0) {
                ll_bottom02_01.setVisibility(View.GONE);
                ll_bottom02_02.setVisibility(View.GONE);
                ll_bottom02_03.setVisibility(View.GONE);
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);
            } else if (storeNavApp0203.getNavData().size() == 1) {
                ll_bottom02_02.setVisibility(View.GONE);
                ll_bottom02_03.setVisibility(View.GONE);
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);
                // An entry with no image keeps whatever the layout's ImageView already shows.
                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
            } else if (storeNavApp0203.getNavData().size() == 2) {
                ll_bottom02_03.setVisibility(View.GONE);
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);

                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
            } else if (storeNavApp0203.getNavData().size() == 3) {
                ll_bottom02_04.setVisibility(View.GONE);
                ll_bottom02_05.setVisibility(View.GONE);

                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
                if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(2).getImage1(), iv_bottom02_03);
                }
            } else if (storeNavApp0203.getNavData().size() == 4) {
                ll_bottom02_05.setVisibility(View.GONE);
                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
                if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(2).getImage1(), iv_bottom02_03);
                }
                if (storeNavApp0203.getNavData().get(3) != null && storeNavApp0203.getNavData().get(3).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(3).getImage1(), iv_bottom02_04);
                }
            } else if (storeNavApp0203.getNavData().size() == 5) {
                if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(0).getImage1(), iv_bottom02_01);
                }
                if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(1).getImage1(), iv_bottom02_02);
                }
                if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(2).getImage1(), iv_bottom02_03);
                }
                if (storeNavApp0203.getNavData().get(3) != null && storeNavApp0203.getNavData().get(3).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(3).getImage1(), iv_bottom02_04);
                }
                if (storeNavApp0203.getNavData().get(4) != null && storeNavApp0203.getNavData().get(4).getImage1() != null) {
                    ImageLoader.getInstance().displayImage(storeNavApp0203.getNavData().get(4).getImage1(), iv_bottom02_05);
                }
            }

            // Listeners are set on all five slots whatever the size. Each reads the list by index
            // when it is clicked, not when it is set. Hidden slots never get clicks.
            ll_bottom02_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only navigates when the entry has both a url and a text; the text is
                    // passed to skipUrl as the page name.
                    if (storeNavApp0203.getNavData().get(0) != null && storeNavApp0203.getNavData().get(0).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(0).getUrl();
                        if (storeNavApp0203.getNavData().get(0).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(0).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(1) != null && storeNavApp0203.getNavData().get(1).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(1).getUrl();
                        if (storeNavApp0203.getNavData().get(1).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(1).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(2) != null && storeNavApp0203.getNavData().get(2).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(2).getUrl();
                        if (storeNavApp0203.getNavData().get(2).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(2).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(3) != null && storeNavApp0203.getNavData().get(3).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(3).getUrl();
                        if (storeNavApp0203.getNavData().get(3).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(3).getText(), url);
                        }
                    }
                }
            });

            ll_bottom02_05.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeNavApp0203.getNavData().get(4) != null && storeNavApp0203.getNavData().get(4).getUrl() != null) {
                        String url = storeNavApp0203.getNavData().get(4).getUrl();
                        if (storeNavApp0203.getNavData().get(4).getText() != null) {
                            skipUrl(storeNavApp0203.getNavData().get(4).getText(), url);
                        }
                    }
                }
            });
        }

    }
    /**
     * Used only by the branches whose url has no "&store_id=". Branches that parse a store id
     * declare a local storeId that hides this field.
     */
    private String storeId = "";
    /**
     * Routes a nav url to a native screen by matching a fragment of the url, checked in the order
     * written. The first match wins, and anything unmatched opens a generic jump, which needs
     * login.
     */
    private void skipUrl(String name, String url) {
        // Ids are cut by fixed offsets: "?id=" is 4 characters and "&store_id=" is 10. For
        // "page.php?id=12&store_id=34", positionId is 8, so id is substring(12, 14) = "12".
        // positionStoreId is 14, so storeId is substring(24) = "34".
        int positionId = url.indexOf("?id=");
        int positionStoreId = url.indexOf("&store_id=");
        // The "?id=" parameter must come before "&store_id=", since id is read as the text between
        // them.
        if (url.contains("page.php")) {// 自定义页面 显示
            if (url.contains("&store_id=")) {
                String id = url.substring(positionId + 4, positionStoreId);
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
                // Without "&store_id=", id is everything after "?id=" and SHOP_ID comes from the
                // storeId field.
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
            // Only the store id is read here; the url is expected to carry "&store_id=".
            String storeId = url.substring(positionStoreId + 10);
            Log.e("storeId", storeId);
            Intent intent = new Intent(activity, ShopPersonalCenterQdzxActivity.class);
            intent.putExtra("STORE_ID", storeId);
            startActivity(intent);
        } else if (url.contains("home.php")) {
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            // This screen is finished before the store page is opened, so going back from that
            // page skips it.
            finish();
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
            // Opens a new instance of this same screen for the store id taken from the url.
            Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
            intent.putExtra("STORE_ID", id);
            startActivity(intent);
        } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {//商品详情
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
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            if (Constant.isLogin) {
                jump(name, url, false, false);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
            }
        } else if (name.equals(url)) {
            if (Constant.isLogin) {
                jump(name, url, false, false);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
            }
        } else if (url.contains("goodcat.php")) {
            String id;
            String storeId;
            // When "&selecteditems" follows the id, the id ends there instead of at "&store_id=".
            if (url.contains("&selecteditems")) {
                int positionSelecteditems = url.indexOf("&selecteditems");
                id = url.substring(positionId + 4, positionSelecteditems);
                storeId = url.substring(positionStoreId + 10);

            } else {
                id = url.substring(positionId + 4, positionStoreId);
                storeId = url.substring(positionStoreId + 10);
            }
            //店铺商品分类详情
            Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
            intent.putExtra("ID", id);
            intent.putExtra("SHOP_ID", storeId);
            intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
            intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
            startActivity(intent);
        } else if (url.contains("drp_register.php")) {
            String id = url.substring(positionId + 4);
            Log.e("id", id);
            Intent intent = new Intent(activity, ShopPersonalCenterActivity.class);
            intent.putExtra("STORE_ID", id);
            startActivity(intent);
        } else if (Constant.isLogin) {
            jump(name, url, false, false);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        }
    }



}
