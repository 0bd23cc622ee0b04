/*
 * Runs a viewer's live room: it reads live_id from the launching intent, plays the room's FLV
 * stream with TXLivePlayer and fills the anchor, goods, coupon, lottery and fan panels from
 * LiveController requests. Once the login config arrives it starts the IM SDK, logs in and joins
 * the room group. After playback starts, a message listener routes each group message to a comment
 * entry or, for custom JSON, to a dealIM* handler chosen by its type field. comment_list collects
 * announcements, IM messages and the viewer's own comments, show_list and coupon_list take turns
 * in one RecyclerView, and one Timer drives three countdown popups. initGui must run before the
 * other setup steps, because it creates the player, controllers, adapters and lists they use.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.FSBAdapter;
import com.quaviren.dldp.adapter.LiveCommentAdap;
import com.quaviren.dldp.adapter.LiveCouponAdapter;
import com.quaviren.dldp.adapter.LiveGoodsListInfoAdapter;
import com.quaviren.dldp.adapter.LiveListProRvAdap;
import com.quaviren.dldp.adapter.LiveLotteryWinUserRvAdap;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.SpellGroupBean;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.customview.MyRewardLayout;
import com.quaviren.dldp.dialog.BargainingDialog;
import com.quaviren.dldp.dialog.CareAnchorDialog;
import com.quaviren.dldp.dialog.CoinDialog;
import com.quaviren.dldp.dialog.FansDialog;
import com.quaviren.dldp.dialog.FansListDialog;
import com.quaviren.dldp.dialog.FansSmDialog;
import com.quaviren.dldp.dialog.InGroupDialog;
import com.quaviren.dldp.dialog.OtherDialog;
import com.quaviren.dldp.dialog.UnFansDialog;
import com.quaviren.dldp.entity.BuyCustom;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.Custom;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.LiveComment;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.TencentCustomMsg;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.event.ItemClick;
import com.quaviren.dldp.giftlibrary.GiftPanelControl;
import com.quaviren.dldp.giftlibrary.widget.GiftModel;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.SendGiftBean;
import com.quaviren.dldp.utils.AnimUtils;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.NumAnim;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.TimeCountdown;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.glide.BlurTransformation;
import com.quaviren.dldp.utils.glide.GlideRoundTransform;
import com.quaviren.dldp.utils.view.GoneWithHeat.LoveLayout;
import com.quaviren.dldp.wxapi.WXPay;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements IShowShoppingView because it passes itself to PublicController's getBuyProductMsg and
 * getLiveSpellGroup as the view for those calls. The interface callbacks implemented here are
 * showCartView, start and onFailure.
 */
public class LiveWatchActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private static final String TAG = "LiveWatchActivity";
    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView txCloudView;
    @BindView(R.id.ll_live_prolist)
    LinearLayout llLiveProlist;
    @BindView(R.id.rv_live_pro)
    RecyclerView rvLivePro;
    /**
     * Holds the goods count as plain digits. dealIMProduct parses this text with Integer.parseInt
     * and adds one, so it must only ever hold a number.
     */
    @BindView(R.id.tv_live_show_pro_count)
    TextView tvLiveShowProCount;
    @BindView(R.id.btn_live_prolist_close)
    TextView btn_live_prolist_close;
    @BindView(R.id.iv_live_icon)
    CircularImage ivLiveIcon;
    @BindView(R.id.tv_live_nickname)
    TextView tvLiveNickname;
    /**
     * parseNum stores the raw audience count as this view's tag while the text may be shortened to
     * a W form.
     */
    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.btn_live_share)
    ImageView btnLiveShare;
    @BindView(R.id.btn_live_gift)
    ImageView btn_live_gift;
    @BindView(R.id.btn_live_zan)
    ImageView btnLiveZan;
    @BindView(R.id.btn_live_clos)
    ImageView btnLiveClos;
    @BindView(R.id.rl_live_parent)
    RelativeLayout rl_live_parent;
    @BindView(R.id.rl_live_view)
    RelativeLayout rl_live_view;
    /**
     * Its tag keeps the raw like count as an Integer, written by parseNum. The like button adds
     * one to that tag rather than to the displayed text, which may read like "1.5W".
     */
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;
    @BindView(R.id.btn_live_commt_send)
    TextView btnLiveCommtSend;
    @BindView(R.id.et_live_comment)
    EditText etLiveComment;
    @BindView(R.id.ll_edit_send)
    LinearLayout llEditSend;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.cimg_icon)
    CircularImage mCimgIcon;
    @BindView(R.id.ll_fensi)
    LinearLayout mFensiList;
    @BindView(R.id.fensi_list)
    LinearLayout mFensiView;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.dialog_live_coupon_dialog)
    LinearLayout dialogLiveCouponDialog;
    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;
    @BindView(R.id.btn_dialog_coupon_receive)
    TextView btnDialogCouponReceive;
    @BindView(R.id.btn_dialog_coupon_use)
    TextView btnDialogCouponUse;
    /**
     * Its tag carries the face value of the list coupon being claimed. The coupon item click sets
     * it, and showCouponDialog copies it into the text, falling back to "0" when no tag was set.
     */
    @BindView(R.id.tv_dialog_coupon_face)
    TextView tvDialogCouponFace;
    @BindView(R.id.tv_dialog_coupon_count)
    TextView tvDialogCouponCount;
    @BindView(R.id.dialog_live_coupon_auto_subscribe)
    LinearLayout dialogLiveCouponAutoSubscribe;
    @BindView(R.id.tv_subscribe_coupon_face_money)
    TextView tvSubscribeCouponFaceMoney;
    @BindView(R.id.tv_subscribe_coupon_limit)
    TextView tvSubscribeCouponLimit;
    @BindView(R.id.tv_subscribe_coupon_name)
    TextView tvSubscribeCouponName;
    @BindView(R.id.tv_subscribe_coupon_type)
    TextView tvSubscribeCouponType;
    @BindView(R.id.tv_subscribe_coupon_use_date)
    TextView tvSubscribeCouponUseDate;
    @BindView(R.id.btn_dialog_subscribe_btn)
    TextView btnDialogSubscribeBtn;
    @BindView(R.id.btn_start_lottery)
    RelativeLayout btnStartLottery;
    @BindView(R.id.dialog_live_lottery_start)
    RelativeLayout dialogLiveLotteryStart;
    @BindView(R.id.btn_dialog_lottery_sign_up)
    TextView btnDialogLotterySignUp;
    /**
     * These four views show the draw countdown one digit each: tens and units of minutes, then
     * tens and units of seconds, all filled by dealIMLotteryStart.
     */
    @BindView(R.id.tv_dialog_lottery_start_shi_fen)
    TextView tvDialogLotteryStartShiFen;
    @BindView(R.id.tv_dialog_lottery_start_ge_fen)
    TextView tvDialogLotteryStartGeFen;
    @BindView(R.id.tv_dialog_lottery_start_shi_miao)
    TextView tvDialogLotteryStartShiMiao;
    @BindView(R.id.tv_dialog_lottery_start_ge_miao)
    TextView tvDialogLotteryStartGeMiao;
    @BindView(R.id.dialog_live_lottery_win)
    RelativeLayout dialogLiveLotteryWin;
    @BindView(R.id.btn_win_lottery_address)
    TextView btnWinLotteryAddress;
    @BindView(R.id.tv_win_lottery_name)
    TextView tvWinLotteryName;
    @BindView(R.id.tv_win_lottery_nickname)
    TextView tvWinLotteryNickname;
    @BindView(R.id.iv_win_lottery_user_icon)
    CircularImage ivWinLotteryUserIcon;
    @BindView(R.id.rv_win_lottery_list)
    RecyclerView rvWinLotteryList;
    @BindView(R.id.dialog_live_lottery_win_address)
    ConstraintLayout dialogLiveLotteryWinAddress;
    @BindView(R.id.tv_lottery_win_address_code)
    TextView tvLotteryWinAddressCode;
    @BindView(R.id.tv_win_lottery_code)
    TextView tvWinLotteryCode;
    @BindView(R.id.rv_fail_lottery_win_list)
    RecyclerView rvFailLotteryWinList;
    @BindView(R.id.anchor_qm)
    TextView anchor_qm;
    @BindView(R.id.dialog_fail_lottery_list)
    RelativeLayout dialogFailLotteryList;
    @BindView(R.id.dialog_live_coupon_limit_time)
    RelativeLayout dialogLiveCouponLimitTime;
    @BindView(R.id.rl_coupon_limit_time_count)
    RelativeLayout rlCouponLimitTimeCount;
    @BindView(R.id.rl_coupon_limit_time_get)
    RelativeLayout rlCouponLimitTimeGet;
    /**
     * Its text doubles as state. onViewClicked opens the goods list on close only when the text
     * equals the success label that showLimitDialog sets, so both strings must change together.
     */
    @BindView(R.id.btn_coupon_limit_time_close)
    TextView btnCouponLimitTimeClose;
    @BindView(R.id.tv_coupon_limit_time_count_number)
    TextView tvCouponLimitTimeCountNumber;
    @BindView(R.id.tv_coupon_limit_time_face_money)
    TextView tvCouponLimitTimeFaceMoney;
    @BindView(R.id.tv_coupon_limit_time_limit)
    TextView tvCouponLimitTimeLimit;
    @BindView(R.id.tv_coupon_limit_time_name)
    TextView tvCouponLimitTimeName;
    @BindView(R.id.tv_coupon_limit_time_type)
    TextView tvCouponLimitTimeType;
    @BindView(R.id.tv_coupon_limit_time_use_date)
    TextView tvCouponLimitTimeUseDate;
    @BindView(R.id.rl_subscribe_coupon_bg)
    RelativeLayout rl_subscribe_coupon_bg;
    @BindView(R.id.rl_coupon_limit_time_get_success)
    RelativeLayout rlCouponLimitTimeGetSuccess;
    @BindView(R.id.rl_coupon_limit_time_get_failed)
    LinearLayout rlCouponLimitTimeGetFailed;
    @BindView(R.id.lay_live_goods_info)
    LinearLayout layLiveGoodsInfo;
    @BindView(R.id.iv_live_good_pic)
    ImageView ivLiveGoodPic;
    @BindView(R.id.tv_live_good_name)
    TextView tvLiveGoodName;
    @BindView(R.id.tv_live_good_price)
    TextView tvLiveGoodPrice;
    @BindView(R.id.ll_live_goods_list_more)
    LinearLayout llGoodsListMore;
    @BindView(R.id.rcv_live_goods_list)
    RecyclerView rcvLiveGoodList;
    @BindView(R.id.tv_live_goods_more_count)
    TextView tvLiveMoreCount;
    @BindView(R.id.iv_live_good_add)
    ImageView ivLiveGoodAdd;
    @BindView(R.id.ll_no_live)
    RelativeLayout llNoLive;
    @BindView(R.id.tv_no_live)
    TextView tvNoLive;
    @BindView(R.id.btn_win_lottery_address_fill)
    LinearLayout btnWinLotteryAddressFill;
    /**
     * Shows the draw countdown as minute:second beside the lottery button, updated on every
     * countdown tick.
     */
    @BindView(R.id.tv_lottery_count)
    TextView tvLotteryCount;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.num666)
    TextView num666;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num50)
    TextView num50;
    @BindView(R.id.tv_goaddress)
    TextView mGoaddress;
    @BindView(R.id.love_layout)
    LoveLayout love_layout;
    @BindView(R.id.btn_win_lottery_address_latter)
    TextView btnWinLotteryAddressLatter;
    @BindView(R.id.tv_win_lottery_tip)
    TextView tv_win_lottery_tip;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.tv_msg_luckly)
    TextView mTvMsgLuckly;
    @BindView(R.id.ll_huojiang_list)
    LinearLayout mHuojiangList;
    @BindView(R.id.tv_huojiang_title)
    TextView mHuojiangTitle;
    @BindView(R.id.btn_clear_secreen)
    ImageView btn_clear_secreen;
    /**
     * Queues gift combo banners. reward_anchor messages put SendGiftBean items into it, initReward
     * supplies how each banner is built, merged and animated, and the lifecycle methods forward
     * onResume, onPause and onDestroy to it.
     */
    @BindView(R.id.llgiftcontent)
    MyRewardLayout mRewardLayout;
    @BindView(R.id.ll_anchor_info)
    TextView llAnchorInfo;
    @BindView(R.id.ll_some_comming)
    LinearLayout ll_some_comming;
    @BindView(R.id.rl_fensi_comming)
    RelativeLayout rl_fensi_comming;
    @BindView(R.id.tv_fensi_comming)
    TextView tv_fensi_comming;
    @BindView(R.id.tv_im_tip2)
    TextView tvImTip2;
    @BindView(R.id.iv_fensi_comming)
    ImageView iv_fensi_comming;
    @BindView(R.id.btn_living_subscribe_anchor)
    TextView btn_living_subscribe_anchor;
    @BindView(R.id.tv_login_im_failed)
    TextView tv_login_im_failed;
    @BindView(R.id.fans_pic)
    RelativeLayout fans_pic;
    @BindView(R.id.close_dialog)
    ImageView close_dialog;
    @BindView(R.id.btn_live_pro_show)
    RelativeLayout btnLiveProShow;
    @BindView(R.id.tv_living_pro_count)
    TextView tv_living_pro_count;
    @BindView(R.id.more_list)
    TextView more_list;
    @BindView(R.id.rcv_fensi)
    RecyclerView mRcvFensi;
    @BindView(R.id.view_fensi_out)
    View view_fensi_out;
    @BindView(R.id.tv_cion)
    TextView tv_cion;
    @BindView(R.id.tv_cion_title)
    TextView tv_cion_title;
    @BindView(R.id.lay_live_good_single)
    ConstraintLayout layLiveGoodSingle;
    @BindView(R.id.lay_live_goods_list)
    LinearLayout layLiveGoodsList;
    /**
     * The three intro slots keep their product id as the view tag. Clicking a slot requests buy
     * info for that id, and dealIMSeckillPro compares tags to decide which slot to hide.
     */
    @BindView(R.id.rl_intro_pro1)
    RelativeLayout rlIntroPro1;
    @BindView(R.id.iv_intro_pro_img1)
    ImageView ivIntroProImg1;
    @BindView(R.id.tv_intro_pro_sort1)
    TextView tvIntroProSort1;
    @BindView(R.id.tv_im_tip1)
    TextView tvImTip1;
    @BindView(R.id.rl_intro_pro2)
    RelativeLayout rlIntroPro2;
    @BindView(R.id.tv_intro_pro_tag2)
    TextView tv_intro_pro_tag2;
    @BindView(R.id.iv_intro_pro_img2)
    ImageView ivIntroProImg2;
    @BindView(R.id.tv_intro_pro_sort2)
    TextView tvIntroProSort2;
    @BindView(R.id.rl_intro_pro3)
    RelativeLayout rlIntroPro3;
    @BindView(R.id.tv_intro_pro_tag3)
    TextView tv_intro_pro_tag3;
    @BindView(R.id.iv_intro_pro_img3)
    ImageView ivIntroProImg3;
    @BindView(R.id.tv_intro_pro_sort3)
    TextView tvIntroProSort3;
    @BindView(R.id.tv_im_tip3)
    TextView tvImTip3;
    @BindView(R.id.tv_im_tip4)
    TextView tvImTip4;
    @BindView(R.id.lay_live_ptkj)
    LinearLayout lay_live_ptkj;
    @BindView(R.id.anchor_id)
    TextView anchorlinear;
    @BindView(R.id.toolbox_tv_gift_num)
    TextView toolbox_tv_gift_num;
    @BindView(R.id.go_recharge)
    TextView go_recharge;
    @BindView(R.id.view_reward_container)
    View view_reward_container;
    @BindView(R.id.reward_container)
    View reward_container;
    @BindView(R.id.vp_reward)
    ViewPager vp_reward;
    @BindView(R.id.dots_container_reward)
    LinearLayout dots_container_reward;
    /**
     * Created anew on each long press of the gift-count button; onDestroy also cancels it.
     */
    CountDownTimer countDownTimer;
    /** The room's listener on the IM manager, removed before another is added and at destroy. */
    private TIMMessageListener imMessageListener;
    /**
     * Set by showFansDialog and shown again from the FansListDialog and FansSmDialog callbacks,
     * which rely on it having been created before they run.
     */
    UnFansDialog fansDialog;
    OtherDialog otherDialog;
    /**
     * Set by FansDialog and reopened from the fan-list and rules dialogs, which rely on it having
     * been created first.
     */
    FansDialog fanDialog;
    /**
     * Anchor's fan count, loaded by unFans1 at start and refreshed by unFans, then passed to the
     * anchor info dialog.
     */
    int fansNum;
    String anchorName = "";
    /**
     * Follow flag from getLiveInfo1, passed to the anchor info dialog. subscribeAnchor sets it to
     * 1 after any successful toggle, in either direction.
     */
    int sub = 0;
    String avatar = "";
    String nickName = "";
    /**
     * reward_open from getLiveInfo1. 0 hides the gift button; any other value shows it.
     */
    int isDs;
    /**
     * Minimum fan level for the entrance and purchase banner. dealIMBuy and dealIMComin show the
     * banner only when the sender's level is at least this and this is not 0. Example: with 3, a
     * level 5 fan gets the banner and a level 2 fan does not.
     */
    int upLevle = 0;
    int isFans = 0;
    /**
     * 1 when the viewer belongs to the anchor's fan group. It picks the member or join dialog on
     * fans_pic and decides whether the viewer's own comments and shares carry a level badge.
     * addFans sets it to 1.
     */
    int isBecomeFans = 0;
    String anchorIcon = "";
    /**
     * Coin balance shown in the gift panel. initRewardBox loads it from the server, and sendGif
     * reduces it locally on each success without another server read.
     */
    int coin = 0;
    /**
     * The viewer's own display name for locally echoed comments. It takes Constant.user_name when
     * the activity object is constructed, and checkIMLogin later overwrites both.
     */
    String comeRoomName1 = Constant.user_name;
    String fanname="";
    String fansLevelName="";
    /**
     * Gifts per send: 1 by default, 50 or 666 from the preset buttons, or any non-zero count
     * returned by OtherDialog.
     */
    int num = 1;
    /**
     * Id of the gift picked in the panel. Empty means none yet, and a tap on the send button then
     * only shows a prompt.
     */
    String gifId = "";
    /**
     * Anchor id from getLiveInfo1, used only for the homepage route from the anchor dialog.
     */
    String anchorId = "";
    /**
     * price is the picked gift's coin price per unit from the gift panel; level is the viewer's
     * fan level from getLiveInfo1, sent with each comment.
     */
    int price, level;
    /**
     * Multiplier in sendGif's coin deduction. It is reset to 0 before sends and set to 1 when a
     * send succeeds, which is the value used in the deduction.
     */
    int times = 0;
    public String live_id = "";//直播间ID
    /**
     * Anchor id from getLiveDetail, sent with follow and unfollow requests.
     */
    private String anchor_id = "";//主播ID
    /**
     * 0 while not following, 1 while following. subscribeAnchor flips it after the server accepts,
     * and it picks button texts, backgrounds and which coupon flow runs.
     */
    private int is_subscribe = 0;//关注状态
    private LiveController controller;
    private PublicController publicController;
    /**
     * Set by getLiveDetail. sendComment echoes the viewer's own comment into the list only when
     * this is non-null.
     */
    private LiveDetail liveDetail;
    private ConponmentUtils conponmentUtils;
    private PowerManager.WakeLock mWakeLock;
    private LiveListProRvAdap adap_pro;
    private LiveCommentAdap adap_comment;
    String comeRoomName;
    private LiveCouponAdapter adap_coupon;
    private LiveGoodsListInfoAdapter liveAdapter;
    private TXLivePlayer mLivePlayer;
    /**
     * Goods list for adap_pro. It starts as the same list object given to liveAdapter, but
     * getLivePro replaces this reference with the server's list and hands the new one to adap_pro
     * only.
     */
    private List<ProductListBean> show_list;
    /**
     * The follow-reward coupon, stored by getSubscribeCoupon only while not yet received;
     * showSubscribeDialog does nothing while it is null.
     */
    private LiveCoupon.ListBean subscribe_Coupon;
    /**
     * Latest grant_limit_product message. Its id is claimed with couponType 2 and its fields fill
     * the success panel of the limited-time dialog.
     */
    private TencentCustomMsg limit_coupon;
    private List<LiveCouponList.ListBean> coupon_list;
    private List<LiveComment> comment_list;
    private boolean canReceiveLimit = true;//是否可以领取限时的优惠券
    private int realKeyboardHeight = 0;//软键盘高度px
    private View rootView;//activity的根View
    /**
     * Visible window height at the last keyboard decision, in pixels. 0 means the first layout
     * pass has not been measured yet.
     */
    int rootViewVisibleHeight;//纪录根视图的显示高度
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * IM group id from checkIMLogin, empty until then. Joining, sending comments and accepting
     * incoming messages all compare against it.
     */
    private String groupId = "";
    /**
     * FLV address from the room detail. rePlayLive restarts from it, and it is handed to
     * LiveUtils.initLive before leaving for another screen.
     */
    public String pull_url;
    /**
     * Sharing is offered only when this and the cover image are both non-empty.
     */
    private String live_url = "";
    /**
     * Shared by the three countdown tasks. A task that reaches zero cancels it, which stops every
     * task scheduled on it, and sets it to null; each start*Count method builds a new one when it
     * is null.
     */
    Timer timer = new Timer();
    private ReceiveCouponTimerTask receiveCouponTimerTask = null;
    private SubscribeTimerTask subscribeTimerTask = null;
    private LimitTimerTask limitTimerTask = null;
    /**
     * Entrance-message switch from getLiveDetail. Only "1" lets live_tips entrance messages
     * through; the initial "-1" blocks them until the detail arrives.
     */
    private String imAppUserTip = "-1";//是否展示进出提示开关
    /**
     * While false, every successfully sent comment also calls signUpLottery, so the comment text
     * serves as the entry password; signUpLottery's success sets it to true.
     */
    private boolean enrollCode;//是否报名口令
    private boolean open_many_draw;//允许多个抽奖，默认不允许
    /**
     * Current draw, set from push_draw or from the draw loaded with the room; signUpLottery does
     * nothing while it is null.
     */
    private String draw_id;//当前抽奖活动ID
    /**
     * Backing list for FSBAdapter; showFensiList clears and refills it each time the full board
     * opens.
     */
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();
    private FSBAdapter mFsbAdapter;
    /**
     * Product shown in the single bottom card; the add button requests buy info for this id.
     */
    private String productId;
    /**
     * Gift entries built from the reward reply; cleared and refilled before each panel init.
     */
    private List<GiftModel> giftModels=new ArrayList<>();
    private int tag=0;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }

    /**
     * Creates what the later setup steps use: the player bound to txCloudView, both controllers,
     * the adapters with their lists, the held-button gift repeat and the wake lock. It then builds
     * the fans board, the gift banner adapter and the gift panel, and copies cover_img and live_id
     * from the launching intent into LiveController's static fields.
     */
    @Override
    protected void initGui() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        toolbox_tv_gift_num.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Reset before the repeat starts; sendGif's success sets it back to 1 before
                // computing the deduction.
                times=0;
                // A countdown of about 2e9 ms is effectively endless. It calls sendGif every 500
                // ms while the gift button is held, and the ACTION_UP / ACTION_CANCEL handler
                // below, or onDestroy, cancels it.
                countDownTimer = new CountDownTimer(2000000000L, 500L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        sendGif();
                    }
                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();

                // Returning false lets the touch and click listeners still receive the gesture.
                // This is why ACTION_UP or ACTION_CANCEL can stop the repeat.
                return false;
            }
        });

        toolbox_tv_gift_num.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only release or cancel stops the repeat; move events leave it running while the
                // finger stays down.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                // false keeps the view's own click and long-click detection working, which both
                // the ButterKnife click handler and the long-press listener depend on.
                return false;
            }
        });

        // getSystemService may return null, leaving mWakeLock null; onResume and onPause both
        // check for that before acquiring or releasing.
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        ImmersionBar.with(this).fullScreen(true).reset().init();
        SizeUtil.getRoundDrawable(btn_live_prolist_close, 80, new int[]{0, 0, 0, 0});
        // Starts with the intent's cover; getLiveDetail and getLiveInfo later overwrite it with
        // the server's value.
        LiveController.cover_img = getIntent().getStringExtra("cover_img");
        // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing without them; here the icon is 90 by 80 px.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_tv_loading);
        drawable.setBounds(0, 0, 90, 80);//左上右下
        tvNoLive.setCompoundDrawables(null, drawable, null, null);
        tvNoLive.setCompoundDrawablePadding(10);
        tvNoLive.setText("主播就要出来啦~");
        // Every room request, the server-side group exit and the share action are keyed on this
        // id.
        live_id = getIntent().getStringExtra("live_id");
        LiveController.liveid=live_id;
        controller = new LiveController();
        publicController = new PublicController();
        conponmentUtils = new ConponmentUtils(this, display, publicController);
        mLivePlayer = new TXLivePlayer(activity);
        // The player draws into txCloudView. setLiveConfig adds its config and event listener, and
        // startPlay begins the stream once a url is known.
        mLivePlayer.setPlayerView(txCloudView);

        //商品列表布局
        rvLivePro.setLayoutManager(new LinearLayoutManager(activity));
        show_list = new ArrayList<>();
        // adap_pro is not attached here. showProView sets rvLivePro's adapter to adap_pro or
        // adap_coupon each time the panel opens.
        adap_pro = new LiveListProRvAdap(show_list, activity, 1);
        //底部商品列表
        LinearLayoutManager ms = new LinearLayoutManager(activity);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvLiveGoodList.setLayoutManager(ms);
        // Horizontal strip used when more than one goods item is being introduced at once.
        liveAdapter = new LiveGoodsListInfoAdapter(activity, show_list);
        rcvLiveGoodList.setAdapter(liveAdapter);

        coupon_list = new ArrayList<>();
        adap_coupon = new LiveCouponAdapter(coupon_list, activity);

        comment_list = new ArrayList<>();
        // On-screen comments. Entries are appended by the IM handlers and sendComment; only the
        // announcement branches clear it before adding the notice.
        adap_comment = new LiveCommentAdap(comment_list, activity);
        rvLiveComment.setLayoutManager(new LinearLayoutManager(activity));
        rvLiveComment.setAdapter(adap_comment);
        initSrl();
        initReward();
        initRewardBox();
        LiveUtils.permisssss(this);
    }

    /**
     * Turns on automatic cache adjustment with a minimum setting of 1, then maps player events to
     * the overlay panels. 2004 shows the room overlay and hides the waiting panel, -2301 to -2305
     * stop playback and show the away message, and 2006 shows the ended message. Other events are
     * only logged, and network status is ignored.
     */
    private void setLiveConfig() {
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1);
        mLivePlayer.setConfig(config);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                Log.e(TAG, "onPlayEvent111: " + event);
                switch (event) {
                    case 2004: //视频播放开始
                        Log.e(TAG, "开始播放PLAY_EVT_START_VIDEO_DECODER: ");
                        rl_live_view.setVisibility(View.VISIBLE);
                        llNoLive.setVisibility(View.GONE);
                        break;
                    case -2301: //播放出错
                    case -2302:
                    case -2303:
                    case -2304:
                    case -2305:
                        Log.e(TAG, "onPlayEvent222: " + event);
                        // Playback then stays off until rePlayLive runs from a live_open_start
                        // message or a live_status 2 or 3 message.
                        mLivePlayer.stopPlay(true);
                        llNoLive.setVisibility(View.VISIBLE);
                        tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场");
                        tvNoLive.setCompoundDrawables(null, null, null, null);
                        break;
                    case 2006: //视频播放结束
                        llNoLive.setVisibility(View.VISIBLE);
                        tvNoLive.setText("直播已结束");
                        tvNoLive.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });

    }

    /**
     * Registers the keyboard watcher and the list callbacks, then configures the player and loads
     * the fans board. It relies on initGui having already created adap_coupon, adap_pro and
     * mLivePlayer.
     */
    @Override
    protected void initAction() {
        getKeyBoardHeight();
        //领取优惠券
        adap_coupon.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int postion) {
                // The face value goes into the tag so showCouponDialog can display it once the
                // claim succeeds. couponType 0 routes success and failure to the list-coupon
                // branches of receiveCoupon.
                if (coupon_list != null && coupon_list.size() > 0) {
                    tvDialogCouponFace.setTag(coupon_list.get(postion).getFace_money());
                    receiveCoupon(coupon_list.get(postion).getId(), 0);
                }
            }
        });

        //点击商品链接
        adap_pro.setLiveProClick(new LiveListProRvAdap.ILiveProClick() {
            @Override
            public void showShopping(View v, int postion) {
                if (show_list != null && show_list.size() > 0) {
                    ProductListBean bean = show_list.get(postion);
                    String product_type = bean.getProduct_type();
                    // Activity products (type "1" or "2") whose hd_status is "2" ignore the tap.
                    // All other products ask for buy info, which arrives through showCartView.
                    if (product_type != null) {
                        if ((product_type.equals("1") || product_type.equals("2"))) {
                            if (bean.getHd_status().equals("2")) {
                                return;
                            }
                        }
                    }
                    publicController.getBuyProductMsg(live_id, show_list.get(postion).getProduct_id(), LiveWatchActivity.this);
                }
            }

            @Override
            public void goProDetail(View v, int postion) {
                if (show_list != null && show_list.size() > 0) {
                    // Opens the detail screen, then hands the stream url, room id and cover image
                    // to LiveUtils.initLive.
                    display.goProDetail(show_list.get(postion).getProduct_id(), show_list.get(postion).getName(), live_id);
                    LiveUtils.initLive(activity, pull_url, live_id, LiveController.cover_img);
                }
            }

            @Override
            public void goLiveVideo(View v, int postion) {
            }
        });

        adap_pro.setLivebtnClick(new LiveListProRvAdap.ILivebtnClick() {
            @Override
            public void btnClick(View v, int postion) {
                if (show_list != null && show_list.size() > 0) {
                    ProductListBean bean = show_list.get(postion);
                    String hd_status = bean.getHd_status();
                    if (hd_status != null) {
                        // Proceeds unless hd_status is "2" and hd_detail is "0" together. Example:
                        // hd_status "2" with hd_detail "4" still passes, and hd_status "1" passes
                        // whatever hd_detail is.
                        if (!hd_status.equals("2") || !bean.getHd_detail().equals("0")) {
                            if (bean.getProduct_type().equals("1")) {
                                // For a type "1" product with hd_detail "0", a new group is
                                // started only when live_product_qty parses to a positive number;
                                // a zero or unparsable stock does nothing. Any other hd_detail
                                // opens the in-group dialog.
                                if (bean.getHd_detail().equals("0")) {
                                    try {
                                        int with_coupon_qty = Integer.parseInt(bean.getLive_product_qty());
                                        if (with_coupon_qty <= 0) return;
                                    } catch (Exception e) {
                                        return;
                                    }
                                    publicController.getLiveSpellGroup(bean.getHd_id(), bean.getProduct_id(), "1", live_id, LiveWatchActivity.this);
                                } else {
                                    showInGroupDialog(bean.getHd_id(), bean.getProduct_id(), bean.getHd_detail());
                                }
                            } else if (bean.getProduct_type().equals("2")) {
                                // Type "2" products check stock only when hd_detail is "0", then
                                // open the bargain dialog. Products of any other type do nothing
                                // here.
                                if (bean.getHd_detail().equals("0")) {
                                    try {
                                        int with_coupon_qty = Integer.parseInt(bean.getLive_product_qty());
                                        if (with_coupon_qty <= 0) return;
                                    } catch (Exception e) {
                                        return;
                                    }
                                }
                                showBargainDialog(bean.getHd_id(), bean.getProduct_id(), bean.getHd_detail());
                            }
                        }
                    }
                }
            }
        });
        setLiveConfig();
        getTopDatas();
    }

    /**
     * Configures the in-group dialog for this activity product. Its callback opens order detail
     * using spell_id, with order_id serving only as a null check.
     */
    private void showInGroupDialog(String hd_id, String product_id, String hd_detail) {
        InGroupDialog fbd = InGroupDialog.getInstance(this);
        fbd.setData(hd_id, product_id, live_id, hd_detail);
        fbd.setSettingDialogCallBack(new InGroupDialog.BargainingDialogCallBack() {
            @Override
            public void onGoDetail(String spell_id, String order_id, String hd_id, String product_id) {
                if (order_id != null) {
                    display.goOrderDetail(spell_id);
                }
            }
        });

    }

    private void showBargainDialog(String hd_id, String product_id, String hd_detail) {
        // Closes the goods panel and shows a progress dialog that stays until the bargain dialog
        // reports onComplete.
        hideProView();
        showProgressDialog();
        BargainingDialog bargainingDialog = BargainingDialog.getInstance(this);
        bargainingDialog.setData(hd_id, product_id, hd_detail, live_id);
        bargainingDialog.setOnProgress(new BargainingDialog.OnProgress() {
            @Override
            public void onComplete() {
                hideProgressDialog();
            }
        });
        // With an existing order id the user is taken to that order; a null or empty id starts a
        // bargain through getLiveSpellGroup with type "2" for the same product.
        bargainingDialog.setOnbargainingDialogListener(new BargainingDialog.BargainingDialogCallBack() {
            @Override
            public void onActionClick(String order_id, String bargain_hd_id) {
                if (order_id != null && !order_id.equals("")) {
                    display.goOrderDetail(order_id);
                } else {
                    publicController.getLiveSpellGroup(bargain_hd_id, product_id, "2", live_id, LiveWatchActivity.this);
                }
            }
        });
    }

    /**
     * Schedules the claim popup's auto-close on the shared timer, first tick after 1 s and then
     * every 1 s. A previous claim countdown is cancelled first so two never run together, and the
     * timer is rebuilt if a finished task set it to null.
     */
    private void startReceiveCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (receiveCouponTimerTask != null) {
            receiveCouponTimerTask.cancel();
            receiveCouponTimerTask = null;
        }
        receiveCouponTimerTask = new ReceiveCouponTimerTask();
        timer.schedule(receiveCouponTimerTask, 1000, 1000);
    }

    /**
     * Same pattern for the follow-coupon reminder: 60 one-second ticks, so the follow-coupon
     * dialog appears about a minute after the coupon is found.
     */
    private void startSubscribeCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (subscribeTimerTask != null) {
            subscribeTimerTask.cancel();
            subscribeTimerTask = null;
        }
        subscribeTimerTask = new SubscribeTimerTask();
        timer.schedule(subscribeTimerTask, 1000, 1000);
    }

    /**
     * Same pattern for the limited-time coupon, whose four ticks count down on the claim button
     * before its label switches.
     */
    private void startLimitCount() {
        if (timer == null) {
            timer = new Timer();
        }
        if (limitTimerTask != null) {
            limitTimerTask.cancel();
            subscribeTimerTask = null;
        }
        limitTimerTask = new LimitTimerTask();
        timer.schedule(limitTimerTask, 1000, 1000);
    }

    /**
     * Sends the room's startup requests; each fills its own views from its callback. getLiveDetail
     * starts playback and so registers the IM listener, while checkIMLogin supplies groupId, which
     * that listener, joinGroup and sendComment all check.
     */
    @Override
    protected void initData() {
        getLiveInfo1();
        checkIMLogin();//登录IM
        getLiveDetail();
        getLiveInfo();//获取人气等数据
        getLivePro(false);//获取直播商品列表
        getLiveCoupon();//获取直播优惠券列表
        getPopGoodsList();//获取列表当前讲解商品
        unFans1();
    }

    // 获取直播详情
    private void getLiveDetail() {
        // Loads the room detail. On success it stores liveDetail, the entrance switch, anchor_id
        // and share url, shows the anchor code, blurred cover, avatar and name, publishes the FLV
        // url through LiveController and starts playback. Failure only hides progress and shows a
        // toast.
        controller.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LiveDetail bean, List<ProductListBean> teachList, List<ProductListBean> seckillList, List<LiveDraw> draw_info) {
                if (bean != null) {
                    String live_type = bean.getLive_type();
                    // Live type "1" gets a shorter player placed lower: a 580 px top margin and a
                    // 700 px height, both raw pixels. The cast relies on the parent's layout
                    // params supporting margins.
                    if (live_type != null && live_type.equals("1")) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) txCloudView.getLayoutParams();
                        layoutParams.setMargins(0, 580, 0, 0);
                        layoutParams.height = 700;
                        txCloudView.setLayoutParams(layoutParams);
                    }
                    liveDetail = bean;
                    imAppUserTip = bean.getImAppUserTip();
                    anchor_id = bean.getAnchor_id();
                    if (bean.getLive_url() != null)
                        live_url = bean.getLive_url();
                    llAnchorInfo.setText(bean.getAnchor_idprefix() + ": " + bean.getAnchor_idcode());
                    // Glide.with throws on a destroyed Activity, so image loads are skipped once
                    // the screen has been torn down.
                    if (bean.getCover_img() != null && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        LiveController.cover_img = bean.getCover_img();
                        Glide.with((Activity) activity)
                                .load(LiveController.cover_img)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new BlurTransformation(LiveWatchActivity.this))
                                .into(iv_bg);
                    }
                    if (bean.getAvatar() != null && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        Glide.with((Activity) activity)
                                .load(bean.getAvatar())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(ivLiveIcon);
                    }
                    if (bean.getNickname() != null) {
                        tvLiveNickname.setText(bean.getNickname());
                        anchorName = bean.getNickname();
                        Log.e(TAG, "onSuccess: " + bean.getNickname());
                    }
                    if (bean.getPull_url_arr() != null) {
                        if (bean.getPull_url_arr().getFlv_url() != null) {
                            pull_url = bean.getPull_url_arr().getFlv_url();
                            LiveController.pull_url = pull_url;
                            // Playback and the IM listener start only for a non-empty url; without
                            // one the waiting panel stays up.
                            if (pull_url != null && !pull_url.equals("")) {
                                startPlay(pull_url);
                            }
                        }
                    }
                    if (bean.getLive_room_announcement() != null && bean.getLive_room_announcement().length() > 0) {
                        // The announcement replaces anything already in the list, so it becomes
                        // the first entry. getLiveInfo performs the same reset with the same text
                        // when its reply arrives.
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", bean.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }
                }
            }
        });
    }
    //登录IM
    private void loginIM(String identifier, String userSig) {
        //账号登录
        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            // A failed login disables the message and like buttons; only a later successful login
            // enables them again.
            @Override
            public void onError(int i, String s) {
                tvSendMsg.setEnabled(false);
                btnLiveZan.setEnabled(false);
                Log.e("登录IM失败", "login failed. code: " + i + " errmsg: " + s);

            }

            @Override
            public void onSuccess() {//登录成功后设置昵称和头像
                tvSendMsg.setEnabled(true);
                btnLiveZan.setEnabled(true);
                Log.e("登录IM成功", "login success. ");
                // Appending "" turns a null Constant value into the text "null" instead of putting
                // null into the profile map.
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, Constant.user_icon + "");
                profileMap.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, Constant.user_name + "");
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    public void onSuccess() {
                        // joinGroup runs on both outcomes, so a failed profile update does not
                        // keep the viewer out of the group.
                        joinGroup();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        joinGroup();
                    }
                });
            }
        });
    }

    private void joinGroup() {
        // An empty groupId skips joining without showing the failure notice.
        if (groupId != null && !groupId.equals("")) {
            TIMGroupManager.getInstance().applyJoinGroup(groupId, "观看直播", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // The failure notice stays visible until a later join succeeds.
                    tv_login_im_failed.setVisibility(View.VISIBLE);
                    Log.e(TAG, "加入群组失败>> " + code + ":" + desc);
                }

                @Override
                public void onSuccess() {
                    tv_login_im_failed.setVisibility(View.GONE);
                    Log.e(TAG, "加入群组成功>> ");
                }
            });
        }
    }

    //直播状态 直播间ID
    private void getLiveInfo() {
        // Loads live status, follow state, counts and the items currently introduced, on sale or
        // being drawn. Status 1 shows the interaction controls and the waiting text; any other
        // status hides them and shows the ended text.
        controller.getLiveInfo(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LiveDetail bean, List<ProductListBean> teachList, List<ProductListBean> seckillList, List<LiveDraw> draw_info) {
                if (bean != null) {

                    int status = bean.getStatus();
                    rvLiveComment.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvSendMsg.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveShare.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveZan.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    tvLiveZanCount.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    btnLiveClos.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    llNoLive.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                    tvNoLive.setText(status == 1 ? "主播正在来的路上" : "直播已结束");
                    tvNoLive.setCompoundDrawables(null, null, null, null);
                    // Not following shows the follow button, hides the fan badge and starts the
                    // follow-coupon lookup; following does the reverse and skips the lookup.
                    is_subscribe = bean.getSubscribe();
                    btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.VISIBLE : View.GONE);
                    if (is_subscribe == 0) {
                        fans_pic.setVisibility(View.GONE);
                    } else {
                        fans_pic.setVisibility(View.VISIBLE);
                    }
                    btn_living_subscribe_anchor.setText(is_subscribe == 0 ? "关注" : "已关注");
                    btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag14 : R.drawable.circle_bg_live_tag2);
                    if (is_subscribe == 0) {
                        getSubscribeCoupon();//展示关注主播优惠券弹窗
                    }
                    if (bean.getLive_url() != null)
                        live_url = bean.getLive_url();
                    if (bean.getCover_img() != null && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        LiveController.cover_img = bean.getCover_img();
                        anchorIcon = bean.getAvatar();
                        Glide.with((Activity) activity)
                                .load(LiveController.cover_img)
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new BlurTransformation(LiveWatchActivity.this))
                                .into(iv_bg);
                    }
                    if (bean.getAvatar() != null && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        Glide.with((Activity) activity)
                                .load(bean.getAvatar())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .into(ivLiveIcon);
                    }
                    if (bean.getNickname() != null) {
                        tvLiveNickname.setText(bean.getNickname());
                    }
                    // parseNum also records the raw counts as view tags, which the like button
                    // later increments.
                    tvLiveAudienceNum.setText(parseNum(tvLiveAudienceNum, bean.getView_num()) + " 观看");
                    tvLiveZanCount.setText(parseNum(tvLiveZanCount, bean.getLike_num()));
                    if (bean.getPull_url_arr() != null) {
                        if (bean.getPull_url_arr().getFlv_url() != null) {
                            // Only refreshes pull_url; playback itself is started from
                            // getLiveDetail.
                            pull_url = bean.getPull_url_arr().getFlv_url();
                            if (pull_url != null && !pull_url.equals("")) {
                            }
                        }
                    }
                    if (bean.getLive_room_announcement() != null && bean.getLive_room_announcement().length() > 0) {
                        comment_list.clear();
                        comment_list.add(new LiveComment("", "公告", bean.getLive_room_announcement()));
                        adap_comment.setList(comment_list);
                    }
                    //设置直接拉取的讲解商品
                    setTeachPro(teachList);
                    //设置直接拉取的秒杀商品
                    setSeckillPro(seckillList);
                    //设置正在进行的抽奖
                    setDrawInfo(draw_info);
                    //接收是否提前报名过，提交口令按钮是否展示
                    enrollCode = bean.isEnrollCode();
                    //接收是否允许多人中奖的开关
                    open_many_draw = bean.isOpen_many_draw();

                }
            }
        });
    }


    private void getLiveInfo1() {
        // Loads fan-club and reward settings. When live_reward is present it sets the fan flags,
        // level, names and banner threshold, shows the fan badge when the viewer follows and the
        // group is open, and hides the gift button when rewards are off. The anchor id, follow
        // flag, avatar and name for the anchor dialog are set either way.
        controller.getLiveInfo1(live_id, new IServiece.ILiveDetail1() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LiveDetail1 bean) {
                anchorlinear.setVisibility(View.VISIBLE);
                // getErr_msg() is read without a null check, so the reply must carry it.
                anchorlinear.setText(bean.getErr_msg().getAnchor_idprefix() + ": " + bean.getErr_msg().getAnchor_idcode());
                if (bean.getErr_msg().getLive_reward() != null) {
                    isFans = bean.getErr_msg().getLive_reward().getGroup_open();
                    if (bean.getErr_msg().getSubscribe() != 0 && bean.getErr_msg().getLive_reward().getGroup_open() == 1) {
                        fans_pic.setVisibility(View.VISIBLE);
                    }
                    fansLevelName = bean.getErr_msg().getLive_reward().getGroup_name();
                    upLevle = bean.getErr_msg().getLive_reward().getLevel_tips_come();
                    isBecomeFans = bean.getErr_msg().getLive_reward().getIs_add_group();
                    level = bean.getErr_msg().getLive_reward().getLevel();
                    fanname = bean.getErr_msg().getLive_reward().getLevel_name();
                    if (fansLevelName != null) {
                        anchor_qm.setText(fansLevelName + bean.getErr_msg().getLive_reward().getIntimacy());
                    }
                    if (isBecomeFans == 1) {
                        // Shown only for members; nothing in this method hides it again.
                        anchor_qm.setVisibility(View.VISIBLE);
                    }
                    isDs = bean.getErr_msg().getLive_reward().getReward_open();
                    if (isDs == 0) {
                        btn_live_gift.setVisibility(View.GONE);
                    } else {
                        btn_live_gift.setVisibility(View.VISIBLE);
                    }
                }
                anchorId = bean.getErr_msg().getAnchor_id();
                sub = bean.getErr_msg().getSubscribe();
                avatar = bean.getErr_msg().getAvatar();
                nickName = bean.getErr_msg().getNickname();
            }
        });
    }

    //处理秒杀商品
    private void setSeckillPro(List<ProductListBean> list) {
        // With two or more items, the first two fill slots 2 and 3 and the rest are ignored; with
        // one it fills slot 2 and slot 3 is hidden; with none both hide. An item whose
        // price_status is not 1 leaves its slot as it was. Example: three items with statuses 1,
        // 0, 1 fill only slot 2, from the first item.
        if (list != null && list.size() > 0) {
            Log.e(TAG, "当前正在秒杀商品: " + list.toString());
            if (list.size() > 1) {//不止一个秒杀就正常处理
                if (list.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(list.get(0).getProduct_id());
                    if (list.get(0).getImage() != null && list.get(0).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        Glide.with(activity)
                                .load(list.get(0).getImage())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                                .into(ivIntroProImg2);
                    }
                    tv_intro_pro_tag2.setText(list.get(0).getPrice() != null ? "· 秒杀中/￥" + list.get(0).getPrice() : "· 秒杀中");
                    tvIntroProSort2.setText(list.get(0).getSort() != null ? list.get(0).getSort() : "");
                }
                if (list.get(1).getPrice_status() == 1) {
                    rlIntroPro3.setVisibility(View.VISIBLE);
                    rlIntroPro3.setTag(list.get(1).getProduct_id());
                    if (list.get(1).getImage() != null && list.get(1).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        Glide.with(activity)
                                .load(list.get(1).getImage())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                                .into(ivIntroProImg3);
                    }
                    tv_intro_pro_tag3.setText(list.get(1).getPrice() != null ? "· 秒杀中/￥" + list.get(1).getPrice() : "· 秒杀中");
                    tvIntroProSort3.setText(list.get(1).getSort() != null ? list.get(1).getSort() : "");
                }
            } else {//只有一个直接显示秒杀
                if (list.get(0).getPrice_status() == 1) {
                    rlIntroPro2.setVisibility(View.VISIBLE);
                    rlIntroPro2.setTag(list.get(0).getProduct_id());
                    if (list.get(0).getImage() != null && list.get(0).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                        Glide.with(activity)
                                .load(list.get(0).getImage())
                                .placeholder(R.drawable.empty_default)
                                .error(R.drawable.empty_default)
                                .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                                .into(ivIntroProImg2);
                    }
                    tv_intro_pro_tag2.setText(list.get(0).getPrice() != null ? "· 秒杀中/￥" + list.get(0).getPrice() : "· 秒杀中");
                    tvIntroProSort2.setText(list.get(0).getSort() != null ? list.get(0).getSort() : "");
                }
                rlIntroPro3.setVisibility(View.GONE);
            }
        } else {//一个秒杀都没有
            rlIntroPro2.setVisibility(View.GONE);
            rlIntroPro3.setVisibility(View.GONE);
        }
    }

    //设置正在讲解的商品
    private void setTeachPro(List<ProductListBean> list) {
        // Only the first item counts, and only when its teach_status is 1; otherwise slot 1 keeps
        // its current state instead of being hidden.
        if (list != null && list.size() > 0 && list.get(0).getTeach_status() == 1) {
            Log.e(TAG, "当前正在讲解商品: " + list.toString());
            rlIntroPro1.setVisibility(View.VISIBLE);
            if (list.get(0).getImage() != null && list.get(0).getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                Glide.with(activity)
                        .load(list.get(0).getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                        .into(ivIntroProImg1);
            }
            if (list.get(0).getProduct_id() != null)
                rlIntroPro1.setTag(list.get(0).getProduct_id());
            tvIntroProSort1.setText(list.get(0).getSort() != null ? list.get(0).getSort() : "");
        }
    }

    //设置正在进行的抽奖
    private void setDrawInfo(List<LiveDraw> list) {
        // Feeds the first ongoing draw into the same path as a push_draw IM message. A null or
        // empty list, or a non-numeric status, throws inside the try and leaves the lottery views
        // untouched.
        try {
            LiveDraw bean = list.get(0);
            TencentCustomMsg msg = new TencentCustomMsg();
            msg.setStatus(Integer.parseInt(bean.getStatus()));
            msg.setDraw_id(bean.getDraw_id() + "");
            msg.setEnd_time(bean.getEnd_time() + "");
            msg.setLive_id(bean.getLive_id() + "");
            dealIMLotteryStart(msg);
        } catch (Exception e) {
        }
    }

    private void startPlay(String pull_url) {
        // Playback and the IM listener start together, so no group messages are handled for a room
        // without a stream url.
        Log.e(TAG, "startPlay: 开始播放");
        mLivePlayer.startPlay(pull_url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        getIMGroupMsg();
    }

    private void getLivePro(boolean isShow) {
        // isShow true shows progress and opens the goods panel after loading, or a toast when
        // nothing is listed; false only refreshes the counts. An empty reply sets the counts to 0
        // but keeps the previous show_list. Example: three items give "3" on the badge and "共3件商品"
        // on the panel.
        if (isShow) showProgressDialog();
        controller.getLivePro(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LivePro bean) {
                hideProgressDialog();
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    tvLiveShowProCount.setText(bean.getList().size() + "");
                    tv_living_pro_count.setText("共" + bean.getList().size() + "件商品");
                    show_list = bean.getList();
                    adap_pro.setList(show_list);
                } else {
                    tvLiveShowProCount.setText("0");
                    tv_living_pro_count.setText("全部商品(0)");
                }
                if (isShow) {
                    if (show_list != null && show_list.size() > 0) {
                        showProView(true);
                    } else {
                        ToastTools.showShort("主播还没有上传宝贝");
                    }
                }
            }
        });
    }

    //获取直播优惠券
    private void getLiveCoupon() {
        // A non-empty reply replaces coupon_list; an empty one keeps the previous list, and the
        // coupon button shows whenever the kept list is non-empty.
        controller.getLiveCoupon(live_id, new IServiece.ILiveCoupon() {
            @Override
            public void onFailure(String message) {
                hideProgressDialog();
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LiveCouponList bean) {
                hideProgressDialog();
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    coupon_list = bean.getList();
                    adap_coupon.setCoupon_list(coupon_list);
                }
                btnGetCoupon.setVisibility(coupon_list != null && coupon_list.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    //获取列表中讲解商品
    private void getPopGoodsList() {

        // Shows the goods being introduced. Several items go to the horizontal strip with "+" and
        // the total count; one item fills the single card and sets productId for its add button.
        // Either way hidePopGoodsInfo hides the card after 8 s.
        controller.getPopGoodList(live_id, new IServiece.ILivePro() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LivePro bean) {
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    layLiveGoodsInfo.setVisibility(View.VISIBLE);
                    if (bean.getList().size() > 1) {
                        layLiveGoodSingle.setVisibility(View.GONE);
                        layLiveGoodsList.setVisibility(View.VISIBLE);
                        liveAdapter.refreshList(bean.getList());
                        tvLiveMoreCount.setText("+".concat(bean.getTotalcount()));
                    } else {
                        layLiveGoodSingle.setVisibility(View.VISIBLE);
                        layLiveGoodsList.setVisibility(View.GONE);
                        tvLiveGoodName.setText(bean.getList().get(0).getName());
                        tvLiveGoodPrice.setText(bean.getList().get(0).getPrice());
                        Glide.with((Activity) activity).load(bean.getList().get(0).getImage()).into(ivLiveGoodPic);
                        productId = bean.getList().get(0).getProduct_id();
                    }
                    hidePopGoodsInfo();
                } else {
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Only a coupon not yet received (receive_status 0) is kept, and it starts the 60-tick
     * reminder; a received coupon or a null list shows nothing.
     */
    private void getSubscribeCoupon() {
        controller.getSubscribeCoupon(live_id, new IServiece.ISubscribeCoupon() {
            @Override
            public void onFailure(String message) {
                Log.e("关注主播优惠券", message);
            }

            @Override
            public void onSuccess(LiveCoupon bean) {
                if (bean != null && bean.getList() != null) {
                    if (bean.getList().getReceive_status() == 0) {
                        subscribe_Coupon = bean.getList();
                        startSubscribeCount();
                    }
                } else {
                    Log.e(TAG, "没有设置关注优惠券");
                }
            }
        });
    }

    /**
     * Claim-success popup for a list coupon. Countdown trace: the text starts at 3S,
     * ReceiveCouponTimerTask writes 3, 2 and 1 on the first three ticks and hides the popup on the
     * fourth, about 4 s after opening.
     */
    private void showCouponDialog() {
        hideProView();
        dialogLiveCouponDialog.setVisibility(View.VISIBLE);
        tvDialogCouponCount.setText("3S后自动关闭");
        tvDialogCouponFace.setText(tvDialogCouponFace.getTag() != null ? (String) tvDialogCouponFace.getTag() : "0");
        startReceiveCount();
    }

    private void showSubscribeDialog() {
        // Runs only while the follow-coupon dialog is hidden and a coupon is loaded, so a repeated
        // reminder never refills an open dialog. It clears the goods panel, keyboard and
        // limited-time dialog first.
        if (dialogLiveCouponAutoSubscribe.getVisibility() == View.GONE && subscribe_Coupon != null) {
            hideProView();
            hideKeyBoard();
            dialogLiveCouponLimitTime.setVisibility(View.GONE);
            // Background and button text follow the follow state: following shows the use action,
            // not following shows the follow action.
            rl_subscribe_coupon_bg.setBackgroundResource(is_subscribe == 1 ? R.drawable.bg_abouted : R.drawable.bg_abouting);
            btnDialogSubscribeBtn.setText(is_subscribe == 1 ? "立即使用" : "立即关注");
            tvSubscribeCouponFaceMoney.setText(subscribe_Coupon.getFace_money() != null ? subscribe_Coupon.getFace_money() : "0");
            // A limit of "0.00" reads as no minimum; any other value reads as "满", the amount and
            // "可用".
            tvSubscribeCouponLimit.setText(subscribe_Coupon.getLimit_money() != null && subscribe_Coupon.getLimit_money().equals("0.00") ? "无门槛" : ("满" + subscribe_Coupon.getLimit_money() + "可用"));
            tvSubscribeCouponName.setText(subscribe_Coupon.getName() != null ? subscribe_Coupon.getName() : "");
            tvSubscribeCouponType.setText(subscribe_Coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");
            // value_type "0" counts validity from claiming: late_begin "0" takes effect the same
            // day, otherwise after that many days, lasting late_value days. Any other value_type
            // shows a fixed start–end range. Example: late_begin "2" and late_value "7" read as
            // effective 2 days after claiming, valid 7 days.
            if (subscribe_Coupon.getValue_type().equals("0")) {
                if (subscribe_Coupon.getLate_begin().equals("0")) {
                    tvSubscribeCouponUseDate.setText("领取后当天生效，有效期" + subscribe_Coupon.getLate_value() + "天");
                } else {
                    tvSubscribeCouponUseDate.setText("领取" + subscribe_Coupon.getLate_begin() + "天后生效，有效期" + subscribe_Coupon.getLate_value() + "天");
                }
            } else {
                tvSubscribeCouponUseDate.setText("有效期:" + subscribe_Coupon.getStart_time() + "-" + subscribe_Coupon.getEnd_time());
            }
            dialogLiveCouponAutoSubscribe.setVisibility(View.VISIBLE);
        }
    }

    private void showLimitDialog(boolean isSuccess) {
        // Acts only while the limited-time dialog is open, and swaps its countdown panel for the
        // result panel. Success fills the coupon fields and sets the button text that
        // onViewClicked treats as the open-goods action; failure shows the failed panel with the
        // close label.
        if (dialogLiveCouponLimitTime.getVisibility() == View.VISIBLE) {
            rlCouponLimitTimeCount.setVisibility(View.GONE);
            rlCouponLimitTimeGet.setVisibility(View.VISIBLE);
            btnCouponLimitTimeClose.setVisibility(View.VISIBLE);
            if (isSuccess && limit_coupon != null) {
                rlCouponLimitTimeGetSuccess.setVisibility(View.VISIBLE);
                rlCouponLimitTimeGetFailed.setVisibility(View.GONE);
                // The face value is floored to whole units: 5.9 shows as 5.
                tvCouponLimitTimeFaceMoney.setText((int) Math.floor(limit_coupon.getFace_money()) + "");
                tvCouponLimitTimeLimit.setText(limit_coupon.getLimit_money() != null && limit_coupon.getLimit_money().equals("0.00") ? "无门槛" : ("满" + limit_coupon.getLimit_money() + "可用"));
                tvCouponLimitTimeName.setText(limit_coupon.getName() != null ? limit_coupon.getName() : "");
                tvCouponLimitTimeType.setText(limit_coupon.getIs_all_product() == 0 ? "不限商品" : "限商品");
                if (limit_coupon.getValue_type().equals("0")) {
                    if (limit_coupon.getLate_begin().equals("0")) {
                        tvCouponLimitTimeUseDate.setText("领取后当天生效，有效期" + limit_coupon.getLate_value() + "天");
                    } else {
                        tvCouponLimitTimeUseDate.setText("领取" + limit_coupon.getLate_begin() + "天后生效，有效期" + limit_coupon.getLate_value() + "天");
                    }
                } else {
                    tvCouponLimitTimeUseDate.setText("有效期:" + limit_coupon.getStart_time() + "-" + limit_coupon.getEnd_time());
                }
                btnCouponLimitTimeClose.setText("立即使用");
            } else {
                rlCouponLimitTimeGetSuccess.setVisibility(View.GONE);
                rlCouponLimitTimeGetFailed.setVisibility(View.VISIBLE);
                btnCouponLimitTimeClose.setText("关闭");
            }

        }
    }

    //清屏
    private void clearScreen() {
        // Toggles the overlay. When visible it slides out left and the anchor code label slides in
        // from the right; otherwise the reverse happens. The button icon is swapped to match the
        // new state.
        if (rl_live_view.getVisibility() == View.VISIBLE) {
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_screen);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            rl_live_view.setAnimation(animation);
            rl_live_view.setVisibility(View.GONE);
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            llAnchorInfo.setAnimation(animation1);
            llAnchorInfo.setVisibility(View.VISIBLE);
        } else {
            btn_clear_secreen.setBackgroundResource(R.drawable.icon_clear_secren2);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            rl_live_view.setAnimation(animation);
            rl_live_view.setVisibility(View.VISIBLE);
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            llAnchorInfo.setAnimation(animation1);
            llAnchorInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Handles plain text elements. The sender's profile is fetched first and the entry is appended
     * only from its success callback, so a failed lookup drops the message. elem is cast to
     * TIMTextElem, so callers pass only Text elements.
     */
    private void dealIMTextMsg(TIMMessage msg, TIMElem elem) {
        if (msg == null) return;
        msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                String icon = timUserProfile.getFaceUrl();
                String name = timUserProfile.getNickName();
                String str = ((TIMTextElem) elem).getText();
                comment_list.add(new LiveComment(icon, name, str));
                adap_comment.setList(comment_list);
                rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
            }
        });
    }

    /**
     * Handles a "chat" JSON payload with the same MessageBean shape that sendComment builds. A
     * positive level adds the sender's fan badge; level 0 or below gives a plain entry. Appending
     * "" turns null fields into the text "null".
     */
    private void dealIMTextMsg(TIMMessage msg, String elem) {
        if (msg == null) return;
        TencentCustomMsg.MessageBean bean = new Gson().fromJson(elem, TencentCustomMsg.MessageBean.class);
        Log.e("messageBean", "messageBean: " + bean.getLevel_name() + bean.getLevel());
        if (bean.getLevel() > 0) {
            comment_list.add(new LiveComment(bean.getFaceUrl() + "", bean.getName() + "", bean.getContent() + "", "1", bean.getLevel(), (String) bean.getLevel_name()));
        } else {
            comment_list.add(new LiveComment(bean.getFaceUrl() + "", bean.getName() + "", bean.getContent() + ""));

        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }

    /**
     * Counts above 10000 become ten-thousands with one decimal and a W suffix: 12345 gives "1.2W",
     * while 10000 stays "10000". The shortened text is also published as LiveController.view_num.
     * A non-numeric count throws, and the listener's catch logs it.
     */
    private void dealIMViewNum(TencentCustomMsg data) {
        String num = data.getView_num();
        int integer = Integer.parseInt(num);
        if (integer > 10000) {
            num = String.format("%.1f", integer / 10000.0) + "W";
        }
        tvLiveAudienceNum.setText("观看" + num);
        LiveController.view_num = num;
    }


    /**
     * null counts as "0". The raw integer is kept as the view's tag for later increments, and
     * values above 10000 are shortened: 15000 returns "1.5W". A non-numeric string throws
     * NumberFormatException.
     */
    private String parseNum(TextView tvLiveAudienceNum, String view_num) {
        if (view_num == null) view_num = "0";
        int integer = Integer.parseInt(view_num);
        tvLiveAudienceNum.setTag(integer);
        if (integer > 10000) {
            view_num = String.format("%.1f", integer / 10000.0) + "W";
        }
        return view_num;
    }

    /**
     * Every like_num message also floats one heart, whatever the size of the change.
     */
    private void dealIMLikeNum(TencentCustomMsg data) {
        String num = data.getLike_num();
        tvLiveZanCount.setText(parseNum(tvLiveZanCount, num));
        love_layout.addLoveView();
    }

    private void dealIMProduct(TencentCustomMsg data) {
        // Raises the goods count by one from the badge's own text: "3" becomes 4 and the panel
        // label "全部商品(4)". The new item fills the single card only while the bottom card is
        // hidden, which then hides again after 8 s.
        int count = Integer.parseInt(tvLiveShowProCount.getText().toString()) + 1;
        tvLiveShowProCount.setText(count + "");
        tv_living_pro_count.setText("全部商品(" + count + ")");
        if (layLiveGoodsInfo.getVisibility() == View.GONE) {
            layLiveGoodSingle.setVisibility(View.VISIBLE);
            layLiveGoodsList.setVisibility(View.GONE);
            Animation an2 = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            layLiveGoodsInfo.setAnimation(an2);
            layLiveGoodsInfo.setVisibility(View.VISIBLE);
            tvLiveGoodName.setText(data.getName());
            tvLiveGoodPrice.setText(data.getPrice());
            Glide.with(activity).load(data.getImage()).into(ivLiveGoodPic);
            productId = data.getProduct_id();
            hidePopGoodsInfo();
        }
    }

    private void hidePopGoodsInfo() {
        // Waits 8 s on a background thread, then hides the card through runOnUiThread, since views
        // may only change on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    /**
     * Purchase notice. The raw JSON is parsed again as BuyCustom for user and fan info. Example:
     * with upLevle 3 and a buyer at level 5, the banner shows the buyer's name and product over
     * background degree_bg5; level 2, or upLevle 0, skips it. A comment entry is added either way,
     * with a badge when fan info exists.
     */
    private void dealIMBuy(TencentCustomMsg data, String elem) {
        Log.e("dealIMBuy", "dealIMBuy: " + elem);
        BuyCustom buyCustom = new Gson().fromJson(elem, BuyCustom.class);
        if (buyCustom.getUser() != null && buyCustom.getUser().size() > 0) {
            comeRoomName = buyCustom.getUser().get(0).getNickname();
            if (buyCustom.getFans_info() != null) {
                if (buyCustom.getFans_info().getLevel() >= upLevle) {
                    if (upLevle != 0) {
                        ll_some_comming.setVisibility(View.VISIBLE);
                        String str1 = buyCustom.getUser().get(0).getNickname() + buyCustom.getBuy().getProduct();
                        tvImTip2.setText(str1);
                        String drawName = "degree_bg" + buyCustom.getFans_info().getLevel();
                        tv_fensi_comming.setText(buyCustom.getFans_info().getLevel_name());
                        // getResId looks the drawable up by name and returns -1 when no such
                        // resource exists.
                        iv_fensi_comming.setBackgroundResource(getResId(drawName, R.drawable.class));
                        // A repeat count of 1 plays the fade twice before the banner hides.
                        showTips1(1, ll_some_comming);
                    }
                }
            }
            if (comeRoomName != null&&buyCustom.getFans_info()!=null) {
                comment_list.add(new LiveComment("", comeRoomName, buyCustom.getBuy().getProduct(),"1",buyCustom.getFans_info().getLevel(),buyCustom.getFans_info().getLevel_name()));
            } else {
                comment_list.add(new LiveComment("", comeRoomName, buyCustom.getBuy().getProduct()));
            }
            adap_comment.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        }
    }


    /**
     * Reads the static int field named variableName from the given R class by reflection; the
     * object passed to getInt is ignored for a static field. Any failure, including a missing
     * name, returns -1.
     */
    public int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    //粉丝动画
    private void showTips1(int num, final View view) {
        // Attaches the fade animation to the view with num repeats and hides the view when it
        // ends; callers make the view visible first.
        Log.e("showTips1", "showTips1: ==" + level + "==");
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.auto_disapear1500);
        animation.setRepeatCount(num);//动画的反复次数
        view.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                //动画结束后隐藏View
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Entrance notice with the same banner rule as dealIMBuy: it shows only when upLevle is
     * non-zero and the newcomer's fan level reaches it. The listener calls this only when
     * imAppUserTip is "1".
     */
    private void dealIMComin(TencentCustomMsg data, String elem) {
        Custom custom = new Gson().fromJson(elem, Custom.class);
        if (custom.getUser() != null && custom.getUser().size() > 0) {
            String str = custom.getUser().get(0).getNickname() + "来直播间啦";
            comeRoomName = custom.getUser().get(0).getNickname();
            if (custom.getFans_info() != null) {
                if (custom.getFans_info().getLevel() >= upLevle) {
                    if (upLevle != 0) {
                        ll_some_comming.setVisibility(View.VISIBLE);
                        tvImTip2.setText(str);
                        String drawName = "degree_bg" + custom.getFans_info().getLevel();
                        tv_fensi_comming.setText(custom.getFans_info().getLevel_name());
                        iv_fensi_comming.setBackgroundResource(getResId(drawName, R.drawable.class));
                        showTips1(1, ll_some_comming);
                    }
                }
            }
            if (comeRoomName != null && custom.getFans_info() != null) {
                comment_list.add(new LiveComment("", comeRoomName, "来直播间啦","1",custom.getFans_info().getLevel(),custom.getFans_info().getLevel_name()));
            } else {
                comment_list.add(new LiveComment("", comeRoomName, "来直播间啦"));
            }
            adap_comment.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        }
    }

    /**
     * A subscriber without a nickname is shown under a generic placeholder name.
     */
    private void dealIMSubscribe(TencentCustomMsg data) {
        if (data.getNickname() != null) {
            comment_list.add(new LiveComment("", data.getNickname(), "关注主播啦"));
        } else {
            comment_list.add(new LiveComment("", "用户", "关注主播啦"));
        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }

    private void dealIMShare(TencentCustomMsg data) {
        if (data.getNickname() != null) {
            // The badge comes from this viewer's own isBecomeFans, level and fanname fields, not
            // from the message.
            if (isBecomeFans == 1) {
                comment_list.add(new LiveComment("", data.getNickname(), "分享直播间啦","1",level,fanname));

            }else {
                comment_list.add(new LiveComment("", data.getNickname(), "分享直播间啦"));
            }
        } else {
            comment_list.add(new LiveComment("", "用户", "分享直播间啦"));
        }
        adap_comment.setList(comment_list);
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
    }

    private void dealIMLiveStatus(TencentCustomMsg data) {
        // Status 0 stops playback and shows the away message; status 1, or msg 1, closes this
        // screen and opens the finish page; status 2 or 3 restarts playback. Status 0 is tested
        // first, so it takes effect even when msg is 1.
        if (data.getStatus() == 0) {
            mLivePlayer.stopPlay(true);
            llNoLive.setVisibility(View.VISIBLE);
            tvNoLive.setText("主播暂时离开了，请耐心等待一会。\n更多惊喜即将登场");
            tvNoLive.setCompoundDrawables(null, null, null, null);
        } else if (data.getStatus() == 1 || data.getMsg() == 1) {
            this.finish();
            Log.e(TAG, "直播结束啦live_id=" + live_id);
            display.goLiveFinish(live_id);
        } else if (data.getStatus() == 2 || data.getStatus() == 3) {
            rePlayLive();
        }
    }

    //重新播放直播
    private void rePlayLive() {
        // Does nothing until pull_url is known; otherwise it restarts the FLV stream and brings
        // the overlay back.
        if (pull_url != null && !pull_url.equals("")) {
            mLivePlayer.startPlay(pull_url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            llNoLive.setVisibility(View.GONE);
            rl_live_view.setVisibility(View.VISIBLE);
        }
    }

    private void dealIMTeachPro(TencentCustomMsg data) {
        // Only teach_status "1" updates slot 1; other values leave it as it is.
        if (data.getTeach_status() != null && data.getTeach_status().equals("1")) {
            rlIntroPro1.setVisibility(View.VISIBLE);
            if (data.getImage() != null && data.getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                Glide.with(activity)
                        .load(data.getImage())
                        .placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default)
                        .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                        .into(ivIntroProImg1);
            }
            if (data.getProduct_id() != null) rlIntroPro1.setTag(data.getProduct_id());
            tvIntroProSort1.setText(data.getSort() != null ? data.getSort() : "");
        }
    }

    private void dealIMSeckillPro(TencentCustomMsg data) {
        // price_status "1" puts the item in the first hidden slot, slot 2 then slot 3, and is
        // ignored when both are shown. Any other status hides each slot whose tag equals the
        // product id. Example: slots holding ids "7" and "9" and an end message for "9" hide only
        // slot 3.
        if (data.getPrice_status() != null && data.getPrice_status().equals("1")) {
            if (rlIntroPro2.getVisibility() == View.GONE) {
                rlIntroPro2.setVisibility(View.VISIBLE);
                if (data.getProduct_id() != null) rlIntroPro2.setTag(data.getProduct_id());
                if (data.getImage() != null && data.getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                    Glide.with(activity)
                            .load(data.getImage())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                            .into(ivIntroProImg2);
                }
                tv_intro_pro_tag2.setText(data.getPrice() != null ? "．秒杀中/￥" + data.getPrice() : "．秒杀中");
                tvIntroProSort2.setText(data.getSort() != null ? data.getSort() : "");
            } else if (rlIntroPro3.getVisibility() == View.GONE) {
                rlIntroPro3.setVisibility(View.VISIBLE);
                if (data.getProduct_id() != null) rlIntroPro3.setTag(data.getProduct_id());
                if (data.getImage() != null && data.getImage().length() > 0 && !MyApplication.isDestroy(LiveWatchActivity.this)) {
                    Glide.with(activity)
                            .load(data.getImage())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .transform(new GlideRoundTransform(activity, SizeUtil.dip2px(activity, 3)))
                            .into(ivIntroProImg3);
                }
                tv_intro_pro_tag3.setText(data.getPrice() != null ? "．秒杀中/￥" + data.getPrice() : "．秒杀中");
                tvIntroProSort3.setText(data.getSort() != null ? data.getSort() : "");
            }
        } else {
            if (data.getProduct_id() != null) {
                if (rlIntroPro2.getTag() != null && rlIntroPro2.getTag().equals(data.getProduct_id())) {
                    rlIntroPro2.setVisibility(View.GONE);
                }
                if (rlIntroPro3.getTag() != null && rlIntroPro3.getTag().equals(data.getProduct_id())) {
                    rlIntroPro3.setVisibility(View.GONE);
                }
            }
        }
    }

    private void dealIMLimitCoupon(TencentCustomMsg data) {
        // grant_status "1" closes the other coupon popups, opens the limited-time dialog in
        // countdown mode and starts its four-tick countdown. Other values only store the coupon
        // and clear canReceiveLimit, so a claim attempt shows the failure panel.
        if (data != null) {
            hideProView();
            limit_coupon = data;
            canReceiveLimit = limit_coupon.getGrant_status().equals("1");
            if (canReceiveLimit) {
                dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                dialogLiveCouponDialog.setVisibility(View.GONE);
                dialogLiveCouponLimitTime.setVisibility(View.VISIBLE);
                rlCouponLimitTimeCount.setVisibility(View.VISIBLE);
                rlCouponLimitTimeGet.setVisibility(View.GONE);
                startLimitCount();
            }
        }
    }

    //开启抽奖
    private void dealIMLotteryStart(TencentCustomMsg data) {
        if (data != null) {
            // draw_id keeps the last started draw; a later message with another status hides the
            // lottery views but leaves draw_id for signUpLottery.
            if (data.getStatus() == 1) {//只有正常开启了才在界面上展示
                if (data.getDraw_id() != null) draw_id = data.getDraw_id();
                btnStartLottery.setVisibility(View.VISIBLE);
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                if (data.getEnd_time() != null)
                    TimeCountdown.getCountDown(Long.valueOf(data.getEnd_time()), new TimeCountdown.ILiveCount() {
                        @Override
                        public void getCountDown(String day, String hour, String minute, String second) {
                            // Each tick splits the minute and second strings into digits: "07" and
                            // "45" give 0, 7, 4 and 5. Days and hours are passed in but not shown.
                            tvLotteryCount.setText(minute + ":" + second);

                            tvDialogLotteryStartShiFen.setText(Integer.parseInt(minute) / 10 + "");
                            tvDialogLotteryStartGeFen.setText(Integer.parseInt(minute) % 10 + "");
                            tvDialogLotteryStartShiMiao.setText(Integer.parseInt(second) / 10 + "");
                            tvDialogLotteryStartGeMiao.setText(Integer.parseInt(second) % 10 + "");
                            // When all four parts read "0", endDraw is sent with this message's
                            // draw and room ids.
                            if (day.equals("0") && hour.equals("0") && minute.equals("0") && second.equals("0")) {
                                controller.endDraw(data.getDraw_id(), data.getLive_id());
                            }
                        }
                    });
            } else {//其他不是启动的状态就全部隐藏抽奖
                btnStartLottery.setVisibility(View.GONE);
                dialogLiveLotteryStart.setVisibility(View.GONE);
            }
        }
    }

    //抽奖结束
    private void dealIMLotteryWin(TencentCustomMsg data) {
        // Runs only when the draw has winners. open_many_draw true hides the later button and
        // shows the tip; false does the reverse. The viewer has won when Constant.user_id is a key
        // of member_list.
        if (data != null && data.getMember_list() != null && data.getMember_list().size() > 0) {
            if (data.isOpen_many_draw()) {
                btnWinLotteryAddressLatter.setVisibility(View.GONE);
                btnWinLotteryAddressLatter.setVisibility(View.GONE);
                tv_win_lottery_tip.setVisibility(View.VISIBLE);
            } else {
                btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
                btnWinLotteryAddressLatter.setVisibility(View.VISIBLE);
                tv_win_lottery_tip.setVisibility(View.GONE);
            }
            Map<String, UserBean> map = data.getMember_list();
            Collection<UserBean> collection = data.getMember_list().values();
            ArrayList<UserBean> userBeanList = new ArrayList<>(collection);
            LiveLotteryWinUserRvAdap adap = new LiveLotteryWinUserRvAdap(activity, userBeanList);
            boolean is_win = false;
            Set<String> keySet = map.keySet();
            for (String user_id : keySet) {
                if (user_id.equals(Constant.user_id)) {
                    is_win = true;
                    break;
                }
            }
            if (is_win) {
                //中奖
                try {

                    dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                    // Winner view: prize name, greeting, avatar and, when present, the redemption
                    // code, then one row per winner. An exception is printed and leaves the dialog
                    // partly filled.
                    UserBean user = map.get(Constant.user_id);
                    tvWinLotteryName.setText(data.getName() != null ? data.getName() : "");
                    mTvMsgLuckly.setText((user.getNickname() != null ? user.getNickname() + "恭喜您中奖啦" : "恭喜您中奖啦"));
                    Glide.with(activity).load(user.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(mCimgIcon);
                    if (user.getCode() != null && !user.getCode().equals("")) {
                        tvLotteryWinAddressCode.setText(String.format(getResources().getString(R.string.tvWinLotteryCode), user.getCode()));
                    }
                    // Rows from an earlier draw are removed before this draw's winners are added.
                    mHuojiangList.removeAllViews();
                    Collection<UserBean> collection1 = data.getMember_list().values();
                    List<UserBean> userBeanList1 = new ArrayList<>(collection1);
                    if (userBeanList1.size() > 0) {
                        mHuojiangTitle.setVisibility(View.VISIBLE);
                        for (UserBean ur : userBeanList1) {
                            View view = LayoutInflater.from(this).inflate(R.layout.item_luck_list, mHuojiangList, false);
                            CircularImage cimg = view.findViewById(R.id.cimg_icon_zj);
                            TextView contentView = view.findViewById(R.id.tv_name_zj);
                            contentView.setText(ur.getNickname() + "");
                            Glide.with(activity).load(ur.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(cimg);
                            mHuojiangList.addView(view);
                        }
                    } else {
                        mHuojiangTitle.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //未中奖
                rvFailLotteryWinList.setLayoutManager(new LinearLayoutManager(activity));
                // Non-winners see the winner list in the fail dialog instead.
                rvFailLotteryWinList.setAdapter(adap);
                dialogFailLotteryList.setVisibility(View.VISIBLE);
            }
        } else {
            Log.e(TAG, "dealIMLotteryWin: 没人中奖");
        }
    }


    /**
     * Registers the listener that turns group messages into view updates. Only messages whose
     * conversation peer equals groupId are handled; within them text elements become comments and
     * custom elements are dispatched by their JSON type field.
     */
    private void getIMGroupMsg() {
        // Each time startPlay runs, the room's previous listener is replaced. onDestroy removes it.
        TIMManager.getInstance().removeMessageListener(imMessageListener);
        TIMManager.getInstance().addMessageListener(imMessageListener = new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {//消息到来回调
                for (TIMMessage msg : msgs) {
                    String sender = msg.getSender();
                    String send = msg.toString();
                    String peer = msg.getConversation().getPeer();
                    boolean isGroup = peer.equals(groupId);
                    if (isGroup) {
                        Log.e(TAG, "getSender: " + sender);
                        Log.e(TAG, "getSend: " + send);
                        Log.e(TAG, "onNewpeerMessages: " + peer);
                        for (int i = 0; i < msg.getElementCount(); ++i) {
                            TIMElem elem = msg.getElement(i);
                            TIMElemType type = elem.getType();
                            Log.e(TAG, "elem type: " + type.name());
                            if (type == TIMElemType.Text) {
                                //处理文本消息
                                dealIMTextMsg(msg, elem);
                            } else if (type.equals(TIMElemType.Custom)) {
                                TIMCustomElem customElem = (TIMCustomElem) elem;
                                // Custom payloads are JSON bytes decoded with the platform default
                                // charset, which is UTF-8 on Android.
                                String str = new String(customElem.getData());
                                Log.e(TAG, "onNewMessages: 接收自定义消息 222" + str);
                                // A substring check skips payloads without a type key before Gson
                                // parses them.
                                if (str.contains("type")) {
                                    try {
                                        TencentCustomMsg liveDetail = new Gson().fromJson(str, TencentCustomMsg.class);
                                        // Unknown types go unhandled. A null type throws on the
                                        // string switch and, like any handler exception, is only
                                        // logged by the catch below.
                                        switch (liveDetail.getType()) {
                                            case "live_status"://直播状态，0直播间暂时离开了_1直播间直播结束啦_2、3重新播放
                                                dealIMLiveStatus(liveDetail);
                                                break;
                                            case "live_open_start"://直播开始
                                                rePlayLive();
                                                break;
                                            case "view_num"://观看人数变更
                                                dealIMViewNum(liveDetail);
                                                break;
                                            case "like_num"://点赞数变更提醒
                                                dealIMLikeNum(liveDetail);
                                                break;
                                            case "product"://发布商品提醒
                                                dealIMProduct(liveDetail);
                                                break;
                                            case "live_tips"://进入直播间提醒 //购买商品提醒
                                                // tipstype 1 is a purchase notice; any other value
                                                // is an entrance notice, dropped unless imAppUserTip
                                                // is "1".
                                                if (liveDetail.getTipstype() == 1) {
                                                    dealIMBuy(liveDetail, str);
                                                } else {
                                                    if (imAppUserTip != null && !imAppUserTip.equals("1")) {
                                                        // continue moves on to the next element of this
                                                        // message.
                                                        continue;
                                                    }
                                                    dealIMComin(liveDetail, str);
                                                }
                                                break;
                                            case "chat":
                                                dealIMTextMsg(msg, str);
                                                break;
                                            case "live_subscribe"://关注主播
                                                dealIMSubscribe(liveDetail);
                                                break;
                                            case "live_share"://分享直播间
                                                dealIMShare(liveDetail);
                                                break;
                                            case "teach_product"://讲解商品
                                                dealIMTeachPro(liveDetail);
                                                break;
                                            case "sync_product_price"://秒杀商品
                                                dealIMSeckillPro(liveDetail);
                                                break;
                                            case "grant_limit_product"://限时领券
                                                dealIMLimitCoupon(liveDetail);
                                                break;
                                            case "push_draw"://开启抽奖
                                                dealIMLotteryStart(liveDetail);
                                                break;
                                            case "draw_lottery"://抽奖结束
                                                dealIMLotteryWin(liveDetail);
                                                break;
                                            case "reward_top_list"://粉丝榜
                                                List<TencentCustomMsg.TopListBean> fensiList = liveDetail.getTop_list();
                                                // A missing or empty list leaves the current fans
                                                // strip unchanged.
                                                if(fensiList!=null&&fensiList.size()>0){
                                                    initFensiList(fensiList);
                                                }
                                                break;
                                            case "reward_anchor"://礼物打赏栏
                                                try {
                                                    // The raw JSON is reparsed as RewardBean; reward_num
                                                    // becomes the banner's send size, which checkUnique
                                                    // compares and onUpdate adds when merging combos.
                                                    TencentCustomMsg.RewardBean bean = new Gson().fromJson(str, TencentCustomMsg.RewardBean.class);
                                                    SendGiftBean giftBean = new SendGiftBean(0, 0, bean.getNickname(), bean.getGift_name(),
                                                            bean.getGift_image(), bean.getAvatar(), 3000);
                                                    giftBean.setTheSendGiftSize(bean.getReward_num());
                                                    mRewardLayout.put(giftBean);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                            case "spellgroup":  //拼团
                                            // Group-buy and bargain notices share one card; the
                                            // type inside the parsed bean picks icon and wording.
                                            case "bargain": //砍价

                                                try {
                                                    SpellGroupBean bean = new Gson().fromJson(str, SpellGroupBean.class);
                                                    initPTKJ(bean);
                                                } catch (Exception e) {
                                                }
                                                break;
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "onNewMessages: " + e.getMessage());
                                    }
                                }
                            }

                        }

                    } else {
                        break;
                    }
                }
                return false;//false继续监听
            }
        });
    }

    /**
     * Initialises the SDK only in the app's main process, then logs in with the identifier and
     * signature stored by checkIMLogin. A non-numeric app id throws NumberFormatException. SDK
     * logs go to a folder under external storage.
     */
    private void initIM() {
        Log.e("IM SDK 基本配置", "initIM: " + Constant.IMAppID);
        if (SessionWrapper.isMainProcess(activity)) {
            int appid = Integer.parseInt(Constant.IMAppID);
            TIMSdkConfig config = new TIMSdkConfig(appid)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            TIMManager.getInstance().init(activity, config);
            loginIM(Constant.identifier, Constant.sign);
        }
    }

    //请求登录配置
    private void checkIMLogin() {
        // Fetches IM credentials and the room group and stores them in Constant. initIM runs only
        // when app id, identifier and signature are all present. groupId is stored after initIM is
        // called; joinGroup, reached from the login callbacks, skips joining if it is still empty
        // when it runs.
        controller.getTxImAppid(live_id, new IServiece.ILoginConfig() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(LoginConfig bean) {
                if (bean != null) {
                    if (bean.getTx_im_appid() != null) {
                        Constant.IMAppID = bean.getTx_im_appid();
                        if (bean.getIdentifier() != null && bean.getSign() != null) {
                            Constant.identifier = bean.getIdentifier();
                            Constant.sign = bean.getSign();
                            initIM();
                        }
                    }
                    if (bean.getIm_group_id() != null) {
                        groupId = bean.getIm_group_id();
                        Constant.group_id = bean.getIm_group_id();
                    }
                    // Updates the shared user name and the local echo name together.
                    if (bean.getNickname() != null) Constant.user_name = comeRoomName1 = bean.getNickname();
                    if (bean.getAvatar() != null) Constant.user_icon = bean.getAvatar();
                }
            }
        });
    }


    /**
     * Builds a "chat" MessageBean with the text, the viewer's level, badge name, name and avatar,
     * echoes it locally, clears the input and sends it to the group. If addElement returns
     * non-zero nothing is shown or sent. A successful send also enters the current draw while
     * enrollCode is false.
     */
    private void sendComment(String comment_text, String groupID) {
        Log.e(TAG, "groupId: " + groupID);
        TIMMessage msg = new TIMMessage();

        TIMCustomElem elem = new TIMCustomElem();
        TencentCustomMsg.MessageBean data = new TencentCustomMsg.MessageBean();
        data.setContent(comment_text);
        data.setLevel(level);
        data.setLevel_name(fanname);
        data.setType("chat");
        try {
            data.setName(Constant.user_name + "");
            data.setFaceUrl(Constant.user_icon + "");
        } catch (Exception e) {

        }
        Gson gson = new Gson();
        String json = gson.toJson(data);
        elem.setData(json.getBytes());     //自定义的 json
        if (msg.addElement(elem) != 0) {
            return;
        }
        try {
            // The local echo happens before sending and only once liveDetail has loaded; it stays
            // in the list even if the send fails.
            if (liveDetail != null) {
                if (comeRoomName1 != null && isBecomeFans == 1) {
                    comment_list.add(new LiveComment("", comeRoomName1, comment_text,"1",level,fanname));
                } else {
                    comment_list.add(new LiveComment("", comeRoomName1, comment_text));
                }
                adap_comment.setList(comment_list);
                rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
            }
        } catch (Exception e) {

        }
        // hideKeyBoard also empties the input box.
        hideKeyBoard();
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupID).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {//发送消息失败
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e(TAG, "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                Log.e(TAG, "消息发送成功: " + msg.toString());
                if (!enrollCode) {
                    signUpLottery(draw_id);
                }
            }
        });
    }

    //关注/取消关注主播
    private void subscribeAnchor(boolean isUser) {
        // Toggles following: the request sends 1 when not following and 0 when following. Example:
        // with is_subscribe 0, success hides the button, sets the followed text and flips
        // is_subscribe to 1. isUser true then shows the follow-coupon dialog; false claims the
        // follow coupon as couponType 1.
        showProgressDialog();
        controller.subAnchor(live_id, anchor_id, is_subscribe == 0 ? 1 : 0, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                  // sub becomes 1 and the fan badge is shown after a successful toggle in either
                  // direction.
                  sub=1;
                fans_pic.setVisibility(View.VISIBLE);
                btn_living_subscribe_anchor.setVisibility(is_subscribe == 0 ? View.GONE : View.VISIBLE);
                btn_living_subscribe_anchor.setText(is_subscribe == 0 ? "已关注" : "关注");
                btn_living_subscribe_anchor.setBackgroundResource(is_subscribe == 0 ? R.drawable.circle_bg_live_tag2 : R.drawable.circle_bg_live_tag14);
                is_subscribe = is_subscribe == 0 ? 1 : 0;
                if (isUser) {
                    showSubscribeDialog();
                } else {
                    if (subscribe_Coupon != null && subscribe_Coupon.getId() != null) {
                        receiveCoupon(subscribe_Coupon.getId(), 1);
                    }
                }

            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
            }
        });
    }

    private void clickSubscribeCouponBtn() {
        // Not following with a loaded coupon: follow first, and subscribeAnchor(false) then claims
        // the coupon. Already following or no coupon: close the dialog and open the goods list.
        if ((is_subscribe == 0) && subscribe_Coupon != null && subscribe_Coupon.getId() != null) {
            subscribeAnchor(false);
        } else {
            dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
            getLivePro(true);
        }


    }

    /**
     * couponType 0 is a list coupon, 1 the follow coupon and 2 the limited-time coupon; the type
     * picks what success and failure show. Any other type behaves like 0 on success and shows a
     * toast on failure.
     */
    private void receiveCoupon(String couponId, int couponType) {
        // canReceiveLimit is cleared when a limited-time coupon arrives with a grant_status other
        // than "1". A limited-time claim then shows the failure panel until a grantable one
        // arrives; other coupons are still claimed.
        if (canReceiveLimit || couponType != 2) {
            controller.getCoupon(couponId, live_id, new IServiece.IReceiveCoupon() {
                @Override
                public void start() {
                    showProgressDialog();
                }

                @Override
                public void onSuccess() {
                    hideProgressDialog();
                    switch (couponType) {
                        case 0:
                            showCouponDialog();
                            break;
                        case 1:
                            rl_subscribe_coupon_bg.setBackgroundResource(R.drawable.bg_abouted);
                            btnDialogSubscribeBtn.setText("立即使用");
                            break;
                        case 2:
                            showLimitDialog(true);
                            break;
                        default:
                            showCouponDialog();
                            break;
                    }
                }

                @Override
                public void error(String msg) {
                    hideProgressDialog();
                    if (couponType == 1) {// 关注主播券领取失败，隐藏关注主播券展示界面
                        dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                        ToastTools.showShort(msg);
                    } else if (couponType == 2) {
                        showLimitDialog(false);
                    } else {
                        hideProView();
                        ToastTools.showShort(msg);
                    }
                }
            });
        } else {
            showLimitDialog(false);
        }
    }

    //获取键盘高度
    private void getKeyBoardHeight() {
        // Detects the soft keyboard from changes in the window's visible height. The first pass
        // only records a baseline; a drop of more than 200 px counts as shown, a rise of more than
        // 200 px as hidden, and smaller changes are ignored. Example: 2000 px to 1200 px is a drop
        // of 800, so the input bar appears and 1200 becomes the baseline.
        rootView = activity.getWindow().getDecorView();//应用窗口的顶层视图
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    // The input bar becomes visible and focused only when the keyboard is
                    // detected, so opening the keyboard is what reveals the comment box.
                    llEditSend.setVisibility(View.VISIBLE);
                    etLiveComment.requestFocus();
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    // INVISIBLE rather than GONE keeps the bar's space in the layout.
                    llEditSend.setVisibility(View.INVISIBLE);
                    return;
                }
            }
        });


    }

    /**
     * Optional observer for keyboard changes, receiving the height change in pixels;
     * getKeyBoardHeight calls it only when one is set.
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    /**
     * toggleSoftInput shows the keyboard when hidden and hides it when shown; the layout watcher
     * then shows or hides the comment bar accordingly.
     */
    private void showKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换键盘显示
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hides the keyboard through the send button's window token and clears any typed text, so
     * callers such as showSubscribeDialog also discard a draft.
     */
    private void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(tvSendMsg.getWindowToken(), 0);
        etLiveComment.setText("");
    }

    /**
     * One RecyclerView serves both goods (isGoodsList true) and coupons (false). Opening does
     * nothing while the panel is already up; goods mode shows the count label and hides the close
     * button, coupon mode the reverse. The claim popup and the clear-screen button are hidden
     * while it is open.
     */
    private void showProView(boolean isGoodsList) {

        if (llLiveProlist.getVisibility() == View.GONE) {
            dialogLiveCouponDialog.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.GONE);
            Animation an2 = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter);
            llLiveProlist.setAnimation(an2);
            llLiveProlist.setVisibility(View.VISIBLE);
            tv_living_pro_count.setVisibility(isGoodsList ? View.VISIBLE : View.GONE);
            btn_live_prolist_close.setVisibility(isGoodsList ? View.GONE : View.VISIBLE);
            rvLivePro.setAdapter(isGoodsList ? adap_pro : adap_coupon);
        }
    }

    /**
     * Acts only when the panel is visible, and restores the clear-screen button hidden by
     * showProView.
     */
    private void hideProView() {
        if (llLiveProlist.getVisibility() == View.VISIBLE) {
            Animation an2 = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            llLiveProlist.setAnimation(an2);
            llLiveProlist.setVisibility(View.GONE);
            btn_clear_secreen.setVisibility(View.VISIBLE);
        }
    }

    private void showShare2() {
        // Sharing needs both a cover image and a live url; without them the button does nothing.
        if (LiveController.cover_img != null && !LiveController.cover_img.equals("") && live_url != null && !live_url.equals("")) {
            display.shareLive(live_id);
        }
    }

    /**
     * Custom count: 0 from the dialog only closes it; any other value becomes num and is shown on
     * the button.
     */
    public void OtherNum() {
        otherDialog = OtherDialog.getMyDialog(this);
        otherDialog.setSettingDialogCallBack(new OtherDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int TextNum) {
                if (TextNum == 0) {
                    otherDialog.dismiss();
                } else {
                    otherDialog.dismiss();
                    num = TextNum;
                    other.setText(num + "");
                }
            }
        });
        otherDialog.show();
    }

    /**
     * Sends num of the selected gift. Each success subtracts times × price × num from the local
     * balance, with times set to 1 just before. Example: price 10, num 50 and coin 800 leave 300.
     * A failure shows the server message and leaves the balance unchanged. While the button is
     * held this runs every 500 ms.
     */
    public void sendGif() {
        controller.sendGif(live_id + "", gifId, num + "", new IServiece.Irecave() {
            @Override
            public void onSuccess(Recave gift) {
                times = 1;
                int juge = (times) * (price * num);
                Log.e("TAGresult", "onSuccess: " + times + "--" + price + "--" + num);
                Log.e("TAGresult", "onSuccess: " + coin + "--" + juge);
                tv_cion.setText((coin - juge) + "");//可用金币
                coin = coin - juge;
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }
        });

    }

    /**
     * One ButterKnife handler for every listed id; the switch dispatches by view id, and listed
     * ids without a case do nothing.
     */
    @OnClick({R.id.btn_live_clos, R.id.btn_live_commt_send,
            R.id.tv_send_msg, R.id.btn_clear_secreen,
            R.id.dialog_live_coupon_dialog, R.id.btn_coupon_limit_time_close, R.id.btn_dialog_coupon_receive,
            R.id.btn_dialog_coupon_use, R.id.btn_get_coupon, R.id.btn_dialog_subscribe_btn, R.id.btn_live_pro_show,
            R.id.btn_start_lottery, R.id.dialog_live_lottery_start, R.id.btn_dialog_lottery_sign_up, R.id.dialog_live_lottery_win_address,
            R.id.dialog_live_lottery_win, R.id.btn_win_lottery_address_latter,
            R.id.btn_win_lottery_address, R.id.dialog_fail_lottery_list, R.id.dialog_live_coupon_limit_time,
            R.id.dialog_live_coupon_auto_subscribe, R.id.btn_luck_clos, R.id.tv_coupon_limit_time_count_number,
            R.id.btn_living_subscribe_anchor, R.id.tv_goaddress, R.id.fans_pic, R.id.iv_live_icon, R.id.rl_intro_pro1, R.id.rl_intro_pro2, R.id.rl_intro_pro3,
            R.id.btn_live_prolist_close, R.id.btn_live_zan, R.id.btn_live_gift, R.id.ll_live_prolist, R.id.btn_live_share, R.id.go_recharge, R.id.view_reward_container, R.id.num1, R.id.num666, R.id.num50, R.id.other, R.id.close_dialog, R.id.ll_live_goods_list_more, R.id.btn_win_lottery_address_fill, R.id.iv_live_good_add, R.id.toolbox_tv_gift_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_recharge:
                getTab();
                break;
            case R.id.btn_live_zan:
                //点赞
                love_layout.addLoveView();
                // The server is told of the like and the count rises locally at once, without
                // waiting for a like_num message.
                controller.setLike(live_id);
                // This reads the integer tag set by parseNum. Before getLiveInfo has filled the
                // like count the tag is null, and the count starts from 0.
                int zan = (tvLiveZanCount.getTag() == null ? 0 : (int) tvLiveZanCount.getTag()) + 1;
                tvLiveZanCount.setText(parseNum(tvLiveZanCount, zan + ""));
                break;
            case R.id.btn_live_clos:
                finish();
                break;
            case R.id.btn_clear_secreen:
                clearScreen();
                break;
            // Uses the values loaded by getLiveInfo1 and unFans1; before they arrive the dialog
            // gets 0 and empty strings.
            case R.id.iv_live_icon:
                //主播信息弹窗
                anchorDialog(sub, avatar, nickName,fansNum);
                break;
            case R.id.btn_live_commt_send://发送评论
                // Sending needs the group id from checkIMLogin and non-empty text; otherwise it is
                // only logged and the typed text stays.
                if (groupId == null || groupId.equals("") || etLiveComment.getText().toString().length() <= 0) {
                    Log.e(TAG, "groupId: 空 ");
                } else {
                    sendComment(etLiveComment.getText().toString(), groupId);
                }
                break;
            case R.id.tv_send_msg://打开输入键盘
                showKeyBoard();
                break;
            case R.id.btn_live_share:
                showShare2();
                break;
            case R.id.dialog_live_coupon_dialog://优惠券领取弹窗
                dialogLiveCouponDialog.setVisibility(View.GONE);
                break;
            case R.id.btn_get_coupon://获取优惠券
                if (coupon_list != null && coupon_list.size() > 0) {
                    adap_coupon.setCoupon_list(coupon_list);
                    showProView(false);
                } else {
                    ToastTools.showShort("主播还没有发放优惠券");
                }
                break;
            case R.id.btn_coupon_limit_time_close://关闭限时领券弹窗
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                if (btnCouponLimitTimeClose.getText().toString().equals("立即使用")) {
                    showProView(true);
                }
                break;
            case R.id.btn_dialog_coupon_receive:
                showProView(false);
                break;
            case R.id.btn_dialog_coupon_use:
                showProView(true);
                break;
            case R.id.btn_dialog_lottery_sign_up://报名抽奖，打开键盘输入口令
                // The draw is entered by sending a comment: this closes the timer dialog and opens
                // the keyboard, and sendComment's success calls signUpLottery while enrollCode is
                // false.
                dialogLiveLotteryStart.setVisibility(View.GONE);
                showKeyBoard();
                break;
            case R.id.btn_dialog_subscribe_btn://关注直播优惠券弹窗
                clickSubscribeCouponBtn();
                break;
            case R.id.btn_start_lottery:
                dialogLiveLotteryStart.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_live_lottery_start://开奖计时弹窗
                dialogLiveLotteryStart.setVisibility(View.GONE);
                break;
            case R.id.dialog_fail_lottery_list://未中奖列表
                dialogFailLotteryList.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_coupon_limit_time://限时领券弹窗
                dialogLiveCouponLimitTime.setVisibility(View.GONE);
                break;
            case R.id.dialog_live_coupon_auto_subscribe://关注直播优惠券弹窗
                dialogLiveCouponAutoSubscribe.setVisibility(View.GONE);
                break;
            case R.id.btn_luck_clos:
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                // The fill-address button stays so the winner dialog can be reopened later.
                btnWinLotteryAddressFill.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_coupon_limit_time_count_number://领取限时券
                if (limit_coupon != null && limit_coupon.getId() != null) {
                    // Claims the limited-time coupon as couponType 2, which receiveCoupon refuses
                    // locally while canReceiveLimit is false.
                    receiveCoupon(limit_coupon.getId(), 2);
                }
                break;
            case R.id.btn_win_lottery_address:
                dialogLiveLotteryWin.setVisibility(View.GONE);
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_win_lottery_address_fill:
                dialogLiveLotteryWinAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_goaddress:
                // Opens the winning-detail route and closes the winner dialog behind it.
                ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                dialogLiveLotteryWinAddress.setVisibility(View.GONE);
                break;
            case R.id.ll_live_prolist://点击旁边关闭商品列表
            case R.id.btn_live_prolist_close://关闭商品列表
                hideProView();
                break;
            case R.id.btn_live_pro_show://点击商品列表
                // Hides the bottom card and reloads goods with isShow true, so the panel opens
                // when the reply arrives.
                layLiveGoodsInfo.setVisibility(View.GONE);
                getLivePro(true);
                break;
            case R.id.btn_living_subscribe_anchor://关注主播
                subscribeAnchor(true);
                break;
            // Non-members get the join dialog and members the fan-club dialog, both after a
            // request.
            case R.id.fans_pic:
                //粉丝团
                if (isBecomeFans == 0) {
                    unFans();
                } else {
                    fans();
                }
                break;
            case R.id.rl_intro_pro1://正在讲解的商品
                if (rlIntroPro1.getTag() != null) {
                    // Tags hold product ids set when a slot was filled; a slot that never received
                    // a tag ignores the tap.
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro1.getTag(), LiveWatchActivity.this);
                }
                break;
            case R.id.rl_intro_pro2://第一个秒杀的商品
                if (rlIntroPro2.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro2.getTag(), LiveWatchActivity.this);
                }
                break;
            case R.id.rl_intro_pro3://第二个秒杀的商品
                if (rlIntroPro3.getTag() != null) {
                    publicController.getBuyProductMsg(live_id, (String) rlIntroPro3.getTag(), LiveWatchActivity.this);
                }
                break;
            case R.id.ll_live_goods_list_more://点击底部商品更多
                if (layLiveGoodsInfo.getVisibility() == View.VISIBLE) {
                    Animation an2 = AnimationUtils.loadAnimation(activity, R.anim.dialog_bottom_exit);
                    layLiveGoodsInfo.setAnimation(an2);
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
                getLivePro(true);
                break;
            case R.id.iv_live_good_add://底部正在讲解商品点击加入购物车
                if (productId != null) {
                    if (layLiveGoodsInfo.getVisibility() == View.VISIBLE) {
                        layLiveGoodsInfo.setVisibility(View.GONE);
                    }
                    publicController.getBuyProductMsg(live_id, productId, LiveWatchActivity.this);
                }
                break;

            case R.id.btn_live_gift:
                if (layLiveGoodsInfo != null) {
                    layLiveGoodsInfo.setVisibility(View.GONE);
                }
                openRewardBoard(true);
                break;

            case R.id.view_reward_container:
                openRewardBoard(false);
                break;
            case R.id.other:
                // Picking the custom count restyles all four buttons so only this one looks
                // selected; num changes only after the dialog returns a value.
                num666.setBackgroundResource(R.drawable.graydark_bg);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                other.setBackgroundResource(R.drawable.graydark_bg3);
                OtherNum();
                break;
            case R.id.num1:
                // Each preset also resets the custom button's label and dismisses an open
                // custom-count dialog.
                num = 1;
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setText("其他");
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num1.setBackgroundResource(R.drawable.circle10_zong_bg_l);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                num666.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.num666:

                num = 666;
                other.setText("其他");
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num666.setBackgroundResource(R.drawable.circle10_zong_bg_lll);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num50.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.num50:

                num = 50;
                other.setText("其他");
                if (otherDialog != null) {
                    otherDialog.dismiss();
                }
                other.setBackgroundResource(R.drawable.graydark_bg2);
                num50.setBackgroundResource(R.drawable.circle10_zong_bg_lll);
                num1.setBackgroundResource(R.drawable.graydark_bg1);
                num666.setBackgroundResource(R.drawable.graydark_bg);
                break;
            case R.id.close_dialog:
                hideProView();
                break;
            case R.id.toolbox_tv_gift_num:
                // A single tap sends once and needs a gift picked first.
                if (!gifId.equals("")) {
                    times = 0;
                    sendGif();
                } else {
                    ToastTools.showShort("请选择礼物");
                }
                break;
            default:
        }
    }


    /**
     * Action codes: 1 closes; 2 closes and follows, which then shows the follow-coupon dialog; any
     * other value hands the stream to LiveUtils.initLive and opens the anchor's homepage by uid.
     */
    private void anchorDialog(int sub, String  avatar, String nickName,int fansNum) {
        CareAnchorDialog careAnchorDialog = CareAnchorDialog.getMyDialog(this,sub,avatar,nickName,fansNum);
        careAnchorDialog.setSettingDialogCallBack(new CareAnchorDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int code) {
                if (code == 1) {
                    careAnchorDialog.dismiss();
                } else if (code == 2) {
                    careAnchorDialog.dismiss();
                    subscribeAnchor(true);

                } else {
                    Log.e("onActionClick", "onActionClick: " + anchorId);
                    if (anchorId != null) {
                        LiveUtils.initLive(activity, pull_url, live_id, LiveController.cover_img);
                        ARouter.getInstance().build("/app/zcuserhomeactivity").withString("uid", anchorId).navigation();
                    }
                }
            }
        });
        careAnchorDialog.show();
    }

    //非粉丝主页
    private void unFans() {
        // Refreshes fansNum and opens the join dialog with the reply.
        controller.getUnFans(live_id + "", new IServiece.UnFan() {
            @Override
            public void onSuccess(UnFans unFans) {
                fansNum = unFans.getErr_msg().getFans_num();
                showFansDialog(unFans, anchorName);
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }

    //获取粉丝数
    private void unFans1() {
        // Startup fetch that only fills fansNum for the anchor dialog.
        controller.getUnFans(live_id + "", new IServiece.UnFan() {
            @Override
            public void onSuccess(UnFans unFans) {
                fansNum = unFans.getErr_msg().getFans_num();
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }

    //粉丝主页
    private void fans() {
        // Loads member info and opens the fan-club dialog with it.
        controller.isFans(live_id + "", new IServiece.IsFans() {
            @Override
            public void onSuccess(Fans fans) {
                FansDialog(fans);
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }


    private void addFans() {
        showProgressDialog();
        // Only the reply "1" counts as joined: the member flag is set, progress hidden and the
        // join dialog closed.
        controller.add_fans(live_id + "", new IServiece.AddFans() {
            @Override
            public void onSuccess(String message) {
                if (message.equals("1")) {
                    Log.e("加入成功", "onSuccess: " + message);
                    isBecomeFans = 1;
                    ToastTools.showShort("加入成功");
                    hideProgressDialog();
                    fansDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    private void getFansList(final int groupType) {
        // groupType 8 comes from the join dialog and 9 from the member dialog; it is passed
        // through so the list dialog knows which dialog to return to.
        controller.get_fans_list(live_id + "", new IServiece.FansLists() {
            @Override
            public void onSuccess(FansList fansList) {

                showFanListsDialog(fansList.getErr_msg().getFans_list(), fansList.getErr_msg().getFans_num(), groupType);
            }

            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
                hideProgressDialog();
            }
        });
    }

    /**
     * Action id 1 with type 8 returns to the join dialog; any other id or type returns to the
     * member dialog. Example: opened from the member dialog with 9, every action reopens
     * fanDialog.
     */
    private void showFanListsDialog(List<FansList.ErrMsgBean.FansListBean> fansList, int fans_num, final int groupType) {
        FansListDialog callbackDialog = FansListDialog.getMyDialog(this, fansList, fans_num, anchorName, groupType);
        callbackDialog.setSettingDialogCallBack(new FansListDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int id, int groupType1) {
                if (id == 1 && groupType1 == 8) {
                    callbackDialog.dismiss();
                    fansDialog.show();
                } else {
                    callbackDialog.dismiss();
                    fanDialog.show();
                }
            }
        });
        callbackDialog.show();
    }


    /**
     * Action 1 joins, 2 opens the fan list with type 8, and anything else shows the rules text
     * with groupType 0.
     */
    private void showFansDialog(UnFans bean, String anchor_name) {
        fansDialog = UnFansDialog.getMyDialog(this, bean, anchor_name, anchorIcon);
        fansDialog.setSettingDialogCallBack(new UnFansDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int id) {
                if (id == 1) {
                    addFans();
                } else if (id == 2) {
                    getFansList(8);
                } else {
                    FansQuesDialog(bean.getErr_msg().getDescription(), 0);
                }
            }
        });
        fansDialog.show();
    }

    /**
     * Action 2 opens the fan list with type 9; anything else shows the rules text with groupType
     * 1.
     */
    private void FansDialog(Fans fans) {
        fanDialog = FansDialog.getMyDialog(this, fans);
        fanDialog.setSettingDialogCallBack(new FansDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int id) {
                if (id == 2) {
                    getFansList(9);
                } else {
                    FansQuesDialog(fans.getErr_msg().getDescription(), 1);
                }
            }
        });
        fanDialog.show();
    }

    /**
     * Action 1 with groupType2 1 returns to the member dialog; every other combination returns to
     * the join dialog.
     */
    private void FansQuesDialog(String text, final int groupType2) {
        FansSmDialog smDialog = FansSmDialog.getMyDialog(this, text);
        smDialog.setSettingDialogCallBack(new FansSmDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int id) {
                if (id == 1 && groupType2 == 1) {
                    smDialog.dismiss();

                    fanDialog.show();
                } else {
                    smDialog.dismiss();
                    fansDialog.show();
                }
            }
        });
        smDialog.show();
    }

    /**
     * Shows or hides the gift panel together with the tap-to-close backdrop behind it.
     */
    public void openRewardBoard(boolean open) {
        if (open) {
            reward_container.setVisibility(View.VISIBLE);
            view_reward_container.setVisibility(View.VISIBLE);
        } else {
            reward_container.setVisibility(View.GONE);
            view_reward_container.setVisibility(View.GONE);
        }
    }


    //报名抽奖
    private void signUpLottery(String draw_id) {
        // A null draw_id is logged and skipped. Success closes the timer dialog and sets
        // enrollCode, so later comments no longer enter the draw; failure leaves enrollCode false.
        if (draw_id == null) {
            Log.e(TAG, "报名抽奖活动: draw_id空");
            return;
        }
        showProgressDialog();
        controller.signUpLottery(draw_id, new IServiece.IString() {
            @Override
            public void success(String msg) {
                ToastTools.showShort(msg);
                hideProgressDialog();
                dialogLiveLotteryStart.setVisibility(View.GONE);
                enrollCode = true;
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }


    /**
     * Tears down in order: gift banners, the held-send timer, the player and its view, the
     * server-side group exit, the IM group exit, and finally the message listener so no handler
     * runs against destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRewardLayout != null) mRewardLayout.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        mLivePlayer.stopPlay(true);
        txCloudView.onDestroy();
        controller.quitGroup(live_id);
        quitGroup();
        TIMManager.getInstance().removeMessageListener(imMessageListener);
    }

    /**
     * Leaves the IM group; the result is only logged.
     */
    private void quitGroup() {
        //主动退出群组
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "退出群组失败>> " + code + ":" + desc);

            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "退出群组成功>> ");

            }
        });
    }

    /**
     * Reacquires the screen wake lock and resumes the stream. WakeLocks are reference counted by
     * default, so each acquire here is paired with the release in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mRewardLayout != null) mRewardLayout.onResume();
        if (mWakeLock != null)
            mWakeLock.acquire();      //保持屏幕常亮
        mLivePlayer.resume();
        LiveUtils.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRewardLayout != null) mRewardLayout.onPause();
        if (mWakeLock != null)
            mWakeLock.release();      //释放屏幕常亮
        mLivePlayer.pause();
    }

    /**
     * IShowShoppingView failure callback: hides progress and shows the message.
     */
    @Override
    public void onFailure(String message) {
        hideProgressDialog();
        ToastTools.showShort(message);
    }

    /**
     * Picks the buy sheet by product: with both hd_id and product_type it passes the order number,
     * activity id, type and spell_purchasing; otherwise the plain sheet. Adding to cart shows a
     * toast and posts the "ShoppingCartActivity" event.
     */
    @Override
    public void showCartView(final String source, final BuyProductVo bean) {
        hideProgressDialog();
        hideProView();
        if (bean.getHd_id() != null && bean.getProduct_type() != null) {
//            拼团商品
            conponmentUtils.alertBuyButton(bean.getOrder_no(), bean.getHd_id(), bean.getProduct_type(), bean.getSpell_purchasing(), true, false, source, live_id, bean, new IServiece.IShowCartBtn() {
                @Override
                public void onFailure(String message) {
                    hideProgressDialog();
                    ToastTools.showShort(message);
                }

                @Override
                public void showCartBtn() {
                    hideProgressDialog();
                    ToastTools.showShort("成功加入购物车");
                    EventBusUtil.sendEvent("ShoppingCartActivity");
                }
            });
        } else {
//            非拼团商品
            conponmentUtils.alertBuyButton(true, false, source, live_id, bean, new IServiece.IShowCartBtn() {
                @Override
                public void onFailure(String message) {
                    hideProgressDialog();
                    ToastTools.showShort(message);
                }

                @Override
                public void showCartBtn() {
                    hideProgressDialog();
                    ToastTools.showShort("成功加入购物车");
                    EventBusUtil.sendEvent("ShoppingCartActivity");
                }
            });
        }
    }


    /**
     * IShowShoppingView progress callback: true shows the dialog, false hides it.
     */
    @Override
    public void start(boolean isShow) {
        if (isShow) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Wires the tap-outside layer to close the full fans board and creates the board's adapter
     * over mFensiListData once; later calls only refresh it.
     */
    private void initSrl() {
        view_fensi_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFensiView.setVisibility(View.GONE);
                view_fensi_out.setVisibility(View.GONE);
            }
        });
        if (mFsbAdapter == null) {
            mRcvFensi.setLayoutManager(new LinearLayoutManager(this));
            mFsbAdapter = new FSBAdapter(R.layout.item_fensibang, mFensiListData);
            mRcvFensi.setAdapter(mFsbAdapter);
        } else {
            mFsbAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the fans board over HTTP and converts each item to a TopListBean carrying only coin
     * total and avatar, so initFensiList serves both this reply and reward_top_list messages. An
     * empty list leaves the strip hidden.
     */
    private void getTopDatas() {
        controller.get_reward_list(live_id + "", new IServiece.RewardList() {
            @Override
            public void onSuccess(FSBBean bean) {
                try {
                    List<FSBBean.ErrMsgBean.ListBean> list = bean.getErr_msg().getList();
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    List<TencentCustomMsg.TopListBean> fensiList = new ArrayList<>();
                    for (FSBBean.ErrMsgBean.ListBean listBean : list) {
                        TencentCustomMsg.TopListBean topList = new TencentCustomMsg.TopListBean();
                        topList.setCoin_total(listBean.getCoin_total());
                        topList.setAvatar(listBean.getAvatar());
                        fensiList.add(topList);
                    }
                    initFensiList(fensiList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Rebuilds the avatar strip from at most five entries; more than five also shows the more
     * link. Totals of 10000 or more use integer division: 25999 shows "2W". The first entry gets
     * the highlight ring without a border, the second and third coloured borders, the rest no
     * border. Tapping the strip or the link opens the full list.
     */
    private void initFensiList(List<TencentCustomMsg.TopListBean> list) {
        mFensiList.setVisibility(View.VISIBLE);
        mFensiList.removeAllViews();
        List<TencentCustomMsg.TopListBean> tempList = new ArrayList<>();
        if (list.size() > 5) {
            more_list.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                tempList.add(list.get(i));

            }
        } else {
            more_list.setVisibility(View.GONE);
            tempList.addAll(list);

        }
        int index = -1;
        for (TencentCustomMsg.TopListBean libean : tempList) {
            index++;
            View view = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
            mFensiList.addView(view);
            CircleImageView cimg_icon = view.findViewById(R.id.cimg_icon);
            CircleImageView cimg_bg = view.findViewById(R.id.cimg_bg);
            TextView tv_num = view.findViewById(R.id.tv_num);
            String coin_total = libean.getCoin_total();
            // A non-numeric coin total throws NumberFormatException and stops the rebuild at that
            // row.
            if (Long.parseLong(coin_total) >= 10000) {
                coin_total = (Long.parseLong(coin_total) / 10000) + "W";
            }
            tv_num.setText(coin_total + "");
            tv_num.setVisibility(View.VISIBLE);
            cimg_bg.setVisibility(View.INVISIBLE);
            cimg_icon.setBorderWidth(Util.dp2px(this, 1));
            switch (index) {
                case 0:
                    cimg_bg.setVisibility(View.VISIBLE);
                    cimg_icon.setBorderWidth(Util.dp2px(this, 0));
                    tv_num.setBackgroundResource(R.drawable.circle10_bg_one);
                    break;
                case 1:
                    cimg_icon.setBorderColor(getColor(R.color.color_ttwo));
                    tv_num.setBackgroundResource(R.drawable.circle10_bg_two);
                    break;
                case 2:
                    cimg_icon.setBorderColor(getColor(R.color.color_tthree));
                    tv_num.setBackgroundResource(R.drawable.circle10_bg_three);
                    break;
                default:
                    cimg_icon.setBorderWidth(Util.dp2px(this, 0));
                    tv_num.setBackgroundResource(R.drawable.circle10_bg_other);
                    break;
            }
            Glide.with(this).load(libean.getAvatar() + "").dontAnimate().placeholder(R.mipmap.icon).into(cimg_icon);
        }
        mFensiList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFensiList();
            }
        });
        more_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFensiList();
            }
        });
    }

    /**
     * Opens the full board, empties it and reloads; the progress dialog is hidden in finally
     * whether or not the reply parses.
     */
    private void showFensiList() {
        mFensiView.setVisibility(View.VISIBLE);
        view_fensi_out.setVisibility(View.VISIBLE);
        mFensiListData.clear();
        showProgressDialog();
        controller.get_reward_list(live_id + "", new IServiece.RewardList() {
            @Override
            public void onSuccess(FSBBean bean) {
                try {
                    mFensiListData.addAll(bean.getErr_msg().getList());
                    mFsbAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Tells the banner layout how to build, merge and animate gift banners fed from reward_anchor
     * messages.
     */
    private void initReward() {
        mRewardLayout.setGiftAdapter(new MyRewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean giftBean) {
                ImageView userGiftImg, userImg;
                TextView userGiftCount, userName, userDo;
                userGiftImg = (ImageView) view.findViewById(R.id.iv_gift_img);//礼物贴图
                userImg = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);//用户头像、
                userGiftCount = (TextView) view.findViewById(R.id.tv_gift_amount);
                userName = (TextView) view.findViewById(R.id.tv_user_name);
                userDo = (TextView) view.findViewById(R.id.tv_gift_name);
                // The banner's running count starts at the size of the first send.
                userGiftCount.setText("x" + giftBean.getTheSendGiftSize());
                giftBean.setTheGiftCount(giftBean.getTheSendGiftSize());
                Glide.with(LiveWatchActivity.this).load(giftBean.getGiftImg()).dontAnimate().into(userGiftImg);
                Glide.with(LiveWatchActivity.this).load(giftBean.getUserNameImg()).dontAnimate().into(userImg);
                userName.setText(giftBean.getUserName());
                userDo.setText("送出 " + giftBean.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean oldBean, SendGiftBean newBean) {
                ImageView userGiftImg;
                TextView userGiftCount;
                userGiftImg = (ImageView) view.findViewById(R.id.iv_gift_img);//礼物贴图
                userGiftCount = (TextView) view.findViewById(R.id.tv_gift_amount);//礼物数量
                // Merging adds the old banner's send size to its running count: count 10 with size
                // 10 becomes 20. checkUnique only merges equal sizes, so the old and new sizes
                // match.
                int newCount = Integer.valueOf(oldBean.getTheGiftCount()) + oldBean.getTheSendGiftSize();
                userGiftCount.setText("x" + newCount);//礼物数量
                Glide.with(LiveWatchActivity.this).load(oldBean.getGiftImg()).dontAnimate().into(userGiftImg);
                NumAnim animator = new NumAnim();//连击效果
                animator.start(userGiftCount);
                oldBean.setTheGiftCount(newCount);
                return view;
            }

            @Override
            public void addAnim(final View view) {
                final TextView giftNum = (TextView) view.findViewById(R.id.tv_gift_amount);//礼物数量
                final ImageView giftGif = (ImageView) view.findViewById(R.id.iv_gift_img);//礼物gif
                Animation gapIn = AnimUtils.getInAnimation(LiveWatchActivity.this);
                final Animation giftBomb = AnimUtils.getInAnimation(LiveWatchActivity.this);
                final NumAnim animator = new NumAnim();
                giftBomb.setStartTime(500);
                giftBomb.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The count is hidden while the gift image animates in and reappears with
                        // its number animation when that ends.
                        giftNum.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftNum.setVisibility(View.VISIBLE);
                        animator.start(giftNum);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.startAnimation(gapIn);
                giftGif.startAnimation(giftBomb);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LiveWatchActivity.this);
            }

            //礼物名、用户名和赠送数量都相同才视为重复
            @Override
            public boolean checkUnique(SendGiftBean oldBean, SendGiftBean newBean) {
                return oldBean.getGiftName().equals(newBean.getGiftName())
                        && oldBean.getUserName().equals(newBean.getUserName()) &&
                        oldBean.getTheSendGiftSize() == newBean.getTheSendGiftSize();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean oldBean) {
                // The existing bean is reused for a merged banner, so its running count carries
                // over.
                return oldBean;
            }


            @Override
            public void onComboEnd(SendGiftBean giftBean) {//动画结束
            }

            @Override
            public void onKickEnd(SendGiftBean giftBean) {//踢出
            }
        });
    }


    /**
     * Loads recharge tiers for the coin dialog, which opens only with at least one tier and a coin
     * name.
     */
    private void getTab() {
        controller.getCoinGrade(new IServiece.ICoinGrade() {
            @Override
            public void onFailure(String message) {
                ToastTools.showShort(message);
            }

            @Override
            public void onSuccess(CoinGrade bean) {
                if (bean.getErr_msg().getRecharge_list() != null && bean.getErr_msg().getRecharge_list().size() > 0) {
                    List<CoinGrade.ErrMsgBean.RechargeListBean> list = new ArrayList<>();
                    for (int i = 0; i < bean.getErr_msg().getRecharge_list().size(); i++) {
                        list.add(bean.getErr_msg().getRecharge_list().get(i));
                    }
                    if (bean.getErr_msg().getCoin_name() != null) {
                        showCoinsDialog(list, bean.getErr_msg().getCoin_name());
                    }

                }
            }
        });
    }

    /**
     * Action 1 starts a recharge of the chosen tier; anything else opens VoucherActivity with the
     * current balance as a string.
     */
    private void showCoinsDialog(List<CoinGrade.ErrMsgBean.RechargeListBean> list, String name) {
        CoinDialog callbackDialog = CoinDialog.getMyDialog(this, list, coin + "", name);
        callbackDialog.setSettingDialogCallBack(new CoinDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(int id, String gradeId) {
                if (id == 1) {
                    CoinRecharge(0, gradeId);
                } else {
                    Intent intent = new Intent(LiveWatchActivity.this, VoucherActivity.class);
                    intent.putExtra("coin", coin + "");
                    startActivity(intent);
                }
            }
        });
        callbackDialog.show();
    }


    /**
     * Stores the order number, merchant fields and payFromType 2 in Constant before starting WXPay
     * with amount, order number, body, notify url and attach. A failed request does nothing.
     */
    private void CoinRecharge(int type, String gradeId) {
        controller.recharge(type, gradeId, new IServiece.ICoinRecharge() {
            @Override
            public void onSuccess(Pay bean) {
                Constant.pay_cancel_order_no = bean.getErr_msg().getOut_trade_no();
                WXPay weiXinPay = new WXPay(activity);
                Constant.payFromType = 2;
                Constant.WxMchID = bean.getErr_msg().getMch_id();
                Constant.WxAppPrivate = bean.getErr_msg().getPartner_id();
                weiXinPay.weiXinPay(bean.getErr_msg().getTotal_fee() + "", bean.getErr_msg().getOut_trade_no(), bean.getErr_msg().getBody(), bean.getErr_msg().getNotify_url(), bean.getErr_msg().getAttach());
                BRDConstant.allOrderActivityBRD(activity);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Picking a gift stores its id and price, keeping the previous price when the new one is
     * empty. The reward request loads the balance and coin name, saves the name to shared
     * preferences, builds one GiftModel per gift and initialises the panel. Any exception in the
     * reply leaves the panel uninitialised.
     */
    public void initRewardBox() {
        GiftPanelControl giftPanelControl = new GiftPanelControl(this,
                vp_reward,
                dots_container_reward);
        giftPanelControl.setGiftListener(new GiftPanelControl.GiftListener() {
            @Override
            public void getGiftInfo(String model, String name, String pic,String giftPrice) {
                Log.e("getGiftInfo", "getGiftInfo: "+model+pic+giftPrice);
                gifId = model;
                if(!giftPrice.equals("")){
                    // A non-numeric price throws NumberFormatException here.
                    price = Integer.parseInt(giftPrice);
                }


            }
        });

        controller.get_live_reward(new IServiece.LiveReward() {
            @Override
            public void onSuccess(LiveRewardBean bean) {
                giftModels.clear();
                try {
                    coin = Integer.parseInt(bean.getErr_msg().getUser_coin());
                    tv_cion.setText(coin + "");
                    tv_cion_title.setText(bean.getErr_msg().getCoin_name());
                    SharedPreferencesUtils.saveName(LiveWatchActivity.this,bean.getErr_msg().getCoin_name());
                    if (bean.getErr_msg().getGift_list().getList().size() > 0 && bean.getErr_msg().getGift_list().getList() != null) {
                        for (LiveRewardBean.ErrMsgBean.GiftListBean.ListBean item : bean.getErr_msg().getGift_list().getList()) {
                            GiftModel giftModel = new GiftModel();
                            giftModel.setGiftName(item.getName());
                            giftModel.setGiftId(item.getId() + "");
                            giftModel.setGiftPrice(item.getGold_coin());
                            giftModel.setGiftPic(item.getImage());
                            giftModels.add(giftModel);
                        }
                    }
                    giftPanelControl.init(giftModels);
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Created with the activity on the main thread, so the posted hides run on the UI thread.
     */
    private Handler mPtKjHandler = new Handler();

    /**
     * Fills the group-buy or bargain card from the message, starts its countdown and hides it
     * again after 10 s. An exception anywhere leaves the card as it was.
     */
    public void initPTKJ(SpellGroupBean spellGroupBean) {
        try {
            lay_live_ptkj.findViewById(R.id.tv_in).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lay_live_ptkj.setAnimation(AnimUtils.getOutAnimation(LiveWatchActivity.this));
                    lay_live_ptkj.setVisibility(View.GONE);
                }
            });
            ImageView BQpic = lay_live_ptkj.findViewById(R.id.iv_biaoqian);
            ImageView iv_live_good_pic = lay_live_ptkj.findViewById(R.id.iv_live_good_pic);
            Glide.with(LiveWatchActivity.this).load(spellGroupBean.getImage() + "").into(iv_live_good_pic);
            TextView tv_live_good_name = lay_live_ptkj.findViewById(R.id.tv_live_good_name);
            tv_live_good_name.setText(spellGroupBean.getName() + "");
            TextView tv_live_good_symbol = lay_live_ptkj.findViewById(R.id.tv_live_good_symbol);
            tv_live_good_symbol.setText("¥" + spellGroupBean.getPrice());
            TextView originalPrice = lay_live_ptkj.findViewById(R.id.tv_price_old);
            originalPrice.setText("¥" + spellGroupBean.getOriginal_price());
            try {
                // An original price of 0 blanks that label; a non-numeric one keeps the "¥" text.
                if (Double.parseDouble(spellGroupBean.getOriginal_price()) == 0) {
                    originalPrice.setText("");
                }
            } catch (Exception e) {

            }
            TextView tv_title_ptkj = lay_live_ptkj.findViewById(R.id.tv_title_ptkj);
            TextView tv_day = lay_live_ptkj.findViewById(R.id.tv_day);
            TextView tv_in = lay_live_ptkj.findViewById(R.id.tv_in);
            TextView tv_ps = lay_live_ptkj.findViewById(R.id.tv_ps);
            TextView tv_process = lay_live_ptkj.findViewById(R.id.tv_process);
            tv_process.setText(spellGroupBean.getProgress() + "%");
            ProgressBar pb = lay_live_ptkj.findViewById(R.id.progressBar);
            CountDownView countdownview = lay_live_ptkj.findViewById(R.id.countdownview);
            String hd_detail = spellGroupBean.getHd_detail() + "";
            if (hd_detail != null) {
                if (spellGroupBean.getType().equals("spellgroup")) {
                    BQpic.setImageDrawable(getDrawable(R.drawable.icon_small_pintuan));
                    tv_title_ptkj.setText("拼团中");
                    tv_in.setText(hd_detail.equals("0") ? "参加拼团" : "我的拼团");
                    tv_ps.setText(R.string.m_ptj);
                } else if (spellGroupBean.getType().equals("bargain")) {
                    BQpic.setImageDrawable(getDrawable(R.drawable.icon_small_kanjia));
                    tv_title_ptkj.setText("砍价中");
                    tv_in.setText(hd_detail.equals("0") ? "发起砍价" : "我的砍价");
                    tv_ps.setText(R.string.m_kxj);
                }
            }
            // A group-buy starts a new group when hd_detail is "0" or opens the in-group dialog
            // otherwise; a bargain opens the bargain dialog; other types do nothing.
            tv_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (spellGroupBean.getType().equals("spellgroup")) {
                        if (hd_detail.equals("0")) {
                            publicController.getLiveSpellGroup(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), "1", live_id, LiveWatchActivity.this);
                        } else {
                            showInGroupDialog(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), spellGroupBean.getHd_detail() + "");
                        }
                    } else if (spellGroupBean.getType().equals("bargain")) {
                        showBargainDialog(spellGroupBean.getHd_id() + "", spellGroupBean.getProduct_id(), spellGroupBean.getHd_detail() + "");
                    }
                }
            });
            // end_time is in epoch seconds, so remaining time is in seconds. Example: 90061 s left
            // is one full day, shown as "1天", with 3661 s (1:01:01) on the countdown.
            long end_time = spellGroupBean.getEnd_time();
            long time = 0L;
            try {
                long current_time = System.currentTimeMillis() / 1000L;
                time = end_time - current_time;
                int day = (int) (time / 86400);
                if (day >= 1) {
                    tv_day.setText(day + "天");
                    countdownview.setCountTime(time - day * 86400);
                } else {
                    tv_day.setText("");
                    countdownview.setCountTime(time);
                }
            } catch (Exception e) {
                countdownview.setCountTime(time);
            }
            countdownview.setHourTvBackgroundRes(0)
                    .setHourTvTextColorHex("#FFFFFF")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(11)
                    .setHourTvPadding(0, 0, 0, 0)
                    .setMinuteTvBackgroundRes(0)
                    .setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteTvTextSize(11)
                    .setMinuteTvPadding(0, 0, 0, 0)
                    .setSecondTvBackgroundRes(0)
                    .setSecondTvTextColorHex("#FFFFFF")
                    .setSecondTvTextSize(11)
                    .setSecondTvPadding(0, 0, 0, 0)
                    .setColonTvTextColorHex("#FFFFFF")
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {
                        }
                    });
            pb.setProgress(spellGroupBean.getProgress());
            lay_live_ptkj.setAnimation(AnimUtils.getInAnimation(this));
            lay_live_ptkj.setVisibility(View.VISIBLE);
            // Each card hides itself 10 s after it is shown.
            mPtKjHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lay_live_ptkj.setAnimation(AnimUtils.getOutAnimation(LiveWatchActivity.this));
                    lay_live_ptkj.setVisibility(View.GONE);
                }
            }, 10*1000);
        } catch (Exception e) {

        }
    }

    /**
     * Runs on the Timer thread and does its work on the UI thread, so the counter and views are
     * only touched there. After 60 ticks it cancels the shared timer and shows the follow-coupon
     * dialog.
     */
    private class SubscribeTimerTask extends TimerTask {
        int recLen2 = 60;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen2--;
                    if (recLen2 == 0) {
                        timer.cancel();
                        timer = null;
                        showSubscribeDialog();
                    }
                }
            });
        }

    }

    /**
     * Closes the claim popup after four ticks, writing the seconds left on the first three.
     */
    private class ReceiveCouponTimerTask extends TimerTask {
        int recLen1 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen1--;
                    if (recLen1 == 0) {
                        timer.cancel();
                        timer = null;
                        dialogLiveCouponDialog.setVisibility(View.GONE);
                    } else {
                        tvDialogCouponCount.setText(recLen1 + "S后自动关闭");
                    }
                }
            });
        }
    }

    /**
     * Writes 3, 2, 1 and 0 on the claim button over four ticks, then replaces the 0 with the open
     * label and stops the shared timer.
     */
    private class LimitTimerTask extends TimerTask {
        int recLen3 = 4;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen3--;
                    tvCouponLimitTimeCountNumber.setText(recLen3 + "");
                    if (recLen3 == 0) {
                        timer.cancel();
                        timer = null;
                        tvCouponLimitTimeCountNumber.setText("开");
                    }
                }
            });
        }
    }
}
