/*
 * Fills a member-center screen with data the server sends. It requests the personal-center message
 * through UserController each time the fragment resumes and on every pull-to-refresh. From that
 * message it fills the header, invite code, inviter card, order counters and two grids of function
 * tiles. The agreement list is requested once, from initView, with an xUtils POST and kept for the
 * two rule links. The network callbacks write show_store_tips, storeType, mOpen_type, invite_code
 * and agreementModel, and the click handlers read them later. Until the first response arrives,
 * taps see the defaults: show_store_tips 1, storeType 0, mOpen_type null and an empty invite code.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.quaviren.dldp.adapter.UCLiveAdapter;
import com.quaviren.dldp.adapter.UCMoreAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.UserBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.model.AgreementModel;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.UtilsMethod;
import com.quaviren.dldp.utils.service.APPRestClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so a swipe on swiperefreshlayout calls onRefresh, which runs the
 * same fetch as onResume.
 */
public class NewUserCenterFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public int getMianLayout() {
        return R.layout.activity_new_user_center;
    }

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.rcv_more)
    RecyclerView rcv_more;
    @BindView(R.id.rcv_live)
    RecyclerView rcv_live;
    /**
     * The order row has five clickable cells, each with an icon, a label and a count badge.
     * initOrder fills the cells from the server list, and onViewClicked maps each cell to a
     * Constant.Order filter.
     */
    @BindView(R.id.btn_wodedingdan)
    ConstraintLayout btn_wodedingdan;
    @BindView(R.id.iv_wddd)
    ImageView iv_wddd;
    @BindView(R.id.tv_wddd)
    TextView tv_wddd;
    @BindView(R.id.tv_num_wddd)
    TextView tv_num_wddd;
    @BindView(R.id.btn_daifukuan)
    ConstraintLayout btn_daifukuan;
    @BindView(R.id.iv_dfk)
    ImageView iv_dfk;
    @BindView(R.id.tv_num_dfk)
    TextView tv_num_dfk;
    @BindView(R.id.tv_dfk)
    TextView tv_dfk;
    @BindView(R.id.btn_daifahuo)
    ConstraintLayout btn_daifahuo;
    @BindView(R.id.iv_dfh)
    ImageView iv_dfh;
    @BindView(R.id.tv_num_dfh)
    TextView tv_num_dfh;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    /**
     * Holds the live-function grid. initLive makes it visible only when the server's livefunc list
     * is non-empty.
     */
    @BindView(R.id.cl_wdzb)
    ConstraintLayout cl_wdzb;
    @BindView(R.id.btn_yifahuo)
    ConstraintLayout btn_yifahuo;
    @BindView(R.id.iv_yfh)
    ImageView iv_yfh;
    @BindView(R.id.tv_num_yfh)
    TextView tv_num_yfh;
    @BindView(R.id.tv_yfh)
    TextView tv_yfh;
    @BindView(R.id.btn_yiwancheng)
    ConstraintLayout btn_yiwancheng;
    @BindView(R.id.iv_ywc)
    ImageView iv_ywc;
    @BindView(R.id.tv_num_ywc)
    TextView tv_num_ywc;
    @BindView(R.id.tv_ywc)
    TextView tv_ywc;
    @BindView(R.id.tv_personal_rule)
    TextView tv_personal_rule;
    @BindView(R.id.tv_personal_rule2)
    TextView tv_personal_rule2;
    /**
     * Made visible only when the user has a non-empty phone; no code here hides it again.
     */
    @BindView(R.id.ll_user_phone)
    LinearLayout ll_user_phone;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_update)
    TextView tv_update;

    @BindView(R.id.ll3)
    LinearLayout ll3;


    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.btn_bar_setting)
    ImageView btn_bar_setting;

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_status)
    ImageView iv_status;

    @BindView(R.id.iv_user_level)
    ImageView ivUserLevel;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;

    @BindView(R.id.tv_fan_description)
    TextView tvFanDescription;
    @BindView(R.id.btn_go_upgrade)
    TextView btnGoUpgrade;
    @BindView(R.id.btn_invite_code)
    TextView btnInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    /**
     * Tapping this row toggles rlMyInvitee between shown and hidden. getUserMsg hides the row when
     * display_distribution is "1", and setUserMsg hides it when no inviter should be shown.
     */
    @BindView(R.id.btn_my_invitee)
    LinearLayout btnMyInvitee;

    @BindView(R.id.view_vip)
    View view_vip;

    @BindView(R.id.rl_my_invitee)
    RelativeLayout rlMyInvitee;
    @BindView(R.id.iv_invitee_icon)
    CircularImage ivInviteeIcon;
    @BindView(R.id.tv_invitee_name)
    TextView tvInviteeName;
    @BindView(R.id.tv_invitee_time)
    TextView tvInviteeTime;
    /**
     * The member block. It is hidden when display_distribution is "1", when memberfunc is_show is
     * "0", or when a lafen status is neither "0" nor "1".
     */
    @BindView(R.id.v_vip)
    ConstraintLayout vVip;

    /**
     * Created in initAction. It must exist before getUserMsg runs, because getUserMsg calls it
     * without a null check.
     */
    private UserController controller;

    /**
     * Set from the poster message and used only to build the fan-progress sentence.
     */
    private String member_alias = "";
    /**
     * Copied to the clipboard by btn_copy and btn_invite_code. It stays "" until a response brings
     * a non-blank code, and a later blank code leaves the previous value in place.
     */
    private String invite_code = "";

    /**
     * Read by the open_one_store tile and the live team/profit tiles, where 1 blocks the action
     * with a toast. Because the default is 1, those taps are blocked until the server says
     * otherwise.
     */
    private int show_store_tips = 1;//0:不显示开通店铺，1:显示开通店铺(需要开通店铺)


    /**
     * Written by setMemberLayout and read by live_my_profit. With anchor_team_type 1, the profit
     * tile navigates only when this is 1.
     */
    private int storeType = 0;//1：会员或分销，2：拉粉
    /**
     * Null until the agreement request succeeds. ruleOpen does nothing while it is null.
     */
    private AgreementModel agreementModel;//风险协议


    @Override
    public void initView() {
        tvBarTitle.setText("会员中心");

        btn_bar_setting.setVisibility(View.VISIBLE);
        // Applies the app's main color to the action bar, the ll3 strip, the VIP view and both
        // rule links, so they match the theme Constant supplies.
        rlActionBar.setBackgroundColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        ll3.setBackgroundColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        view_vip.setBackgroundColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        tv_personal_rule.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        tv_personal_rule2.setTextColor(com.quaviren.dldp.constants.Constant.getMaincolor());
        // The controller is created before data loading starts. The refresh listener is attached
        // last, after the views are set up.
        initAction();
        initData();

        swiperefreshlayout.setOnRefreshListener(this);
    }

    /**
     * Only builds the controller that getUserMsg and getPosterMsg use.
     */
    public void initAction() {
        controller = new UserController();

    }

    /**
     * Starts only the agreement request. The user message is loaded by onResume instead.
     */
    public void initData() {
        initAgreement();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the user message every time the fragment becomes visible, so counts and flags
        // stay current after returning from other screens.
        getUserMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取风险协议
     */
    private void initAgreement() {
        // Sends store_id as a body parameter. The whole response body is parsed into
        // AgreementModel, and a failure is ignored, so agreementModel keeps its previous value or
        // stays null.
        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id", Constant.StoreId);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.GET_AGREEMENT, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Gson gson = new Gson();
                        // Gson maps the JSON fields onto AgreementModel. A malformed body would
                        // throw inside this callback, because nothing here catches it.
                        agreementModel = gson.fromJson(responseInfo.result, AgreementModel.class);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });

    }

    /**
     * 消息接口
     */
    private void getUserMsg() {
        // Shows the spinner. Every exit of the callback below turns it off again, including the
        // null-message and failure paths.
        swiperefreshlayout.setRefreshing(true);
        controller.getPerSonalMsg(new IServiece.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg msg) {
                if (msg != null) {
                    setUserMsg(msg);
                    // is_need_auth 0 sets wxAuthed to true, and any other value sets it to false.
                    Constant.wxAuthed = msg.getIs_need_auth() == 0 ? true : false;//微信是否已授权
                } else {
                    // A null message stops the spinner and skips the distribution and open_type
                    // handling, leaving mOpen_type unchanged.
                    swiperefreshlayout.setRefreshing(false);
                    return;
                }
                //1：隐藏，0：显示
                String display_distribution = msg.getDisplay_distribution();
                // This runs after setUserMsg, so it overrides that method's choice. For example,
                // if memberfunc is_show "0" hid vVip but display_distribution is "0", vVip becomes
                // visible again. A null value leaves vVip as setMemberLayout left it, and
                // btnMyInvitee is never re-shown here.
                if (display_distribution!=null){
                    if (display_distribution.equals("1")){
                        vVip.setVisibility(View.GONE);
                        btnMyInvitee.setVisibility(View.GONE);
                    }else {
                        vVip.setVisibility(View.VISIBLE);
                    }
                }
                // Stored for the open_one_store tile, where "1" bypasses the store-tips check.
                mOpen_type = msg.getOpen_type();
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                swiperefreshlayout.setRefreshing(false);
                ToastTools.showShort(msg);
            }
        });
    }

    /**
     * 获取邀请粉丝
     */
    private void getPosterMsg() {
        // Called only from setMemberLayout for a lafen member who has not reached the target. It
        // overwrites tvFanDescription asynchronously, and a failure leaves the text as it was.
        controller.getPosterMsg(new IServiece.ISharePosterMsg() {
            @Override
            public void onSuccess(SharePosterMsg msg) {
                if (msg != null) {

                    int now_num = msg.getNow_num();//已经邀请人数
                    int num = msg.getNum();//升级门槛人数
                    // Number of fans still missing. For example, num 10 and now_num 3 give 7, and
                    // the text reads 已邀请3人，还差7粉丝成为 followed by the alias.
                    int disNum = num - now_num;
                    member_alias = msg.getMember_alias();//别名
                    tvFanDescription.setText("已邀请" + now_num + "人" + "，还差" + disNum + "粉丝成为" + member_alias);

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * 个人消息
     */
    private void setUserMsg(PersonalCenterMsg msg) {
        // Fills the header, invite code, inviter, phone and the four function modules in that
        // order. show_store_tips is refreshed from every message.
        if (msg != null) {
            show_store_tips = msg.getShow_store_tips();
            int show_member_benfites = msg.getShow_member_benfites();

            // A code made only of spaces counts as absent and hides the copy button.
            if (msg.getInvite_code() != null && msg.getInvite_code().trim().length() > 0) {
                invite_code = msg.getInvite_code();
                btnInviteCode.setText("邀请码：" + msg.getInvite_code());
                btnCopy.setVisibility(View.VISIBLE);
            } else {
                btnCopy.setVisibility(View.GONE);
            }
            //设置头像
            UserBean user = msg.getUser();
            if (user != null) {
                setUserData(user);
            }

            //邀请及收益
            PersonalCenterMsg.MyAccountBean my_account = msg.getMy_account();//我的邀请及收益

            //我的邀请
            PersonalCenterMsg.InviteModuleBean invite_module = msg.getInvite_module();
            if (invite_module != null) {
                // The inviter card is filled only when show_inviter is 1 and an inviter object is
                // present; otherwise its row is hidden.
                if (invite_module.getShow_inviter() == 1 && invite_module.getInviter() != null) {//是否显示我的邀请
                    setMyInvitee(invite_module.getInviter());
                } else {
                    btnMyInvitee.setVisibility(View.GONE);
                }
            }

            //店铺配置信息
            PersonalCenterMsg.StoreConfigBean store_config = msg.getStore_config();

            //用户手机号
            String phone = user != null ? user.getPhone() : null;
            // Masks the middle of the phone number by keeping the first four characters and
            // everything from index 7 on. For example, 13812345678 becomes 1381****5678.
            if (phone != null && !phone.equals("")) {
                ll_user_phone.setVisibility(View.VISIBLE);
                String start = phone.substring(0, 4);
                String end = phone.substring(7);
                tv_user_phone.setText(start + "****" + end);
            }


            //新的ucenter_icon_func字段
            try {
                PersonalCenterMsg.UcenterIconFuncBean ucenter_icon_func = msg.getUcenter_icon_func();
                if (ucenter_icon_func != null) {

                    //会员模块
                    PersonalCenterMsg.UcenterIconFuncBean.MemberfuncBean memberfunc = ucenter_icon_func.getMemberfunc();
                    if (memberfunc != null) {
                        setMemberLayout(memberfunc);
                    }

                    //订单模块
                    List<PersonalCenterMsg.UcenterIconFuncBean.OrderfuncBean> orderfunc = ucenter_icon_func.getOrderfunc();
                    if (orderfunc != null) {
                        initOrder(orderfunc);
                    }


                    //主播模块
                    List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> livefunc = ucenter_icon_func.getLivefunc();
                    if (livefunc != null) {
                        initLive(livefunc);
                    }


                    //我的模块
                    List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> morefunc = ucenter_icon_func.getMorefunc();
                    if (morefunc != null) {
                        initMore(morefunc);
                    }


                }
            } catch (Exception e) {

            }


        }
    }

    /**
     * Keeps only tiles whose app_show is "1" and shows them in a 4-column grid. An empty server
     * list leaves whatever adapter was set before.
     */
    private void initMore(List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> morefunc) {
        if (morefunc.size() > 0) {
            rcv_more.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            List<PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean> morefuncBeanList = new ArrayList<>();
            for (PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean bean : morefunc) {
                if (bean.getApp_show().equals("1")) {
                    morefuncBeanList.add(bean);
                }
            }
            UCMoreAdapter ucMoreAdapter = new UCMoreAdapter(R.layout.item_uc, morefuncBeanList);
            rcv_more.setAdapter(ucMoreAdapter);
            ucMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                    // The position indexes the filtered list that the adapter was built from, so
                    // hidden tiles never shift the mapping.
                    setItemClick(morefuncBeanList.get(position));


                }
            });

        }
    }

    /**
     * 我的页面
     *
     * @param item
     */
    private void setItemClick(PersonalCenterMsg.UcenterIconFuncBean.MorefuncBean item) {
        // Dispatches on the server's functype string. Unknown types do nothing, and any exception,
        // including a null functype in the switch, is caught and printed.
        try {
            //开通直播间
            String functype = item.getFunctype();
            switch (functype) {
                case "open_one_store":
                    // An open_type of "1" opens the store-opening screen directly. Otherwise
                    // show_store_tips decides: 1 shows a toast, and any other value opens the
                    // screen.
                    if (mOpen_type != null && mOpen_type.equals("1")) {
                        display.goLiveOpenStore();
                    } else {
                        //0：不显示，1：显示，即需要开通店铺
                        if (show_store_tips == 1) {
                            ToastTools.showShort("请先开通功能，再注册主播");
                        } else {
                            display.goLiveOpenStore();
                        }
                    }
                    break;

                //优惠卷
                case "gift_coupon_card":
                    display.goCouponUser();
                    break;
                //会员卡
                case "membership_vip_card":
                    display.goVipCard();
                    break;

                //收货地址
                case "receiving_goods_address":
                    display.goReceiveGoodAddr();
                    break;
                //购物车
                case "shopping_cart":
                    display.goShoppingCart();
                    break;
                //售后服务
                case "after_sale_service":
                    display.goAfterSale();
                    break;
                //我的预约
                case "my_booking_someting":
                    // These tiles navigate by ARouter path strings, which must match the routes
                    // registered elsewhere in the app.
                    ARouter.getInstance().build("/app/mineyuyueactivity").navigation();
                    break;
                //我的活动
                case "my_activity_participate":
                    ARouter.getInstance().build("/app/ActivActivity").navigation();
                    break;
                //积分明细
                case "integral_detail_list":
                    ARouter.getInstance().build("/app/JFDetailActivity").navigation();
                    break;
                //我的收藏
                case "my_collection_list":
                    ARouter.getInstance().build("/app/GoodsCollectActivity").navigation();
                    break;
                //我的社团
                case "my_society_list":
                    // The current user_id is passed as both society_id and uid, with from set to
                    // "1".
                    ARouter.getInstance().build("/app/zcuserhomeactivity")
                            .withString("society_id", Constant.user_id)
                            .withString("uid", Constant.user_id)
                            .withString("from", "1").navigation();
                    break;
                //中奖记录
                case "my_winprize_list":
                    ARouter.getInstance().build("/app/thewinningdetailact").navigation();
                    break;
                //我的余额
                case "my_balance_manage":
                    startActivity(new Intent(getContext(), BalanceManageActivity.class));
                    break;
                //我的金币
                case "my_reward_goldcoin":
                    startActivity(new Intent(getContext(), CoinActivity.class));
                    break;
                //意见反馈
                case "feedback_to_us":

                    // Feedback opens a QQ chat with the configured customer-service number; see
                    // toQQ.
                    toQQ();

                    break;
                //联系客服
                case "contact_customer_service":

                    // This tile type is accepted but triggers no action.
                    break;
                default:
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //主播模块
    private void initLive(List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> livefunc) {


        // Shows the live container and a 4-column grid of tiles whose app_show is "1". As with
        // initMore, an empty list leaves the previous state alone.
        if (livefunc.size() > 0) {
            cl_wdzb.setVisibility(View.VISIBLE);
            rcv_live.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            List<PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean> livefuncBeanList = new ArrayList<>();
            for (PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean bean : livefunc) {
                if (bean.getApp_show().equals("1")) {
                    livefuncBeanList.add(bean);
                }
            }
            UCLiveAdapter ucLiveAdapter = new UCLiveAdapter(R.layout.item_zb_user, livefuncBeanList);
            rcv_live.setAdapter(ucLiveAdapter);
            ucLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    try {
                        PersonalCenterMsg.UcenterIconFuncBean.LivefuncBean livefuncBean = livefuncBeanList.get(i);
                        switch (livefuncBean.getFunctype()) {

                            //开通直播间
                            case "live_open_func":

                            // Passes the team type through as 1 or 2. Any other anchor_team_type
                            // makes the tap do nothing.
                            if (Constant.anchor_team_type == 1) {
                                display.goOpenLiveTeam(1);
                            } else if (Constant.anchor_team_type == 2) {
                                display.goOpenLiveTeam(2);
                            }

                            break;
                            //我的团队
                            case  "live_my_team":
                                // This return leaves onItemClick entirely, so no navigation
                                // happens while a store is still required.
                                if (show_store_tips == 1) {
                                    ToastTools.showShort("请先开通店铺");
                                    return;
                                }
                                ARouter.getInstance().build("/app/MyGroupActivity").navigation();
                                break;
                            //我的收益
                            case "live_my_profit":
                                if (show_store_tips == 1) {
                                    ToastTools.showShort("请先开通店铺");
                                    return;
                                }
                                // For team type 1, the VIP screen opens only when storeType is 1,
                                // meaning a gift or fx member. Every other team type goes to the
                                // live earnings screen.
                                if (Constant.anchor_team_type == 1) {
                                    if (storeType == 1) {
                                        display.goVIP();
                                    }
                                } else {
                                    display.getLiveEarning();
                                }
                                break;
                            //下载app
                            case "live_download_app":
                                // Opens the server-supplied download URL through openBrowser.
                                openBrowser(livefuncBean.getDownload_app_url());
                                break;

                            default:
                                break;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the URL and starts it through a chooser titled 请选择浏览器. It
     * starts nothing when no installed app can handle the URI.
     */
    public void openBrowser(String downloadUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(downloadUrl);
        intent.setData(content_url);
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            intent.resolveActivity(getContext().getPackageManager());
            getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }


    /**
     * Matches each server entry to one fixed order cell by functype. An app_show of "0" hides the
     * cell, and nothing here shows it again. The label, icon and count are still set while the
     * cell is hidden. A count of 0 hides the badge, and any other count is shown as text, for
     * example 3 shows "3".
     */
    private void initOrder(List<PersonalCenterMsg.UcenterIconFuncBean.OrderfuncBean> orderfunc) {

        for (PersonalCenterMsg.UcenterIconFuncBean.OrderfuncBean bean : orderfunc) {
            String functype = bean.getFunctype();
            switch (functype) {
                case "order_wait_pay":
                    //待付款
                    if (bean.getApp_show().equals("0")) {
                        btn_daifukuan.setVisibility(View.GONE);
                    }
                    tv_dfk.setText(bean.getFname());
                    Glide.with(getActivity()).load(bean.getIcon_url()).fitCenter().into(iv_dfk);

                    int order_num2 = bean.getOrder_num();
                    if (order_num2 != 0) {
                        tv_num_dfk.setVisibility(View.VISIBLE);
                        tv_num_dfk.setText(order_num2 + "");
                    } else {
                        tv_num_dfk.setVisibility(View.GONE);
                    }
                    break;
                case "order_wait_send":
                    //待发货
                    if (bean.getApp_show().equals("0")) {
                        btn_daifahuo.setVisibility(View.GONE);
                    }
                    tv_dfh.setText(bean.getFname());
                    Glide.with(getActivity()).load(bean.getIcon_url()).fitCenter().into(iv_dfh);
                    if (bean.getOrder_num() != 0) {
                        tv_num_dfh.setVisibility(View.VISIBLE);
                        tv_num_dfh.setText(bean.getOrder_num() + "");
                    } else {
                        tv_num_dfh.setVisibility(View.GONE);
                    }
                    break;
                case "order_sended":
                    //已发货
                    if (bean.getApp_show().equals("0")) {
                        btn_yifahuo.setVisibility(View.GONE);
                    }
                    tv_yfh.setText(bean.getFname());
                    Glide.with(getActivity()).load(bean.getIcon_url()).fitCenter().into(iv_yfh);
                    if (bean.getOrder_num() != 0) {
                        tv_num_yfh.setVisibility(View.VISIBLE);
                        tv_num_yfh.setText(bean.getOrder_num() + "");
                    } else {
                        tv_num_yfh.setVisibility(View.GONE);
                    }
                    break;
                case "order_completed":
                    //已完成
                    if (bean.getApp_show().equals("0")) {
                        btn_yiwancheng.setVisibility(View.GONE);
                    }
                    tv_ywc.setText(bean.getFname());
                    Glide.with(getActivity()).load(bean.getIcon_url()).fitCenter().into(iv_ywc);
                    if (bean.getOrder_num() != 0) {
                        tv_num_ywc.setVisibility(View.VISIBLE);
                        tv_num_ywc.setText(bean.getOrder_num() + "");
                    } else {
                        tv_num_ywc.setVisibility(View.GONE);
                    }
                    break;
                case "my_order_list":
                    if (bean.getApp_show().equals("0")) {
                        btn_wodedingdan.setVisibility(View.GONE);
                    }
                    tv_wddd.setText(bean.getFname());
                    Glide.with(getActivity()).load(bean.getIcon_url()).fitCenter().into(iv_wddd);
                    if (bean.getOrder_num() != 0) {
                        tv_num_wddd.setVisibility(View.VISIBLE);
                        tv_num_wddd.setText(bean.getOrder_num() + "");
                    } else {
                        tv_num_wddd.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置用户信息
     *
     * @param userBean
     */
    private void setUserData(UserBean userBean) {
        // Also stores the nickname in Constant.user_name for use elsewhere. The avatar falls back
        // to icon_defult when loading fails, and the level badge uses empty_default both while
        // loading and on error.
        if (userBean != null) {
            Constant.user_name = userBean.getNickname();
            Glide.with(this.getContext())
                    .load(userBean.getAvatar())
                    .error(R.drawable.icon_defult)
                    .into(ivUserIcon);

            Glide.with(this.getContext())
                    .load(userBean.getDegree_logo())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivUserLevel);
            ivUserIcon.setBorderWidth(5);
            ivUserIcon.setBorderColor(getActivity().getResources().getColor(R.color.white));
            tvUserName.setText(userBean.getNickname() != null ? userBean.getNickname() : "");

            tvUserLevel.setText(userBean.getDegree_name() != null ? userBean.getDegree_name() : "");
        }
    }

    //会员模块
    private void setMemberLayout(PersonalCenterMsg.UcenterIconFuncBean.MemberfuncBean memberfunc) {
        //显示
        if (memberfunc.getIs_show().equals("0")) {
            vVip.setVisibility(View.GONE);

        } else {
            Glide.with(getActivity()).load(memberfunc.getIcon_url()).into(iv_status);
            switch (memberfunc.getFxtype()) {
                case "gift":
                case "fx":

                    storeType = 1;
                    // The status picks which pair of tips is shown: "0" selects the not_ texts and
                    // "1" selects the is_ texts. Any other value leaves the previous text.
                    if (memberfunc.getIs_member_or_fx().equals("0")) {
                        //0：未达标
                        tvFanDescription.setText("" + memberfunc.getNot_txttips());
                        btnGoUpgrade.setText("" + memberfunc.getNot_btntips());
                    } else if (memberfunc.getIs_member_or_fx().equals("1")) {
                        //1：达标
                        tvFanDescription.setText("" + memberfunc.getIs_txttips());
                        btnGoUpgrade.setText("" + memberfunc.getIs_btntips());
                    }


                    break;
                case "lafen":

                    storeType = 2;
                    // For lafen, "0" fetches the poster message and fills the progress text when
                    // it arrives. "1" shows the reached texts, and any other value hides the
                    // member block.
                    if (memberfunc.getIs_member_or_fx().equals("0")) {
                        //0：未达标
                        getPosterMsg();
                    } else if (memberfunc.getIs_member_or_fx().equals("1")) {
                        //1：达标
                        tvFanDescription.setText("" + memberfunc.getIs_txttips());
                        btnGoUpgrade.setText("" + memberfunc.getIs_btntips());
                    } else {
                        vVip.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }


        }
    }


    /**
     * 设置我的邀请人
     */
    private void setMyInvitee(PersonalCenterMsg.InviteModuleBean.InviterBean inviterBean) {
        // Missing nickname or registration time is shown as "...".
        if (inviterBean != null) {
            Glide.with(this.getContext()).load(inviterBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivInviteeIcon);
            tvInviteeName.setText(inviterBean.getNickname() != null ? inviterBean.getNickname() : "...");
            tvInviteeTime.setText(inviterBean.getReg_time() != null ? inviterBean.getReg_time() : "...");
        }
    }


    /**
     * Open type from the latest message. It is null until the first successful response.
     */
    private String mOpen_type;

    /**
     * ButterKnife binds all listed views to this handler. btn_bar_back is bound here but never
     * looked up as a field.
     */
    @OnClick({R.id.btn_bar_setting, R.id.tv_personal_rule, R.id.tv_update, R.id.btn_daifukuan, R.id.btn_daifahuo, R.id.btn_yifahuo, R.id.btn_yiwancheng, R.id.btn_wodedingdan, R.id.tv_personal_rule2, R.id.btn_go_upgrade, R.id.btn_copy, R.id.btn_invite_code, R.id.btn_my_invitee, R.id.btn_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //订单
            case R.id.btn_wodedingdan:
                // Each order cell opens the order list with its matching Constant.Order filter.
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
            case R.id.tv_personal_rule:
                ruleOpen(1);
                break;
            //风险协议
            case R.id.tv_personal_rule2:
                ruleOpen(2);
                break;
            case R.id.tv_update:
                // The update link runs the same fetch as pull-to-refresh.
                getUserMsg();
                break;
            case R.id.btn_copy:
            case R.id.btn_invite_code:
                // Copies whatever invite_code holds, which is "" before a code arrives, and always
                // reports success.
                UtilsMethod.CopyToClipboard(getContext(), invite_code);
                ToastTools.showShort("复制成功");
                break;
            case R.id.btn_my_invitee:
                // Toggles the inviter detail panel on each tap.
                rlMyInvitee.setVisibility(rlMyInvitee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_go_upgrade:
                Log.e("是否为会员", "onViewClicked: " + Constant.is_member);
                // An is_member value of 1 opens the VIP screen; any other value opens the VIP
                // purchase screen.
                if (Constant.is_member == 1) {
                    display.goVIP();
                } else {
                    display.goOpenVIP();
                }
                break;
            case R.id.btn_bar_setting:
                display.goUserSetting();
                break;

            case R.id.btn_bar_back:
                // Back posts a "gohome" event for whichever subscriber switches to the home tab.
                EventBusUtil.sendEvent("gohome");
                break;

        }
    }

    /**
     * Opens a QQ chat URI built from Constant.qq_kefu. If no app handles the mqqwpa scheme,
     * startActivity throws, and the catch shows the install-QQ toast.
     */
    private void toQQ() {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Constant.qq_kefu;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showLong("您还没有安装QQ，请先安装软件");
        }
    }

    /**
     * 协议条目点击事件
     *
     * @param position
     */
    private void ruleOpen(int position) {
        // Position 1 opens agreement entry 0 and position 2 opens entry 1, passing the entry's
        // content as URL and its name as TITLE, with AGREE set to "1". Every exception is
        // swallowed, so with a single entry a tap on the second link silently does nothing.
        try {
            if (agreementModel != null) {
                List<AgreementModel.ErrMsgBean> err_msg = agreementModel.getErr_msg();
                if (err_msg != null && err_msg.size() > 0) {
                    if (position == 1) {
                        Intent userIntent = new Intent(getActivity(), WebViewActivity.class);
                        userIntent.putExtra("AGREE", "1");
                        userIntent.putExtra("URL", err_msg.get(0).getContent());
                        userIntent.putExtra("TITLE", err_msg.get(0).getName());
                        startActivity(userIntent);
                    } else if (position == 2) {//风险协议
                        Intent userIntent = new Intent(getActivity(), WebViewActivity.class);
                        userIntent.putExtra("AGREE", "1");
                        userIntent.putExtra("URL", err_msg.get(1).getContent());
                        userIntent.putExtra("TITLE", err_msg.get(1).getName());
                        startActivity(userIntent);
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        getUserMsg();
    }
}
