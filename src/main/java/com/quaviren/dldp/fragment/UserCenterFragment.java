/*
 * Builds the personal-center tab. On every resume it asks UserController for the member's center
 * data and fills the profile header, invite code, account totals, fan counts, inviter card and
 * membership banner. It then shows or hides sections based on that response and on global Constant
 * flags. The agreement list is fetched once during view setup with a raw xUtils POST and kept for
 * the two rule links. A "refresh" string on EventBus runs a membership check followed by the same
 * reload, so the registration in initView must be paired with the unregister in onDestroy. Fields
 * such as invite_code, show_store_tips and mOpen_type keep values from the last response so the
 * single click handler can act on them later.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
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
import com.quaviren.dldp.activity.BalanceManageActivity;
import com.quaviren.dldp.activity.CoinActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.model.AgreementModel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.SharedPreferencesUtils;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的选项页面
 */
public class UserCenterFragment extends BaseFragment2 {
    /**
     * Butter Knife fills these fields at bind time from activity_user_center; initView and every
     * later callback dereference them without null checks.
     */
    @BindView(R.id.btn_user_center_gouwuche)
    LinearLayout btnUserCenterGouwuche;
    @BindView(R.id.btn_user_center_coin)
    LinearLayout btn_user_center_coin;
    @BindView(R.id.btn_user_center_huiyuanka)
    LinearLayout btnUserCenterHuiyuanka;
    @BindView(R.id.btn_user_center_shouhuodizhi)
    LinearLayout btnUserCenterShouhuodizhi;
    @BindView(R.id.btn_user_center_liquan)
    LinearLayout btnUserCenterLiquan;
    @BindView(R.id.btn_user_center_wodepingtuan)
    LinearLayout btnUserCenterWodepingtuan;
    @BindView(R.id.btn_user_center_wodeyuyue)
    LinearLayout btnUserCenterWodeyuyue;
    @BindView(R.id.btn_user_center_lianxikefu)
    LinearLayout btnUserCenterLianxikefu;
    @BindView(R.id.btn_user_center_wodeshouhou)
    LinearLayout btnUserCenterWodeshouhou;

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.iv_user_icon)
    CircularImage ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    /**
     * Shows the invite code and also works as a copy trigger, handled the same way as btn_copy.
     */
    @BindView(R.id.btn_invite_code)
    TextView btnInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.btn_go_upgrade)
    TextView btnGoUpgrade;
    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.tv_my_fans_total)
    TextView tvMyFansTotal;
    @BindView(R.id.tv_my_fans_today)
    TextView tvMyFansToday;
    @BindView(R.id.tv_my_fans_yesterday)
    TextView tvMyFansYesterday;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_my_cash)
    TextView tvMyCash;
    @BindView(R.id.tv_my_unaccounted)
    TextView tvMyUnaccounted;
    @BindView(R.id.iv_invitee_icon)
    CircularImage ivInviteeIcon;
    @BindView(R.id.tv_invitee_name)
    TextView tvInviteeName;
    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_invitee_time)
    TextView tvInviteeTime;
    @BindView(R.id.btn_bar_setting)
    ImageView btn_bar_setting;
    @BindView(R.id.btn_my_invitee)
    LinearLayout btnMyInvitee;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll_my_account)
    LinearLayout ll_my_account;
    /**
     * vVip and vVip2 are alternative membership banners; setMemberLayout shows one and hides the
     * other, depending on store type and show_member_benfites.
     */
    @BindView(R.id.v_vip)
    LinearLayout vVip;
    @BindView(R.id.v_vip2)
    View vVip2;
    @BindView(R.id.btn_user_center_live_profit)
    LinearLayout btn_user_center_live_profit;
    @BindView(R.id.btn_user_center_live_open)
    LinearLayout btn_user_center_live_open;
    @BindView(R.id.btn_user_center_live_team)
    LinearLayout btn_user_center_live_team;
    @BindView(R.id.btn_user_center_open_store)
    LinearLayout btn_user_center_open_store;
    /**
     * Expanded or collapsed by each tap on btn_my_invitee.
     */
    @BindView(R.id.rl_my_invitee)
    RelativeLayout rlMyInvitee;
  
    /**
     * Hidden in gift or storeType 2 stores and when display_distribution is "1"; it is also a
     * click target that opens the fans screen.
     */
    @BindView(R.id.ll_my_fans)
    LinearLayout ll_my_fans;
    @BindView(R.id.name_)
    TextView name_;
    /**
     * Hidden on each load when Constant.anchor_team_type is 0, and shown for any other value.
     */
    @BindView(R.id.ll_my_live)
    LinearLayout ll_my_live;

    //数据
    private UserController controller;
    /**
     * Written by getPosterMsg; setMemberLayout case 1 reads whatever the last poster response
     * stored.
     */
    private String member_alias = "";
    /**
     * Copied to the clipboard on tap; a response with a blank code leaves the previous value in
     * place.
     */
    private String invite_code = "";
    private String share_title = "分享";
    /**
     * Overwritten only when the response carries a non-null share URL; share_img takes the user
     * avatar in setUserData.
     */
    private String share_url = "";
    private String share_img = "";
    /**
     * Starts at 1, so the live-profit, live-team and open-store actions stay blocked until a
     * loaded response sets another value.
     */
    private int show_store_tips = 1; //开店提示  0 可继续操作其他功能  1 需先开通店铺
    /**
     * Stays null until a successful load; the open-store tap compares it with "1".
     */
    private String mOpen_type;//是否直接开启直播
    /**
     * Null until the agreement request succeeds; while it is null, ruleOpen does nothing.
     */
    private AgreementModel agreementModel;

    /**
     * Supplies the layout that the bound views above come from.
     */
    @Override
    public int getMianLayout() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initView() {
       
        // Paired with the unregister in onDestroy; without that pair, refresh events would not
        // arrive, or would keep arriving after the fragment is destroyed.
        EventBusUtil.register(this);
        tvBarTitle.setText("个人中心");
        btn_user_center_live_profit.setVisibility(View.VISIBLE);
        btn_bar_setting.setVisibility(View.VISIBLE);
        // The action bar, header strip, both VIP banners and the three fan counters all take the
        // same theme color from Constant.
        rlActionBar.setBackgroundColor(Constant.getMaincolor());
        ll3.setBackgroundColor(Constant.getMaincolor());
        vVip.setBackgroundColor(Constant.getMaincolor());
        vVip2.setBackgroundColor(Constant.getMaincolor());
        tvMyFansTotal.setTextColor(Constant.getMaincolor());
        tvMyFansToday.setTextColor(Constant.getMaincolor());
        tvMyFansYesterday.setTextColor(Constant.getMaincolor());
        // The heading is 我的 followed by the value stored under the "name" preference key.
        name_.setText("我的"+ SharedPreferencesUtils.getName(getContext(),"name"));
        // refresh and getUserMsg both dereference controller, so it is created here in initView.
        initAction();
        initData();
    }

    public void initAction() {
        controller = new UserController();
    }

    public void initData() {
        // Only the agreement list loads here; user data loads in onResume.
        initAgreement();
    }

    /**
     * Delivered on the main thread so the reload can touch views. Any string other than "refresh"
     * is ignored, and the membership result is discarded: both callbacks reload the center data,
     * so a failed check still refreshes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String stringEvent) {
        //接收主页面刷新
        if (stringEvent.equals("refresh")) {
            controller.getIsMember(new IServiece.IIsMember() {
                @Override
                public void onSuccess(MainShareIsMember baseEntity) {
                    getUserMsg();
                }

                @Override
                public void onFailure(String result) {
                    getUserMsg();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows current balances and
        // status.
        getUserMsg();
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery started in initView.
        EventBusUtil.unregister(this);
    }

    private void initAgreement() {
        // Posts the store id to the agreement endpoint. On success the JSON is parsed into
        // agreementModel; on failure nothing is stored and the rule links stay inert.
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

    /***
     * 获取个人中心信息
     */
    private void getUserMsg() {
        // The dialog is shown once per call and hidden in both callbacks, including after a null
        // response.
        showProgressDialog();
        // Example: anchor_team_type 0 hides the live section, while 1 or 2 shows it.
        ll_my_live.setVisibility(Constant.anchor_team_type == 0 ? View.GONE : View.VISIBLE);
        controller.getPerSonalMsg(new IServiece.IPersonalMsg() {

            @Override
            public void onSuccess(PersonalCenterMsg personalCenterMsg) {
                // A null response skips filling fields and wxAuthed, but the visibility rules
                // below still run.
                if (personalCenterMsg != null) {
                    setUserMsg(personalCenterMsg);
                    Constant.wxAuthed = (personalCenterMsg.getIs_need_auth() == 0);//0:不需要授权，1：需要授权
                }

                //礼品店或 storeType 为 2 时隐藏账户和粉丝
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    ll_my_account.setVisibility(View.GONE);
                    ll_my_fans.setVisibility(View.GONE);
                } else {
                    // hide_myaccount 0 shows the account section and any non-zero value hides it;
                    // a null response shows it.
                    ll_my_account.setVisibility(personalCenterMsg != null && personalCenterMsg.getHide_myaccount() != 0 ? View.GONE : View.VISIBLE);
                    ll_my_fans.setVisibility(View.VISIBLE);
                }
                // display_distribution "1" is applied last and hides the banner, account, fans and
                // inviter row, overriding every rule above.
                String display_distribution = personalCenterMsg != null ? personalCenterMsg.getDisplay_distribution() : null;
                if (display_distribution != null && display_distribution.equals("1")) {
                    vVip.setVisibility(View.GONE);
                    ll_my_account.setVisibility(View.GONE);
                    ll_my_fans.setVisibility(View.GONE);
                    btnMyInvitee.setVisibility(View.GONE);
                }
                if (personalCenterMsg != null) {
                    // Kept so the open-store tap can decide whether to skip the store check.
                    mOpen_type = personalCenterMsg.getOpen_type();
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(String result) {
                hideProgressDialog();
                ToastTools.showShort(result);
            }
        });
    }

    //获取邀请进度
    private void getPosterMsg() {
        // Called only from setMemberLayout case 0. Its text arrives asynchronously and replaces
        // the banner description; a failure leaves the description unchanged.
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg sharePosterMsg) {
                if (sharePosterMsg != null) {
                    int now_num = sharePosterMsg.getNow_num();
                    int num = sharePosterMsg.getNum();
                    // Example: num 10 and now_num 3 give diff 7, shown as 已邀请3人，还差7粉丝成为 followed
                    // by the alias.
                    int diff = num - now_num;
                    member_alias = sharePosterMsg.getMember_alias();
                    tvFanDescription.setText("已邀请" + now_num + "人，还差" + diff + "粉丝成为" + member_alias);
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    /**
     * Fills one response into the page, in this order: reward button, member banner, invite code,
     * share URL, profile, amounts, fan counts, inviter card, and finally account visibility.
     */
    private void setUserMsg(PersonalCenterMsg personalCenterMsg) {
        if (personalCenterMsg != null) {
            // The coin-exchange entry shows only when open_reward is exactly "1".
            if (personalCenterMsg.getOpen_reward().equals("1")) {
                btn_user_center_coin.setVisibility(View.VISIBLE);
            } else {
                btn_user_center_coin.setVisibility(View.GONE);
            }
            show_store_tips = personalCenterMsg.getShow_store_tips();
            int show_member_benfites = personalCenterMsg.getShow_member_benfites();
            // May start the poster request, whose reply later rewrites tvFanDescription.
            setMemberLayout(personalCenterMsg.getShow_gift(), show_member_benfites);
            //邀请码处理
            if (personalCenterMsg.getInvite_code() != null && personalCenterMsg.getInvite_code().trim().length() > 0) {
                invite_code = personalCenterMsg.getInvite_code();
                btnInviteCode.setText("邀请码：" + personalCenterMsg.getInvite_code());
                btnCopy.setVisibility(View.VISIBLE);
            } else {
                btnCopy.setVisibility(View.GONE);
            }
            // The group-buy entry is made visible on every successful load, with no condition.
            btnUserCenterWodepingtuan.setVisibility(View.VISIBLE);
            if (personalCenterMsg.getApp_share_url() != null) {
                share_url = personalCenterMsg.getApp_share_url();
            }
            //用户信息
            UserBean user = personalCenterMsg.getUser();
            if (user != null) {
                setUserData(user);
            }
            PersonalCenterMsg.MyAccountBean myAccount = personalCenterMsg.getMy_account();
            if (myAccount != null) {
                // Each amount falls back to "0" when missing; for example, a null balance shows
                // ￥0.
                tvMyAccount.setText("￥" + (myAccount.getStore_income() != null ? myAccount.getStore_income() : "0"));
                tvMyCash.setText("￥" + (myAccount.getBalance() != null ? myAccount.getBalance() : "0"));
                tvMyUnaccounted.setText("￥" + (myAccount.getUnbalance() != null ? myAccount.getUnbalance() : "0"));

            }
            PersonalCenterMsg.FansModuleBean fansModule = personalCenterMsg.getFans_module();
            if (fansModule != null) {
                // Counts are shown as the server strings, with "0" when a value is missing.
                tvMyFansTotal.setText(fansModule.getFans_num() != null ? fansModule.getFans_num() : "0");
                tvMyFansToday.setText(fansModule.getToday_fans_num() != null ? fansModule.getToday_fans_num() : "0");
                tvMyFansYesterday.setText(fansModule.getYesterday_fans_num() != null ? fansModule.getYesterday_fans_num() : "0");
            }
            PersonalCenterMsg.InviteModuleBean inviteModule = personalCenterMsg.getInvite_module();
            if (inviteModule != null) {
                // The inviter row shows only when show_inviter is 1 and an inviter is present. A
                // null invite module leaves the row's visibility as it was.
                if (inviteModule.getShow_inviter() == 1 && inviteModule.getInviter() != null) {
                    btnMyInvitee.setVisibility(View.VISIBLE);
                    setMyInvitee(inviteModule.getInviter());
                } else {
                    btnMyInvitee.setVisibility(View.GONE);
                }
            }
            // Visible only when hide_myaccount is 0 and the store is not a gift store; getUserMsg
            // may override this right after the call returns.
            ll_my_account.setVisibility(((personalCenterMsg.getHide_myaccount() == 0) && Constant.is_gift != 1) ? View.VISIBLE : View.GONE);
            personalCenterMsg.getStore_config();
        }
    }

    //头像 名字
    private void setUserData(UserBean userBean) {
        if (userBean != null) {
            // The nickname is also written into the global Constant.user_name, even when it is
            // null.
            Constant.user_name = userBean.getNickname();//全局保存用户昵称
            share_img = userBean.getAvatar();
            // Both images show their placeholder while loading and the same drawable when loading
            // fails.
            Glide.with(getContext()).load(userBean.getAvatar()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(ivUserIcon);
            Glide.with(getContext()).load(userBean.getDegree_logo()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivUserLevel);
            // Missing nickname or level name shows as blank text.
            tvUserName.setText(userBean.getNickname() != null ? userBean.getNickname() : "");
            tvUserLevel.setText(userBean.getDegree_name() != null ? userBean.getDegree_name() : "");
        }
    }

    //会员权益或会员卡 是否开通
    private void setMemberLayout(int showGift, int showMemberBenfites) {
        // Gift stores and storeType 2 always show vVip. showGift 2 means not yet a member and
        // gives the open-now text; any other value gives the already-member text.
        if ((Constant.is_gift == 1 || Constant.storeType == 2)) {
            vVip.setVisibility(View.VISIBLE);
            vVip2.setVisibility(View.GONE);
            if (showGift == 2) {
                tvFanDescription.setText("开通会员 享超值会员权益");
                btnGoUpgrade.setText("立即开通");
            } else {
                tvFanDescription.setText("已开通会员 享超值权益");
                btnGoUpgrade.setText("查看详情");
            }
        } else {
            // Other stores branch on show_member_benfites: 0 loads invite progress, 1 shows the
            // upgraded text, and any other value swaps vVip for vVip2.
            switch (showMemberBenfites) {
                case 0:
                    getPosterMsg();
                    break;
                case 1:
                    // member_alias comes from the most recent poster response, if any.
                    tvFanDescription.setText("您已成功升级" + member_alias);
                    btnGoUpgrade.setText("查看详情");
                    break;
                default:
                    vVip2.setVisibility(View.VISIBLE);
                    vVip.setVisibility(View.GONE);
                    break;
            }
        }
    }

    //我的邀请人
    private void setMyInvitee(PersonalCenterMsg.InviteModuleBean.InviterBean inviter) {
        // A missing name or registration time is shown as "..." instead.
        if (inviter != null) {
            Glide.with(getContext()).load(inviter.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivInviteeIcon);
            tvInviteeName.setText(inviter.getNickname() != null ? inviter.getNickname() : "...");
            tvInviteeTime.setText(inviter.getReg_time() != null ? inviter.getReg_time() : "...");
        }
    }

    /**
     * One handler covers every listed id; an id with no matching case in the switch does nothing.
     */
    @OnClick({R.id.btn_copy, R.id.btn_invite_code, R.id.btn_go_upgrade, R.id.btn_my_invitee, R.id.btn_wodedingdan
            , R.id.btn_daifukuan, R.id.btn_daifahuo, R.id.btn_yifahuo, R.id.btn_yiwancheng,
            R.id.btn_user_center_gouwuche, R.id.btn_user_center_coin, R.id.btn_user_center_huiyuanka,
            R.id.btn_user_center_shouhuodizhi, R.id.btn_user_center_liquan, R.id.btn_user_center_wodepingtuan,
            R.id.btn_user_center_wodeyuyue, R.id.btn_user_center_wodeshouhou, R.id.btn_user_center_lianxikefu,
            R.id.btn_user_center_kefu,
            R.id.btn_my_account_cash, R.id.btn_my_account_unaccounted, R.id.btn_my_account,
            R.id.btn_bar_setting, R.id.btn_bar_back, R.id.tv_personal_rule, R.id.tv_personal_rule2,
            R.id.btn_user_center_wodezc, R.id.btn_user_center_wdhd, R.id.btn_user_center_jifen, R.id.btn_user_center_wodesc,
            R.id.btn_user_center_activ, R.id.ll_my_fans, R.id.btn_user_center_open_store, R.id.btn_user_center_live_open,
            R.id.btn_user_center_live_team, R.id.btn_user_center_live_profit, R.id.btn_user_center_recharge
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both entries copy whatever invite_code holds from the last load and always report
            // success.
            case R.id.btn_invite_code:
            case R.id.btn_copy:
                UtilsMethod.CopyToClipboard(getContext(), invite_code);
                ToastTools.showShort("复制成功");
                break;
            case R.id.btn_go_upgrade:
                Log.e("是否为会员", "onViewClicked: " + Constant.is_member);
                // is_member 1 opens the member benefits screen; any other value starts the
                // open-membership flow.
                if (Constant.is_member == 1)
                    //会员
                    display.goVIP();
                else
                    //未开通会员
                    display.goOpenVIP();
                break;
            case R.id.btn_my_invitee:
                // Each tap flips the inviter detail between visible and gone.
                rlMyInvitee.setVisibility(rlMyInvitee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_wodedingdan: //查看全部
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
            case R.id.btn_user_center_huiyuanka:
                display.goVipCard();
                break;
            case R.id.btn_user_center_shouhuodizhi:
                display.goReceiveGoodAddr();
                break;

            case R.id.btn_user_center_liquan:
                display.goCouponUser();
                break;

            case R.id.btn_user_center_wodepingtuan:
                display.goTuanList();
                break;
            case R.id.btn_user_center_kefu:
                toQQ();
                break;
            case R.id.btn_user_center_wodeyuyue:
                // Opens a web page whose address is the service base URL plus a hash route that
                // ends in the store id.
                display.jump("我的预约", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/appointment/" + Constant.StoreId, false, false);
                break;
            case R.id.btn_user_center_gouwuche:
                display.goShoppingCart();
                break;
            case R.id.btn_user_center_wodeshouhou:
                display.goAfterSale();
                break;
            case R.id.tv_personal_rule:
                ruleOpen(1);
                break;
            case R.id.tv_personal_rule2:
                ruleOpen(2);
                break;
            case R.id.ll_my_fans://我的粉丝
                display.goMyFans();
                break;
            // All three account entries lead to the same account screen.
            case R.id.btn_my_account_cash://零钱
            case R.id.btn_my_account_unaccounted://未入账
            case R.id.btn_my_account://累计收益
                display.goMyAccount();
                break;
            case R.id.btn_bar_setting://设置
                display.goUserSetting();
                break;
            case R.id.btn_user_center_jifen://我的积分
                ARouter.getInstance().build("/app/JFDetailActivity").navigation();
                break;
            case R.id.btn_user_center_wodesc://我的收藏
                ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
                break;
            case R.id.btn_user_center_wodezc://个人主页
                // Passes the current user id as both society_id and uid, and sets from to "1".
                ARouter.getInstance().build("/app/zcuserhomeactivity")
                        .withString("society_id", Constant.user_id)
                        .withString("uid", Constant.user_id)
                        .withString("from", "1")
                        .navigation();
                break;
            case R.id.btn_user_center_activ://中奖详情
                ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                break;
            case R.id.btn_user_center_wdhd://我的活动
                ARouter.getInstance().build("/app/ActivActivity").navigation();
                break;
            case R.id.btn_bar_back:
                // Back posts "gohome" on the event bus; the fragment itself does not navigate.
                EventBusUtil.sendEvent("gohome");
                break;
            case R.id.btn_user_center_coin:  //积分兑换
                startActivity(new Intent(getContext(), CoinActivity.class));
                break;
            case R.id.btn_user_center_recharge:    //我的充值
                startActivity(new Intent(getContext(), BalanceManageActivity.class));
                break;
            case R.id.btn_user_center_live_profit:
                //直播收益
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                    return;
                }

                // Type 1 (leader) goes to the VIP screen only in gift or storeType 2 stores and
                // otherwise does nothing; every other type opens live earnings.
                if (Constant.anchor_team_type == 1) {
                    //团长
                    if (Constant.is_gift == 1 || Constant.storeType == 2) {
                        display.goVIP();
                    }
                } else {
                    display.getLiveEarning();
                }

                break;
            case R.id.btn_user_center_live_team:
                //直播团队
                if (show_store_tips == 1) {
                    ToastTools.showShort("请先开通店铺");
                    return;
                }
                // Gift or storeType 2 stores open the fans screen; other stores only get a
                // coming-soon toast.
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    display.goMyFans();
                } else {
                    ToastTools.showShort("功能开发中，敬请期待");
                }
                break;
            case R.id.btn_user_center_live_open:
                //修改主播
                if (Constant.anchor_team_type == 1) {
                    //团长
                    display.goOpenLiveTeam(1);
                } else if (Constant.anchor_team_type == 2) {
                    //主播
                    display.goOpenLiveTeam(2);
                }
                break;
            case R.id.btn_user_center_open_store:
                //我要开通直播或店铺
                if (null != mOpen_type && mOpen_type.equals("1")) {
                    display.goLiveOpenStore();
                } else {
                    if (show_store_tips == 1) {
                        ToastTools.showShort("请先开通功能，再注册主播");
                    } else {
                        display.goLiveOpenStore();
                    }
                }
                break;
        }
    }

    private void toQQ() {
        try {
            // Builds a QQ chat deep link for Constant.qq_kefu. If no app handles it, startActivity
            // throws and the catch shows an install prompt.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Constant.qq_kefu;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showLong("您还没有安装QQ，请先安装软件");
        }
    }

    /**
     * Index 1 opens the first agreement entry and index 2 the second in WebViewActivity, passing
     * content as URL, name as TITLE and AGREE "1". Any exception, such as asking for index 2 when
     * the list holds one entry, is swallowed, so the tap does nothing.
     */
    private void ruleOpen(int ruleIndex) {
        try {
            if (null != agreementModel) {
                List<AgreementModel.ErrMsgBean> errMsg = agreementModel.getErr_msg();
                if (null != errMsg && errMsg.size() > 0) {
                    if (ruleIndex == 1) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("AGREE", "1");
                        intent.putExtra("URL", errMsg.get(0).getContent());
                        intent.putExtra("TITLE", errMsg.get(0).getName());
                        startActivity(intent);
                    } else if (ruleIndex == 2) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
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


    /**
     * Only delegates to the base class; EventBus unregistration happens in onDestroy, not here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
