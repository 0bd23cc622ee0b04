/*
 * Renders a store's home page or a micro page as a vertical stack of component views, which
 * ConponmentUtils builds from a JSON description sent by the server. initGui reads the intent and
 * creates the controller and the component helper, initAction hooks pull-to-refresh to loadPage,
 * and initData fetches the page and, for logged-in users, possibly a new-user guide. Each load
 * clears the content and rebuilds every component, with load-more switched off before the rebuild.
 * The activity also acts as the listener for product-purchase lookups and progress, passing
 * results to the buy dialog and to toasts.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.fragment.HomePageFragment;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 店铺首页（SHOP_ID：店铺 id）：店铺装修页（SHOP_MAIN）逐个组件渲染；带 PAGE_ID 时为微页面（web_page）。
 * 下拉刷新重新加载，上拉加载由最后一个组件（直播列表、限时抢购）接管。
 */
public class ShopDetailsActivity extends BABaseActivity implements IServiece.IShowShoppingView, IServiece.ILoading {
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llContent;
    private PublicController controller;
    private ConponmentUtils conponmentUtils;
    private String pageId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initGui() {
        String shopId = getIntent().getStringExtra("SHOP_ID");
        if (shopId != null) {
            // Overwrites the shared Constant.StoreId, so screens that fall back to it, such as the
            // article list, then use this shop. A missing SHOP_ID keeps the store that was set
            // before.
            Constant.StoreId = shopId;
        }
        // A null or empty pageId makes loadPage fetch the store home page; any other value loads
        // that micro page.
        pageId = getIntent().getStringExtra("PAGE_ID");
        refreshLayout = findViewById(R.id.refresh_layout);
        llContent = findViewById(R.id.ll_shop_details_content);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        controller = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, controller);
    }

    @Override
    protected void initAction() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadPage();
            }
        });
    }

    @Override
    protected void initData() {
        controller.getMainTab(new IServiece.IMainTab() {
            @Override
            public void onSuccess(HomeNav homeNav) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        loadPage();
        // The guide is requested only when the user is logged in and the static flag on the home
        // fragment allows it. The isFinishing check drops a late reply after the user has left.
        if (Constant.isLogin && HomePageFragment.showNewGuideDialog) {
            controller.getNewGuide(1, new IServiece.INewGuide() {
                @Override
                public void onSuccess(NewGuide newGuide) {
                    if (newGuide != null && !isFinishing()) {
                        conponmentUtils.showGuide(newGuide);
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /** 店铺装修页或微页面 */
    private void loadPage() {
        // One callback serves both endpoints. Both paths end the refresh animation first, so a
        // failure never leaves the header spinning.
        IServiece.IMainMsg iMainMsg = new IServiece.IMainMsg() {
            @Override
            public void onSuccess(JsonObject object) {
                refreshLayout.finishRefresh();
                showPage(object);
            }

            @Override
            public void onFailure(String msg) {
                refreshLayout.finishRefresh();
                ToastTools.showShort(msg);
            }
        };
        if (TextUtils.isEmpty(pageId)) {
            controller.getMainMsg(iMainMsg);
        } else {
            controller.getWebPage(pageId, iMainMsg);
        }
    }

    /** 标题为店铺名（微页面为页面标题），custom_field_list 中每个组件一个 View */
    private void showPage(JsonObject page) {
        // The title is set only when present and not JSON null; otherwise the earlier title stays,
        // for example after a refresh.
        if (page.has("title") && !page.get("title").isJsonNull()) {
            webview_title_text.setText(page.get("title").getAsString());
        }
        // Clearing the views and disabling load-more before rebuilding means a refresh neither
        // duplicates components nor keeps load-more on from an old last component.
        llContent.removeAllViews();
        refreshLayout.setEnableLoadMore(false);
        JsonElement fields = page.get("custom_field_list");
        if (fields == null || !fields.isJsonArray()) {
            return;
        }
        JsonArray list = fields.getAsJsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isJsonObject()) {
                continue;
            }
            // The second argument is true only for the final array slot. Non-object entries are
            // skipped but still counted, so if the last entry is not an object no component is
            // told it is last. A null pageId is passed as an empty string.
            View view = conponmentUtils.setConponment(refreshLayout, i == list.size() - 1, list.get(i).getAsJsonObject(),
                    null, this, this, pageId != null ? pageId : "");
            if (view != null) {
                llContent.addView(view);
            }
        }
    }

    /** 商品加入购物车：先取商品规格再弹出购买框 */
    public void getFoodBuyProductMsg(String productId) {
        // Passes this activity as the listener, so the reply comes back through showCartView or
        // onFailure.
        controller.getBuyProductMsg("", productId, this);
    }

    @Override
    public void showCartView(String type, BuyProductVo vo) {
        // The progress dialog is hidden before the buy dialog opens, so the two never show
        // together.
        hideProgressDialog();
        conponmentUtils.alertBuyButton(false, true, type, "", vo);
    }

    @Override
    public void start(boolean isShowProgress) {
        if (isShowProgress) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
