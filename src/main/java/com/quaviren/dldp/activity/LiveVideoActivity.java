/*
 * Plays a recorded live-room video in a StandardGSYVideoPlayer and shows the room's anchor and a
 * slide-up product list over it. initGui reads live_id, video_url, anchor_id and subscirbe from
 * the launching Intent and builds the controllers and the product adapter. initData asks
 * LiveController for the room detail and product list and starts playback of the Intent's URL.
 * Tapping a product's video entry swaps video_url and restarts playback, while its shopping entry
 * goes through PublicController, whose reply arrives through the IShowShoppingView methods start,
 * showCartView and onFailure. A wake lock is held between onResume and onPause, and the player and
 * orientation listener are released in onDestroy.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IShowShoppingView so that PublicController.getBuyProductMsg can report back to this
 * activity.
 */
public class LiveVideoActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private static final String TAG = "LiveVideoActivity";
    @BindView(R.id.iv_live_video_bg)
    ImageView ivLiveVideoBg;
    @BindView(R.id.tv_video_loading)
    TextView tvVideoLoading;
    @BindView(R.id.iv_video_anchor_icon)
    CircularImage ivVideoAnchorIcon;
    @BindView(R.id.tv_video_nickname)
    TextView tvVideoNickname;
    @BindView(R.id.btn_video_subscribe_anchor)
    TextView btnVideoSubscribeAnchor;
    @BindView(R.id.btn_video_close)
    ImageView btnVideoClose;
    @BindView(R.id.iv_video_pause)
    ImageView iv_video_pause;
    @BindView(R.id.tv_video_start)
    TextView tv_video_start;
    @BindView(R.id.tv_video_duration)
    TextView tv_video_duration;
    @BindView(R.id.tv_video_pro_count)
    TextView tvVideoProCount;
    @BindView(R.id.btn_video_pro_show)
    RelativeLayout btnVideoProShow;
    @BindView(R.id.tv_living_pro_count)
    TextView tvLivingProCount;
    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;
    @BindView(R.id.btn_live_prolist_close)
    TextView btnLiveProlistClose;
    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.standardgsyvideoplayer)
    StandardGSYVideoPlayer standardgsyvideoplayer;
    @BindView(R.id.seekbar_live_video)
    SeekBar seekbarLiveVideo;
    /**
     * The subscribe button is shown only while this is 0, and subscribeAnchor sends 1 when it is 0
     * and 0 otherwise.
     */
    private int subscirbe = 0;
    private String anchor_id = "";
    private LiveController controller;
    private LiveListProRvAdap adap_pro;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Starts as the empty list handed to the adapter and is replaced by the list from getLivePro;
     * every click handler indexes it by adapter position.
     */
    private List<ProductListBean> show_list;
    private String live_id = "";
    private String video_url = "";
    private ConponmentUtils conponmentUtils;
    private PublicController publicController;
    private OrientationUtils orientationUtils;
    /**
     * Set in onPrepared; onDestroy releases the player only when it is true.
     */
    private boolean isPlay;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_video;
    }

    @Override
    protected void initGui() {
        LiveUtils.remove(this);
        // If no PowerManager is returned, mWakeLock stays null, and onResume and onPause skip it.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        // Missing extras leave these fields null: startPlay stops on a null URL and
        // subscribeAnchor on a null anchor_id.
        live_id = getIntent().getStringExtra("live_id");
        video_url = getIntent().getStringExtra("video_url");
        anchor_id = getIntent().getStringExtra("anchor_id");
        int isub = getIntent().getIntExtra("subscirbe", 0);
        this.subscirbe = isub;
        // The Intent's default of 0 makes the button visible when the extra is absent.
        btnVideoSubscribeAnchor.setVisibility(isub == 0 ? View.VISIBLE : View.GONE);
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        rvLivePro.setLayoutManager(new LinearLayoutManager(activity));
        show_list = new ArrayList<>();
        // The adapter holds this same list object, but it is only attached to rvLivePro when
        // showProView opens the sheet.
        adap_pro = new LiveListProRvAdap(show_list, this.activity, 3);
        setLoadingView();
    }

    private void setLoadingView() {
        Drawable topDrawable = getResources().getDrawable(R.drawable.icon_tv_loading);
        // setCompoundDrawables draws a drawable only within bounds already set, so without this
        // the icon above the text would not appear; 90 by 80 are pixels.
        topDrawable.setBounds(0, 0, 90, 80);
        tvVideoLoading.setCompoundDrawables(null, topDrawable, null, null);
        tvVideoLoading.setCompoundDrawablePadding(10);
        tvVideoLoading.setText("主播就要出来啦~");
    }

    private void initPlayer() {
        GSYVideoType.setShowType(1); //显示比例类型
        orientationUtils = new OrientationUtils(this, standardgsyvideoplayer);
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        //设置占位图
        ImageView pauseImage = new ImageView(this);
        pauseImage.setBackgroundResource(R.drawable.pause_publish);
        // video_url is read when this chain runs, so each startPlay plays the URL current at that
        // moment.
        gsyVideoOption.setThumbImageView(pauseImage)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)                //是否旋转
                .setLockLand(false)                      //是否启动横向全屏
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)             //全屏动画
                .setNeedLockFull(true)
                .setUrl(video_url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                        // The loading hint stays on screen until the player reports prepared.
                        tvVideoLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the player turns off orientation handling, and unlocking
                            // turns it back on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(standardgsyvideoplayer);
        // The player's own back button is hidden; btnVideoClose is the way out.
        standardgsyvideoplayer.getBackButton().setVisibility(View.GONE);
        standardgsyvideoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets OrientationUtils handle the rotation before the player opens its
                // full-screen window.
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                standardgsyvideoplayer.startWindowFullscreen(LiveVideoActivity.this, true, true);
            }
        });
        standardgsyvideoplayer.startPlayLogic();
    }

    private void startPlay() {
        // Closing the product sheet first means picking a product video leaves the player in view.
        hideProView();
        // A null or empty URL shows a toast and builds no player, so the loading hint stays and
        // isPlay stays false.
        if (this.video_url == null || this.video_url.equals("")) {
            ToastTools.showShort("回放视频不存在");
            return;
        }
        Log.e(TAG, "startPlay开始播放: " + this.video_url);
        // Each successful call builds a new OrientationUtils and new options on the same player
        // view, then starts playback.
        initPlayer();
    }

    @Override
    protected void initAction() {
        adap_pro.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View view, int position) {
                // Acts only on a non-empty list; the answer comes back through start and
                // showCartView, or onFailure.
                if (show_list != null && show_list.size() > 0) {
                    publicController.getBuyProductMsg(live_id, show_list.get(position).getProduct_id(), LiveVideoActivity.this);
                }
            }

            @Override
            public void goProDetail(View view, int position) {
                // Sends the product's id and name together with this room's live_id.
                if (show_list != null && show_list.size() > 0) {
                    display.goProDetail(show_list.get(position).getProduct_id(), show_list.get(position).getName(), live_id);
                }
            }

            @Override
            public void goLiveVideo(View view, int position) {
                // Only the first recorded video's filesrc is used; a missing product, an empty or
                // null recordvideo list, or a null first entry or filesrc leaves the current video
                // unchanged.
                if (show_list != null && show_list.size() > 0 && show_list.get(position) != null
                        && show_list.get(position).getRecordvideo() != null && show_list.get(position).getRecordvideo().size() > 0
                        && show_list.get(position).getRecordvideo().get(0) != null && show_list.get(position).getRecordvideo().get(0).getFilesrc() != null) {

                    video_url = show_list.get(position).getRecordvideo().get(0).getFilesrc();
                    startPlay();
                }
            }
        });
        seekbarLiveVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void initData() {
        //获取直播间详情
        getLiveDetail();
        //获取直播间商品列表
        getLivePro();
        // Playback begins from the Intent's URL right away, without waiting for either request to
        // return.
        startPlay();
    }

    //获取直播间商品列表
    private void getLivePro() {
        controller.getLivePro(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LivePro obje) {
                hideProgressDialog();
                // With 3 products, the badge shows "3" and the sheet header shows the count 3 in
                // parentheses; an empty or null result sets both to 0 but leaves show_list as it
                // was.
                if (obje != null && obje.getList() != null && obje.getList().size() > 0) {
                    tvVideoProCount.setText("" + obje.getList().size());
                    tvLivingProCount.setText("全部商品(" + obje.getList().size() + ")");
                    // The response's list replaces show_list, so the click handlers and the
                    // adapter both read the new object.
                    show_list = obje.getList();
                    adap_pro.setList(show_list);
                } else {
                    tvVideoProCount.setText("0");
                    tvLivingProCount.setText("全部商品(0)");
                }
            }
        });
    }

    private void subscribeAnchor() {
        // Only null stops the request; an empty anchor_id is still sent.
        if (anchor_id == null) {
            return;
        }
        showProgressDialog();
        // The third argument toggles the subscription: 1 when subscirbe is 0, otherwise 0.
        controller.subAnchor(live_id, anchor_id, subscirbe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                btnVideoSubscribeAnchor.setVisibility(subscirbe == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }


    @OnClick({R.id.btn_video_subscribe_anchor, R.id.btn_video_close, R.id.btn_video_pro_show, R.id.ll_live_prolist, R.id.iv_video_pause})
    public void onViewClicked(View view) {
        // iv_video_pause is bound to this method but has no case, so its clicks end at default.
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_video_close:
                finish();
                break;
            case R.id.btn_video_subscribe_anchor:
                subscribeAnchor();
                break;
            // Tapping the product sheet's container closes it.
            case R.id.ll_live_prolist:
                hideProView();
                break;
            case R.id.btn_video_pro_show:
                // The sheet opens only when products have loaded; otherwise a toast is shown.
                if (show_list != null && show_list.size() > 0) {
                    showProView();
                } else {
                    ToastTools.showShort("主播还没上传宝贝");
                }
                break;
        }
    }

    private void hideProView() {
        // The check means the exit animation runs only when the sheet is actually on screen.
        if (llLiveProlist.getVisibility() == View.VISIBLE) {
            Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            llLiveProlist.setAnimation(hideAnimation);
            llLiveProlist.setVisibility(View.GONE);
        }
    }

    private void showProView() {
        // Opening only from GONE keeps a visible sheet from replaying its enter animation.
        if (llLiveProlist.getVisibility() == View.GONE) {
            Animation showAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            llLiveProlist.setAnimation(showAnimation);
            llLiveProlist.setVisibility(View.VISIBLE);
            btnLiveProlistClose.setVisibility(View.GONE);
            // The adapter is attached each time the sheet opens, so it shows whatever show_list it
            // holds at that moment.
            rvLivePro.setAdapter(adap_pro);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (null != mWakeLock) {
            // Acquired on each resume and released on each pause, so the screen stays on only
            // while the activity is in the foreground.
            mWakeLock.acquire();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mWakeLock) {
            mWakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        // If the player never prepared, it is not released here; orientationUtils is null when
        // startPlay returned before initPlayer.
        if (isPlay) {
            standardgsyvideoplayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String live_id, BuyProductVo obje) {
        hideProgressDialog();
        //显示购物车底部弹窗
        hideProView();
        conponmentUtils.alertBuyButton(true, true, live_id, this.live_id, obje, new IServiece.IShowCartBtn() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void showCartBtn() {
                hideProgressDialog();
                ToastTools.showShort("成功加入购物车");
                // After a successful add, other listeners are told through EventBusUtil with the
                // string ShoppingCartActivity.
                EventBusUtil.sendEvent("ShoppingCartActivity");
            }
        });
    }

    @Override
    public void start(boolean isCartView) {
        // PublicController signals the request starting with true and ending with false; the
        // dialog follows it.
        if (isCartView) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    private void getLiveDetail() {
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveDetail obje, List<ProductListBean> list, List<ProductListBean> listOne, List<LiveDraw> listGs) {
                // A null detail leaves the avatar and nickname views unchanged.
                if (obje != null) {
                    // Any exception thrown while loading the avatar or setting the nickname is
                    // ignored, and the views keep what they had.
                    try {
                        Glide.with((Activity) activity).load(obje.getAvatar())
                                .placeholder(R.drawable.empty_default).error(R.drawable.empty_default)
                                .into(ivVideoAnchorIcon);
                        tvVideoNickname.setText("" + obje.getNickname());
                    } catch (Exception e) {

                    }
                }
            }
        });
    }
}
