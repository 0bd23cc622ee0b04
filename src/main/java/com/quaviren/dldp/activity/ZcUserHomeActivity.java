/*
 * Shows one user's home page: a header with profile counts and a follow button, an optional live
 * card, and a tabbed body that switches between the user's posts, live replay records and an HTML
 * intro in a WebView. onCreate injects uid, from and society_id from the intent. initData builds
 * the controllers and calls getUserInfo, and initAnchorInfo configures the live card and tabs
 * before starting an auto refresh. onRefresh and onLoadMore then load posts or records, depending
 * on switchBt, with separate page counters. The first posts response also fills the header once
 * through initLikeInfo, which can overwrite the tab choices already made. The edit overlay and the
 * share panel act on the post stored in mSelectId or infoBean.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ZcHomeLiveShaopAdapter;
import com.quaviren.dldp.adapter.ZcRecordAdapter;
import com.quaviren.dldp.adapter.ZcUHomeZcAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.NewGuideController;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.customview.CountDownTextView;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.zc.AnchorInfo;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.VedioPlayUtils;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ZcUserHomeActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.cl_share_zc)
    ConstraintLayout cl_share_zc;

    @BindView(R.id.iv_share_zc)
    ImageView iv_share_zc;
    @BindView(R.id.tv_bt_share)
    TextView tv_bt_share;
    @BindView(R.id.tv_title_share_zc)
    TextView tv_title_share_zc;
    @BindView(R.id.img_share_zc)
    ImageView img_share_zc;

    @BindView(R.id.view_drak)
    View view_drak;

    @BindView(R.id.iv_publish_recommend)
    ImageView iv_publish_recommend;
    @BindView(R.id.srl_post_detail)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.lay_title)
    LinearLayout layTitle;


    @BindView(R.id.img_user_icon)
    CircularImage img_user_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_bt_guanzhu)
    TextView mTvGuanzhu;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_fs)
    TextView tv_fs;
    @BindView(R.id.tv_hz)
    TextView tv_hz;
    @BindView(R.id.tv_xh)
    TextView tv_xh;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.ll_watch)
    LinearLayout ll_watch;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;

    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.tv_label1)
    TextView tv_label1;
    @BindView(R.id.tv_label2)
    TextView tv_label2;
    @BindView(R.id.tv_label3)
    TextView tv_label3;
    @BindView(R.id.view_label1)
    View view_label1;
    @BindView(R.id.view_label2)
    View view_label2;
    @BindView(R.id.view_label3)
    View view_label3;
    @BindView(R.id.tv_shangjia)
    TextView tv_shangjia;
    @BindView(R.id.cl_label1)
    ConstraintLayout cl_label1;
    @BindView(R.id.cl_label2)
    ConstraintLayout cl_label2;
    @BindView(R.id.cl_label3)
    ConstraintLayout cl_label3;

    @BindView(R.id.rcv_zc)
    RecyclerView rcv_zc;
    @BindView(R.id.rcv_live_litem)
    RecyclerView rcv_live_litem;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.cl_no_jianjie)
    ConstraintLayout cl_no_jianjie;

    @BindView(R.id.tv_user_account)
    TextView tv_user_account;
    @BindView(R.id.cl_info)
    ConstraintLayout cl_info;

    @BindView(R.id.rcv_recode_live)
    RecyclerView rcv_recode_live;

    @BindView(R.id.card_live)
    CardView card_live;
    @BindView(R.id.cl_onlive)
    ConstraintLayout cl_onlive;
    @BindView(R.id.tv_live_name)
    TextView tv_live_name;
    @BindView(R.id.tv_watch_num)
    TextView tv_watch_num;
    @BindView(R.id.tv_live_time)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.bt_jion_live)
    Button bt_jion_live;
    @BindView(R.id.iv_online)
    ImageView iv_online;
    @BindView(R.id.cl_online_image)
    ConstraintLayout cl_online_image;
    @BindView(R.id.cl_live_yuyue)
    ConstraintLayout cl_live_yuyue;
    @BindView(R.id.bt_yuyue_live)
    Button bt_yuyue_live;

    @BindView(R.id.tv_yugao)
    TextView tv_yugao;

    @BindView(R.id.tv_live_name_yuyue)
    TextView tv_live_name_yuyue;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.include_edit)
    ConstraintLayout include_edit;

    @BindView(R.id.appbar_detail)
    AppBarLayout appbarDetail;

    @BindView(R.id.cls)
    CollapsingToolbarLayout cls;
    /**
     * Set from the intent extra "society_id" during injection; it is only passed on to zcSubscribe
     * when the follow button is tapped.
     */
    @Autowired(name = "society_id")
    String society_id;

    /**
     * Identifies whose page this is; getUserInfo and getMyList do nothing while it is null, so the
     * page then stays empty.
     */
    @Autowired(name = "uid")
    String uid;
    /**
     * Any non-null value sends initLikeInfo and initAnchorInfo into their owner-only branch, which
     * skips the anchor tab setup.
     */
    @Autowired(name = "from")
    String from;
    private ZcHomeLiveShaopAdapter zcHomeLiveShaopAdapter;
    private ZcUHomeZcAdapter zcUHomeZcAdapter;

    private ZcRecordAdapter mZcRecordAdapter;
    /**
     * 0 means not followed and anything else means followed; set from getIs_subscribe and flipped
     * only after a successful zcSubscribe.
     */
    private int isGZ = 0;
    /**
     * Makes the header fill from the first posts response only; initLikeInfo clears it in its
     * finally, so even a failed fill is not retried on later pages or refreshes.
     */
    private boolean isFirstIn = true;
    private List<RecordBean.RecordListBean> mRecordDatas = new ArrayList<>();
    /**
     * Routes refresh and load-more: 0 loads the posts list and 1 loads replay records.
     */
    private int switchBt = 0;
    /**
     * Page numbers are 1-based; page 1 replaces the shown data and higher pages append to it.
     */
    private int page = 1;
    private int page_record  = 1;
    /**
     * Shared by reference with zcUHomeZcAdapter, so it is changed in place and then the adapter is
     * notified rather than being replaced.
     */
    private List<ZcMyListBean.ListBean> mZcDatas = new ArrayList<>();
    private List<AnchorInfo.LiveBean.ProductsBean> mLiveDatas = new ArrayList<>();

    public ZcUserHomeActivity() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_user_home;
    }

    private PublicController publicController;
    private ProductController productController;

    private LiveController liveController;
    /**
     * Passed to societyMylist as the list filter; it stays 0 until cl_label1 sets it to 1 or
     * cl_label2 sets it to 3.
     */
    private int status;
    /**
     * Id of the post whose more button opened include_edit; delete, shelve and pin all return
     * early while it is null.
     */
    private String mSelectId;
    /**
     * Chooses how tab taps and empty views behave; initAnchorInfo and initLikeInfo may each set
     * it, and whichever response runs last wins.
     */
    private boolean isAnchor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate puts uid, from and society_id in place ahead of any work
        // that the base onCreate starts.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // The refresh listeners and adapters are set up here, so the later autoRefresh in
        // initAnchorInfo finds them ready.
        initRefreshLayout();
        mTvGuanzhu.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_guanzhu), Constant.getMaincolor()));
        initZcRcv();
        initLiveRcv();
        initLabel();
    }

    private void initLabel() {
        // Each tab underline gets the circle30_bg_live_bt drawable tinted with the app's main
        // color; their visibility is set later by tab selection.
        view_label1.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
        view_label2.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
        view_label3.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
    }

    private void initLiveRcv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcv_live_litem.setLayoutManager(manager);
        // The adapter holds mLiveDatas itself, so initAnchorInfo only refills that list and
        // notifies.
        zcHomeLiveShaopAdapter = new ZcHomeLiveShaopAdapter(R.layout.item_zc_live_shop, mLiveDatas);
        rcv_live_litem.setAdapter(zcHomeLiveShaopAdapter);

    }

    private void initZcRcv() {
        rcv_zc.setLayoutManager(new LinearLayoutManager(this));
        zcUHomeZcAdapter = new ZcUHomeZcAdapter(R.layout.item_zcuserhome_zclist, mZcDatas, activity);
        rcv_zc.setAdapter(zcUHomeZcAdapter);
        // Only these four child views report clicks to the listener below; taps elsewhere in a row
        // do nothing here.
        zcUHomeZcAdapter.addChildClickViewIds(R.id.cl_detail_share, R.id.cl_detail_comment, R.id.cl_detail_like, R.id.iv_more);
        zcUHomeZcAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                try {
                    switch (view.getId()) {
                        case R.id.iv_more:
                            tv_edit.setText(R.string.msg_zhiding);
                            tv_edit.setTag(0);
                            // Tag 0 means the post is not pinned; any getUser_toptime other than
                            // "0" switches the label to msg_zhidinging and the tag to 1. The
                            // tv_edit handler reads this tag back as opttype, so the two must stay
                            // paired.
                            if (!mZcDatas.get(position).getUser_toptime().equals("0")) {
                                tv_edit.setText(R.string.msg_zhidinging);
                                tv_edit.setTag(1);
                            }
                            include_edit.setVisibility(View.VISIBLE);
                            // Recording the id here is what enables the delete, shelve and pin
                            // actions in the overlay.
                            mSelectId = mZcDatas.get(position).getId();
                            break;

                        case R.id.cl_detail_comment:
                            String id = mZcDatas.get(position).getId();
                            // The full-screen video route is used only when the global flag equals
                            // "1" and the post's filetype is "2"; every other post opens
                            // ZcPostDetailActivity with comment set to true.
                            if (Constant.isVedioFullScreen != null && Constant.isVedioFullScreen.equals("1") && mZcDatas.get(position).getFiletype().equals("2")) {
                                ARouter.getInstance().build("/app/zcvedioactivity").withString("zc_id", id).navigation();
                            } else {
                                Intent intent = new Intent(ZcUserHomeActivity.this, ZcPostDetailActivity.class);
                                intent.putExtra("society_id", id);
                                intent.putExtra("comment", true);
                                startActivity(intent);
                            }

                            break;
                        case R.id.cl_detail_like:
                            like(mZcDatas.get(position));
                            break;
                        case R.id.cl_detail_share:
                            share(mZcDatas.get(position));
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any failure, such as a position outside mZcDatas or a null field, is printed
                    // and the tap is ignored.
                    e.printStackTrace();
                }
            }
        });

    }


    private void like(ZcMyListBean.ListBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // The liked value is read before the request, so the server gets the opposite state: 1
        // sends 0 and anything else sends 1.
        final int liked = infoBean.getLiked();
        showProgressDialog();
        productController.society_like((liked == 1 ? 0 : 1), infoBean.getId() + "", new IServiece.ISocietyLike() {
            @Override
            public void onSuccess(SocietyLikeBean bean) {
                try {
                    // The local state flips only after the server accepts. For example, liked 0
                    // with like_num "5" becomes liked 1 with "6". A non-numeric like_num is
                    // swallowed, and finally still hides the dialog.
                    infoBean.setLiked(infoBean.getLiked() == 1 ? 0 : 1);
                    infoBean.setLike_num(infoBean.getLiked() == 1 ?
                            (Integer.parseInt(infoBean.getLike_num()) + 1 + "") :
                            (Integer.parseInt(infoBean.getLike_num()) - 1 + ""));
                    zcUHomeZcAdapter.notifyDataSetChanged();
                } catch (Exception ignore) {
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String desc) {
                // Failure leaves the row unchanged and shows no message.
                hideProgressDialog();
            }
        });
    }

    private void share(ZcMyListBean.ListBean infoBean) {
        try {
            // The post is stored before the null check so that sharePic later reports the share
            // for this post; a null post clears it and the panel stays hidden.
            this.infoBean = infoBean;
            if (infoBean == null) {
                return;
            }
            cl_share_zc.setVisibility(View.VISIBLE);
            view_drak.setVisibility(View.VISIBLE);
            tv_bt_share.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle20_white_bg), Constant.getMaincolor()));

            // Only the first attached file is previewed: type "1" uses its thumb and any other
            // type uses file_path. A post with no files throws and is caught below, leaving the
            // panel already visible.
            ZcMyListBean.ListBean.FilesBean filesBean = infoBean.getFiles().get(0);
            String image = filesBean.getFile_path();
            String cover = filesBean.getThumb();
            String path = filesBean.getType().equals("1") ? cover : image;
            Glide.with(this).load(path).into(iv_share_zc);
            tv_title_share_zc.setText(infoBean.getTitle() + "");


            // The QR code arrives asynchronously and is drawn only when the returned path is
            // non-null; the preview image and title are already set by then.
            getAppQrCode("", infoBean.getId(), "society", "", new ZcPostDetailActivity.OngetAppQrCode() {
                @Override
                void onGet(String path) {
                    Glide.with(activity).load(path).dontAnimate().placeholder(R.drawable.empty_default).error(R.drawable.circle_black_filling_bg).into(img_share_zc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        // Both the header and footer are needed, because this activity handles pull-to-refresh and
        // load-more.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));//设置header
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));//设置footer
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initAction() {
        appbarDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset goes negative as the app bar collapses, so its absolute value is
                // compared. For example, -35 shows the compact title and -10 hides it.
                if (Math.abs(verticalOffset) > 20) {
                    layTitle.setVisibility(View.VISIBLE);
                } else {
                    layTitle.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    protected void initData() {
        // The controllers must exist before getUserInfo, and before any refresh callback that uses
        // them.
        publicController = new PublicController();
        productController = new ProductController();
        liveController = new LiveController();
        getUserInfo();
    }

    private void getanchorRecord() {
        // The records adapter is created lazily on the first call and bound to mRecordDatas; later
        // calls reuse it.
        if (mZcRecordAdapter == null) {
            rcv_recode_live.setLayoutManager(new LinearLayoutManager(this));
            mZcRecordAdapter = new ZcRecordAdapter(R.layout.item_zc_record, mRecordDatas, activity);
            rcv_recode_live.setAdapter(mZcRecordAdapter);
        }
        // uid is turned into a string here, so a null uid is sent as "null" rather than being
        // skipped.
        liveController.anchorRecord(uid + "", page_record + "", new IServiece.IRecordList() {
            @Override
            public void onSuccess(RecordBean bean) {
                try {
                    // On page 1 the list is replaced only when records come back; an empty first
                    // page keeps the old rows and sets an empty view chosen by isAnchor. Later
                    // pages go through addData.
                    if (page_record == 1) {
                        if (bean.getRecord_list() != null && bean.getRecord_list().size() > 0) {
                            mRecordDatas.clear();
                            mRecordDatas.addAll(bean.getRecord_list());
                        } else {
                            if (isAnchor) {
                                mZcRecordAdapter.setEmptyView(R.layout.empty_view_record);
                            } else {
                                mZcRecordAdapter.setEmptyView(R.layout.empty_view);
                            }
                        }
                    } else {
                        mZcRecordAdapter.addData(bean.getRecord_list());
                    }
                    mZcRecordAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both indicators are finished because either a refresh or a load-more may
                    // have started this request.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String desc) {
            }
        });
    }

    private void getMyList() {
        if (uid != null) {
            // The page number and the current status filter are sent with uid; an empty response
            // is handled in initMyList.
            publicController.societyMylist(uid, page + "", status, new IServiece.IGetMyList() {
                @Override
                public void onSuccess(ZcMyListBean bean) {
                    initMyList(bean);
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    private void initMyList(ZcMyListBean bean) {
        try {

            List<ZcMyListBean.ListBean> infoList = bean.getList();

            // Unlike the records list, page 1 always clears first, so an empty response really
            // empties the list and shows empty_view_zc_live or empty_view depending on isAnchor.
            if (page == 1) {
                mZcDatas.clear();
                if (infoList != null && infoList.size() > 0) {
                    mZcDatas.addAll(infoList);
                } else {
                    if (isAnchor) {
                        zcUHomeZcAdapter.setEmptyView(R.layout.empty_view_zc_live);
                    } else {
                        zcUHomeZcAdapter.setEmptyView(R.layout.empty_view);
                    }
                }
            } else {
                zcUHomeZcAdapter.addData(infoList);
            }
            // The self flag is refreshed on every response, so the rows can change what they show
            // when this is the owner's own page.
            zcUHomeZcAdapter.setIsSelf(bean.getUserinfo().getIsmyself());
            zcUHomeZcAdapter.notifyDataSetChanged();
            if (isFirstIn) {
                initLikeInfo(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both indicators are finished in finally, so even a malformed response stops the
            // spinners.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    }

    private void initLikeInfo(ZcMyListBean bean) {
        try {
            ZcMyListBean.UserinfoBean userinfo = bean.getUserinfo();
            //加载背景图
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    Drawable finalDrawable = null;
                    try {
                        // Appending "" turns a null cover path into the text "null", so Glide gets
                        // a string rather than null.
                        finalDrawable = Glide.with(ZcUserHomeActivity.this).load(userinfo.getCover_img() + "").submit().get();
                        Drawable finalDrawable1 = finalDrawable;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                img_bg.setImageDrawable(finalDrawable1);
                            }
                        });
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            Glide.with(this).load(userinfo.getAvatar() + "").placeholder(R.mipmap.icon).into(img_user_icon);
            tv_user_name.setText(userinfo.getNickname() + "");
            tv_title_text.setText(userinfo.getNickname() + "");
            tv_gz.setText(userinfo.getSubscribecount() + "");
            tv_fs.setText(userinfo.getFanscount() + "");
            tv_hz.setText(userinfo.getGetlike_num() + "");
            tv_xh.setText(userinfo.getOutlike_num() + "");
            // The follow button shows only when getSubscribe_btn equals "1"; null or any other
            // value hides it with INVISIBLE, which keeps its layout space.
            if (userinfo.getSubscribe_btn() != null) {
                mTvGuanzhu.setVisibility(userinfo.getSubscribe_btn().equals("1") ? View.VISIBLE : View.INVISIBLE);
            } else {
                mTvGuanzhu.setVisibility(View.INVISIBLE);

            }

            // A non-numeric is_subscribe throws here and skips the rest of the header setup;
            // finally still clears isFirstIn.
            isGZ = Integer.parseInt(userinfo.getIs_subscribe());
            setSubscribe(Integer.parseInt(userinfo.getIs_subscribe()));
            iv_publish_recommend.setImageDrawable(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.ic_edit), Constant.getMaincolor()));
            // On someone else's page the watch, fans, like and zan rows are made unclickable and
            // the publish button is removed; on the owner's page the publish button shows.
            if (userinfo.getIsmyself().equals("1")) {
                iv_publish_recommend.setVisibility(View.VISIBLE);
            } else {
                ll_watch.setClickable(false);
                ll_fans.setClickable(false);
                ll_like.setClickable(false);
                ll_zan.setClickable(false);
                iv_publish_recommend.setVisibility(View.GONE);

            }

            // With from set, only the owner gets the shelf tabs, and the method returns before the
            // anchor branch either way. For example, onshelfcount 3 gives the label "上架作品 (3)".
            if (from != null) {
                if (userinfo.getIsmyself().equals("1")) {
                    isAnchor = false;
                    ll_switch.setVisibility(View.VISIBLE);
                    tv_label1.setText("上架作品 (" + userinfo.getOnshelfcount() + ")");
                    tv_label2.setText("下架作品 (" + userinfo.getOffshelfcount() + ")");
                    card_live.setVisibility(View.GONE);
                    rcv_zc.setVisibility(View.VISIBLE);
                    view_label1.setVisibility(View.VISIBLE);
                    rcv_recode_live.setVisibility(View.GONE);
                    card_live.setVisibility(View.GONE);
                }

                return;
            }

            // Anchors get the replay and posts tab labels; non-anchors get shelf-count tabs only
            // on their own page, and others see no tabs.
            if (userinfo.getIs_anchor().equals("1")) {
                isAnchor = true;
                tv_user_account.setVisibility(View.VISIBLE);
                ll_switch.setVisibility(View.VISIBLE);
                tv_label1.setText(R.string.msg_jchf);
                tv_label2.setText(R.string.msg_zbzc);

            } else {
                isAnchor = false;
                if (userinfo.getIsmyself().equals("1")) {
                    isAnchor = false;
                    ll_switch.setVisibility(View.VISIBLE);
                    tv_label1.setText("上架作品 (" + userinfo.getOnshelfcount() + ")");
                    tv_label2.setText("下架作品 (" + userinfo.getOffshelfcount() + ")");
                } else {
                    ll_switch.setVisibility(View.GONE);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isFirstIn = false;
        }
    }

    private void getUserInfo() {
        // Entry point of the loading chain; its success leads to initAnchorInfo and then, through
        // autoRefresh, to the first list load.
        if (uid != null) {
            publicController.getAnchorInfo(uid, new IServiece.IGetAnchorInfo() {
                @Override
                public void onSuccess(AnchorInfo bean) {
                    initAnchorInfo(bean);

                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }

    }

    private void initAnchorInfo(AnchorInfo bean) {
        try {

            // Only the first live entry is used. Having one marks the user as an anchor and stores
            // liveId for the join and booking buttons.
            if (bean.getLive() != null && bean.getLive().size() > 0) {
                isAnchor = true;
                AnchorInfo.LiveBean liveBean = bean.getLive().get(0);
                liveId = liveBean.getId();
                // "0" shows the booking panel with a countdown, "1" shows the on-air panel with
                // its products, and "2" or any other value hides the whole card.
                switch (liveBean.getStatus()) {
                    case "0":
                        card_live.setVisibility(View.VISIBLE);
                        cl_live_yuyue.setVisibility(View.VISIBLE);
                        bt_yuyue_live.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
                        tv_yugao.setBackgroundColor(Constant.getMaincolor());
                        // Is_preparetips 2 shows the already-booked text; any other value offers
                        // the reminder button.
                        if (liveBean.getIs_preparetips() == 2) {
                            bt_yuyue_live.setText("已预约");
                        } else {
                            bt_yuyue_live.setText("开播提醒");

                        }
                        tv_live_name_yuyue.setText(liveBean.getTitle() + "");
                        mCountDownTextView.setNormalText("").setBeforeIndex(0).setCountDownClickable(false)
                                .setIsShowComplete(true).setShowFormatTime(true).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                            @Override
                            public void onTick(long t, String time, CountDownTextView textView) {
                                textView.setText(time);
                            }
                        }).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                            @Override
                            public void onFinish() {
                                mCountDownTextView.setText("即将开播~");
                            }
                        });
                        // start_time is compared in seconds, so the current millisecond time is
                        // divided by 1000. For example, a start 600 s ahead counts down from 600.
                        mCountDownTextView.startCountDown(Long.parseLong(liveBean.getStart_time()) - System.currentTimeMillis() / 1000);


                        break;
                    case "1":
                        card_live.setVisibility(View.VISIBLE);
                        cl_onlive.setVisibility(View.VISIBLE);
                        List<AnchorInfo.LiveBean.ProductsBean> products = liveBean.getProducts();
                        // Products replace mLiveDatas only when present, and the strip is shown
                        // only then.
                        if (products != null && products.size() > 0) {
                            mLiveDatas.clear();
                            mLiveDatas.addAll(products);
                            rcv_live_litem.setVisibility(View.VISIBLE);
                            zcHomeLiveShaopAdapter.notifyDataSetChanged();
                        }
                        tv_live_name.setText(liveBean.getTitle() + "");
                        tv_watch_num.setText("观看人数 : " + liveBean.getView_num());
                        bt_jion_live.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_live_bt), Constant.getMaincolor()));
                        Glide.with(activity).asGif().load(R.drawable.onlive).into(iv_online);
                        cl_online_image.setBackground(DrawableTintUtil.tintDrawable(getResources().getDrawable(R.drawable.circle30_bg_red), Constant.getMaincolor()));
                        break;
                    case "2":
                        card_live.setVisibility(View.GONE);
                        break;

                    default:
                        card_live.setVisibility(View.GONE);

                }
            } else {
                rcv_zc.setVisibility(View.VISIBLE);
                view_label1.setVisibility(View.GONE);
                rcv_recode_live.setVisibility(View.GONE);
                // without a live entry the page settings and intro are skipped
                getanchorRecord();
                return;
            }


            AnchorInfo.AnchorPageSetBean anchorPageSetBean = bean.getAnchorPageSetBean();
            // With from set, only the owner branch changes anything, forcing the posts list and
            // the second underline; the anchor tabs are not built.
            if (from != null) {
                if (bean.getIsmyself().equals("1")) {
                    isAnchor = false;
                    ll_switch.setVisibility(View.VISIBLE);
                    rcv_zc.setVisibility(View.VISIBLE);
                    rcv_recode_live.setVisibility(View.GONE);
                    card_live.setVisibility(View.GONE);
                    view_label2.setVisibility(View.VISIBLE);
                }

            } else if (bean.getIs_anchor().equals("1")) {
                isAnchor = true;
                tv_user_account.setVisibility(View.VISIBLE);
                ll_switch.setVisibility(View.VISIBLE);
                tv_label1.setText(R.string.msg_jchf);
                tv_label2.setText(R.string.msg_zbzc);

                // The first enabled tab wins, in the order replay, posts, intro. For example,
                // replay_show "0" and society_show "1" shows the posts list under view_label2.
                if (anchorPageSetBean.getReplay_show().equals("1")) {
                    view_label1.setVisibility(View.VISIBLE);
                    rcv_recode_live.setVisibility(View.VISIBLE);
                    view_label2.setVisibility(View.GONE);
                    view_label3.setVisibility(View.GONE);
                } else if (anchorPageSetBean.getSociety_show().equals("1")) {
                    rcv_recode_live.setVisibility(View.GONE);
                    rcv_zc.setVisibility(View.VISIBLE);
                    view_label2.setVisibility(View.VISIBLE);
                    view_label3.setVisibility(View.GONE);
                } else if (anchorPageSetBean.getIntro_show().equals("1")) {
                    rcv_recode_live.setVisibility(View.GONE);
                    rcv_zc.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                    view_label3.setVisibility(View.VISIBLE);
                }
                tv_label3.setText(bean.getAnchordesctitle() + "");

                // Each tab header shows by its own flag, apart from which tab was selected above.
                cl_label1.setVisibility(anchorPageSetBean.getReplay_show().equals("1") ? View.VISIBLE : View.GONE);
                cl_label2.setVisibility(anchorPageSetBean.getSociety_show().equals("1") ? View.VISIBLE : View.GONE);
                cl_label3.setVisibility(anchorPageSetBean.getIntro_show().equals("1") ? View.VISIBLE : View.GONE);

            } else {
                isAnchor = false;
                if (bean.getIsmyself().equals("1")) {
                    isAnchor = false;
                    ll_switch.setVisibility(View.VISIBLE);
                } else {
                    ll_switch.setVisibility(View.GONE);
                }
            }


            // The account line is shown on every path that reaches here, not only for anchors.
            tv_user_account.setVisibility(View.VISIBLE);

            String anchor_idprefix = bean.getAnchor_idprefix();


            // Title_show "0" gives prefix, colon and id code, such as "ID : 123"; any other value
            // shows the anchor tag instead.
            tv_user_account.setText(anchorPageSetBean.getTitle_show().equals("0") ? anchor_idprefix + " : " + bean.getIdcode() : bean.getAnchor_tag());

            //自适应
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(false);
            webSettings.setSupportZoom(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setLoadWithOverviewMode(true);
            // Every <img tag gets an inline style that stretches the image to full width with auto
            // height; the result is also kept for the intro tab's empty check.
            h5content = bean.getAnchordesc().replace(
                    "<img",
                    "<img style=\"display:;max-width:100%;background-size:contain|cover;width:100%;height:auto;\"");
            // A null base URL loads the HTML as local data with no page origin.
            webview.loadDataWithBaseURL(null, h5content, "text/html", "utf-8", null);
            //禁止长按弹出复制,全选等框
            webview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webview.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String showWidth = ScreenUtils.widthPixels(ZcUserHomeActivity.this) + "";

                    // Once the page has loaded, this defines ResizeImages, which shrinks any image
                    // wider than the body's clientWidth down to that width; the next call runs it.
                    view.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;" +
                            "for(i=0;i <document.images.length;i++){myimg = document.images[i];" +
                            "if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}" +
                            "}" +
                            "}");
                    view.loadUrl("javascript:ResizeImages();");
                }
            });


            // Replay records are loaded here whatever tab was chosen, so the records list is ready
            // if its tab is tapped.
            getanchorRecord();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally runs on every path, including the early return and any exception, so the
            // first list load always starts through onRefresh.
            smartRefreshLayout.autoRefresh();
        }
    }

    private void setSubscribe(int isGZ) {

        // Not followed (0) shows msg_guanzhu on a main-color background with white text; followed
        // swaps to a white background with main-color text.
        mTvGuanzhu.setText(getString(isGZ == 0 ? R.string.msg_guanzhu : R.string.msg_alguanzhu));
        mTvGuanzhu.setBackground(DrawableTintUtil.tintDrawable(getResources()
                        .getDrawable(R.drawable.circle30_bg_guanzhu),
                isGZ == 0 ? Constant.getMaincolor() : getResources().getColor(R.color.white)));
        mTvGuanzhu.setTextColor(isGZ == 0 ? getResources().getColor(R.color.white) : Constant.getMaincolor());

    }

    private ZcMyListBean.ListBean infoBean;
    private String h5content;
    private String liveId;

    /**
     * One handler serves every listed id; ll_zan is not in the list, so taps on it are not handled
     * here.
     */
    @OnClick({R.id.bt_yuyue_live, R.id.tv_bt_guanzhu, R.id.tv_delete, R.id.tv_shangjia, R.id.tv_edit, R.id.view_bg, R.id.bt_jion_live, R.id.iv_title_back_hold, R.id.iv_publish_recommend, R.id.tv_bt_share, R.id.iv_close_share, R.id.ll_fans, R.id.ll_watch, R.id.ll_like, R.id.cl_label1, R.id.cl_label2, R.id.cl_label3})
    public void onButerClick(View view) {

        switch (view.getId()) {
            case R.id.bt_yuyue_live: {
                bookLive();
                break;

            }
            case R.id.ll_watch:
                // The same list screen opens with TYPE 0 from ll_watch and TYPE 1 from ll_fans.
                ARouter.getInstance().build("/app/subscribelistactivity").withInt("TYPE", 0).navigation();
                break;
            case R.id.ll_fans:

                ARouter.getInstance().build("/app/subscribelistactivity").withInt("TYPE", 1).navigation();
                break;
            case R.id.ll_like: {
                ARouter.getInstance().build("/app/zclikeactivity").navigation();
                break;
            }
            case R.id.view_bg:
                // Tapping the dimmed background closes the edit overlay without clearing
                // mSelectId.
                include_edit.setVisibility(View.GONE);
                break;
            case R.id.iv_publish_recommend:
                startActivity(new Intent(this, PublishZcPostActivity.class));
                break;

            case R.id.tv_delete:
                if (mSelectId == null) {
                    return;
                }
                include_edit.setVisibility(View.GONE);
                showProgressDialog();
                // A successful delete triggers a refresh so the removed post disappears from page
                // 1.
                publicController.deleteZc(mSelectId, new IServiece.ISocietyPush() {
                    @Override
                    public void onSuccess() {
                        smartRefreshLayout.autoRefresh();
                        hideProgressDialog();
                        ToastTools.showShort("删除成功!");
                    }

                    @Override
                    public void onFailure(String desc) {
                        ToastTools.showShort(desc);
                        hideProgressDialog();
                    }
                });

                break;
            case R.id.tv_shangjia:
                if (mSelectId == null) {
                    return;
                }
                // upOrDown picks its action from tv_shangjia's current text, which the tab taps
                // set to 下架 or 上架.
                upOrDown();
                include_edit.setVisibility(View.GONE);
                break;
            case R.id.tv_edit:
                if (mSelectId == null) {
                    return;
                }
                include_edit.setVisibility(View.GONE);
                // The tag set by the more-button tap decides the action: 1, already pinned, asks
                // for confirmation in a dialog before unpinning, while 0 pins immediately.
                int opttype = (int) tv_edit.getTag();
                if (opttype == 1) {

                    MyDialog mDialog = new MyDialog(this, R.style.MyDialog);
                    mDialog.setTextTitle(getResString(R.string.msg_zhidinging));
                    mDialog.setTextContent(getString(R.string.msg_qrqxzd));
                    mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                        @Override
                        public void Ok() {
                            topOne(opttype);
                            mDialog.dismiss();
                        }

                        @Override
                        public void Cancel() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.setCancelable(false);
                    mDialog.show();
                } else {
                    topOne(opttype);

                }

                break;
            case R.id.bt_jion_live:
                if (liveId == null) {
                    return;
                }

                // liveId comes only from the first live entry in initAnchorInfo, so this does
                // nothing until that has loaded.
                display.goLiveWatch(liveId, "");
                break;
            case R.id.cl_label1:
                // For anchors this tab just swaps to the records list already loaded, without a
                // request. For others it selects status 1, labels the action 下架, and reloads page
                // 1 through autoRefresh.
                if (isAnchor) {
                    switchBt = 1;
                    rcv_recode_live.setVisibility(View.VISIBLE);
                    rcv_zc.setVisibility(View.GONE);
                } else {
                    tv_shangjia.setText("下架");
                    tv_edit.setVisibility(View.VISIBLE);
                    switchBt = 0;
                    status = 1;
                    smartRefreshLayout.autoRefresh();
                }
                view_label1.setVisibility(View.VISIBLE);
                view_label2.setVisibility(View.GONE);
                view_label3.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                cl_no_jianjie.setVisibility(View.GONE);
                break;
            case R.id.cl_label2:

                // For anchors this shows the posts list without reloading. For others it selects
                // status 3, labels the action 上架, hides the pin action, and reloads.
                if (isAnchor) {
                    switchBt = 0;
                    rcv_recode_live.setVisibility(View.GONE);
                    rcv_zc.setVisibility(View.VISIBLE);
                } else {
                    tv_shangjia.setText("上架");
                    tv_edit.setVisibility(View.GONE);
                    switchBt = 0;
                    status = 3;
                    smartRefreshLayout.autoRefresh();
                }
                view_label1.setVisibility(View.GONE);
                view_label2.setVisibility(View.VISIBLE);
                view_label3.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                cl_no_jianjie.setVisibility(View.GONE);

                break;
            case R.id.cl_label3:
                view_label1.setVisibility(View.GONE);
                view_label2.setVisibility(View.GONE);
                view_label3.setVisibility(View.VISIBLE);
                webview.setVisibility(View.VISIBLE);
                rcv_recode_live.setVisibility(View.GONE);
                rcv_zc.setVisibility(View.GONE);
                // The no-intro placeholder covers a null h5content as well, which happens when the
                // user had no live entry and the intro was never built.
                if (h5content == null || h5content.isEmpty()) {
                    cl_no_jianjie.setVisibility(View.VISIBLE);
                } else {
                    cl_no_jianjie.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_title_back_hold:

                finish();
                break;
            case R.id.tv_bt_share:


                sharePic();
                break;

            case R.id.iv_close_share:
                // Closing the share panel keeps infoBean, so a later share still refers to the
                // last post chosen.
                cl_share_zc.setVisibility(View.GONE);
                view_drak.setVisibility(View.GONE);
                break;
            case R.id.tv_bt_guanzhu:
                showProgressDialog();
                // The opposite of the current state is requested, and isGZ flips only on success,
                // so a failure leaves the button as it was.
                productController.zcSubscribe(isGZ == 0 ? 1 : 0, society_id, uid, new IServiece.ISocietyLike() {
                    @Override
                    public void onSuccess(SocietyLikeBean bean) {
                        isGZ = isGZ == 0 ? 1 : 0;
                        setSubscribe(isGZ);
                        hideProgressDialog();

                    }

                    @Override
                    public void onFailure(String desc) {
                        hideProgressDialog();
                    }
                });
                break;

            default:
                break;
        }
    }

    private void topOne(int opttype) {
        // Opttype 0 pins and shows msg_topsuccess; 1 unpins and shows msg_cancel_top. Both refresh
        // the list on success.
        publicController.usertoptime(mSelectId, opttype + "", new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                smartRefreshLayout.autoRefresh();
                hideProgressDialog();
                if (opttype == 0) {
                    ToastTools.showShort(getString(R.string.msg_topsuccess));
                } else {
                    ToastTools.showShort(getString(R.string.msg_cancel_top));

                }
            }

            @Override
            public void onFailure(String desc) {
                ToastTools.showShort(desc);
                hideProgressDialog();
            }
        });
    }

    private void upOrDown() {

        String string = tv_shangjia.getText().toString();
        String upordowntype = "1";
        // "上架" maps to type "1" and "下架" to "3"; any other label keeps the default "1".
        switch (string) {
            case "上架":
                upordowntype = "1";
                break;
            case "下架":
                upordowntype = "3";

                break;
            default:
        }
        showProgressDialog();
        publicController.zcUpDown(mSelectId, upordowntype, new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
                smartRefreshLayout.autoRefresh();
                // The toast reuses the button label followed by "成功!", so it names whichever
                // action was sent.
                ToastTools.showShort(tv_shangjia.getText().toString() + "成功!");
                hideProgressDialog();
            }

            @Override
            public void onFailure(String desc) {
                hideProgressDialog();
                ToastTools.showShort(desc);
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the active tab's page counter is reset; the other list keeps its own paging.
        switch (switchBt) {
            case 0:
                page = 1;
                getMyList();
                break;
            case 1:
                page_record = 1;
                getanchorRecord();
                break;
            default:
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (switchBt) {
            case 0:
                // The counter moves forward before the request and is not rolled back on failure.
                page++;
                getMyList();
                break;
            case 1:
                page_record++;
                getanchorRecord();
                break;
            default:
        }
    }


    private void sharePic() {

        // cl_info must already be laid out, because createBitmap rejects a width or height of
        // zero. ARGB_4444 keeps the snapshot small at the cost of color depth.
        Bitmap bitmap = Bitmap.createBitmap(cl_info.getWidth(), cl_info.getHeight(), Bitmap.Config.ARGB_4444);
        //根据自定义View生成bitmap
        Canvas c = new Canvas(bitmap);

        cl_info.draw(c);//铺到Canvas上
        PlatformUtil.sharePicWechat(this, bitmap);
        // The share callback is sent only when a post was chosen through share(); its result is
        // ignored.
        if (infoBean == null) {
            return;
        }
        publicController.share_callback(infoBean.getId(), new IServiece.ISocietyPush() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String desc) {
            }
        });

    }


    //    生成商铺二维码
    private void getAppQrCode(String society_id, String pushId, String fromtype, String from, ZcPostDetailActivity.OngetAppQrCode ongetAppQrCode) {
        NewGuideController guideController = new NewGuideController();
        // Only pushId, fromtype and from are forwarded along with the shopkeeper code constant;
        // the callback runs only for a non-null path, and failures just show a toast.
        guideController.getAppUrl(Constant.CODE_SHOPKEEPER_INDEX, pushId, fromtype, from, new IServiece.IString() {
            @Override
            public void success(String path) {
                if (path != null) {
                    ongetAppQrCode.onGet(path);
                }
            }

            @Override
            public void faied(String desc) {
                ToastTools.showShort(desc);
            }
        });
    }

    private void bookLive() {
        // Does nothing until a live entry has set liveId; success marks the button as booked and
        // disables it, while failure re-enables it.
        if (liveId == null) {
            return;
        }
        showProgressDialog();
        liveController.bookLive(liveId, new IServiece.IString() {
            @Override
            public void success(String msg) {
                hideProgressDialog();
                bt_yuyue_live.setText("已预约");
                bt_yuyue_live.setEnabled(false);
            }

            @Override
            public void faied(String desc) {
                ToastTools.showShort(desc);
                hideProgressDialog();
                bt_yuyue_live.setEnabled(true);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared video player after the base class has finished tearing down.
        VedioPlayUtils.releaseVedio();
    }
}
