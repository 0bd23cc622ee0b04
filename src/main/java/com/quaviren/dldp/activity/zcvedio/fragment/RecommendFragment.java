/*
 * Shows a full-screen feed of short video posts that the user swipes through one page at a time.
 * getVideoSocirty fills mDatas from the server, and the ViewPagerLayoutManager reports page
 * changes. playCurVideo then binds the settled page's buttons, overlays and player, and reaching
 * the last page fetches another batch anchored at that item's id. A single comment sheet outside
 * the list serves whichever post was bound last: it loads that post's first 10 comments and puts
 * any comment the user sends at the top. Goods taps fetch purchase data, open a cart dialog and
 * post the choice back, and most actions first check the static Constant.ticket, opening login and
 * finishing the host activity when it is empty.
 */
package com.quaviren.dldp.activity.zcvedio.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.activity.zcvedio.ZcVedioActivity;
import com.quaviren.dldp.activity.zcvedio.adapter.VideoAdapter;
import com.quaviren.dldp.activity.zcvedio.adapter.ZcVedioSpAdapter;
import com.quaviren.dldp.activity.zcvedio.fragment.utils.OnVideoControllerListener;
import com.quaviren.dldp.activity.zcvedio.view.ControllerView;
import com.quaviren.dldp.activity.zcvedio.view.CustomStandardGSYVideoPlayer;
import com.quaviren.dldp.activity.zcvedio.view.LikeView;
import com.quaviren.dldp.activity.zcvedio.view.viewpagerlayoutmanager.OnViewPagerListener;
import com.quaviren.dldp.activity.zcvedio.view.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quaviren.dldp.adapter.ZcCommentAdapter;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.entity.AddCommentBean;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CommentLikeBean;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.society.SocietyCommentBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.AlertDialogShopping;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment hosts both the paged feed (recyclerview inside refreshlayout) and one comment sheet
 * (ll_comment with rcvComment and the input row cl_comment) laid over it; the sheet is shared by
 * all feed items and is refilled for whichever post was bound last.
 */
public class RecommendFragment extends BaseFragment2 {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.view_dismiss)
    View view_dismiss;
    @BindView(R.id.bt_pinglun)
    Button bt_pinglun;
    @BindView(R.id.et_detail_comment)
    CustomEdittext et_detail_comment;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.iv_detail_comment_pic)
    CircularImage iv_detail_comment_pic;
    @BindView(R.id.cl_comment)
    ConstraintLayout cl_comment;

    /**
     * Built in initView over the mDatas list itself, so each change to mDatas must be followed by
     * an adapter notify call before the pages update.
     */
    private VideoAdapter adapter;
    /**
     * Points at the player inside the item most recently bound by playCurVideo; the lifecycle
     * callbacks pause, resume and release only this one, and it stays null until the first bind.
     */
    private CustomStandardGSYVideoPlayer standardgsyvideoplayer;
    /**
     * Delivers onInitComplete, onPageRelease and onPageSelected, and resolves a position to its
     * item view for playCurVideo; findViewByPosition gives null for an item that is not laid out.
     */
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Index of the bound item, -1 when none; playCurVideo skips a call with this same index, so a
     * reload resets it to -1 when it must force a rebind.
     */
    private int curPlayPos = -1;
    /**
     * Feed items in page order; a reload clears it and a paging request appends to it.
     */
    private List<VedioSocietyBean.InfoBean> mDatas = new ArrayList<>();
    /**
     * Item bound by the latest playCurVideo call; the click lambdas and the comment send button
     * read this field at click time, not at the time they were attached.
     */
    private VedioSocietyBean.InfoBean videoBean;
    /**
     * Rows shown by commentAdapter; getCommentList replaces its contents and a sent comment is
     * inserted at index 0.
     */
    private List<SocietyCommentBean.ListBean> listComment = new ArrayList<>();
    /**
     * The footer is inflated once in initCommentList. getCommentList attaches it only when a full
     * page of 10 comments arrives, and tapping it opens the full comment screen.
     */
    private View footView;
    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the fragment;
     * showDialogLeft uses it for its 800 ms delay.
     */
    private Handler mHandle = new Handler();
    /**
     * Post id sent with each feed request: empty at first, then the id passed in by the host
     * activity, the id of a lone returned item, or the id of the last item before paging on.
     */
    private String vedioId = "";
    /**
     * Last full feed response; its iscomment flag decides whether the comment input row is shown.
     */
    private VedioSocietyBean vedioSocietyBean;
    /**
     * False while a feed request is in flight, so that reaching the last page again does not start
     * a second request; both callbacks set it back to true.
     */
    private boolean canNext = true;
    private ConstraintLayout cl_inlive;
    /**
     * so_id and comment_total are copied from the bound item so the comment footer can open the
     * full list for that post.
     */
    private String so_id;
    private String comment_total;
    /**
     * Created on the first QR code request and reused after that.
     */
    private NewGuideController newGuideController;
    private ImageView ivCurCover;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_recommend;
    }

    /**
     * The adapter is attached before the layout manager and the first load so the response's
     * notify calls reach it. setUpPlayer sets the player options before any item starts, and
     * initCommentList wires the comment sheet, which lives outside the list.
     */
    @Override
    public void initView() {
        adapter = new VideoAdapter(getActivity(), mDatas);
        recyclerView.setAdapter(adapter);
        setViewPagerLayoutManager();
        setRefreshEvent();
        initData();
        setUpPlayer();
        initCommentList();
    }

    /**
     * VideoOptionModel entries go to the GSYVideoManager singleton, so they apply to the players
     * it drives rather than to one view; setOptionModelList is given a list holding just this
     * entry.
     */
    private void setUpPlayer() {
        //开启精确拖动
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);
        //设置显示类型
        GSYVideoType.setShowType(0);
    }

    /**
     * Both controllers are created in initData; the feed request and every like, follow and
     * comment call go through them, so they must exist before the first load.
     */
    private PublicController mPublicController;
    private ProductController productController;


    /**
     * Runs once from initView. It restores login if needed, creates the controllers, takes the
     * starting post id from the host and starts the first feed load.
     */
    private void initData() {
        // When the video screen is the app's home and no earlier screen has filled Constant.ticket,
        // the login state is restored from the stored ticket.
        if (Constant.homeIsZcVedio && (Constant.ticket == null || Constant.ticket.isEmpty())) {
            Constant.ticket = SharedPreferenceUtil.getInfoFromShared("ticket");
            if (!(Constant.ticket == null) && !Constant.ticket.isEmpty()) {
                Constant.isLogin = true;
            }
        }
        mPublicController = new PublicController();
        productController = new ProductController();

        // The host must be a ZcVedioActivity or the cast throws ClassCastException; a null mZcId
        // leaves vedioId empty, so the first request carries no anchor id.
        ZcVedioActivity activity = (ZcVedioActivity) getActivity();
        String mZcId = activity.mZcId;
        if (mZcId != null)
            vedioId = mZcId;

        getVideoSocirty("");
    }

    /**
     * An empty opt reloads the feed from scratch and replays the previously bound index; any other
     * opt (this file passes "up") appends the response after mDatas. The spinner and canNext are
     * set first and restored in both callbacks, even when handling the response throws.
     */
    final void getVideoSocirty(String opt) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(true);
        canNext = false;
        mPublicController.getVideoSociety(opt, vedioId, new IServiece.IVideoSociety() {
            @Override
            public void onSuccess(VedioSocietyBean vedioSocietyBean) {
                try {
                    RecommendFragment.this.vedioSocietyBean = vedioSocietyBean;
                    List<VedioSocietyBean.InfoBean> info = vedioSocietyBean.getInfo();
                    // opt.equals means opt must not be null; the calls in this file pass "" or
                    // "up".
                    if (opt.equals("")) {
                        mDatas.clear();
                    }
                    // A response holding exactly one item makes that item the new anchor; with
                    // several items vedioId keeps its earlier value.
                    if (info.size() == 1) {
                        vedioId = info.get(0).getId();
                    }

                    mDatas.addAll(info);
                    if (opt.equals("")) {
                        adapter.notifyDataSetChanged();
                        // Example: item 2 was playing before a pull to refresh. pos becomes 2 and
                        // curPlayPos becomes -1, so playCurVideo does not skip index 2. The call
                        // is posted so the RecyclerView first lays out the new data; if item 2 is
                        // not laid out by then, the call returns without binding.
                        final int pos = curPlayPos;
                        curPlayPos = -1;
                        recyclerView.post(() -> playCurVideo(pos));
                    } else
                        adapter.notifyItemChanged(mDatas.size() - 1);

                    // Fills the avatar beside the comment input from the response's userinfo; a
                    // null userinfo throws here and lands in the catch, after the list has already
                    // been updated.
                    Glide.with(getActivity()).load(vedioSocietyBean.getUserinfo().getAvatar()).into(iv_detail_comment_pic);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (refreshLayout != null)
                        refreshLayout.setRefreshing(false);
                    canNext = true;
                }
            }

            // A network failure leaves mDatas as it was and asks the user to check the connection.
            @Override
            public void onFailure() {
                ToastTools.showShort("请检查您的网络~");
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
                canNext = true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the player of the last bound item is released here.
        if (standardgsyvideoplayer != null)
            standardgsyvideoplayer.release();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (standardgsyvideoplayer != null)
            standardgsyvideoplayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (standardgsyvideoplayer != null)
            standardgsyvideoplayer.onVideoPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * onInitComplete plays index 0 after the first layout. onPageSelected plays the chosen page
     * and, on the last page with no request running, loads the next batch anchored at that item's
     * id.
     */
    private void setViewPagerLayoutManager() {
        viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity());
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                playCurVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // Hides the preview, live and goods overlays stored by the latest playCurVideo,
                // which belong to the item bound last rather than necessarily to position. This
                // keeps a popup from staying open while another page plays, and showDialogLeft
                // needs these views GONE before it will show them again.
                if (tuijian != null)
                    tuijian.setVisibility(View.GONE);
                if (ll_yugao != null)
                    ll_yugao.setVisibility(View.GONE);
                if (cl_inlive != null)
                    cl_inlive.setVisibility(View.GONE);
                if (ivCurCover != null) {
                    ivCurCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                playCurVideo(position);
                // Example: with 5 items, selecting index 4 while canNext is true sets vedioId to
                // item 4's id and requests "up". Selecting index 4 again during that request
                // starts nothing more, because canNext is false.
                if (position == (mDatas.size() - 1) && canNext) {
                    VedioSocietyBean.InfoBean bean = mDatas.get(position);
                    if (bean.getId() != null)
                        vedioId = bean.getId();
                    getVideoSocirty("up");
                }
            }
        });
    }

    /**
     * A pull starts a one-second CountDownTimer whose onTick calls the reload; getVideoSocirty
     * turns the spinner on and off itself, and onFinish does nothing.
     */
    private void setRefreshEvent() {

        refreshLayout.setColorSchemeResources(R.color.color_link);
        refreshLayout.setOnRefreshListener(() -> new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
                getVideoSocirty("");
            }

            @Override
            public void onFinish() {

            }
        }.start());

    }

    /**
     * Binds page position: it looks up the item's views, wires their listeners to the item's data,
     * shows a live preview, live-now card or goods popup, and starts the player. It returns early
     * when position is already bound or its view does not exist yet. curPlayPos is set only at the
     * end, so a skipped call can be retried later with the same index.
     */
    private void playCurVideo(int position) {
        if (position == curPlayPos) return;
        View itemView = viewPagerLayoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        ViewGroup rlContainer = itemView.findViewById(R.id.rl_container);
        LikeView likeView = rlContainer.findViewById(R.id.likeview);
        ControllerView controllerView = rlContainer.findViewById(R.id.controller);
        ImageView iv_focus = rlContainer.findViewById(R.id.iv_focus);//关注
        ImageView iv_like = rlContainer.findViewById(R.id.iv_like);//喜欢
        ImageView iv_goods = rlContainer.findViewById(R.id.iv_goods);//商品
        ImageView iv_share = rlContainer.findViewById(R.id.iv_share);//分享
        TextView tv_sharecount = rlContainer.findViewById(R.id.tv_sharecount);//分享数量
        ImageView iv_comment = rlContainer.findViewById(R.id.iv_comment);//评论
        RelativeLayout rl_like = rlContainer.findViewById(R.id.rl_like);
        TextView tv_likecount = rlContainer.findViewById(R.id.tv_likecount);//点赞数量
        // The field moves to this item's player, so from here on the lifecycle callbacks and
        // release act on it.
        standardgsyvideoplayer = rlContainer.findViewById(R.id.standardgsyvideoplayer);
        View iv_head = rlContainer.findViewById(R.id.iv_head);//头像
        View tv_nickname = rlContainer.findViewById(R.id.tv_nickname);//用户昵称
        // tuijian, ll_yugao and cl_inlive are kept in fields so onPageRelease can hide them when
        // the page is left.
        tuijian = rlContainer.findViewById(R.id.tuijian);
        LinearLayout ll_sp_small = rlContainer.findViewById(R.id.ll_sp_small);//推荐商品
        LinearLayout ll_sp_list = rlContainer.findViewById(R.id.ll_sp_list);//底部商品列表
        View iv_close_controller = rlContainer.findViewById(R.id.iv_close_controller);//底部商品列表
        RecyclerView rcv_sp_list = rlContainer.findViewById(R.id.rcv_sp_list);//底部商品列表
        ll_yugao = rlContainer.findViewById(R.id.ll_yugao);//直播预告
        TextView tv_live_time = rlContainer.findViewById(R.id.tv_live_time);//直播时间
        TextView tv_live_title = rlContainer.findViewById(R.id.tv_live_title);//直播预告标题
        TextView tv_dy = rlContainer.findViewById(R.id.tv_dy);//预告订阅
        cl_inlive = rlContainer.findViewById(R.id.cl_inlive);//直播中
        ImageView iv_icon_inlive = rlContainer.findViewById(R.id.iv_icon_inlive);//直播图片
        TextView tv_watch_num = rlContainer.findViewById(R.id.tv_watch_num);//观看
        TextView tv_inlive_title = rlContainer.findViewById(R.id.tv_inlive_title);//标题
        TextView tv_golive = rlContainer.findViewById(R.id.tv_golive);//去看它的

        // A non-null item view means the adapter holds this position, so the index is within
        // mDatas.
        videoBean = mDatas.get(position);
        so_id = videoBean.getId();
        comment_total = videoBean.getComment_total();

        // Opens the bottom goods list only while it is hidden, and a tap without a ticket goes to
        // login instead; initBottomSpList shows nothing for an empty goods list.
        iv_goods.setOnClickListener(view -> {
            if (goLogin()) return;

            if (ll_sp_list.getVisibility() == View.GONE) {
                initBottomSpList(ll_sp_list, rcv_sp_list, videoBean.getGoods_list());
            }
        });

        iv_close_controller.setOnClickListener(view -> {
            if (ll_sp_list.getVisibility() == View.VISIBLE) {
                Animation dialogAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_bottom_exit);
                ll_sp_list.setAnimation(dialogAnim);
                ll_sp_list.setVisibility(View.GONE);
            }
        });

        iv_share.setOnClickListener(view -> {
            if (goLogin()) return;
            shareToWx(videoBean, (ViewGroup) itemView, tv_sharecount);
        });

        // Loads the first page of comments and opens the sheet. The input row is shown only when
        // the feed response has iscomment "1" and a ticket is present; the ticket check runs last,
        // so it hides the row even when comments are allowed.
        iv_comment.setOnClickListener(view -> {
            getCommentList(videoBean.getId(), videoBean.getComment_total());
            if (vedioSocietyBean != null) {
                if (vedioSocietyBean.getIscomment().equals("1")) {
                    //展示
                    cl_comment.setVisibility(View.VISIBLE);
                } else {
                    //不展示
                    cl_comment.setVisibility(View.GONE);
                }
            }
            if (Constant.ticket==null || Constant.ticket.isEmpty()){
                cl_comment.setVisibility(View.GONE);
            }
        });

        et_detail_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // initActionSend returns null for any action but send, which maps to false so the
                // editor does not consume it; for send it returns true.
                Boolean aBoolean = initActionSend(textView, i, videoBean.getId());
                if (aBoolean != null) return aBoolean;
                return false;
            }
        });

        // With at least one live entry, live_status "0" shows the preview card for the first entry
        // and "1" shows the live-now card, and any other status shows neither. Items without live
        // entries show the goods popup when they carry a non-empty goods id.
        List<VedioSocietyBean.InfoBean.LiveBean> live = videoBean.getLive();

        if (live != null && live.size() > 0) {
            String live_status = videoBean.getLive_status();
            if (live_status.equals("0")) {
                tv_live_time.setText("" + live.get(0).getStart_time());
                tv_live_title.setText("" + live.get(0).getTitle());
                // is_preparetips "1" selects the transparent background and the subscribed label.
                // bookLive sets this flag on the entry after a successful request, so a later bind
                // keeps that state.
                if (live.get(0).getIs_preparetips().equals("1")) {
                    tv_dy.setBackground(getResources().getDrawable(R.drawable.circle30_bg_touming_w));
                    tv_dy.setText("订阅成功");
                } else {
                    tv_dy.setBackground(getResources().getDrawable(R.drawable.circle30_bg_green));
                    tv_dy.setText("立即订阅");
                }

                tv_dy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (goLogin()) return;
                        bookLive(live.get(0).getId(), tv_dy, live.get(0));
                    }
                });
                // showDialogLeft makes the card appear after 800 ms and hides it 15 s after that.
                showDialogLeft(ll_yugao);
            } else if (live_status.equals("1")) {
                Glide.with(getActivity()).load(live.get(0).getCover_img()).into(iv_icon_inlive);
                tv_watch_num.setText(live.get(0).getView_num() + "观看");
                tv_inlive_title.setText("" + live.get(0).getTitle());
                tv_golive.setOnClickListener(view -> {
                    if (goLogin()) return;
                    display.goLiveWatch(live.get(0).getId(), live.get(0).getCover_img());
                });
                showDialogLeft(cl_inlive);
            }
        } else {
            if (videoBean.getGoods_id() != null && !videoBean.getGoods_id().isEmpty()) {
                dealIMProduct(videoBean, tuijian, ll_sp_small);
            }
        }

        //进入个人空间
        String uid = videoBean.getUid() + "";
        // The uid String is built once and captured by both the avatar and nickname listeners,
        // which open the same user home page.
        iv_head.setOnClickListener(view -> {
            if (goLogin()) return;
            inZcHome(uid);
        });
        tv_nickname.setOnClickListener(view -> {
            if (goLogin()) return;
            inZcHome(uid);
        });

        // myself "1" marks the viewer's own post; INVISIBLE hides the follow button while keeping
        // its space in the layout.
        if (!videoBean.getMyself().equals("1")) {
            iv_focus.setVisibility(View.VISIBLE);

        } else {
            iv_focus.setVisibility(View.INVISIBLE);
        }

        iv_focus.setOnClickListener(view -> {
            if (goLogin()) return;
            // Only an item with is_subscribe 0 is followed here; guanzhu sets it to 1 on success,
            // so later taps send nothing.
            if (videoBean.getIs_subscribe() == 0) {
                guanzhu(uid, iv_focus, videoBean);
            }
        });

        rl_like.setOnClickListener(view -> {
            if (goLogin()) return;
            like(videoBean, iv_like, tv_likecount);
        });

        // The listener is set but does nothing.
        likeView.setOnPlayPauseListener(() -> {
        });

        likeShareEvent(controllerView);

        curPlayPos = position;
        // The player starts only after every listener above is in place.
        standardgsyvideoplayer.startPlayLogic();
    }

    /**
     * Returns true when Constant.ticket is null or empty, after opening login and finishing the
     * host activity; callers return at once on true, so no request is sent without a ticket.
     */
    private boolean goLogin() {
        if (Constant.ticket==null || Constant.ticket.isEmpty()){
            display.goLogin();
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * Returns without showing anything for a null or empty goods list. mGoods_list is shared by
     * all items and refilled on each open, and a new adapter is built each time. Tapping an item's
     * button opens the product detail for the entry of mGoods_list at that position.
     */
    private void initBottomSpList(LinearLayout ll_sp_list, RecyclerView rcv_sp_list, List<VedioSocietyBean.InfoBean.GoodsListBean> goodsListBeanList) {
        try {
            if (goodsListBeanList == null || goodsListBeanList.size() == 0) return;
            mGoods_list.clear();
            mGoods_list.addAll(goodsListBeanList);
            zcVedioSpAdapter = new ZcVedioSpAdapter(R.layout.item_zcvedio_sp, mGoods_list);
            rcv_sp_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcv_sp_list.setAdapter(zcVedioSpAdapter);

            // BaseQuickAdapter forwards child clicks only for ids registered here, so the button
            // id must be added for the listener below to fire.
            zcVedioSpAdapter.addChildClickViewIds(R.id.button);
            zcVedioSpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    if (goLogin()) return;
                    if (mGoods_list != null) {
                        VedioSocietyBean.InfoBean.GoodsListBean goodsListBean = mGoods_list.get(position);
                        display.goProDetail(goodsListBean.getProduct_id(), goodsListBean.getName(), "");
                    }
                }
            });


            Animation dialogAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_bottom_enter);
            ll_sp_list.setAnimation(dialogAnim);
            ll_sp_list.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ZcVedioSpAdapter zcVedioSpAdapter;
    private List<VedioSocietyBean.InfoBean.GoodsListBean> mGoods_list = new ArrayList<>();

    /**
     * Sends the opposite of the current liked state (0 gives 1, 1 gives 0). The success branch
     * reads liked before flipping it, so it knows which way the change went, and moves the count
     * text by one. Example: liked 0 with count text "12" shows the filled heart, sets "13" and
     * makes liked 1. The count text must be a plain integer, or parseInt throws
     * NumberFormatException.
     */
    private void like(VedioSocietyBean.InfoBean videoBean, ImageView iv_like, TextView tv_likecount) {
        productController.society_like(videoBean.getLiked() == 0 ? 1 : 0, videoBean.getId(), new IServiece.ISocietyLike() {
            @Override
            public void onSuccess(SocietyLikeBean msg) {
                if (videoBean.getLiked() == 0) {
                    iv_like.setImageDrawable(getResources().getDrawable(R.drawable.product_heart_love));
                    String s = tv_likecount.getText().toString();
                    tv_likecount.setText("" + (Integer.parseInt(s) + 1));
                } else {
                    iv_like.setImageDrawable(getResources().getDrawable(R.drawable.product_heart));
                    String s = tv_likecount.getText().toString();
                    tv_likecount.setText("" + (Integer.parseInt(s) - 1));
                }
                videoBean.setLiked(videoBean.getLiked() == 0 ? 1 : 0);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failure leaves the liked state, the icon and the count untouched.
                hideProgressDialog();
            }
        });
    }

    /**
     * Follows uid through zcSubscribe with the item id and the fixed first argument 1. On success
     * it marks the item subscribed and shows the success icon; a pool thread then waits 800 ms and
     * hands the fade-out to the UI thread. If the fragment is detached by then, getActivity is
     * null and the button is not hidden.
     */
    private void guanzhu(String uid, ImageView iv_focus, VedioSocietyBean.InfoBean videoBean) {

        productController.zcSubscribe(1, videoBean.getId(), uid, new IServiece.ISocietyLike() {

            @Override
            public void onSuccess(SocietyLikeBean msg) {
                videoBean.setIs_subscribe(1);

                iv_focus.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_success));

                ThreadPoolUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(800);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (getActivity() == null)
                            return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Animation holeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dismiss);
                                iv_focus.setAnimation(holeAnim);
                                iv_focus.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
            }

        });
    }

    /**
     * Opens the user home route with the same uid as both the society_id and uid extras.
     */
    private void inZcHome(String uid) {
        ARouter.getInstance().build("/app/zcuserhomeactivity")
                .withString("society_id", uid)
                .withString("uid", uid)
                .navigation();
    }

    /**
     * A view can have only one parent, and addView throws IllegalStateException when it already
     * has one. The player is therefore removed from its current parent before being added at index
     * 0, behind the container's other children.
     */
    private void dettachParentView(ViewGroup rlContainer, CustomStandardGSYVideoPlayer item_video) {
        ViewGroup vg = (ViewGroup) item_video.getParent();
        if (vg != null) {
            vg.removeView(item_video);
        }
        rlContainer.addView(item_video, 0);
    }

    /**
     * All four controller callbacks are empty; like, comment, share and avatar taps are handled by
     * the listeners set directly in playCurVideo.
     */
    private void likeShareEvent(ControllerView controllerView) {
        controllerView.setListener(new OnVideoControllerListener() {
            @Override
            public void onShareClick() {
            }

            @Override
            public void onLikeClick() {
            }

            @Override
            public void onHeadClick() {
            }

            @Override
            public void onCommentClick() {
            }
        });
    }

    /**
     * The two close ids slide the comment sheet out and hide the dimming view behind it. iv_home
     * and iv_back go to the shop home when the video screen is the app home; otherwise they finish
     * the activity, and iv_home first sets MainActivity.preIndex to 0.
     */
    @OnClick({R.id.iv_close_comment, R.id.view_dismiss, R.id.iv_home, R.id.iv_back})
    public void onButterClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_comment:
            case R.id.view_dismiss:
                if (ll_comment != null && ll_comment.getVisibility() == View.VISIBLE) {
                    Animation dialogAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_bottom_exit);
                    ll_comment.setAnimation(dialogAnim);
                    ll_comment.setVisibility(View.GONE);
                    view_dismiss.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_home:
                //返回商城首页
                if (Constant.homeIsZcVedio) {
                    goHome();
                    return;
                }
                MainActivity.preIndex = 0;
                getActivity().finish();
                break;
            case R.id.iv_back:
                if (Constant.homeIsZcVedio) {
                    goHome();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Rebuilds the login state from stored preferences before opening MainActivity, and a missing
     * ticket or store id sends the user to login instead. is_gift falls back to 0 when it was
     * never stored, and the host activity is finished on both paths.
     */
    private void goHome() {
        //返回商城首页
        String vedio_ticket = SharedPreferenceUtil.getInfoFromShared("ticket");
        String vedio_StoreId = SharedPreferenceUtil.getInfoFromShared("store_id");
        int is_gift = SharedPreferenceUtil.getIntFromShared("is_gift", 0);

        if ((vedio_ticket == null || vedio_ticket.isEmpty()) || vedio_StoreId == null) {
            display.goLogin();
            getActivity().finish();
        } else {
            Constant.StoreId=vedio_StoreId;
            Constant.ticket=vedio_ticket;
            Constant.isLogin=true;
            Constant.is_gift=is_gift;
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Fills the goods popup from the item's goods_list: the first good fills the main card and
     * later goods become small thumbnails in ll_sp_small, at most two of them. Example: five goods
     * give the main card from good 0 and thumbnails for goods 1 and 2, and the loop breaks when i
     * reaches 3. Each entry opens the purchase dialog for its product through getBuyProductMsg.
     */
    private void dealIMProduct(VedioSocietyBean.InfoBean imMsgBean, LinearLayout tuijian, LinearLayout ll_sp_small) {
        try {
            // Clearing first keeps thumbnails from earlier binds from piling up in the same item
            // view.
            ll_sp_small.removeAllViews();
            List<VedioSocietyBean.InfoBean.GoodsListBean> goods_list = imMsgBean.getGoods_list();
            // Nothing is shown for a null or empty list, since the popup opens only at the end.
            if (goods_list == null || goods_list.size() == 0) return;
            ImageView iv_icon = tuijian.findViewById(R.id.iv_icon);
            TextView tv_sp_name = tuijian.findViewById(R.id.tv_sp_name);
            TextView tv_sp_price = tuijian.findViewById(R.id.tv_sp_price);
            int i = 0;
            for (VedioSocietyBean.InfoBean.GoodsListBean good : goods_list) {

                if (i == 0) {
                    Glide.with(getActivity()).load("" + good.getImage()).dontAnimate().into(iv_icon);
                    tv_sp_name.setText("" + good.getName());
                    tv_sp_price.setText("¥" + good.getPrice());
                    VedioSocietyBean.InfoBean.GoodsListBean goodsListBean = good;
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (goLogin()) return;
                            getBuyProductMsg(false, "" + goodsListBean.getProduct_id());
                        }
                    });
                    i++;
                } else {
                    // Inflating with a null parent drops the layout attributes on the row's root;
                    // addView then gives the row the LinearLayout's default params.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_tuijiansp, null);
                    ImageView iv_icon_tuijian = inflate.findViewById(R.id.iv_icon_tuijian);
                    TextView tv_price_tuijian = inflate.findViewById(R.id.tv_price_tuijian);
                    Glide.with(getActivity()).load("" + good.getImage()).dontAnimate().into(iv_icon_tuijian);
                    tv_price_tuijian.setText("¥" + good.getPrice());
                    ll_sp_small.addView(inflate);

                    VedioSocietyBean.InfoBean.GoodsListBean goodsListBean = good;
                    iv_icon_tuijian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (goLogin()) return;
                            getBuyProductMsg(false, "" + goodsListBean.getProduct_id());
                        }
                    });

                    i++;
                    if (i >= 3) break;
                }
            }
            showDialogLeft(tuijian);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules the view to appear after 800 ms only when it is GONE, so repeated calls while it
     * shows do nothing, and once shown hidePopGoodsInfo hides it again. The getActivity check
     * drops the task if the fragment was detached meanwhile.
     */
    private void showDialogLeft(View tuijian) {
        if (tuijian.getVisibility() == View.GONE) {

            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null)
                        return;

                    tuijian.setVisibility(View.VISIBLE);
                    hidePopGoodsInfo(tuijian);
                }
            }, 800);

        }
    }

    //15秒后隐藏商品弹窗
    private void hidePopGoodsInfo(final View layLiveGoodsInfo) {
        // Sleeps 15000 ms on a pool thread, because sleeping on the UI thread would freeze it,
        // then sets GONE on the UI thread; a detached fragment skips the hide.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(15000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * 获取商品购买信息
     */
    public void getBuyProductMsg(final boolean addCart, final String pProductId) {
        // Posts product_id with the current Constant.StoreId; the progress dialog shows when the
        // request starts and hides after any parsed response or a network failure.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("product_id", pProductId);
        params.addBodyParameter("store_id", Constant.StoreId);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.BUY_PRODUCT_MSG, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // The body is parsed as JSON only when it contains the err_code text;
                        // otherwise the raw body is shown as a toast.
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject job = new JsonParser().parse(
                                    responseInfo.result).getAsJsonObject();
                            // "0" opens the purchase dialog for the first parsed BuyProductVo.
                            // "10000" and "20000" restart at the register or login screen, chosen
                            // by Constant.newLogin. "30001" carries a store id in err_msg, which
                            // replaces Constant.StoreId before the same request is sent again, and
                            // other codes toast err_msg.
                            switch (job.get("err_code").getAsString()) {
                                case "0":
                                    List<BuyProductVo> dataList = new ResultManager<BuyProductVo>().resolveEntity(
                                            BuyProductVo.class, responseInfo.result, "产品购买信息");
                                    if (dataList != null && dataList.get(0) != null) {
                                        BuyProductVo buyProductVo = dataList.get(0);
                                        alertBuyButton(addCart, buyProductVo);
                                    }

                                    break;
                                case "10000":
                                case "20000":
                                    Intent intent2;
                                    if (Constant.newLogin) {
                                        intent2 = new Intent(MyApplication
                                                .getInstance(), RegisterActivity.class);
                                    } else {
                                        intent2 = new Intent(MyApplication
                                                .getInstance(), LoginActivity.class);
                                    }
                                    // Starting an activity from the application context needs
                                    // FLAG_ACTIVITY_NEW_TASK; FLAG_ACTIVITY_CLEAR_TASK also
                                    // removes the task's existing activities, so back does not
                                    // return to the feed.
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent2);
                                    break;
                                case "30001":
                                    Constant.StoreId = job.get("err_msg").getAsString();
                                    // The retry runs the whole request again, including its own
                                    // progress dialog.
                                    getBuyProductMsg(addCart, pProductId);
                                    break;
                                default:
                                    ToastTools
                                            .showShort(job.get("err_msg").toString());
                                    break;
                            }
                        } else {
                            ToastTools.showShort(
                                    responseInfo.result);
                        }
                        hideProgressDialog();
                    }


                    @Override
                    public void onFailure(HttpException error, String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 展示购物车弹框
     */
    private void alertBuyButton(final boolean addCart, final BuyProductVo buyProductVo) {
        // Products whose special_product_type is "90" open the dialog without the spec selector.
        // The price text joins min and max with a dash, so min 10 and max 20 show "10-20", and the
        // quantity is passed in two argument slots.
        boolean showSpecs = !buyProductVo.getProduct()
                .getSpecial_product_type().equals("90");
        final AlertDialogShopping mDialog = new AlertDialogShopping(
                getActivity(), R.style.MyDialogForBlack, true, showSpecs,
                "加入购物车", buyProductVo.getProduct().getImage(), buyProductVo
                .getProduct().getName(), buyProductVo.getProduct().getMin_price()
                + "-" + buyProductVo.getProduct().getMax_price(), buyProductVo
                .getProduct().getOriginal_price(), buyProductVo.getProduct()
                .getQuantity(), buyProductVo.getProperty_list(), buyProductVo
                .getSku_list(), buyProductVo.getProduct().getQuantity(), buyProductVo.getCustom_field_list(),
                buyProductVo.getProduct().getProduct_id(), "", "");

        mDialog.setOnResultListener(new AlertDialogShopping.OnResultListener() {

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

            // The dialog returns the chosen sku, number and custom fields, which are forwarded
            // with this product's id. addCart is the flag the purchase request started with, and
            // the calls in this fragment pass false.
            @Override
            public void addShoppingCart(String sku_id, String num, List<OpenGroupBuyingCustomFieldListVo> sendData) {
                addOrderMsg(addCart, sku_id, num, buyProductVo.getProduct().getProduct_id(), sendData);
            }
        });
        mDialog.show();
    }

    /**
     * 添加购物车
     */
    public void addOrderMsg(final boolean addCart, String skuId, String num, String pProduct_id,
                            List<OpenGroupBuyingCustomFieldListVo> dataList) {
        // Posts one cart request with store, product, quantity, sku and is_add_cart taken from
        // addCart, plus the custom fields indexed by their list position.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        params.addBodyParameter("product_id", pProduct_id);
        params.addBodyParameter("quantity", num);
        params.addBodyParameter("sku_id", skuId);
        params.addBodyParameter("send_other", "0");
        params.addBodyParameter("is_add_cart", addCart ? "1" : "0");
// 添加自定义字段
        for (int i = 0; i < dataList.size(); i++) {
            // Image fields are sent only when they hold at least one image, with the list
            // serialized by Gson as a JSON array, and other field types send the typed text. A
            // skipped field leaves a gap in the indexes: fields [text, empty image, text] produce
            // custom[0] and custom[2].
            if (dataList.get(i).getField_type().equals("image")) {
                if (dataList.get(i).getImg() != null && dataList.get(i).getImg().size() > 0) {
                    params.addBodyParameter("custom[" + i + "][name]", dataList.get(i).getField_name());
                    params.addBodyParameter("custom[" + i + "][type]", dataList.get(i).getField_type());
                    params.addBodyParameter("custom[" + i + "][value]", new Gson().toJson(dataList.get(i).getImg()));
                }
            } else {
                params.addBodyParameter("custom[" + i + "][name]", dataList.get(i).getField_name());
                params.addBodyParameter("custom[" + i + "][type]", dataList.get(i).getField_type());
                params.addBodyParameter("custom[" + i + "][value]", dataList.get(i).getEditContent());
            }
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        if (responseInfo.result.contains("err_code")) {
                            JsonObject job = new JsonParser().parse(
                                    responseInfo.result).getAsJsonObject();
                            if (job.has("err_code")) {
                                JsonElement err_code = job.get("err_code");
                                // "0" reports success and sends the "ShoppingCartActivity" event
                                // through EventBusUtil. "30001" with err_dom "2" opens
                                // MainActivity at the shop id in err_msg, while err_dom "1"
                                // switches Constant.StoreId to err_msg and resends. "10000" goes
                                // to login and closes the host, and other codes toast err_msg.
                                if (err_code.getAsString().equals("0")) {
                                    ToastTools.showShort("加入购物车成功");
                                    EventBusUtil.sendEvent("ShoppingCartActivity");
                                } else if (err_code.getAsString().equals("30001")) {
                                    if (job.get("err_dom").getAsString().equals("2")) {
                                        //跳转商品所属店铺
                                        Intent intent = new Intent(getActivity(),
                                                MainActivity.class);
                                        intent.putExtra("SHOP_ID", job.get("err_msg").getAsString());
                                        startActivity(intent);
                                    } else if (job.get("err_dom").getAsString().equals("1")) {
                                        Constant.StoreId = job.get("err_msg").getAsString();
                                        addOrderMsg(addCart, skuId, num, pProduct_id, dataList);
                                    }
                                } else if (err_code.getAsString().equals("10000")) {
                                    display.goLogin();
                                    getActivity().finish();
                                } else {
                                    ToastTools.showShort(job.get("err_msg").getAsString());
                                }
                            }
                        }
                        // A body without err_code only hides the progress dialog.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        ToastTools.showShort(msg);
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Shows the share card inside the item view. Its cover is the first file's thumb for
     * society_type "1" and the file path otherwise, and its QR image arrives later through
     * getAppQrCode. An item without files throws at get(0), which the catch prints before the card
     * opens, and the share button renders the card to an image and shares it.
     */
    public void shareToWx(VedioSocietyBean.InfoBean infoBean, ViewGroup rlContainer, TextView tv_sharecount) {
        try {
            ConstraintLayout cl_share_zc = rlContainer.findViewById(R.id.cl_share_zc);//分享
            ImageView iv_share_zc = rlContainer.findViewById(R.id.iv_share_zc);
            TextView tv_title_share_zc = rlContainer.findViewById(R.id.tv_title_share_zc);
            ImageView img_share_zc = rlContainer.findViewById(R.id.img_share_zc);
            TextView tv_bt_share = rlContainer.findViewById(R.id.tv_bt_share);
            ImageView iv_close_share = rlContainer.findViewById(R.id.iv_close_share);

            VedioSocietyBean.InfoBean.FilesBean filesBean = infoBean.getFiles().get(0);
            cl_share_zc.setVisibility(View.VISIBLE);
            // Tints the white round background with the app's main color.
            tv_bt_share.setBackground(DrawableTintUtil
                    .tintDrawable(getResources().getDrawable(R.drawable.circle20_white_bg)
                            , Constant.getMaincolor()));

            String file_path = filesBean.getFile_path();
            String thumb = filesBean.getThumb();

            String coverImg;
            if (infoBean.getSociety_type().equals("1"))
                coverImg = thumb;
            else
                coverImg = file_path;

            Glide.with(this).load(coverImg).into(iv_share_zc);
            tv_title_share_zc.setText("" + infoBean.getTitle());

            getAppQrCode("", infoBean.getId(), "society", "", new OngetAppQrCode() {
                @Override
                void onGet(String url) {

                    RequestBuilder<Drawable> listener = Glide.with(getActivity()).load(url).dontAnimate()
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.circle_black_filling_bg);
                    listener.into(img_share_zc);
                }
            });

            iv_close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cl_share_zc.setVisibility(View.GONE);
                }
            });

            tv_bt_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharePic(cl_share_zc, infoBean, tv_sharecount);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the app link for the given scene id and type, sending
     * Constant.CODE_SHOPKEEPER_DETAIL as the first argument. A null result is dropped and a
     * failure is shown as a toast.
     */
    private void getAppQrCode(String scene, String scene_id, String scene_type, String product_id, OngetAppQrCode ongetAppQrCode) {
        if (newGuideController == null) newGuideController = new NewGuideController();
        newGuideController.getAppUrl(Constant.CODE_SHOPKEEPER_DETAIL, scene_id, scene_type, product_id, new IServiece.IString() {
            @Override
            public void success(String msg) {
                if (msg != null)
                    ongetAppQrCode.onGet(msg);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Receives the QR image url; the abstract method is package-private, so a subclass must live
     * in this package, as the anonymous one in shareToWx does.
     */
    public static abstract class OngetAppQrCode {
        abstract void onGet(String url);
    }

    /**
     * Draws the card at its current size into a new bitmap and hands it to PlatformUtil for
     * sharing, then reports the share to the server and, on success, adds one to the visible share
     * count. The card needs a non-zero width and height, since createBitmap throws
     * IllegalArgumentException otherwise; ARGB_4444 stores each pixel in 2 bytes.
     */
    private void sharePic(ConstraintLayout cl_share_zc, VedioSocietyBean.InfoBean infoBean, TextView tv_sharecount) {
        int width = cl_share_zc.getWidth();
        int height = cl_share_zc.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        cl_share_zc.draw(c);
        PlatformUtil.sharePicWechat(getActivity(), bitmap);

        mPublicController.share_callback(infoBean.getId(), new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                // The count text must parse as an integer; a parse failure is caught and the count
                // stays as shown.
                try {
                    String s = tv_sharecount.getText().toString();
                    tv_sharecount.setText("" + (Integer.parseInt(s)+1));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * Wires the comment sheet once, apart from any feed item. The send button posts the input text
     * for videoBean and, on success, inserts the returned comment at the top. The footer opens the
     * full comment screen for so_id, and a tap on a comment's like icon toggles that like on the
     * server and shows the returned state and count.
     */
    public void initCommentList() {
        bt_pinglun.setBackground(DrawableTintUtil
                .tintDrawable(getResources().getDrawable(R.drawable.circle20_white_bg)
                        , Constant.getMaincolor()));

        bt_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until a feed item has been bound.
                if (videoBean == null) return;
                String s = et_detail_comment.getText().toString();
                showProgressDialog();
                productController.add_comment(videoBean.getId(), s, new IServiece.IAddComment() {
                    @Override
                    public void onSuccess(AddCommentBean msg) {
                        try {
                            if (commentAdapter != null) {
                                AddCommentBean.ErrMsgBean errMsgBean = msg.getErr_msg().get(0);
                                if (msg.getErr_msg().size() != 0) {
                                    // The new row is built from the first returned entry, with
                                    // ismylike parsed from its text; a non-numeric value throws
                                    // into the catch, leaving the list unchanged and the input
                                    // text in place.
                                    SocietyCommentBean.ListBean item = new SocietyCommentBean.ListBean();

                                    item.setNickname("" + errMsgBean.getNickname());
                                    item.setContent("" + errMsgBean.getContent());
                                    item.setAddtime("" + errMsgBean.getAddtime());
                                    item.setLikenum("" + errMsgBean.getLikenum());
                                    item.setIsmylike(Integer.parseInt(errMsgBean.getIsmylike()));
                                    listComment.add(0, item);
                                    commentAdapter.notifyDataSetChanged();
                                }
                            }
                            // Runs after the insert, and also when commentAdapter is null; a throw
                            // above skips it.
                            et_detail_comment.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        hideProgressDialog();
                    }
                });
            }
        });

        commentAdapter = new ZcCommentAdapter(R.layout.item_post_comment, listComment);
        rcvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvComment.setAdapter(commentAdapter);

        footView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_comment, null);

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values come from the bound item, so before the first bind the tap does
                // nothing.
                if (so_id != null && comment_total != null)
                    ARouter.getInstance().build("/app/commentactivity")
                            .withString("society_id", so_id)
                            .withString("comment_total", comment_total)
                            .navigation();
            }
        });

        // Registers the like icon so BaseQuickAdapter forwards its clicks to the listener below.
        commentAdapter.addChildClickViewIds(R.id.iv_zc_item_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    SocietyCommentBean.ListBean listBean = listComment.get(position);
                    if (view.getId() == R.id.iv_zc_item_like) {

                        if (goLogin()) return;

                        showProgressDialog();
                        productController.commentLike(listBean.getSociety_id(), listBean.getId(),
                                new IServiece.ICommentLike() {
                                    @Override
                                    public void onSuccess(CommentLikeBean msg) {
                                        try {
                                            CommentLikeBean.ErrMsgBean err_msg = msg.getErr_msg();
                                            // The server's islike and likenum replace the local
                                            // values, and the whole list is redrawn after setData.
                                            listBean.setIsmylike(err_msg.getIslike());
                                            listBean.setLikenum(err_msg.getLikenum()+"");
                                            commentAdapter.setData(position, listBean);
                                            commentAdapter.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            hideProgressDialog();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        hideProgressDialog();
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private ZcCommentAdapter commentAdapter;

    /**
     * Requests page 1 with 10 comments for the post and refills listComment. A page of 10 or more
     * keeps the first 10 and attaches the footer; fewer keep all of them and swap in an empty View
     * as footer; none shows the empty layout. Example: 12 returned keep 10 with the footer shown,
     * while 4 returned keep all 4 with a blank footer. The sheet then slides in if it was hidden.
     */
    private void getCommentList(String society_id, String comment_total) {
        productController.getCommentList(society_id, 1, 10, new IServiece.ISocietyComment() {
            @Override
            public void onSuccess(SocietyCommentBean msg) {
                listComment.clear();

                // The header count comes from the item's comment_total, not from the size of the
                // returned list.
                tv_comment_num.setText(comment_total + "条评论");
                if (msg != null) {

                    msg.isNext_page();

                    if (msg.getList() == null || msg.getList().size() <= 0)
                        commentAdapter.setEmptyView(R.layout.empty_view_comment);
                    else {
                        if (msg.getList().size() >= 10) {//有更多评论
                            commentAdapter.setFooterView(footView);

                            for (int i = 0; i < msg.getList().size(); i++) {
                                if (i <= 9)
                                    listComment.add(msg.getList().get(i));
                            }
                        } else {
                            commentAdapter.setFooterView(new View(getActivity()));
                            listComment.addAll(msg.getList());
                        }

                        commentAdapter.notifyDataSetChanged();
                    }
                }

                if (ll_comment != null && ll_comment.getVisibility() == View.GONE) {
                    Animation holeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_bottom_enter);
                    ll_comment.setAnimation(holeAnim);
                    ll_comment.setVisibility(View.VISIBLE);

                    view_dismiss.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Returns true for IME_ACTION_SEND after sending the text as a comment, so the editor consumes
     * the action, and null for any other action, which the caller turns into false. The send path
     * matches the send button: it inserts the returned comment at index 0 and clears the input.
     */
    private Boolean initActionSend(TextView textView, int i, String zcVedioId) {
        if (i == EditorInfo.IME_ACTION_SEND) {
            String s = textView.getText().toString();
            showProgressDialog();

            productController.add_comment(zcVedioId, s, new IServiece.IAddComment() {
                @Override
                public void onSuccess(AddCommentBean msg) {
                    try {
                        if (commentAdapter != null) {
                            AddCommentBean.ErrMsgBean errMsgBean = msg.getErr_msg().get(0);
                            SocietyCommentBean.ListBean item = new SocietyCommentBean.ListBean();

                            item.setNickname("" + errMsgBean.getNickname());
                            item.setContent("" + errMsgBean.getContent());
                            item.setAddtime("" + errMsgBean.getAddtime());
                            item.setLikenum("" + errMsgBean.getLikenum());
                            item.setIsmylike(Integer.parseInt(errMsgBean.getIsmylike()));
                            listComment.add(0, item);
                            commentAdapter.notifyDataSetChanged();
                        }
                        et_detail_comment.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        hideProgressDialog();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    hideProgressDialog();
                }
            });
            return true;
        }
        return null;
    }

    /**
     * Subscribes to the live preview. On success it switches the label, toasts the server message
     * and marks the entry with is_preparetips "1" so a later bind shows the subscribed state; a
     * failure toasts the message and leaves the button as it was.
     */
    private void bookLive(String live_id, TextView tv_dy, VedioSocietyBean.InfoBean.LiveBean liveBean) {
        LiveController liveController = new LiveController();
        showProgressDialog();
        liveController.bookLive(live_id, new IServiece.IString() {
            @Override
            public void success(String msg) {
                tv_dy.setText("订阅成功");
                ToastTools.showShort(msg);
                liveBean.setIs_preparetips("1");
                hideProgressDialog();
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }

    /**
     * Overlay views of the last bound item, null until playCurVideo first runs, which is why
     * onPageRelease checks them for null before hiding.
     */
    private LinearLayout tuijian;
    private ConstraintLayout ll_yugao;
}
