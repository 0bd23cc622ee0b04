/*
 * Shows the booking page for a live broadcast that may not have started yet. The page loads the
 * live details, booking state and linked products, and lets the user book, enter the room, follow
 * or unfollow the anchor, share, open the anchor's home page and add products to the cart. live_id
 * is read from the intent in initGui, before initData starts the three requests that use it.
 * isLiveStart decides what the main button does; getLiveInfo and each countdown tick set it. page
 * and hasNextPage drive the load-more footer.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.quaviren.dldp.utils.TimeCountdown;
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
 * Implements IShowShoppingView so that PublicController.getBuyProductMsg can hand its result back
 * through showCartView, or through onFailure and start.
 */
public class LiveBookActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    @BindView(R.id.iv_book_live_cover)
    ImageView ivBookLiveCover;
    @BindView(R.id.btn_book_back)
    ImageView btnBookBack;
    @BindView(R.id.btn_book_share)
    LinearLayout btnBookShare;
    @BindView(R.id.ll_book_countdown)
    LinearLayout llBookCountdown;
    @BindView(R.id.tv_book_countdown_day)
    TextView tvBookCountdownDay;
    @BindView(R.id.tv_book_countdown_hour)
    TextView tvBookCountdownHour;
    @BindView(R.id.tv_book_countdown_minute)
    TextView tvBookCountdownMinute;
    @BindView(R.id.tv_book_countdown_second)
    TextView tvBookCountdownSecond;
    @BindView(R.id.btn_book)
    TextView btnBook;
    @BindView(R.id.tv_book_live_title)
    TextView tvBookLiveTitle;
    @BindView(R.id.tv_book_live_intro)
    TextView tvBookLiveIntro;
    @BindView(R.id.iv_book_anchor_avator)
    CircularImage ivBookAnchorAvator;
    @BindView(R.id.tv_book_anchor_name)
    TextView tvBookAnchorName;
    @BindView(R.id.tv_book_anchor_intro)
    TextView tvBookAnchorIntro;
    @BindView(R.id.btn_book_anchor_subscribe)
    TextView btnBookAnchorSubscribe;
    @BindView(R.id.rv_live_book_list)
    RecyclerView rvBookLivePro;
    private String live_id;//直播id
    private LiveController controller;//直播
    private LiveListProRvAdap listProRvAdap;//商品
    private List<ProductListBean> productList;//商品
    private PublicController publicController;
    private ConponmentUtils conponmentUtils;
    /**
     * Starts as an empty string so subscribe can send it even before the details arrive; getDetail
     * overwrites it with the anchor uid, or "" when that is null.
     */
    private String anchor_id = "";//主播uid
    private int is_subscirbe = 0;//是否关注
    private boolean isLiveStart;//直播是否开始
    private CountDownTimer countDownTimer;//开播倒计时，关闭页面时取消
    /**
     * Number of the last product page requested; it starts at 1, load-more advances it and getPro
     * rolls it back on failure.
     */
    private int page = 1;
    /**
     * Taken from the server's next_page flag in getPro; it enables the load-more footer and
     * decides whether a pull asks for another page.
     */
    private boolean hasNextPage = false;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.view_goods)
    View view_goods;
    @BindView(R.id.btn_anchor)
    TextView btn_anchor;
    @BindView(R.id.view_book_live_cover_bg)
    View view_book_live_cover_bg;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_book;
    }

    @Override
    protected void initGui() {
        rvBookLivePro.setNestedScrollingEnabled(false);
        // Styles the anchor button with the main colour and a corner value of 60, the same style
        // used for the main button once the live starts.
        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btn_anchor, new int[]{0, 0, 0, 0});
        btn_anchor.setEnabled(true);
        // Every request on this page is keyed by this extra, so it must be read here, before
        // initData runs.
        live_id = getIntent().getStringExtra("live_id");
        rvBookLivePro.setNestedScrollingEnabled(false);
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        productList = new ArrayList<>();
        // The adapter is given the same list instance that getPro later clears and appends to, and
        // setList2 refreshes it with that list.
        listProRvAdap = new LiveListProRvAdap(productList, activity, 2);
        rvBookLivePro.setLayoutManager(new GridLayoutManager(activity, 2));
        rvBookLivePro.setAdapter(listProRvAdap);

        // Pull-down refresh is off; only the footer's load-more is used, which loads the next page
        // of products.
        smartRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
    }

    @Override
    protected void initAction() {
        if (listProRvAdap != null) {
            listProRvAdap.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
                @Override
                public void showShopping(View view, int position) {
                    //加入购物车
                    if (productList != null && productList.size() > 0)
                        publicController.getBuyProductMsg("", productList.get(position).getProduct_id(), LiveBookActivity.this);
                }

                @Override
                public void goProDetail(View view, int position) {
                    //跳转至商品详情
                    if (productList != null && productList.size() > 0)
                        display.goProDetail(productList.get(position).getProduct_id(), productList.get(position).getName(), "");
                }

                @Override
                public void goLiveVideo(View view, int position) {
                }
            });
        }

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                if (hasNextPage) {
                    // The page counter advances before the request and is rolled back if it
                    // fails, so the next attempt asks for the same page again.
                    getPro(++page);
                } else {
                    // Reached when the last response said there is no next page; finishLoadMore
                    // stops the footer's loading state, since no request will do it.
                    ToastTools.showShort("没有更多了");
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The three requests are started one after another, and each callback fills only its own
        // part of the screen.
        getDetail();//直播详情
        getLiveInfo();//直播详情
        getPro(page);//获取直播关联商品
    }

    /**
     * 直播详情
     */
    private void getDetail() {
        // The dialog opened here is hidden by this request's callbacks, and also by getLiveInfo's
        // failure callback.
        showProgressDialog();
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> float_products, List<ProductListBean> link_products, List<LiveDraw> lotterys) {
                hideProgressDialog();
                if (liveDetail != null) {//直播信息
                    // anchorId feeds only the anchor home-page button; anchor_id, set a few lines
                    // below, is the one sent by subscribe.
                    anchorId = liveDetail.getAnchor_id();
                    Glide.with(activity).load(liveDetail.getCover_img())//直播封面
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new BlurTransformation(LiveBookActivity.this))//背景模糊
                            .into(ivBookLiveCover);//直播间封面
                    tvBookLiveTitle.setText(liveDetail.getTitle() != null ? liveDetail.getTitle() : "");//直播间标题
                    tvBookLiveIntro.setText(liveDetail.getDescription() != null ? liveDetail.getDescription() : "");//直播简介
                    // The line count is only known after layout, so it is read in a global layout
                    // listener. The listener removes itself after its first call, so the check
                    // runs once.
                    tvBookLiveIntro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Log.e("tvBookLiveIntro", "行数" + tvBookLiveIntro.getLineCount());
                            // An intro longer than three lines sets the blurred cover and its
                            // background view to 555dp, converted to pixels, so both stay the same
                            // height.
                            if (tvBookLiveIntro.getLineCount() > 3) {
                                SizeUtil.setHeight4(SizeUtil.dip2px(activity, 555f), ivBookLiveCover);
                                SizeUtil.setHeight4(SizeUtil.dip2px(activity, 555f), view_book_live_cover_bg);
                            }

                            tvBookLiveIntro.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    Glide.with(activity).load(liveDetail.getAvatar())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(ivBookAnchorAvator);//主播头像
                    tvBookAnchorName.setText(liveDetail.getNickname() != null ? liveDetail.getNickname() : "");//主播名称
                    tvBookAnchorIntro.setText(deleteHtml(liveDetail.getAnchorintro() != null ? liveDetail.getAnchorintro() : ""));//主播简介
                    // These are static fields on LiveController, so the cover, avatar and name
                    // stay available to other code after this page closes. Null values become
                    // empty strings.
                    LiveController.cover_img = liveDetail.getCover_img() != null ? liveDetail.getCover_img() : "";
                    LiveController.anchor_icon = liveDetail.getAvatar() != null ? liveDetail.getAvatar() : "";
                    LiveController.anchor_name = liveDetail.getNickname() != null ? liveDetail.getNickname() : "";
                    anchor_id = liveDetail.getAnchor_id() != null ? liveDetail.getAnchor_id() : "";//主播uid
                    is_subscirbe = liveDetail.getSubscribe();//是否关注
                    // Subscribe value 0 means not following: the button shows "+ 关注" on the main
                    // colour with padding 15,5,15,5. Any other value shows the grey "√ 已关注" with
                    // padding 10,5,10,5.
                    btnBookAnchorSubscribe.setText(is_subscirbe == 0 ? "+ 关注" : "√ 已关注");
                    btnBookAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnBookAnchorSubscribe, new int[]{15, 5, 15, 5})
                            : SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnBookAnchorSubscribe, new int[]{10, 5, 10, 5}));
                    // A missing start time falls back to the fixed date-time string shown, so the
                    // countdown helper never gets null. The returned timer is kept so onDestroy
                    // can cancel it.
                    countDownTimer = TimeCountdown.getLivedown(liveDetail.getStart_time() != null ? liveDetail.getStart_time() : "1970-01-01 08:00:00", new TimeCountdown.ILiveCount() {
                        @Override
                        public void getCountDown(String d, String h, String m, String s) {
                            tvBookCountdownHour.setText(h);
                            tvBookCountdownMinute.setText(m);
                            tvBookCountdownSecond.setText(s);
                            // All four parts equal to "0" means the countdown has run out. The
                            // countdown row is then hidden, and the main button turns into an
                            // enabled "进入直播间" with isLiveStart true, so a click opens the live
                            // room.
                            if (d.equals("0") && h.equals("0") && m.equals("0") && s.equals("0")) {
                                llBookCountdown.setVisibility(View.GONE);
                                SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnBook, new int[]{0, 0, 0, 0});
                                btnBook.setText("进入直播间");
                                btnBook.setEnabled(true);
                                isLiveStart = true;
                            } else {
                                // While time remains, every tick sets isLiveStart back to false
                                // and shows the countdown row.
                                isLiveStart = false;
                                llBookCountdown.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    //直播详情
    private void getLiveInfo() {
        controller.getLiveInfo(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String msg) {
                // This request never shows the dialog itself; it hides the one getDetail opened.
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> float_products, List<ProductListBean> link_products, List<LiveDraw> lotterys) {
                if (liveDetail != null) {
                    String startTime = liveDetail.getStart_time();//开始时间
                    // Both values are in seconds: the current time is divided by 1000, and
                    // start_time is parsed as a decimal count of seconds. For example, a start 600
                    // seconds ahead gives aLong > now, which shows the countdown and the booking
                    // button.
                    long now = System.currentTimeMillis() / 1000;
                    long aLong = Long.parseLong(startTime);
                    if (aLong > now) {
                        llBookCountdown.setVisibility(View.VISIBLE);
                        // An is_preparetips value of 0 means not yet booked, which gives an
                        // enabled "点击预约" on the main colour. Any other value gives a grey,
                        // disabled "已预约".
                        SizeUtil.getRoundDrawable(liveDetail.getIs_preparetips() == 0 ? Constant.getMaincolor() : Color.parseColor("#c3c3c3"), 60, btnBook, new int[]{0, 0, 0, 0});
                        btnBook.setText(liveDetail.getIs_preparetips() == 0 ? "点击预约" : "已预约");
                        btnBook.setEnabled(liveDetail.getIs_preparetips() == 0);
                        isLiveStart = false;
                    } else {
                        // A start time at or before now means the live is on: the button enters
                        // the room instead of booking.
                        llBookCountdown.setVisibility(View.GONE);
                        isLiveStart = true;
                        SizeUtil.getRoundDrawable(Constant.getMaincolor(), 60, btnBook, new int[]{0, 0, 0, 0});
                        btnBook.setText("进入直播间");
                        btnBook.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * 获取直播商品
     */
    private void getPro(int page) {
        controller.getLiveLinkPro(live_id, page, new IServiece.ILivePro() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
                // The page parameter shadows the field, so the rollback is written to
                // LiveBookActivity.this.page. For example, a failed request for page 3 resets the
                // field to 2, while a failed first page leaves it at 1.
                if (page != 1) {
                    LiveBookActivity.this.page = page - 1;
                }
                smartRefresh.finishLoadMore();
            }

            @Override
            public void onSuccess(LivePro livePro) {
                // The first page replaces the list; later pages append to it and end the footer's
                // loading state.
                if (page == 1) {//第一次加载
                    productList.clear();
                } else {//上拉加载
                    smartRefresh.finishLoadMore();
                }
                // Any page with no products hides the goods header and its divider.
                if (livePro != null && livePro.getProducts() != null && livePro.getProducts().size() > 0) {//商品列表
                    productList.addAll(livePro.getProducts());
                    listProRvAdap.setList2(productList);
                    // Only the string "1" counts as having another page.
                    hasNextPage = livePro.getNext_page().equals("1");//是否还有数据
                    ll_goods.setVisibility(View.VISIBLE);
                    view_goods.setVisibility(View.VISIBLE);
                } else {
                    ll_goods.setVisibility(View.GONE);
                    view_goods.setVisibility(View.GONE);
                }
                // The footer is turned on or off to match the latest hasNextPage, so the footer
                // only loads more while the server reports further pages.
                smartRefresh.setEnableLoadMore(hasNextPage);
            }
        });
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String p_id, BuyProductVo data) {
        hideProgressDialog();
        conponmentUtils.alertBuyButton(false, true, p_id, "", data, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartBtn() {//展示加入购物车
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks, which would otherwise keep writing to this page's views
        // after it is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void start(boolean isShowProgress) {
        if (isShowProgress) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Starts as an empty string and is replaced in getDetail by the raw anchor id, which may be
     * null.
     */
    String anchorId = "";

    @OnClick({R.id.btn_book_back, R.id.btn_book_share, R.id.btn_book, R.id.btn_book_anchor_subscribe, R.id.btn_anchor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_anchor:
                // Without an anchor id the click does nothing; otherwise it routes to the user
                // home page, passing the id as "uid".
                if (anchorId != null) {
                    ARouter.getInstance().build("/app/zcuserhomeactivity").withString("uid", anchorId).navigation();
                }
                break;
            case R.id.btn_book_back:
                finish();
                break;
            case R.id.btn_book_share:
                // Sharing only needs the live id; display builds the share itself.
                display.shareLive(live_id);//分享直播间
                break;
            case R.id.btn_book_anchor_subscribe:
                subscribe();//取消或者关注
                break;
            case R.id.btn_book:
                // The book request is sent only while isLiveStart is false; otherwise the button
                // reads "进入直播间" and opens the live room.
                if (!isLiveStart)//直播尚未开始
                    bookLive();//预约直播
                else
                    display.goLiveWatch(live_id, "");
                break;
        }
    }

    /**
     * 预约直播
     */
    private void bookLive() {
        showProgressDialog();
        controller.bookLive(live_id, new IServiece.IString() {
            @Override
            public void success(String msg) {
                hideProgressDialog();
                SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 60, btnBook, new int[]{0, 0, 0, 0});
                btnBook.setText("已预约");
                btnBook.setEnabled(false);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                btnBook.setEnabled(true);
            }
        });
    }

    /**
     * 取消关注或者添加关注
     */
    private void subscribe() {
        showProgressDialog();
        // Sends the state wanted after the click: 1 to follow when is_subscirbe is 0, and 0 to
        // unfollow otherwise.
        controller.subAnchor(live_id, anchor_id, is_subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                // The label and background are chosen from the value before the toggle. For
                // example, from 0 the button becomes the grey "√ 已关注" and is_subscirbe then flips
                // to 1, so the next click sends 0.
                btnBookAnchorSubscribe.setText(is_subscirbe == 0 ? "√ 已关注" : "+ 关注");//未关注：+关注   已关注：√已关注
                btnBookAnchorSubscribe.setBackground(is_subscirbe == 0 ? SizeUtil.getRoundDrawable(Color.parseColor("#c3c3c3"), 5, btnBookAnchorSubscribe, new int[]{10, 5, 10, 5})
                        : SizeUtil.getRoundDrawable(Constant.getMaincolor(), 5, btnBookAnchorSubscribe, new int[]{15, 5, 15, 5}));
                is_subscirbe = is_subscirbe == 0 ? 1 : 0;//是否关注
            }

            @Override
            public void faied(String msg) {
                // On failure only a toast is shown; the button and is_subscirbe keep their old
                // state.
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }

    /**
     * 去除网页中html标签函数
     **/
    public static String deleteHtml(String info) {
        // This pattern removes anything between '<' and the next '>', matching case-insensitively.
        // For example, "<b>Hi</b>" becomes "Hi". Entities such as "&amp;" are left unchanged.
        String htmlReg = "<[^>]+>";
        // Any exception from compiling or matching, such as a null input making matcher() throw,
        // is swallowed, and the method returns an empty string.
        try {
            Pattern pattern = Pattern.compile(htmlReg, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(info);
            return matcher.replaceAll("");
        } catch (Exception e) {
        }
        return "";
    }
}
