package com.quaviren.dldp.activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.AccountController;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import com.umeng.analytics.MobclickAgent;

/*
 * Personal center screen for a shop: loading account, fan and invitee figures,
 * the click handling for its tabs and order shortcuts, and logging out.
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements
        View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView {

    private MyViewPager shopcenter_viewpager;
    private TextView shop_details_attention_collection_attention;
    private String account_msg;
    private ListView activity_shop_personal_center_dzdwz_lv;
    private ListView activity_shop_personal_center_xhdsp_lv;
    private AccountController controller;
    private int index;
    private CircularImage iv_invitee_icon;
    private LinearLayout lin_dfh;
    private LinearLayout lin_dfk;
    private LinearLayout lin_thh;
    private LinearLayout lin_yfh;
    private LinearLayout lin_ywc;
    private LinearLayout ll_my_invitee;
    private LinearLayout ll_tc;
    private TextView shop_details_attention_collection_collection;
    private TextView shopcenter_tgzx;
    private TextView shopcenter_xfzx;
    private TextView tv_dwqd;
    private TextView tv_dzdwz;
    private TextView tv_invitee_name;
    private TextView tv_invitee_time;
    private TextView tv_my_account;
    private TextView tv_my_cash;
    private TextView tv_my_fans_today;
    private TextView tv_my_fans_total;
    private TextView tv_my_fans_yesterday;
    private TextView tv_my_unaccounted;
    private TextView tv_xhdsp;
    private LinearLayout webview_title_leftLin;
    private TextView webview_title_text;

    // 存储店铺信息
    private ShopPersonalCenterVo shopPersonalCenterVo;
    // store_id
    private String storeId = "";
    private int account_enable = 0;

    @Override
    protected void initData() {
        //显示用户个人中心信息
        getPersonamMsg();
        // storeId is replaced by the STORE_ID extra, which may be null if the extra is absent;
        // that null is then passed to every request and forwarded to the order and sign-in
        // screens.
        storeId = getIntent().getStringExtra("STORE_ID");
        webview_title_text.setText(getResString(R.string.shop_details_huiyuanzhongxin));
        getHyzxUserMsg(storeId);
        getHyzxQdzxMsg(storeId);

        //根据position跳转到交易中心或者其他tab
        index = getIntent().getIntExtra("POSITION", 0);
        // Only POSITION 1 is acted on. It switches to the second page and loads its content; any
        // other value leaves the pager on its default page.
        if (index == 1) {
            shopcenter_viewpager.setCurrentItem(1);
            updateStoreUiInfo();
            //推广中心内容
            getSqfxIndexMsg(storeId);
        }

    }
    //获取各种个人中心信息
    private void getPersonamMsg() {
        //获取个人中心消息
        controller.getPerSonalMsg(new AccountController.IPersonalMsg() {
            @Override
            public void onSuccess(PersonalCenterMsg.ErrMsgBean bean) {
                setAccounFans(bean);
            }
            @Override
            public void onFailure() {
            }
        });
    }
    private void setAccounFans(PersonalCenterMsg.ErrMsgBean bean) {
        if (bean != null) {
            //base信息
            PersonalCenterMsg.ErrMsgBean.MyAccountBean my_account = bean.getMy_account();
            if (my_account != null) {
                // Each amount falls back to "0" when the server omits it, so the labels show "￥0"
                // rather than "￥null".
                tv_my_account.setText("￥" + (my_account.getStore_income() != null ? my_account.getStore_income() : "0"));
                tv_my_cash.setText("￥" + (my_account.getBalance() != null ? my_account.getBalance() : "0"));
                tv_my_unaccounted.setText("￥" + (my_account.getUnbalance() != null ? my_account.getUnbalance() : "0"));
                // account_enable stays 0 until this success callback runs, so goMyAccount treats
                // an unloaded account as disabled only if account_msg was also set.
                account_enable=my_account.getIs_show();
                account_msg=my_account.getMsg();
            }
            PersonalCenterMsg.ErrMsgBean.FansModuleBean fans_module = bean.getFans_module();
            if (fans_module != null) {
                tv_my_fans_total.setText(fans_module.getFans_num() != null ? fans_module.getFans_num() : "0");
                tv_my_fans_today.setText(fans_module.getToday_fans_num() != null ? fans_module.getToday_fans_num() : "0");
                tv_my_fans_yesterday.setText(fans_module.getYesterday_fans_num() != null ? fans_module.getYesterday_fans_num() : "0");

            }
            //我的邀请
            PersonalCenterMsg.ErrMsgBean.InviteModuleBean inviteModuleBean = bean.getInvite_module();
            if (inviteModuleBean != null) {
                // The inviter row is shown only when show_inviter is exactly 1 and an inviter
                // object exists. When the whole invite module is missing, the row keeps its layout
                // visibility.
                if (inviteModuleBean.getShow_inviter() == 1 && inviteModuleBean.getInviter() != null) {
                    ll_my_invitee.setVisibility(View.VISIBLE);
                    PersonalCenterMsg.ErrMsgBean.InviteModuleBean.InviterBean inviter = inviteModuleBean.getInviter();
                    Glide.with(this)
                            .load(inviter.getAvatar())
                            .placeholder(R.drawable.empty_default)
                            .error(R.drawable.empty_default)
                            .into(iv_invitee_icon);
                    // Missing nickname or registration time shows "..." instead of a blank label.
                    tv_invitee_name.setText(inviter.getNickname() != null ? inviter.getNickname() : "...");
                    tv_invitee_time.setText(inviter.getReg_time() != null ? inviter.getReg_time() : "...");
                } else {
                    ll_my_invitee.setVisibility(View.GONE);
                }
            }
            //store_config
            bean.getStore_config();
        }
    }


    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        tv_dwqd.setOnClickListener(this);
        lin_dfk.setOnClickListener(this);
        lin_dfh.setOnClickListener(this);
        lin_yfh.setOnClickListener(this);
        lin_ywc.setOnClickListener(this);
        lin_thh.setOnClickListener(this);
        shopcenter_xfzx.setOnClickListener(this);
        shopcenter_tgzx.setOnClickListener(this);
        tv_xhdsp.setOnClickListener(this);
        tv_dzdwz.setOnClickListener(this);
        ll_tc.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Branches are independent ifs, not else-ifs, so each click id must match at most one
        // branch.
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
        if (v.getId() == R.id.ll_tc) {
            // The logout dialog is offered only when no fragment is on the back stack, so a tap on
            // the logout row while a fragment is shown does nothing.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);
                mDialog.setTextTitle(getResString(R.string.dialog_wenxintishi));
                // The prompt appends the app name and a full-width question mark to the
                // confirmation text.
                mDialog.setTextContent(getResString(R.string.dialog_ninquedingyaotuichu) + getResources().getString(R.string.app_name) + "？");
                mDialog.setOnResultListener(new MyDialog.OnResultListener() {
                    @Override
                    public void Ok() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        // Clearing the session globals here, before the server replies, means the
                        // local session ends even if the logout request fails, since onFailure
                        // only hides the progress dialog.
                        Constant.openid = "";
                        MyCookieStore.callBackUrl = "";
                        // Constant.openid was cleared just above, so this logout request posts an
                        // empty openid; moving the clearing after the call would send the real
                        // one.
                        getGrzxTCMsg();
                    }

                    @Override
                    public void Cancel() {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }
        }
        if (v.getId() == R.id.tv_dwqd) {
            Intent intent = new Intent(this, ShopPersonalCenterQdzxActivity.class);
            intent.putExtra("STORE_ID", storeId);
            startActivity(intent);
        }


        if (v.getId() == R.id.shopcenter_xfzx) {
            shopcenter_viewpager.setCurrentItem(0);
        }
        if (v.getId() == R.id.shopcenter_tgzx) {
            shopcenter_viewpager.setCurrentItem(1);
        }

        // The two list tabs are exclusive: selecting one highlights its label, greys the other and
        // shows only its list.
        if (v.getId() == R.id.activity_shop_personal_center_tv_xhdsp) {

            tv_xhdsp.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            tv_dzdwz.setTextColor(getResources().getColor(R.color.black_666));
            activity_shop_personal_center_xhdsp_lv.setVisibility(View.VISIBLE);
            activity_shop_personal_center_dzdwz_lv.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.activity_shop_personal_center_tv_dzdwz) {

            tv_dzdwz.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
            tv_xhdsp.setTextColor(getResources().getColor(R.color.black_666));
            activity_shop_personal_center_xhdsp_lv.setVisibility(View.GONE);
            activity_shop_personal_center_dzdwz_lv.setVisibility(View.VISIBLE);
        }
        // CURR_POSITION picks the starting tab in AllOrderActivity: 1, 2, 3 and 4 come from the
        // four status shortcuts, and the thh shortcut uses 0. HYZX tells that screen it was opened
        // from here.
        if (v.getId() == R.id.activity_shop_personal_center_dfk) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 1);

            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_dfh) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 2);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_yfh) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 3);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_ywc) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 4);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);
        }
        if (v.getId() == R.id.activity_shop_personal_center_thh) {
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("STORE_ID", storeId);
            intent.putExtra("CURR_POSITION", 0);
            intent.putExtra("HYZX", "HYZX");
            startActivity(intent);

        }

        if (v.getId() == R.id.shop_details_attention_collection_collection) {//收藏该店铺
            // This assumes shopPersonalCenterVo and its store were loaded first; a tap before that
            // load throws a NullPointerException. The collection view is also never given this
            // listener in initAction, so the branch runs only if it is registered elsewhere.
            getLikeMsg(shopPersonalCenterVo.getStore().getStore_id());
        } else if (v.getId() == R.id.shop_details_attention_collection_attention) {
        }
    }
    public void getGrzxTCMsg()
    {
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("openid", Constant.openid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, reParams, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                // Clearing again on success repeats the reset done in Ok(); it only matters if
                // this method is called from elsewhere with a live session.
                Constant.openid = "";
                MyCookieStore.callBackUrl = "";
                // The analytics session is closed and the screen finishes only after the server
                // accepts logout, so on failure the user stays on this screen while LoginActivity
                // is already started.
                MobclickAgent.onKillProcess(activity);
                hideProgressDialog();
                finish();

            }
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                hideProgressDialog();
            }
        });


    }
    /**
     * The tag argument is not used.
     */
    private void goMyAccount(int tag) {
        // Account access is blocked only when the server reports is_show 0 and also sends a
        // message; with is_show 0 and a null message the account screen opens anyway.
        if(account_enable==0&&account_msg!=null)
        {
            ToastTools.showShort(account_msg);
        }
        else {
            Intent intent = new Intent(this, MyAccountActivity.class);
            startActivity(intent);
        }
    }
}
