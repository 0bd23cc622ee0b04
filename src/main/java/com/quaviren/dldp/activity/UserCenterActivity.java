/*
 * Shows the signed-in user's personal center and sends each entry tap to another screen. Every
 * onResume calls getUserMsg, which fetches the personal-center message and fills the avatar,
 * level, account sums, fan counts, invite code and inviter. It then picks which modules show from
 * both the reply and global Constant flags, and setMemberLayout chooses the member banner,
 * sometimes with a second request for poster data. The agreement loads once in initData and serves
 * the two rule links. The fetch callbacks write invite_code, mOpen_type and show_store_tips, and
 * onViewClicked reads them later, so a tap before the first reply sees their initial values.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.model.AgreementModel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

/**
 * 个人中心（独立页面）：头像昵称、会员、账户、粉丝、邀请人、订单与常用功能入口
 */
public class UserCenterActivity extends BABaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.iv_user_icon)
    CircularImage ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_my_cash)
    TextView tvMyCash;
    @BindView(R.id.tv_my_unaccounted)
    TextView tvMyUnaccounted;
    @BindView(R.id.tv_my_fans_total)
    TextView tvMyFansTotal;
    @BindView(R.id.tv_my_fans_today)
    TextView tvMyFansToday;
    @BindView(R.id.tv_my_fans_yesterday)
    TextView tvMyFansYesterday;
    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.iv_invitee_icon)
    CircularImage ivInviteeIcon;
    @BindView(R.id.tv_invitee_name)
    TextView tvInviteeName;
    @BindView(R.id.tv_invitee_time)
    TextView tvInviteeTime;
    @BindView(R.id.rl_my_invitee)
    RelativeLayout rlMyInvitee;
    @BindView(R.id.btn_my_invitee)
    LinearLayout btnMyInvitee;
    @BindView(R.id.btn_go_upgrade)
    TextView btnGoUpgrade;
    /**
     * vVip and vVip2 are alternative member banners. setMemberLayout swaps between them only in
     * its giftStore and fallback branches, and display_distribution "1" can still hide vVip
     * afterwards.
     */
    @BindView(R.id.v_vip)
    LinearLayout vVip;
    @BindView(R.id.v_vip2)
    View vVip2;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll_my_account)
    LinearLayout ll_my_account;
    @BindView(R.id.ll_my_fans)
    LinearLayout ll_my_fans;
    @BindView(R.id.btn_invite_code)
    TextView btnInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.btn_user_center_liquan)
    LinearLayout btnUserCenterLiquan;
    @BindView(R.id.btn_user_center_huiyuanka)
    LinearLayout btnUserCenterHuiyuanka;
    @BindView(R.id.btn_user_center_shouhuodizhi)
    LinearLayout btnUserCenterShouhuodizhi;
    @BindView(R.id.btn_user_center_gouwuche)
    LinearLayout btnUserCenterGouwuche;
    @BindView(R.id.btn_user_center_lianxikefu)
    LinearLayout btnUserCenterLianxikefu;
    @BindView(R.id.btn_user_center_wodeshouhou)
    LinearLayout btnUserCenterWodeshouhou;
    @BindView(R.id.btn_user_center_wodeyuyue)
    LinearLayout btnUserCenterWodeyuyue;
    @BindView(R.id.btn_user_center_wodepingtuan)
    LinearLayout btnUserCenterWodepingtuan;
    @BindView(R.id.btn_bar_setting)
    ImageView btn_bar_setting;
    @BindView(R.id.ll_my_live)
    LinearLayout ll_my_live;
    @BindView(R.id.btn_user_center_open_store)
    LinearLayout btn_user_center_open_store;
    @BindView(R.id.btn_user_center_live_open)
    LinearLayout btn_user_center_live_open;
    @BindView(R.id.btn_user_center_live_team)
    LinearLayout btn_user_center_live_team;
    @BindView(R.id.btn_user_center_live_profit)
    LinearLayout btn_user_center_live_profit;

    /**
     * getUserMsg uses this on every resume, so it must already exist when the first onResume runs.
     */
    private UserController controller;
    /**
     * The copy taps copy this value. A later reply without a code only hides the copy button and
     * never clears this field, so the last non-blank code is kept.
     */
    private String invite_code = "";
    /**
     * Only a poster reply in setMemberLayout fills this. The showMemberBenfites == 1 branch reads
     * whatever value it holds at that moment, which is empty unless an earlier poster reply set
     * it.
     */
    private String member_alias = "";
    /** 1：需先开通店铺 */
    private int show_store_tips = 1;
    /**
     * Set from the reply's open_type. The open-store tap allows "1" no matter what show_store_tips
     * holds.
     */
    private String mOpen_type;
    private AgreementModel agreementModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void initGui() {
        tvBarTitle.setText("个人中心");
        btn_bar_setting.setVisibility(View.VISIBLE);
        // Header, both member banners and the three fan counters all take the store's main colour
        // from Constant, so they always match each other.
        rlActionBar.setBackgroundColor(Constant.getMaincolor());
        ll3.setBackgroundColor(Constant.getMaincolor());
        vVip.setBackgroundColor(Constant.getMaincolor());
        vVip2.setBackgroundColor(Constant.getMaincolor());
        tvMyFansTotal.setTextColor(Constant.getMaincolor());
        tvMyFansToday.setTextColor(Constant.getMaincolor());
        tvMyFansYesterday.setTextColor(Constant.getMaincolor());
    }

    @Override
    protected void initAction() {
        controller = new UserController();
        // 直播团队、直播收益绑定类只绑定为字段，个人主页及下列各行未绑定：点击在这里设置
        btn_user_center_live_team.setOnClickListener(this::onViewClicked);
        btn_user_center_live_profit.setOnClickListener(this::onViewClicked);
        // findViewById returns null for an id that is not in the layout, and these
        // setOnClickListener calls would then throw. Every id wired here must exist in
        // activity_user_center.
        findViewById(R.id.btn_user_center_wodezc).setOnClickListener(this::onViewClicked);
        for (int id : new int[]{R.id.btn_user_center_jifen, R.id.btn_user_center_coin, R.id.btn_user_center_recharge, R.id.btn_user_center_wodesc,
                R.id.btn_user_center_wdhd, R.id.btn_user_center_activ, R.id.btn_user_center_kefu, R.id.tv_personal_rule, R.id.tv_personal_rule2}) findViewById(id).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        initAgreement();
    }

    /**
     * Loads the agreement once, from initData. If the request fails, agreementModel stays null and
     * both rule links do nothing.
     */
    private void initAgreement() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);
        new APPRestClient().getHttpClient()
                .send(HttpRequest.HttpMethod.POST, ServiceUrlManager.GET_AGREEMENT, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson = new Gson();
                agreementModel = gson.fromJson(responseInfo.result, AgreementModel.class);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User data loads here rather than in initData, so coming back from settings, account,
        // upgrade or order screens refreshes the page and shows the progress dialog again.
        getUserMsg();
    }

    private void getUserMsg() {
        showProgressDialog();
        // Live-module visibility depends only on the global anchor_team_type, so it is set before
        // the request returns. A value of 0 hides the module and any other value shows it.
        ll_my_live.setVisibility(Constant.anchor_team_type == 0 ? View.GONE : View.VISIBLE);
        controller.getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg msg) {
                hideProgressDialog();
                // A null message leaves every field and view as the previous load set them.
                if (msg == null) {
                    return;
                }
                // is_need_auth 0 sets the global wxAuthed to true, and any other value sets it to
                // false.
                Constant.wxAuthed = (msg.getIs_need_auth() == 0);
                mOpen_type = msg.getOpen_type();
                // This replaces the default 1, so the store-gated taps (open store, live team,
                // live profit) follow the server from now on.
                show_store_tips = msg.getShow_store_tips();
                // This call comes before the visibility rules below, so the display_distribution
                // check can still hide vVip after setMemberLayout has shown it.
                setMemberLayout(msg.getShow_gift(), msg.getShow_member_benfites());
                // A code made only of spaces counts as missing, because its trimmed length is 0.
                // The copy button then hides, and the invite-code text and invite_code keep their
                // earlier values.
                if (msg.getInvite_code() != null && msg.getInvite_code().trim().length() > 0) {
                    invite_code = msg.getInvite_code();
                    btnInviteCode.setText("邀请码：" + invite_code);
                    btnCopy.setVisibility(View.VISIBLE);
                } else {
                    btnCopy.setVisibility(View.GONE);
                }
                UserBean user = msg.getUser();
                if (user != null) {
                    Constant.user_name = user.getNickname();
                    // The avatar and the level badge each show their placeholder while loading and
                    // the same drawable on failure.
                    Glide.with(activity).load(user.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(ivUserIcon);
                    Glide.with(activity).load(user.getDegree_logo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivUserLevel);
                    tvUserName.setText(user.getNickname() != null ? user.getNickname() : "");
                    tvUserLevel.setText(user.getDegree_name() != null ? user.getDegree_name() : "");
                }
                PersonalCenterMsg.MyAccountBean myAccount = msg.getMy_account();
                if (myAccount != null) {
                    // A missing amount shows as "￥0", and a present one shows exactly as sent,
                    // e.g. store_income "12.50" gives "￥12.50".
                    tvMyAccount.setText("￥" + (myAccount.getStore_income() != null ? myAccount.getStore_income() : "0"));
                    tvMyCash.setText("￥" + (myAccount.getBalance() != null ? myAccount.getBalance() : "0"));
                    tvMyUnaccounted.setText("￥" + (myAccount.getUnbalance() != null ? myAccount.getUnbalance() : "0"));
                }
                PersonalCenterMsg.FansModuleBean fans = msg.getFans_module();
                if (fans != null) {
                    tvMyFansTotal.setText(fans.getFans_num() != null ? fans.getFans_num() : "0");
                    tvMyFansToday.setText(fans.getToday_fans_num() != null ? fans.getToday_fans_num() : "0");
                    tvMyFansYesterday.setText(fans.getYesterday_fans_num() != null ? fans.getYesterday_fans_num() : "0");
                }
                PersonalCenterMsg.InviteModuleBean invite = msg.getInvite_module();
                // The inviter row needs all three conditions. For example, show_inviter 1 with a
                // null inviter still hides the button.
                if (invite != null && invite.getShow_inviter() == 1 && invite.getInviter() != null) {
                    btnMyInvitee.setVisibility(View.VISIBLE);
                    PersonalCenterMsg.InviteModuleBean.InviterBean inviter = invite.getInviter();
                    Glide.with(activity).load(inviter.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivInviteeIcon);
                    tvInviteeName.setText(inviter.getNickname() != null ? inviter.getNickname() : "...");
                    tvInviteeTime.setText(inviter.getReg_time() != null ? inviter.getReg_time() : "...");
                } else {
                    btnMyInvitee.setVisibility(View.GONE);
                }
                // This is the same condition as the first branch of setMemberLayout. In a
                // giftStore the account and fans blocks are hidden. Otherwise the account block
                // shows only when hide_myaccount is 0.
                boolean giftStore = Constant.is_gift == 1 || Constant.storeType == 2;
                ll_my_account.setVisibility(msg.getHide_myaccount() == 0 && !giftStore ? View.VISIBLE : View.GONE);
                ll_my_fans.setVisibility(giftStore ? View.GONE : View.VISIBLE);
                // display_distribution 为 "1" 时隐藏分销相关模块
                if ("1".equals(msg.getDisplay_distribution())) {
                    // This runs last and overrides every visibility chosen above and inside
                    // setMemberLayout. The rl_my_invitee panel itself is left alone and is hidden
                    // only through its parent button.
                    vVip.setVisibility(View.GONE);
                    ll_my_account.setVisibility(View.GONE);
                    ll_my_fans.setVisibility(View.GONE);
                    btnMyInvitee.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String result) {
                hideProgressDialog();
                // On failure the views keep their previous content, and the server message is
                // shown as a toast.
                ToastTools.showShort(result);
            }
        });
    }

    /**
     * The giftStore condition is checked first. There showGift 2 selects the "open now" texts and
     * any other value selects the "view details" texts. Otherwise showMemberBenfites decides: 0
     * fetches poster data to show invite progress, 1 shows the upgraded text, and any other value
     * swaps vVip for vVip2.
     */
    private void setMemberLayout(int showGift, int showMemberBenfites) {
        if (Constant.is_gift == 1 || Constant.storeType == 2) {
            vVip.setVisibility(View.VISIBLE);
            vVip2.setVisibility(View.GONE);
            tvFanDescription.setText(showGift == 2 ? "开通会员 享超值会员权益" : "已开通会员 享超值权益");
            btnGoUpgrade.setText(showGift == 2 ? "立即开通" : "查看详情");
        } else if (showMemberBenfites == 0) {
            // If the poster request fails, the description keeps its previous text and nothing is
            // shown.
            controller.getPosterMsg(new IServiece.ISharePosterMsg() {
                @Override
                public void onSuccess(SharePosterMsg posterMsg) {
                    if (posterMsg != null) {
                        member_alias = posterMsg.getMember_alias();
                        // The parentheses make the subtraction arithmetic; without them the two
                        // numbers would be joined as text. For example, num 10 and now_num 3 give
                        // "已邀请3人，还差7粉丝成为" followed by the alias. If now_num is larger than num,
                        // the shown gap is negative.
                        tvFanDescription.setText("已邀请" + posterMsg.getNow_num() + "人，还差" + (posterMsg.getNum() - posterMsg.getNow_num()) + "粉丝成为" + member_alias);
                    }
                }

                @Override
                public void onFailure(String result) {
                }
            });
        } else if (showMemberBenfites == 1) {
            // member_alias here is whatever an earlier poster reply stored, or empty if none did.
            tvFanDescription.setText("您已成功升级" + member_alias);
            btnGoUpgrade.setText("查看详情");
        } else {
            vVip2.setVisibility(View.VISIBLE);
            vVip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_bar_back, R.id.btn_bar_setting, R.id.btn_invite_code, R.id.btn_copy, R.id.btn_go_upgrade, R.id.btn_my_invitee,
            R.id.btn_my_account, R.id.btn_my_account_cash, R.id.btn_my_account_unaccounted, R.id.ll_my_fans,
            R.id.btn_wodedingdan, R.id.btn_daifukuan, R.id.btn_daifahuo, R.id.btn_yifahuo, R.id.btn_yiwancheng,
            R.id.btn_user_center_liquan, R.id.btn_user_center_huiyuanka, R.id.btn_user_center_shouhuodizhi, R.id.btn_user_center_gouwuche,
            R.id.btn_user_center_lianxikefu, R.id.btn_user_center_wodeshouhou, R.id.btn_user_center_wodeyuyue, R.id.btn_user_center_wodepingtuan,
            R.id.btn_user_center_open_store, R.id.btn_user_center_live_open})
    public void onViewClicked(View view) {
        // This handles both the @OnClick ids and the ids wired by hand in initAction. An id in
        // neither list never reaches this method.
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_bar_setting:
                display.goUserSetting();
                break;
            case R.id.btn_invite_code:
            case R.id.btn_copy:
                // This copies invite_code even when it is empty and always shows the success
                // toast.
                UtilsMethod.CopyToClipboard(activity, invite_code);
                ToastTools.showShort("复制成功");
                break;
            case R.id.btn_go_upgrade:
                // Only is_member 1 goes to the member screen; any other value goes to the
                // open-membership screen.
                if (Constant.is_member == 1) {
                    display.goVIP();
                } else {
                    display.goOpenVIP();
                }
                break;
            case R.id.btn_my_invitee:
                // Each tap toggles the inviter detail panel between shown and hidden.
                rlMyInvitee.setVisibility(rlMyInvitee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_my_account:
            case R.id.btn_my_account_cash:
            case R.id.btn_my_account_unaccounted:
                display.goMyAccount();
                break;
            case R.id.ll_my_fans:
                display.goMyFans();
                break;
            case R.id.btn_wodedingdan:
                display.goOrder(Constant.Order.all);
                break;
            case R.id.btn_daifukuan:
                display.goOrder(Constant.Order.daifukuan);
                break;
            case R.id.btn_daifahuo:
                display.goOrder(Constant.Order.daifahuo);
                break;
            case R.id.btn_yifahuo:
                display.goOrder(Constant.Order.yifahuo);
                break;
            case R.id.btn_yiwancheng:
                display.goOrder(Constant.Order.yiwancheng);
                break;
            case R.id.btn_user_center_liquan:
                display.goCouponUser();
                break;
            case R.id.btn_user_center_huiyuanka:
                display.goVipCard();
                break;
            case R.id.btn_user_center_shouhuodizhi:
                display.goReceiveGoodAddr();
                break;
            case R.id.btn_user_center_gouwuche:
                display.goShoppingCart();
                break;
            case R.id.btn_user_center_kefu://意见反馈
            case R.id.btn_user_center_lianxikefu:
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // this scheme. The catch turns that into the install hint, and both support
                    // ids share this path.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + Constant.qq_kefu)));
                } catch (Exception e) {
                    ToastTools.showLong("您还没有安装QQ，请先安装软件");
                }
                break;
            case R.id.btn_user_center_wodeshouhou:
                display.goAfterSale();
                break;
            case R.id.btn_user_center_wodeyuyue:
                // The appointment page address joins the service base URL and the web route, with
                // the current StoreId at the end.
                display.jump("我的预约", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/appointment/" + Constant.StoreId, false, false);
                break;
            case R.id.btn_user_center_wodepingtuan:
                display.goTuanList();
                break;
            case R.id.btn_user_center_open_store:
                // Before the first reply the defaults (mOpen_type null, show_store_tips 1) make
                // this tap show the toast. After the reply, open_type "1" or any show_store_tips
                // other than 1 opens the store screen.
                if ("1".equals(mOpen_type) || show_store_tips != 1) {
                    display.goLiveOpenStore();
                } else {
                    ToastTools.showShort("请先开通功能，再注册主播");
                }
                break;
            case R.id.btn_user_center_live_open:
                // Only anchor_team_type 1 or 2 opens the team screen; any other value makes the
                // tap do nothing.
                if (Constant.anchor_team_type == 1 || Constant.anchor_team_type == 2) {
                    display.goOpenLiveTeam(Constant.anchor_team_type);
                }
                break;
            case R.id.btn_user_center_jifen://我的积分
                ARouter.getInstance().build("/app/JFDetailActivity").navigation();
                break;
            case R.id.btn_user_center_coin://积分兑换
                startActivity(new Intent(activity, CoinActivity.class));
                break;
            case R.id.btn_user_center_recharge://我的充值
                startActivity(new Intent(activity, BalanceManageActivity.class));
                break;
            case R.id.btn_user_center_wodesc://我的收藏
                ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
                break;
            case R.id.btn_user_center_wdhd://我的活动
                ARouter.getInstance().build("/app/ActivActivity").navigation();
                break;
            case R.id.btn_user_center_activ://中奖记录
                ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                break;
            case R.id.btn_user_center_wodezc://个人主页
                // The current user's id is passed as both society_id and uid, with from "1".
                ARouter.getInstance().build("/app/zcuserhomeactivity").withString("society_id", Constant.user_id)
                        .withString("uid", Constant.user_id).withString("from", "1").navigation();
                break;
            case R.id.btn_user_center_live_profit://直播收益：团长在礼包店铺看会员权益，主播看直播收益
                // The checks run in order. The store gate comes first. Any anchor_team_type except
                // 1 opens live earnings. Type 1 opens the member screen only in a giftStore;
                // otherwise the tap does nothing.
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                } else if (Constant.anchor_team_type != 1) {
                    display.getLiveEarning();
                } else if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    display.goVIP();
                }
                break;
            case R.id.tv_personal_rule://规则说明
                ruleOpen(1);
                break;
            case R.id.tv_personal_rule2://风险协议
                ruleOpen(2);
                break;
            case R.id.btn_user_center_live_team://直播团队
                // After the store gate, a giftStore opens the fans screen and every other store
                // only gets a toast.
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                } else if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    display.goMyFans();
                } else {
                    ToastTools.showShort("功能开发中，敬请期待");
                }
                break;
        }
    }

    /**
     * Rule 1 uses agreement entry 0 and rule 2 uses entry 1. The tap does nothing while the
     * agreement has not loaded or its list is empty. If only one entry exists, rule 2 fails inside
     * the try block and that error is silently swallowed.
     */
    private void ruleOpen(int ruleIndex) {
        try {
            if (null != agreementModel) {
                List<AgreementModel.ErrMsgBean> errMsg = agreementModel.getErr_msg();
                if (null != errMsg && errMsg.size() > 0) {
                    if (ruleIndex == 1) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("AGREE", "1");
                        intent.putExtra("URL", errMsg.get(0).getContent());
                        intent.putExtra("TITLE", errMsg.get(0).getName());
                        startActivity(intent);
                    } else if (ruleIndex == 2) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("AGREE", "1");
                        intent.putExtra("URL", errMsg.get(1).getContent());
                        intent.putExtra("TITLE", errMsg.get(1).getName());
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
