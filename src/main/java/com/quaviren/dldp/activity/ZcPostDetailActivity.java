/*
 * Shows one post's detail screen and lets the user comment, like, follow the author, share and
 * download the post's material. onResume fetches the post through ProductController; initSDetail
 * then fills the header, like and follow controls, video player or image banner, HTML body, topic
 * tags and recommended products, and starts background tasks that preload bitmaps into picDatas
 * and goodDatas. Comments load page by page into listComment, which the pull-to-refresh and
 * load-more handlers drive through page and has_next. The download button merges the preloaded
 * bitmaps with one rendered poster per product and saves them all to the gallery through upList.
 * The share panel draws cl_info into a bitmap and reports the share back to the server.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GoodRecommendAdapter;
import com.quaviren.dldp.adapter.ZcCommentAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.datepicker.CustomEdittext;
import com.quaviren.dldp.dialog.MaterialDownloadDialog;
import com.quaviren.dldp.entity.AddCommentBean;
import com.quaviren.dldp.entity.CommentLikeBean;
import com.quaviren.dldp.entity.society.SocietyCommentBean;
import com.quaviren.dldp.entity.society.SocietyDetailBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.utils.BitmapUtils;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.timeselector.util.SizeConvertUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情
 */
public class ZcPostDetailActivity extends BABaseActivity {


    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    @BindView(R.id.appbar_detail)
    AppBarLayout appbarDetail;
    @BindView(R.id.webview_post_content)
    WebView webview_post_content;
    @BindView(R.id.rcv_detail_recommend)
    RecyclerView rcv_detail_recommend;
    @BindView(R.id.tv_post_title)
    TextView tvPostTitle;
    @BindView(R.id.tv_detail_recommend_title)
    TextView tv_detail_recommend_title;
    @BindView(R.id.img_user_pic)
    CircularImage ivUserPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_subscribe)
    TextView mSubscribe;
    @BindView(R.id.tv_user_time)
    TextView tvTime;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_detail_like_num)
    TextView tvSLikeNum;
    @BindView(R.id.tv_detail_share_num)
    TextView tvShareNum;
    @BindView(R.id.et_detail_comment)
    CustomEdittext et_detail_comment;
    @BindView(R.id.et_detail_comment_bottom)
    CustomEdittext et_detail_comment_bottom;
    @BindView(R.id.tv_detail_comment_num)
    TextView mTvDetailCommentNum;
    @BindView(R.id.rcv_detail_comment)
    RecyclerView rcvComment;
    @BindView(R.id.iv_detail_like)
    ImageView ivLike;
    @BindView(R.id.iv_detail_share)
    ImageView ivShare;
    @BindView(R.id.tv_detail_download)
    TextView tvDownload;
    @BindView(R.id.webview_title_text)
    TextView tvTitle;
    @BindView(R.id.srl_post_detail)
    SmartRefreshLayout srlDetail;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.video_view)
    StandardGSYVideoPlayer mVideoView;
    @BindView(R.id.flow_tlak)
    FlowLayout flow_tlak;
    @BindView(R.id.iv_detail_comment_pic)
    CircularImage iv_detail_comment_pic;
    @BindView(R.id.iv_detail_comment_pic_bottom)
    CircularImage iv_detail_comment_pic_bottom;


    @BindView(R.id.cl_detail_like)
    ConstraintLayout clLike;
    @BindView(R.id.cl_detail_share)
    ConstraintLayout clShare;
    /**
     * Share panel that iv_detail_share opens and iv_close_share hides, together with the view_drak
     * overlay.
     */
    @BindView(R.id.cl_share_zc)
    ConstraintLayout cl_share_zc;
    @BindView(R.id.img_share_zc)
    ImageView img_share_zc;
    @BindView(R.id.tv_title_share_zc)
    TextView tv_title_share_zc;
    @BindView(R.id.iv_share_zc)
    ImageView iv_share_zc;
    @BindView(R.id.tv_pic_num)
    TextView tv_pic_num;
    /**
     * Holds one inflated poster per recommended product while the download runs; getShareImg turns
     * each child into a bitmap, and addImage empties the container afterwards.
     */
    @BindView(R.id.haibao_view)
    ViewGroup haibao_view;
    @BindView(R.id.view_drak)
    View view_drak;
    @BindView(R.id.tv_bt_share)
    TextView tv_bt_share;
    /**
     * Area that sharePic draws into a bitmap at its current on-screen size.
     */
    @BindView(R.id.cl_info)
    ConstraintLayout cl_info;
    @BindView(R.id.n_scroll_view)
    NestedScrollView n_scroll_view;
    /**
     * Second comment box shown at the bottom when the top box is covered while scrolling; the
     * scroll listener in initEdittext controls its visibility.
     */
    @BindView(R.id.ll_comment_bottom)
    LinearLayout ll_comment_bottom;
    /**
     * 1-based comment page. Refresh sets it back to 1 and load-more increments it before
     * getCommentList reads it.
     */
    private int page = 1;
    /**
     * Page size sent with every comment request, so each load-more asks for up to 10 more
     * comments.
     */
    private int pageSize = 10;
    private ProductController controller;
    public String society_id;
    private ZcCommentAdapter commentAdapter;
    private List<SocietyCommentBean.ListBean> listComment = new ArrayList<>();
    /**
     * next_page flag from the last comment response; load-more only requests another page while it
     * is true.
     */
    private boolean has_next = false;
    private boolean isPause;

    /**
     * Whether the current user likes the post. It is seeded from getLiked() and flipped after each
     * like request succeeds, and it decides whether the next click sends 0 or 1.
     */
    private boolean isLike;
    private SocietyDetailBean.InfoBean infoBean;
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    /**
     * Follow state of the author, 0 for not followed and 1 for followed, kept next to the button
     * so each click can send the opposite value.
     */
    private int isGZ;
    /**
     * Bitmaps of the post's images, filled by the background tasks that initBanner starts. A
     * download click copies them into upList.
     */
    private List<Bitmap> picDatas = new ArrayList<>();
    /**
     * Product image bitmaps loaded in the background by initSDetail. The download handler only
     * checks whether this list is non-empty before building posters.
     */
    private List<Bitmap> goodDatas = new ArrayList<>();
    private SocietyDetailBean societyDetailBean;
    /**
     * Bitmaps waiting to be saved: the post images first, then each rendered poster as getShareImg
     * captures it.
     */
    private List<Bitmap> upList = new ArrayList<>();
    /**
     * Comment switch from the server, "1" meaning comments are allowed. It starts as "1" so the
     * bottom box can appear before the detail arrives.
     */
    private String iscomment = "1";
    /**
     * Handler created with the activity, so the delayed poster captures in getShareImg run on the
     * main thread.
     */
    private Handler handler = new Handler();
    /**
     * QR code paths for products, appended by the getAppQrCode callbacks. initHaibao uses them
     * only when their count equals the product count.
     */
    private List<String> wxPath = new ArrayList<>();
    private URLDrawable urlDrawable;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_post_detail;
    }

    @Override
    protected void initGui() {
        LiveUtils.remove(this);
        tvTitle.setGravity(Gravity.START);

        // The refresh header and footer give the layout the pull-down refresh and pull-up
        // load-more gestures that the two listeners below handle.
        srlDetail.setRefreshHeader(new ClassicsHeader(activity));
        srlDetail.setRefreshFooter(new ClassicsFooter(activity));
        srlDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getCommentList reads the page field, so it has to be reset before the refresh
                // request is built.
                page = 1;
                getCommentList(true);
            }
        });

        srlDetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page, finishLoadMore is called at once so the footer stops
                // loading without sending a request.
                if (has_next) {
                    page++;
                    getCommentList(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Both helpers only attach listeners and styling; they do not depend on the post data,
        // which arrives later.
        initEdittext();
        initDownload();
    }

    private void initEdittext() {
        // Both comment boxes share initActionSend, so a comment sent from either one goes through
        // the same request and updates the same list.
        et_detail_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Boolean b = initActionSend(v, actionId);
                // A null result means the action was not the send action, and the listener returns
                // false so the editor handles the key normally.
                if (b != null) return b;
                return false;
            }
        });
        et_detail_comment_bottom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Boolean b = initActionSend(v, actionId);
                if (b != null) return b;
                return false;
            }
        });
        n_scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom box appears only while the top box is covered, comments are enabled
                // and some part of the comment list is on screen. Once the top box is uncovered,
                // the bottom box is hidden whatever the other conditions are.
                if(et_detail_comment.isCover()){ //评论框被遮挡时，评论列表在可视区就显示底部评论框
                    if(checkIsVisible(rcvComment)&&iscomment.equals("1")){
                        ll_comment_bottom.setVisibility(View.VISIBLE);
                    }
                }else {//否则隐藏底部评论框
                    ll_comment_bottom.setVisibility(View.GONE);
                }
            }
        });
    }

    private Boolean initActionSend(TextView v, int actionId) {
        // Only action id 4, the value of EditorInfo.IME_ACTION_SEND, posts a comment. Every other
        // action returns null to the caller.
        if (actionId == 4) {
            View view = getCurrentFocus();
            // With no focused view the method returns false and sends nothing.
            if (view == null) {
                return false;
            }
            // The text is sent as it stands; empty text is not checked for here.
            String str = v.getText().toString();
            showProgressDialog();
            controller.add_comment(society_id, str, new IServiece.IAddComment() {
                @Override
                public void onSuccess(AddCommentBean bean) {
                    try {
                        if (commentAdapter != null) {
                            // The saved comment comes back as the first entry of err_msg. If that
                            // list is empty or ismylike is not an integer, the exception skips
                            // both the insert and the clearing of the boxes, and finally still
                            // hides the dialog.
                            AddCommentBean.ErrMsgBean errMsg = bean.getErr_msg().get(0);
                            SocietyCommentBean.ListBean listBean = new SocietyCommentBean.ListBean();
                            listBean.setNickname(errMsg.getNickname() + "");
                            listBean.setContent(errMsg.getContent() + "");
                            listBean.setAddtime(errMsg.getAddtime() + "");
                            listBean.setLikenum(errMsg.getLikenum() + "");
                            listBean.setIsmylike(Integer.parseInt(errMsg.getIsmylike()));
                            // Inserting at index 0 puts the new comment at the top without
                            // reloading the list. Only nickname, content, time, like count and
                            // like flag are copied into it.
                            listComment.add(0, listBean);
                            commentAdapter.notifyDataSetChanged();
                        }
                        et_detail_comment.setText("");
                        et_detail_comment_bottom.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        hideProgressDialog();
                    }

                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                }
            });
            // true tells the editor the send action was consumed.
            return true;
        }
        return null;
    }
    /**
     * 判断控件是否在可视区域
     * @param view
     * @return
     */
    public Boolean checkIsVisible(View view) {
        int screenWidth = getScreenMetrics().x;
        int screenHeight = getScreenMetrics().y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // getLocalVisibleRect overwrites rect with the visible part of the view in its own
        // coordinates and returns true if any part of it shows, so the screen-sized starting value
        // does not limit the result.
        if (view.getLocalVisibleRect(rect)) {
            return true;
        }

        return false;
    }
    /**
     * 获取屏幕尺寸
     * @return
     */
    public Point getScreenMetrics() {
        // Sizes come from the resources' DisplayMetrics in pixels, for example 1080 by 2340 on
        // such a screen.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }
    @Override
    protected void initAction() {
        appbarDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and grows more negative as it
                // collapses. For example, -35 gives 35, which is over 20, so the compact title bar
                // shows; -10 hides it again.
                if (Math.abs(i) > 20) {
                    layTitle.setVisibility(View.VISIBLE);
                } else {
                    layTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The comment-send, comment-like and detail handlers all call this controller, so they
        // need initData to have run first.
        controller = new ProductController();
        society_id = getIntent().getStringExtra("society_id");
        // When the caller passes comment=true, the top comment box takes focus as soon as the
        // screen opens.
        boolean showKey = getIntent().getBooleanExtra("comment", false);
        if (showKey) {
            et_detail_comment.setFocusable(true);
            et_detail_comment.setFocusableInTouchMode(true);
            et_detail_comment.requestFocus();
        }

        // The adapter is built over listComment, the same list the send, like and paging code
        // changes before calling notifyDataSetChanged.
        commentAdapter = new ZcCommentAdapter(R.layout.item_post_comment, listComment);
        rcvComment.setLayoutManager(new LinearLayoutManager(activity));
        rcvComment.setAdapter(commentAdapter);
        // Only the like icon inside each row is registered, so the child-click listener reacts to
        // that view alone.
        commentAdapter.addChildClickViewIds(R.id.iv_zc_item_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // position indexes listComment directly; an index out of range throws and is
                    // caught by the outer catch.
                    SocietyCommentBean.ListBean comment = listComment.get(position);
                    if (view.getId() == R.id.iv_zc_item_like) {
                        showProgressDialog();
                        // The request carries the post id and the comment id. The response
                        // supplies the new like flag and total, which overwrite the row's values
                        // rather than adjusting them locally.
                        controller.commentLike(comment.getSociety_id(), comment.getId(), new IServiece.ICommentLike() {
                            @Override
                            public void onSuccess(CommentLikeBean bean) {
                                try {
                                    CommentLikeBean.ErrMsgBean err_msg = bean.getErr_msg();
                                    comment.setIsmylike(err_msg.getIslike());
                                    comment.setLikenum(err_msg.getLikenum() + "");
                                    commentAdapter.setData(position, comment);
                                    commentAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    hideProgressDialog();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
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

    private void getSociety_detail(String id) {
        showProgressDialog();
        controller.getSociety_detail(id, new IServiece.ISocietyDetail() {
            @Override
            public void onSuccess(SocietyDetailBean bean) {
                try {
                    // A null bean leaves the screen as it is and only hides the dialog. An
                    // exception in initSDetail is caught here, and the dialog is hidden as well.
                    if (bean != null) {
                        societyDetailBean = bean;
                        initSDetail(bean);
                    }
                    hideProgressDialog();
                } catch (Exception e) {
                    hideProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void initSDetail(SocietyDetailBean bean) {
        // Only the first info entry is used; an empty list throws, and getSociety_detail's catch
        // handles it.
        infoBean = bean.getInfo().get(0);
        iscomment =    bean.getIscomment();
        // The top comment box is only ever made visible here, never hidden, so a later "0" does
        // not hide a box that an earlier load showed.
        if(iscomment.equals("1")){
            iv_detail_comment_pic.setVisibility(View.VISIBLE);
            et_detail_comment.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(infoBean.getFbtximg() + "").dontAnimate().placeholder(R.mipmap.icon).into(ivUserPic);
        mTvDetailCommentNum.setText("评论(" + infoBean.getComment_total() + ")");
        tvShareNum.setText(infoBean.getShare_num() + "");
        tvTitle.setText(infoBean.getTitle() + "");
        // tvTitle always gets the title, but the large title view is only shown when the title is
        // non-empty.
        if (!infoBean.getTitle().isEmpty()) {
            tvPostTitle.setVisibility(View.VISIBLE);//标题
            tvPostTitle.setText(infoBean.getTitle() + "");
        }
        // show_like "1" shows the like block and wires the heart. Any other value hides the whole
        // block, so no like request can be sent.
        if (infoBean.getShow_like().equals("1")) {
            clLike.setVisibility(View.VISIBLE);//点赞数量
            tvSLikeNum.setText(infoBean.getLike_num() + "");
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    // The value sent is 0 while the post is liked, meaning unlike, and 1
                    // otherwise. The post id is turned into a string for the request.
                    controller.society_like(isLike ? 0 : 1, infoBean.getId() + "", new IServiece.ISocietyLike() {
                        @Override
                        public void onSuccess(SocietyLikeBean bean) {
                            try {
                                // isLike still holds the state from before the click here. The
                                // shown count is parsed and moved by one: a liked post showing
                                // "12" drops to "11" with the empty heart, and an unliked one
                                // rises to "13".
                                if (isLike) {
                                    tvSLikeNum.setText(Integer.parseInt(tvSLikeNum.getText().toString()) - 1 + "");
                                    ivLike.setImageResource(R.drawable.product_heart);
                                } else {
                                    tvSLikeNum.setText(Integer.parseInt(tvSLikeNum.getText().toString()) + 1 + "");
                                    ivLike.setImageResource(R.drawable.product_heart_love);
                                }
                            } catch (Exception e) {
                            } finally {
                                // The flip happens in finally, so isLike follows a successful
                                // request even when the displayed count is not a number and
                                // parsing fails.
                                isLike = !isLike;
                                hideProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            hideProgressDialog();
                        }
                    });
                }
            });

            // liked 0 starts in the unliked state with the empty heart; any other value counts as
            // liked.
            if (infoBean.getLiked() == 0) {
                isLike = false;
                ivLike.setImageResource(R.drawable.product_heart);
            } else {
                isLike = true;
                ivLike.setImageResource(R.drawable.product_heart_love);
            }
        } else {
            clLike.setVisibility(View.GONE);
        }

        if (infoBean.getShow_addtime().equals("1")) {
            tvTime.setText(infoBean.getAddtime() + "");//发布时间
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }

        if (infoBean.getShow_view().equals("1")) {
            tvReadCount.setVisibility(View.VISIBLE);
            tvReadCount.setText(infoBean.getView_num() + "阅读");
        } else {
            tvReadCount.setVisibility(View.GONE);
        }


        // subscribe_btn 1 shows the follow button. is_subscribe 0 maps to isGZ 0 and any other
        // value maps to 1.
        if (bean.getSubscribe_btn() == 1) {
            mSubscribe.setVisibility(View.VISIBLE);
            setSubscribe(bean.getIs_subscribe());
            if (bean.getIs_subscribe() == 0) {
                isGZ = 0;
            } else {
                isGZ = 1;
            }
            mSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    // The request sends the opposite of isGZ, 1 to follow when not followed, along
                    // with the post id and the author's uid. On success isGZ is flipped and the
                    // button redrawn.
                    controller.zcSubscribe(isGZ == 0 ? 1 : 0, infoBean.getId(), infoBean.getUid(), new IServiece.ISocietyLike() {
                        @Override
                        public void onSuccess(SocietyLikeBean bean) {
                            isGZ = isGZ == 0 ? 1 : 0;
                            setSubscribe(isGZ);
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(String msg) {
                            hideProgressDialog();
                        }
                    });
                }
            });
        } else {
            mSubscribe.setVisibility(View.GONE);
        }

        List<SocietyDetailBean.InfoBean.FilesBean> files = infoBean.getFiles();
        if (files != null && files.size() > 0) {
            // society_type "1" marks a video post, and only the first file is played. Every other
            // type is shown as an image banner over all files.
            if (infoBean.getSociety_type().equals("1")) {//视频
                tvDownload.setVisibility(View.INVISIBLE);
                SocietyDetailBean.InfoBean.FilesBean fileBean = files.get(0);
                initVedio(fileBean);//初始化视频
                mVideoView.setVisibility(View.VISIBLE);
            } else {//图片集
                tvDownload.setVisibility(View.VISIBLE);
                tv_pic_num.setVisibility(View.VISIBLE);
                // The counter starts at "1/N", for example "1/4" for four images, and the banner's
                // page listener keeps it up to date.
                tv_pic_num.setText("1/" + infoBean.getFiles().size());
                initBanner();
            }
        }

        // This check runs after the files branch, so it decides the final visibility of the
        // download button. A video post with is_close_down "0" ends up with the button VISIBLE
        // even though the branch above hid it.
        if (bean.getIs_close_down().equals("1")) {
            tvDownload.setVisibility(View.INVISIBLE);
        } else {
            tvDownload.setVisibility(View.VISIBLE);
        }


        // The logged-in user's avatar goes into both comment boxes. Without userinfo they keep
        // whatever they showed before.
        SocietyDetailBean.UserinfoBean userinfo = bean.getUserinfo();
        if (userinfo != null) {
            Glide.with(this).load(userinfo.getAvatar() + "").dontAnimate().placeholder(R.mipmap.icon).into(iv_detail_comment_pic);
            Glide.with(this).load(userinfo.getAvatar() + "").dontAnimate().placeholder(R.mipmap.icon).into(iv_detail_comment_pic_bottom);
        }
        tvUserName.setText(infoBean.getFbname() + "");
        // Empty content hides the web view, but initWebView still runs and loads the empty string.
        if (infoBean.getContent().isEmpty()) {
            webview_post_content.setVisibility(View.GONE);
        }
        initWebView();
        List<SocietyDetailBean.InfoBean.TalkTagBean> talkTagBeans = infoBean.getTalktag();
        // Tags are rebuilt on every load; addTalkView clears old chips first.
        if (talkTagBeans != null && talkTagBeans.size() > 0) {
            flow_tlak.setVisibility(View.VISIBLE);
            addTalkView(talkTagBeans);
        }

        List<SocietyDetailBean.InfoBean.GoodsListBean> goods_list = infoBean.getGoods_list();
        if (goods_list != null && goods_list.size() > 0) {
            tv_detail_recommend_title.setVisibility(View.VISIBLE);
            initGoodsList(goods_list);
            // One background task per product: it blocks on Glide's submit().get() for the product
            // image, adds the bitmap to goodDatas, then requests the product's QR code, whose
            // callback appends the path to wxPath.
            for (SocietyDetailBean.InfoBean.GoodsListBean goodsListBean : goods_list) {
                ThreadPoolUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Glide.with(ZcPostDetailActivity.this)
                                    .asBitmap()
                                    .load(goodsListBean.getImage() + "")
                                    .submit()
                                    .get();
                            goodDatas.add(bitmap);
                            //请求二维码
                            wxPath.clear();
                            getAppQrCode("", goodsListBean.getProduct_id(), "product", "", new OngetAppQrCode() {
                                @Override
                                void onGet(String path) {
                                    wxPath.add(path);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // Without products the section title is hidden, and neither goodDatas nor wxPath get
            // new entries from this load.
            tv_detail_recommend_title.setVisibility(View.GONE);
        }
    }

    private void initBanner() {
        // The banner adapter works over the post's file list. Each page loads its image as a
        // Bitmap so the first one can also size the banner.
        banner.setAdapter(new BannerImageAdapter<SocietyDetailBean.InfoBean.FilesBean>(infoBean.getFiles()) {
            @Override
            public void onBindView(final BannerImageHolder holder, SocietyDetailBean.InfoBean.FilesBean data, final int position, int size) {
                // FIT_CENTER keeps the whole image visible inside the height chosen below.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ZcPostDetailActivity.this).asBitmap().
                        load(data.getFile_path() + "")
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                holder.imageView.setImageBitmap(resource);
                                // Only the first image sets the banner height: its height scaled
                                // to Constant.width, capped at 600dp. For a 1000x1500 image with
                                // width 1080, current is 1500*1080/1000 = 1620 px; with 600dp at
                                // density 3 equal to 1800 px, the banner becomes 1620 px tall.
                                if (position == 0) {
                                    int maxSzie = com.quaviren.dldp.constants.Constant.width;//最大值
                                    int current = resource.getHeight() * maxSzie / resource.getWidth();
                                    int dp = (SizeConvertUtil.dpTopx(ZcPostDetailActivity.this, 600));
                                    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                                    layoutParams.height = current > dp ? dp : current;
                                    banner.setLayoutParams(layoutParams);
                                }
                            }
                        });

            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(Constant.getMaincolor());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // All file paths are collected so the preview can swipe through the whole set
                // starting at the clicked image.
                List<String> allPath = new ArrayList<>();
                for (SocietyDetailBean.InfoBean.FilesBean file : infoBean.getFiles()) {
                    allPath.add(file.getFile_path());
                }
                ImagePreview.getInstance()
                        //上下文
                        .setContext(ZcPostDetailActivity.this)
                        //设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        //图片的路径
                        .setImageList(allPath)
                        //开启预览
                        .start();
            }

        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Pages are 0-based, so page 2 of 4 shows "3/4". The catch covers a file list
                    // that has gone missing.
                    tv_pic_num.setText((position + 1) + "/" + infoBean.getFiles().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Installs an indicator whose view is a plain TextView and whose callbacks are empty, in
        // place of the CircleIndicator set above, with false as the second argument; tv_pic_num
        // shows the position instead.
        banner.setIndicator(new Indicator() {
            @Override
            public View getIndicatorView() {
                return new TextView(ZcPostDetailActivity.this);
            }

            @Override
            public IndicatorConfig getIndicatorConfig() {
                return new IndicatorConfig();
            }

            @Override
            public void onPageChanged(int count, int currentPosition) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }, false);
        // Each file is loaded to a Bitmap on a pool thread and added to picDatas for the download
        // button. A failed load is printed and leaves no entry.
        for (SocietyDetailBean.InfoBean.FilesBean file : infoBean.getFiles()) {
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = Glide.with(ZcPostDetailActivity.this)
                                .asBitmap()
                                .load(file.getFile_path() + "")
                                .submit()
                                .get();
                        picDatas.add(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void initWebView() {
        // JavaScript has to be enabled because onPageFinished runs the injected ResizeImages
        // script.
        webview_post_content.getSettings().setJavaScriptEnabled(true);
        webview_post_content.getSettings().setBuiltInZoomControls(false);
        webview_post_content.getSettings().setUseWideViewPort(false);
        webview_post_content.getSettings().setSupportZoom(true);
        webview_post_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview_post_content.getSettings().setLoadWithOverviewMode(true);

        // Every "<img" gets an inline style that stretches it to full width with automatic height.
        // For example, '<img src="a.png">' becomes '<img style="...width:100%;height:auto;"
        // src="a.png">'.
        String content = infoBean.getContent().replace("<img", "<img style=\"display:;max-width:100%;background-size:contain|cover;width:100%;height:auto;\"");
        // The HTML is loaded from a string with a null base URL, so relative links in the content
        // have no page address to resolve against.
        webview_post_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        webview_post_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;//禁止Webview 图片长按保存
            }
        });

        webview_post_content.setWebViewClient(new WebViewClient() {
            // After the page loads, a ResizeImages function is defined and called. It sets any
            // image wider than document.body.clientWidth to that width, for example shrinking an
            // image 1200 wide to a body width of 360.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String width = String.valueOf(ScreenUtils.widthPixels(ZcPostDetailActivity.this));
                view.loadUrl("javascript:function ResizeImages() {"
                        + "var myimg,oldwidth;"
                        + "var maxwidth = document.body.clientWidth;"
                        + "for(i=0;i <document.images.length;i++){"
                        + "myimg = document.images[i];"
                        + "if(myimg.width > maxwidth){"
                        + "oldwidth = myimg.width;"
                        + "myimg.width = maxwidth;"
                        + "}"
                        + "}" + "}");
                view.loadUrl("javascript:ResizeImages();");
            }
        });
    }

    /**
     * isSubscribe 0 shows the follow label on the main colour; any other value shows the followed
     * label on gray. Both states use the same base drawable.
     */
    private void setSubscribe(int isSubscribe) {
        mSubscribe.setText(getString(isSubscribe == 0 ? R.string.msg_guanzhu : R.string.msg_alguanzhu));
        mSubscribe.setBackground(DrawableTintUtil.tintDrawable(isSubscribe == 0 ? getDrawable(R.drawable.circle30_bg_guanzhu)
                : getDrawable(R.drawable.circle30_bg_guanzhu), isSubscribe == 0 ? Constant.getMaincolor() : getColor(R.color.gray)));
    }

    private void initGoodsList(List<SocietyDetailBean.InfoBean.GoodsListBean> goods_list) {
        if (goods_list != null && goods_list.size() > 0) {
            // The recommendation list is built fresh on each detail load, and each row opens the
            // matching product.
            rcv_detail_recommend.setLayoutManager(new LinearLayoutManager(this));
            GoodRecommendAdapter goodRecommendAdapter = new GoodRecommendAdapter(R.layout.item_goodsrecom, goods_list);
            rcv_detail_recommend.setAdapter(goodRecommendAdapter);
            goodRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        SocietyDetailBean.InfoBean.GoodsListBean goodsListBean = goods_list.get(position);
                        // The clicked row's product id and name are passed to display.goProDetail,
                        // and the catch covers an index that is out of range.
                        display.goProDetail(goodsListBean.getProduct_id(), goodsListBean.getName(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }


    private void addTalkView(List<SocietyDetailBean.InfoBean.TalkTagBean> talkTagBeans) {
        // Clearing first stops repeated loads, from each onResume, from adding the same chips
        // twice.
        flow_tlak.removeAllViews();
        for (SocietyDetailBean.InfoBean.TalkTagBean talkTagBean : talkTagBeans) {
            // Inflated with no parent, so the chip's root layout params are not applied until
            // FlowLayout adds it.
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_item_talk_show, null);
            TextView tv_tlak_item = inflate.findViewById(R.id.tv_tlak_item);
            tv_tlak_item.setText(talkTagBean.getTalkname() + "");
            tv_tlak_item.setTextColor(Constant.getMaincolor());
            tv_tlak_item.setCompoundDrawablesWithIntrinsicBounds(DrawableTintUtil.tintDrawable(
                    this.getResources().getDrawable(R.drawable.ic_talk), Constant.getMaincolor()
            ), null, null, null);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tid = talkTagBean.getTid();
                    // Tags without a tid stay on screen but do nothing when clicked. The others
                    // open the topic screen with TID and the tag name as TITLE.
                    if (tid != null) {
                        ARouter.getInstance().build("/app/zclikeactivity")
                                .withString("TID", tid)
                                .withString("TITLE", talkTagBean.getTalkname() + "")
                                .navigation();
                    }
                }
            });
            flow_tlak.addView(inflate);
        }
    }


    /**
     * Sets up the player for the first file: the thumbnail as cover image, the URL forced to
     * https, full-screen handled by hand, and callbacks that record preparation and restore
     * orientation.
     */
    private void initVedio(SocietyDetailBean.InfoBean.FilesBean fileBean) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mVideoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        mVideoView.getBackButton().setVisibility(View.GONE);
        ImageView imageView = new ImageView(this);
        Glide.with(this).load(fileBean.getThumb() + "").dontAnimate().into(imageView);
        String filePath = fileBean.getFile_path();
        if (!fileBean.getFile_path().contains("https")) {
            filePath = fileBean.getFile_path().replace("http", "https");
        }
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(filePath)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // isPlay turns true only once the video has prepared, and onDestroy
                        // releases the player only in that case.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            // Leaving full screen returns the orientation helper to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the screen disables automatic rotation, and unlocking turns it back
                    // on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(mVideoView);

        //设置全屏按键功能
        mVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation helper rotates first, then the player enters window full screen
                // with the action bar and status bar flags set to true.
                orientationUtils.resolveByClick();
                mVideoView.startWindowFullscreen(ZcPostDetailActivity.this, true, true);
            }
        });
    }

    private void getCommentList(boolean shouldRefresh) {
        // The request uses the current page and pageSize fields, so callers set page before
        // calling.
        controller.getCommentList(society_id, page, pageSize, new IServiece.ISocietyComment() {
            @Override
            public void onSuccess(SocietyCommentBean bean) {
                // A refresh clears listComment and finishes the header; a load-more keeps the list
                // and finishes the footer. Both finish calls happen before the response is
                // checked, so the spinners stop even for a null bean.
                if (shouldRefresh) {
                    page = 1;
                    listComment.clear();
                    srlDetail.finishRefresh();
                } else {
                    srlDetail.finishLoadMore();
                }
                if (bean != null) {
                    // next_page decides whether the next load-more gesture sends a request.
                    has_next = bean.isNext_page();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        listComment.addAll(bean.getList());
                        // On pages after the first, the new items also go to
                        // commentAdapter.addData in addition to listComment.
                        if (page != 1) {
                            commentAdapter.addData(bean.getList());
                        }
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page sets the adapter's empty view but leaves existing items in
                        // place on load-more.
                        commentAdapter.setEmptyView(R.layout.empty_view);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Orientation is restored before the full-screen check so rotation goes back to portrait
        // in both cases.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player was in window full screen, backFromWindowFull leaves it and returns
        // true, and the back press ends there without closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Playback pauses whenever the activity is paused, and onResume resumes it.
        mVideoView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release is only called once the video has prepared, as recorded by isPlay in onPrepared.
        if (isPlay) {
            mVideoView.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onResume() {
        // The detail and the first comment page are fetched on every resume, so returning from
        // another screen shows fresh counts and comments.
        getSociety_detail(society_id);
        getCommentList(true);
        // The resume call passes false, and playback continues from the paused player.
        mVideoView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }


    @OnClick({R.id.iv_back_bei, R.id.iv_close_share, R.id.tv_bt_share, R.id.iv_detail_share, R.id.img_user_pic})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_bei://返回
                finish();
                break;
            case R.id.iv_close_share://关闭分享
                cl_share_zc.setVisibility(View.GONE);
                view_drak.setVisibility(View.GONE);
                break;
            case R.id.tv_bt_share://分享
                sharePic();
                break;
            case R.id.img_user_pic://进入他人主页
                try {
                    ARouter.getInstance().build("/app/zcuserhomeactivity")
                            .withString("society_id", society_id)
                            .withString("uid", infoBean.getUid().equals("0")?"-1":infoBean.getUid())
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case R.id.iv_detail_share://展示分享弹窗
                try {
                    // Before the detail has loaded, the share button does nothing.
                    if (infoBean == null) {
                        return;
                    }
                    cl_share_zc.setVisibility(View.VISIBLE);
                    view_drak.setVisibility(View.VISIBLE);
                    tv_bt_share.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle20_white_bg), Constant.getMaincolor()));
                    // Only the first file is used for the share card. An empty file list throws
                    // after the panel is already shown, and the catch leaves it open without an
                    // image.
                    SocietyDetailBean.InfoBean.FilesBean filesBean = infoBean.getFiles().get(0);
                    String url = filesBean.getFile_path();
                    String thumb = filesBean.getThumb();
                    // Video posts show the thumbnail on the share card; image posts show the first
                    // image itself.
                    if (infoBean.getSociety_type().equals("1")) {
                        url = thumb;
                    }
                    Glide.with(this).load(url).into(iv_share_zc);
                    tv_title_share_zc.setText(infoBean.getTitle() + "");
                    // Requests a QR code of show_type "society" for the post id and loads the
                    // returned path into img_share_zc with a placeholder and an error image.
                    getAppQrCode("", infoBean.getId(), "society", "", new OngetAppQrCode() {
                        @Override
                        void onGet(String path) {
                            Glide.with((Activity) activity).load(path)
                                    .dontAnimate()
                                    .placeholder(R.drawable.empty_default)
                                    .error(R.drawable.circle_black_filling_bg)
                                    .into(img_share_zc);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Asks NewGuideController for an app link with Constant.CODE_SHOPKEEPER_DETAIL, the given id,
     * show_type and extra id. The first parameter, url, is not passed on.
     */
    private void getAppQrCode(String url, String product_id, String show_type, String id, OngetAppQrCode ongetAppQrCode) {
        NewGuideController newGuideController = new NewGuideController();
        newGuideController.getAppUrl(Constant.CODE_SHOPKEEPER_DETAIL, product_id, show_type, id, new IServiece.IString() {
            @Override
            public void success(String path) {
                // A null path is ignored silently, so the caller's callback only runs with a real
                // path.
                if (path != null) {
                    ongetAppQrCode.onGet(path);
                }
            }

            @Override
            public void faied(String msg) {
                // On failure the server message is shown as a short toast and the callback is not
                // called.
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * Callback base class used by getAppQrCode; subclasses override onGet to receive the returned
     * path.
     */
    abstract static class OngetAppQrCode {
        abstract void onGet(String url);
    }

    private void sharePic() {
        //分享ing
        Bitmap b = Bitmap.createBitmap(cl_info.getWidth(), cl_info.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(b);
        cl_info.draw(c);
        // The image is handed to PlatformUtil before the null check, so it is shared even when no
        // detail has loaded; only the share report depends on infoBean.
        PlatformUtil.sharePicWechat(this, b);
        if (infoBean == null) {
            return;
        }
        //调取接口
        new PublicController().share_callback(infoBean.getId(), new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void initDownload() {
        // The button background is tinted with the app's main colour once at startup, before the
        // post data arrives.
        tvDownload.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle30_bg_guanzhu), Constant.getMaincolor()));
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showProgressDialog();
                    // Without loaded detail the handler shows the progress dialog and returns
                    // without saving anything.
                    if (infoBean != null) {
                        List<SocietyDetailBean.InfoBean.GoodsListBean> goodslist = infoBean.getGoods_list();
                        // upList is rebuilt from picDatas on every click, so repeated downloads
                        // start from the post images alone.
                        upList.clear();
                        upList.addAll(picDatas);
                        if (goodslist != null && goodslist.size() > 0) {//携带商品
                            int index = -1;

                            // Posters from an earlier click are removed before new ones are built.
                            haibao_view.removeAllViews();

                            for (SocietyDetailBean.InfoBean.GoodsListBean goodsListBean : goodslist) {
                                // The condition does not depend on the product, so either every
                                // product gets a poster or, when no product image has loaded, none
                                // does and nothing is saved.
                                if (goodDatas != null && goodDatas.size() > 0) {
                                    index++;
                                    try {
                                        // index counts up from 0 with the loop, matching the
                                        // product's position in goodslist and in wxPath.
                                        initHaibao(goodslist, goodsListBean, index);
                                    } catch (Exception e) {
                                        ToastTools.showShort("下载素材失败~");
                                        hideProgressDialog();
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Each poster is captured after a delay, and the child at the last
                            // position calls addImage to save everything.
                            for (int i = 0; i < haibao_view.getChildCount(); i++) {
                                ViewGroup childAt = (ViewGroup) haibao_view.getChildAt(i);
                                getShareImg(childAt,i);
                            }

                        } else {
                            // Without products only the post images are saved, straight away.
                            addImage();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception in the handler, whatever upList holds so far is saved.
                    addImage();
                }
            }
        });
    }

    private void initHaibao(List<SocietyDetailBean.InfoBean.GoodsListBean> goodslist, SocietyDetailBean.InfoBean.GoodsListBean goodsListBean, int index) {
        // Inflating with the container as parent but without attaching gives the poster its layout
        // params; haibao_view.addView below attaches it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_item_haibao1, haibao_view, false);
        CircularImage iv_head_icon = inflate.findViewById(R.id.iv_head_icon);
        ImageView iv_product_icon = inflate.findViewById(R.id.iv_product_icon);
        TextView tv_produce_name = inflate.findViewById(R.id.tv_produce_name);
        TextView tv_special_price = inflate.findViewById(R.id.tv_special_price);
        CircularImage iv_qr_code = inflate.findViewById(R.id.iv_qr_code);


        // INVISIBLE keeps the poster laid out and measurable, so it can still be drawn into a
        // bitmap, while hiding it from the user.
        inflate.setVisibility(View.INVISIBLE);
        //设置内容
        Glide.with(this).load(goodsListBean.getImage() + "").into(iv_product_icon);
        tv_produce_name.setText(goodsListBean.getName() + "");
        tv_special_price.setText("¥" + goodsListBean.getPrice());
        // The author avatar comes from the first info entry of the stored detail; before any
        // detail has loaded the head icon keeps its layout default.
        if (societyDetailBean != null) {
            Glide.with(this).load(societyDetailBean.getInfo().get(0).getFbtximg()).dontAnimate().placeholder(R.mipmap.icon).into(iv_head_icon);
        }
        //加载二维码
        if (wxPath != null && wxPath.size() == goodslist.size()) {
            Glide.with(this).load(wxPath.get(index)).into(iv_qr_code);
        }

        haibao_view.addView(inflate);

    }

    private void addImage() {
        //保存至相册;
        if (upList != null && upList.size() > 0) {
            for (int i = 0; i < upList.size(); i++) {
                Bitmap bitmap = upList.get(i);
                // Each file is named after the bitmap's generation id, turned into a string.
                BitmapUtils.saveImageToGallery(this, bitmap, bitmap.getGenerationId() + "");
                // After the last bitmap is saved the progress dialog is hidden and the download
                // dialog is shown once, with a button that dismisses it.
                if (i == upList.size() - 1) {
                    hideProgressDialog();
                    MaterialDownloadDialog materialDownloadDialog = MaterialDownloadDialog.getMyDialog(this);
                    materialDownloadDialog.setSettingDialogCallBack(new MaterialDownloadDialog.SettingDialogCallBack() {
                        @Override
                        public void onActionClick() {
                            materialDownloadDialog.dismiss();
                        }
                    });
                    materialDownloadDialog.show();
                }

            }
            // Drawing caches are freed and the posters removed so the next download builds new
            // ones.
            for (int i = 0; i < haibao_view.getChildCount(); i++) {
                View childAt = haibao_view.getChildAt(i);
                childAt.destroyDrawingCache();
            }
            haibao_view.removeAllViews();
        }
    }
    /**
     * Draws the normal BitmapDrawable first and then the public bitmap, if set, at the top-left
     * corner with the drawable's paint.
     */
    public class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap;
        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * @description : VIEW转换成图片
     */
    private void getShareImg(final ViewGroup view, int position) {
        // Enabling and building the drawing cache here lets getDrawingCache return a bitmap when
        // the delayed task runs.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The capture runs one second later on the main thread, giving the asynchronous image
        // loads into the poster time to arrive; captured earlier, the bitmap may lack those
        // images.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = view.getDrawingCache();
                // When no cached bitmap exists, the view is drawn into a new ARGB_8888 bitmap of
                // its current size after being measured and laid out again.
                if (bitmap == null) { // 如果为null则手工保存图片
                    bitmap = Bitmap.createBitmap(view.getWidth(),
                            view.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    // On API 11 and above the view is re-measured at its exact current size and
                    // position; below that it is measured unconstrained and laid out at the
                    // origin.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                                View.MeasureSpec.EXACTLY), View.MeasureSpec
                                .makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                        view.layout((int) view.getX(), (int) view.getY(),
                                (int) view.getX() + view.getMeasuredWidth(),
                                (int) view.getY() + view.getMeasuredHeight());
                    } else {
                        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, view.getMeasuredWidth(),
                                view.getMeasuredHeight());
                    }
                    view.draw(canvas);
                }
                // Poster bitmaps go after the post images already in upList, in the order the
                // delayed tasks run.
                upList.add(bitmap);
                // All captures are posted with the same delay in child order, so the child at the
                // last position runs last and triggers the save.
                if (position ==haibao_view.getChildCount()-1) {
                      addImage();
                }
            }
        }, 1000);
    }

}
