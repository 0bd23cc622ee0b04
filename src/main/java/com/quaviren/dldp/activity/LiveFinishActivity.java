/*
 * Shows the screen for a finished live broadcast: a blurred cover, title, anchor details with a
 * follow toggle, and a paged two-column grid of the broadcast's products. initGui reads the
 * "live_id" intent extra and creates the controllers, the adapter and the load-more footer.
 * initData then sends the detail request and the first product request. The detail result fills
 * the header and sets anchor_id and is_subscirbe, which the follow button and video taps read
 * later. getPro keeps page, hasNextPage and the footer in step, and the activity also receives the
 * purchase-dialog callbacks as IShowShoppingView.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.glide.BlurTransformation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 直播完成界面
 */
public class LiveFinishActivity extends BABaseActivity implements IServiece.IShowShoppingView {

    @BindView(R.id.iv_finish_live_cover)
    ImageView ivFinishLiveCover;
    @BindView(R.id.btn_finish_live_back)
    ImageView btnFinishLiveBack;
    @BindView(R.id.tv_finish_live_slogan)
    TextView tvFinishLiveSlogan;
    @BindView(R.id.btn_finish_live_back2)
    TextView btnFinishLiveBack2;
    @BindView(R.id.btn_finish_live_back3)
    LinearLayout btnFinishLiveBack3;
    @BindView(R.id.tv_finish_live_title)
    TextView tvFinishLiveTitle;
    @BindView(R.id.iv_finish_live_anchor_avator)
    CircularImage ivFinishLiveAnchorAvator;
    @BindView(R.id.tv_finish_live_anchor_name)
    TextView tvFinishLiveAnchorName;
    @BindView(R.id.btn_finish_live_anchor_subscribe)
    TextView btnFinishLiveAnchorSubscribe;
    @BindView(R.id.tv_finish_live_anchor_intro)
    TextView tvFinishLiveAnchorIntro;
    @BindView(R.id.rv_live_finish_pro_list)
    RecyclerView rvFinishLivePro;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.view_goods)
    View view_goods;

    /**
     * Identifier of the ended broadcast, read from the intent in initGui and sent with the detail,
     * product, purchase, follow and video requests.
     */
    private String live_id = "";

    private LiveListProRvAdap listProRvAdap;
    /**
     * The adapter gets this same list when it is built and again through setList2; a page-1 result
     * clears it and later pages are added to the end.
     */
    private List<ProductListBean> productList;
    private LiveController controller;
    private PublicController publicController;
    private ConponmentUtils conponmentUtils;

    /**
     * Stays empty until getDetail succeeds, and getDetail never sets it to null.
     */
    private String anchor_id = "";
    /**
     * 0 means the anchor is not followed and any other value means followed, as the button text
     * shows; subscribe flips it after each successful request.
     */
    private int is_subscirbe = 0;

    /**
     * The last page requested. The load-more listener raises it before the request, and getPro
     * lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Updated only when a page with products arrives; it controls both the load-more listener and
     * setEnableLoadMore.
     */
    private boolean hasNextPage = false;

    @Override
    protected void initGui() {


        rvFinishLivePro.setNestedScrollingEnabled(false);
        live_id = getIntent().getStringExtra("live_id");
        Log.e("直播结束界面：", "live_id= " + live_id);



        rvFinishLivePro.setNestedScrollingEnabled(false);

        // Gives both return buttons a rounded background in the app's main color, with radius 60
        // and zero padding.
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnFinishLiveBack2, new int[]{0, 0, 0, 0});
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnFinishLiveBack3, new int[]{0, 0, 0, 0});

        controller = new LiveController();

        publicController = new PublicController();

        // Shares display and publicController with the activity; showCartView later uses it to
        // open the purchase dialog.
        conponmentUtils = new ConponmentUtils(this, display, publicController);

        productList = new ArrayList<>();
        // The cast succeeds because productList was just created as an ArrayList.
        listProRvAdap = new LiveListProRvAdap((ArrayList<ProductListBean>) productList, this.activity, 2);
        //为RecyclerView设置两列网格布局并绑定适配器
        rvFinishLivePro.setLayoutManager(new GridLayoutManager(activity, 2));
        rvFinishLivePro.setAdapter(listProRvAdap);

        // Pull-to-refresh is turned off, so the footer is the only paging control, and getPro
        // enables or disables it per page.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_finish;
    }

    @Override
    protected void initAction() {

        // Each of the three callbacks reads productList at the tapped position and does nothing
        // while the list is empty.
        if (listProRvAdap != null) {
            listProRvAdap.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
                @Override
                public void showShopping(View v, int position) {
                    if (productList != null && productList.size() > 0) {
                        // The result comes back to showCartView or onFailure on this activity, and
                        // start toggles the progress dialog around the request.
                        publicController.getBuyProductMsg(live_id, productList.get(position).getProduct_id(), LiveFinishActivity.this);
                    }
                }

                @Override
                public void goProDetail(View v, int position) {
                    if (productList != null && productList.size() > 0) {
                        display.goProDetail(productList.get(position).getProduct_id(), productList.get(position).getName(), "");
                    }
                }

                @Override
                public void goLiveVideo(View v, int position) {
                    if (productList != null && productList.size() > 0) {
                        // Only the first recorded video's file source is played; a product with no
                        // recorded video ignores the tap.
                        if (productList.get(position) != null && productList.get(position).getRecordvideo() != null && productList.get(position).getRecordvideo().size() > 0) {
                            String url = productList.get(position).getRecordvideo().get(0).getFilesrc();
                            display.goLiveVideo(live_id, url, anchor_id, is_subscirbe);
                        }


                    }
                }
            });
        }

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment requests the next page, so from page 1 this asks for page 2,
                // and if that fails getPro sets page back to 1.
                if (hasNextPage) {
                    getPro(++page);
                } else {
                    ToastTools.showShort("没有更多了");
                    // Ends the footer's loading state right away when no request is sent.
                    smartRefresh.finishLoadMore();
                }
            }
        });

    }

    @Override
    protected void initData() {

        // Both requests run independently; only the detail request shows the progress dialog.
        getDetail();

        getPro(1);

    }

    /**
     * Loads the broadcast detail and fills the header. Product lists and draws that come with the
     * detail are not used here, and a failure shows only a toast, leaving the defaults in place.
     */
    private void getDetail() {
        showProgressDialog();
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {


            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail detail, List<ProductListBean> productLists, List<ProductListBean> historyProducts, List<LiveDraw> liveDraws) {
                hideProgressDialog();
                if (detail != null) {

                    // The cover is blurred through BlurTransformation, with a gray color shown
                    // while it loads or if loading fails.
                    Glide.with((Activity) activity)
                            .load(detail.getCover_img())
                            .placeholder(R.color.gray_1)
                            .error(R.color.gray_1)
                            .transform(new BlurTransformation(LiveFinishActivity.this))
                            .into(ivFinishLiveCover);

                    tvFinishLiveTitle.setText(detail.getTitle() != null ? detail.getTitle() : "");

                    Glide.with((Activity) activity)
                            .load(detail.getAvatar())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivFinishLiveAnchorAvator);

                    tvFinishLiveAnchorName.setText(detail.getNickname() != null ? detail.getNickname() : "");

                    // Strips HTML tags from the anchor introduction before display, e.g.
                    // "<p>Hi</p>" becomes "Hi".
                    tvFinishLiveAnchorIntro.setText(deleteHtml(detail.getAnchorintro() != null ? detail.getAnchorintro() : ""));

                    // These are static fields on LiveController, so other code that reads them
                    // afterwards sees this broadcast's cover, avatar and name.
                    LiveController.cover_img = detail.getCover_img() != null ? detail.getCover_img() : "";
                    LiveController.anchor_icon = detail.getAvatar() != null ? detail.getAvatar() : "";
                    LiveController.anchor_name = detail.getNickname() != null ? detail.getNickname() : "";

                    anchor_id = detail.getAnchor_id() != null ? detail.getAnchor_id() : "";
                    is_subscirbe = detail.getSubscribe();

                    // State 0 shows "+ 关注" on the main color with horizontal padding 15; any other
                    // value shows "√ 已关注" on gray with padding 10.
                    btnFinishLiveAnchorSubscribe.setText(is_subscirbe == 0 ? "+ 关注" : "√ 已关注");
                    btnFinishLiveAnchorSubscribe.setBackground(is_subscirbe == 0 ?
                            SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnFinishLiveAnchorSubscribe, new int[]{15, 5, 15, 5})
                            : SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnFinishLiveAnchorSubscribe, new int[]{10, 5, 10, 5}));


                }


            }
        });
    }

    /**
     * Requests one product page. Page 1 replaces the list; later pages are appended and close the
     * footer. For example, a load-more from page 2 requests page 3, and a failure sets page back
     * to 2.
     */
    private void getPro(int nextpage) {
        controller.getLiveLinkPro(live_id, nextpage, new IServiece.ILivePro() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                // A failed first page leaves page at 1 and leaves the footer alone.
                if (nextpage != 1) {
                    page = nextpage - 1;
                    smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(LivePro pro) {

                if (nextpage == 1) {
                    productList.clear();
                } else {
                    smartRefresh.finishLoadMore();
                }
                // A null or empty page hides the goods header and divider, and hasNextPage keeps
                // its previous value.
                if (pro != null && pro.getProducts() != null && pro.getProducts().size() > 0) {
                    productList.addAll(pro.getProducts());
                    listProRvAdap.setList2(productList);
                    // Paging continues only while the server's next_page value equals the string
                    // "1".
                    hasNextPage = pro.getNext_page().equals("1");

                    ll_goods.setVisibility(View.VISIBLE);
                    view_goods.setVisibility(View.VISIBLE);

                } else {
                    ll_goods.setVisibility(View.GONE);
                    view_goods.setVisibility(View.GONE);
                }
                //有下一页时才允许加载更多
                smartRefresh.setEnableLoadMore(hasNextPage);
            }
        });

    }

    /**
     * Called when the purchase-info request started in showShopping fails.
     */
    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }


    /**
     * Receives the purchase info for a tapped product and opens the purchase dialog. On success it
     * shows a toast and posts the "ShoppingCartActivity" event.
     */
    @Override
    public void showCartView(String live_id, final BuyProductVo vo) {
        hideProgressDialog();
        conponmentUtils.alertBuyButton(false, true, live_id, "", vo, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    /**
     * Lets the controller show or hide the progress dialog around its request.
     */
    @Override
    public void start(boolean start) {
        if (start) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Both back buttons close the screen, and back3 also posts "gohome". back2 opens the anchor's
     * home page, and the subscribe button toggles following.
     */
    @OnClick({R.id.btn_finish_live_back, R.id.btn_finish_live_back2, R.id.btn_finish_live_back3, R.id.btn_finish_live_anchor_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish_live_back:
                finish();
                break;
            case R.id.btn_finish_live_back3:
                finish();
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_finish_live_back2:
                //进主播个人界面
                if (anchor_id != null) {
                    // The route path and the "uid" key must match the target screen's ARouter
                    // registration.
                    ARouter.getInstance().build("/app/zcuserhomeactivity").withString("uid", anchor_id).navigation();
                }

                break;
            case R.id.btn_finish_live_anchor_subscribe:
                subscribe();
                break;
        }
    }

    /**
     * Sends the opposite of the current state, 1 to follow when is_subscirbe is 0 and otherwise 0.
     * On success it updates the button and then flips the state.
     */
    private void subscribe() {
        showProgressDialog();
        controller.subAnchor(live_id, anchor_id, is_subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();

                // Runs before the flip, so it tests the old value: 0 now shows "√ 已关注" on gray.
                btnFinishLiveAnchorSubscribe.setText(is_subscirbe == 0 ? "√ 已关注" : "+ 关注");
                btnFinishLiveAnchorSubscribe.setBackground(is_subscirbe == 0 ?
                        SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnFinishLiveAnchorSubscribe, new int[]{10, 5, 10, 5})
                        : SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnFinishLiveAnchorSubscribe, new int[]{15, 5, 15, 5})
                );
                // Any nonzero value becomes 0, and 0 becomes 1.
                is_subscirbe = is_subscirbe == 0 ? 1 : 0;
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }

    /**
     * Removes every run from '<' to the next '>', e.g. "<b>Hi</b> there" becomes "Hi there";
     * entities such as "&amp;" are left as they are. Any exception, such as the
     * NullPointerException Pattern.matcher throws for null, returns "".
     */
    public static String deleteHtml(String s) {
        try {
            Pattern h = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m = h.matcher(s);
            s = m.replaceAll("");
        } catch (Exception e) {
            s = "";
        }
        return s;
    }

}
