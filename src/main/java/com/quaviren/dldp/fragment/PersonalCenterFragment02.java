/*
 * Shows the user's personal center: a profile header, cash and point balances, order-status
 * shortcuts and a grid of entries that open other screens or web pages. initView binds the
 * widgets, initAction points every click at onClick, and getGrzxMsg posts the shared
 * Constant.openid to the server, parses the reply into a PersonalCenterVo and hands it to
 * initView(PersonalCenterVo). Logging out goes through a confirmation dialog, a server call and
 * then the finish of the host activity. Constant.openid and MyCookieStore.callBackUrl are static
 * state shared with the rest of the app, and this fragment clears both on logout and again in
 * onDestroy.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.CollectActivity;
import com.quaviren.dldp.activity.MyMemberCardActivity;
import com.quaviren.dldp.activity.PersonalCenterLljlActivity;
import com.quaviren.dldp.activity.PersonalCenterPttgActivity;
import com.quaviren.dldp.activity.PersonalCenterShglActivity;
import com.quaviren.dldp.activity.PersonalCenterWdgwcActivity;
import com.quaviren.dldp.activity.PersonalCenterWdthActivity;
import com.quaviren.dldp.activity.PersonalCenterWdwqActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopPersonalCenterGrzlXgmmActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.personalcenter.PersonalCenterVo;
import com.quaviren.dldp.fragment.base.BaseFragment;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterFragment02 extends BaseFragment implements View.OnClickListener,
		DynamicBannersViewFlowAdapter.JumpWebView {

	/**
	 * Header widgets that initView(PersonalCenterVo) fills from the user part of the reply; the
	 * platform-credit ones sit inside fragment_personalcenter_ly_ptb_all, which that method hides.
	 */
	private TextView fragment_personalcenter_name;
	private CircularImage fragment_personalcenter_avatar;
	private TextView fragment_personalcenter_tv_ptb_mc;
	private TextView fragment_personalcenter_tv_ptb_xx;
	private TextView fragment_personalcenter_tv_fxjf_xx;
	private LinearLayout fragment_personalcenter_ly_jfsc;
	private LinearLayout fragment_personalcenter_ly_tc;
	private LinearLayout fragment_personalcenter_ly_ptb_all;
	private LinearLayout fragment_personalcenter_ly_ptb_xx;
	private LinearLayout fragment_personalcenter_ly_fxjf_xx;

	/**
	 * Order-status shortcuts; onClick maps each one to a CURR_POSITION tab index from 0 to 4 in
	 * AllOrderActivity.
	 */
	private LinearLayout fragment_personalcenter_qb;
	private LinearLayout fragment_personalcenter_dfk;
	private LinearLayout fragment_personalcenter_dfh;
	private LinearLayout fragment_personalcenter_yfh;
	private LinearLayout fragment_personalcenter_ywc;

	private RelativeLayout fragment_personalcenter_ly_wdlljl;
	private RelativeLayout fragment_personalcenter_ly_wdzh;
	private RelativeLayout fragment_personalcenter_ly_wdgwc;// 我的购物车
	private RelativeLayout fragment_personalcenter_ly_wdhd;// 我的活动
	private RelativeLayout fragment_personalcenter_ly_wdyx;// 我的游戏
	private RelativeLayout fragment_personalcenter_ly_shgl;// 售后管理
	private RelativeLayout fragment_personalcenter_ly_wdth;// 我的提货
	private RelativeLayout fragment_personalcenter_ly_wdwq;// 我的圈子
	private RelativeLayout fragment_personalcenter_ly_wdhyk;// 我的会员卡
	private RelativeLayout fragment_personalcenter_ly_wdptb;// 我的平台币
	private RelativeLayout fragment_personalcenter_ly_wdgz;// 我的关注
	private RelativeLayout fragment_personalcenter_ly_wdsc;// 我的收藏
	private RelativeLayout fragment_personalcenter_ly_shdzgl;// 收货地址管理
	private RelativeLayout fragment_personalcenter_ly_xgmm;//修改密码
	private RelativeLayout fragment_personalcenter_ly_pttg;// 平台推广

	/**
	 * Last profile parsed by getGrzxMsg; it is only replaced when a non-null first entry comes
	 * back, so a failed refresh leaves the previous one in place.
	 */
	private PersonalCenterVo personalCenterVo;
	/**
	 * ll_point wraps tv_pointBalance and tv_pointGift, so the whole points row can be hidden in
	 * one call when points are switched off.
	 */
	private LinearLayout ll_point;
	private RelativeLayout rl_myOrder;
	private TextView tv_cash;
	private TextView tv_pointBalance;
	private TextView tv_pointGift;

	/**
	 * Layout resource for this screen; initView looks all its children up by id through mainView.
	 */
	@Override
	public int getMianLayout() {
		return R.layout.fragment_personalcenter02;
	}

	/**
	 * Looks up every widget once; initAction and initView(PersonalCenterVo) dereference these
	 * fields, so this lookup has to have run before either of them.
	 */
	@Override
	public void initView() {
		fragment_personalcenter_avatar = (CircularImage) mainView.findViewById(R.id.fragment_personalcenter_avatar);
		fragment_personalcenter_name = (TextView) mainView.findViewById(R.id.fragment_personalcenter_name);
		fragment_personalcenter_tv_ptb_mc = (TextView) mainView
				.findViewById(R.id.fragment_personalcenter_tv_ptb_mc);
		fragment_personalcenter_tv_ptb_xx = (TextView) mainView
				.findViewById(R.id.fragment_personalcenter_tv_ptb_xx);
		fragment_personalcenter_tv_fxjf_xx = (TextView) mainView
				.findViewById(R.id.fragment_personalcenter_tv_fxjf_xx);
		fragment_personalcenter_ly_jfsc = (LinearLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_jfsc);
		fragment_personalcenter_ly_tc = (LinearLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_tc);
		fragment_personalcenter_ly_ptb_all = (LinearLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_ptb_all);
		fragment_personalcenter_ly_ptb_xx = (LinearLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_ptb_xx);
		fragment_personalcenter_ly_fxjf_xx = (LinearLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_fxjf_xx);
		fragment_personalcenter_ly_wdlljl = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdlljl);
		fragment_personalcenter_ly_wdzh = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdzh);
		fragment_personalcenter_ly_xgmm = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_xgmm);
		fragment_personalcenter_ly_wdgwc = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdgwc);
		fragment_personalcenter_ly_wdhd = (RelativeLayout) mainView
					.findViewById(R.id.fragment_personalcenter_ly_wdhd);
		fragment_personalcenter_ly_wdyx = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdyx);
		fragment_personalcenter_ly_pttg = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_pttg);
		fragment_personalcenter_ly_shgl = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_shgl);
		fragment_personalcenter_ly_wdth = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdth);
		fragment_personalcenter_ly_wdwq = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdwq);
		fragment_personalcenter_ly_wdhyk = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdhyk);
		fragment_personalcenter_ly_wdptb = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdptb);
		fragment_personalcenter_ly_wdptb.setVisibility(View.GONE); // “我的平台币”入口隐藏
		fragment_personalcenter_ly_wdgz = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdgz);
		fragment_personalcenter_ly_wdsc = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_wdsc);
		fragment_personalcenter_ly_shdzgl = (RelativeLayout) mainView
				.findViewById(R.id.fragment_personalcenter_ly_shdzgl);
		// 我的订单
		fragment_personalcenter_qb = (LinearLayout) mainView.findViewById(R.id.fragment_personalcenter_qb);
		fragment_personalcenter_dfk = (LinearLayout) mainView.findViewById(R.id.fragment_personalcenter_dfk);
		fragment_personalcenter_dfh = (LinearLayout) mainView.findViewById(R.id.fragment_personalcenter_dfh);
		fragment_personalcenter_yfh = (LinearLayout) mainView.findViewById(R.id.fragment_personalcenter_yfh);
		fragment_personalcenter_ywc = (LinearLayout) mainView.findViewById(R.id.fragment_personalcenter_ywc);


		// Balance and points widgets that initView(PersonalCenterVo) shows or hides depending on
		// the switches in the server reply.
		tv_cash = (TextView) mainView.findViewById(R.id.tv_cash);
		ll_point = (LinearLayout) mainView.findViewById(R.id.ll_point);
		tv_pointBalance = (TextView) mainView.findViewById(R.id.tv_pointBalance);
		tv_pointGift = (TextView) mainView.findViewById(R.id.tv_pointGift);
		rl_myOrder = (RelativeLayout) mainView.findViewById(R.id.rl_myOrder);
	}

	/**
	 * Sends each clickable entry to the single onClick dispatcher, which tells them apart by view
	 * id.
	 */
	@Override
	public void initAction() {
		fragment_personalcenter_qb.setOnClickListener(this);
		fragment_personalcenter_dfk.setOnClickListener(this);
		fragment_personalcenter_dfh.setOnClickListener(this);
		fragment_personalcenter_yfh.setOnClickListener(this);
		fragment_personalcenter_ywc.setOnClickListener(this);

		fragment_personalcenter_avatar.setOnClickListener(this);
		fragment_personalcenter_name.setOnClickListener(this);
		fragment_personalcenter_tv_ptb_xx.setOnClickListener(this);
		fragment_personalcenter_tv_fxjf_xx.setOnClickListener(this);
		fragment_personalcenter_ly_jfsc.setOnClickListener(this);// 积分商城
		fragment_personalcenter_ly_tc.setOnClickListener(this);// 退出登录
		fragment_personalcenter_ly_wdlljl.setOnClickListener(this);// 我的浏览记录

		fragment_personalcenter_ly_wdzh.setOnClickListener(this);
		fragment_personalcenter_ly_xgmm.setOnClickListener(this);
		fragment_personalcenter_ly_wdgwc.setOnClickListener(this);
		fragment_personalcenter_ly_wdhd.setOnClickListener(this);
		fragment_personalcenter_ly_wdyx.setOnClickListener(this);
		fragment_personalcenter_ly_pttg.setOnClickListener(this);
		fragment_personalcenter_ly_shgl.setOnClickListener(this);
		fragment_personalcenter_ly_wdth.setOnClickListener(this);
		fragment_personalcenter_ly_wdwq.setOnClickListener(this);
		fragment_personalcenter_ly_wdhyk.setOnClickListener(this);
		fragment_personalcenter_ly_wdptb.setOnClickListener(this);
		fragment_personalcenter_ly_wdgz.setOnClickListener(this);
		fragment_personalcenter_ly_wdsc.setOnClickListener(this);
		fragment_personalcenter_ly_shdzgl.setOnClickListener(this);
		rl_myOrder.setOnClickListener(this);
	}

	/**
	 * First load of the profile; onResume requests it again as well.
	 */
	@Override
	public void initData() {
		getGrzxMsg();
	}

	/**
	 * Overload that takes the parsed reply, unlike the no-argument initView that binds widgets; a
	 * null reply leaves the screen unchanged.
	 */
	protected void initView(PersonalCenterVo personalCenterVo) {
		if (personalCenterVo != null) {
			ImageLoader.getInstance().displayImage(personalCenterVo.getUser().getAvatar(),
					fragment_personalcenter_avatar);
			fragment_personalcenter_name.setText(personalCenterVo.getUser().getNickname());
			fragment_personalcenter_tv_ptb_mc.setText(personalCenterVo.getCredit_setting()
					.getPlatform_credit_name() + "(可用)");
			fragment_personalcenter_tv_ptb_xx.setText(personalCenterVo.getUser().getPoint_balance());
			fragment_personalcenter_tv_fxjf_xx.setText(personalCenterVo.getUser().getPoint_gift());
			fragment_personalcenter_ly_ptb_all.setVisibility(View.GONE); // 平台币控件整体隐藏

			// 余额
			if ("1".equals(personalCenterVo.getIs_platform_cash_open())){
				tv_cash.setText("余额：¥"+personalCenterVo.getUser().getCash());
			}else {
				tv_cash.setVisibility(View.GONE);
			}

			// 积分
			if ("1".equals(personalCenterVo.getCredit_setting().getPlatform_credit_open())){
				tv_pointBalance.setText(personalCenterVo.getCredit_setting().getPlatform_credit_name()+ personalCenterVo.getUser().getPoint_balance());
				tv_pointGift.setText("分享积分" + personalCenterVo.getUser().getPoint_gift());
			}else {
				ll_point.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * 获取个人中心信息
	 */
	public void getGrzxMsg() {
		// Starts from the shared parameter set of APPRestClient and adds the current openid as a
		// POST body field.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX, reParams,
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
						// Logs the raw reply before it is parsed.
						Util.LogShitou("````个人中心", responseInfo.result);
						JsonParser parser = new JsonParser();
						// The reply is first read as a generic JSON object so that err_code can be
						// checked before any entity mapping.
						JsonObject jobj = parser.parse(responseInfo.result).getAsJsonObject();
						// When err_code is "30001" the reply is not treated as profile data;
						// err_dom then picks the action, and "2" opens ShopDetailsActivity with
						// err_msg passed as SHOP_ID.
						if (jobj.get("err_code").getAsString().equals("30001")) {
							if (jobj.get("err_dom").getAsString().equals("2")) {
								Intent intent = new Intent(activity, ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jobj.get("err_msg").getAsString());// 获取店铺ID
								startActivity(intent);
							} else if (jobj.get("err_dom").getAsString().equals("1")) {
							}
						} else {
							// Maps the same reply body into a list of PersonalCenterVo; only its
							// first element is used.
							ResultManager<PersonalCenterVo> manager = new ResultManager<PersonalCenterVo>();
							List<PersonalCenterVo> personalCenterVos = manager
									.resolveEntity(PersonalCenterVo.class, responseInfo.result, "个人中心");
							if (personalCenterVos != null && personalCenterVos.get(0) != null) {
								personalCenterVo = personalCenterVos.get(0);
								initView(personalCenterVo);
							}
						}
						// Reached on both the redirect branch and the profile branch, so the
						// dialog opened in onStart is closed either way.
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A network failure only closes the dialog, and the screen keeps whatever
						// it showed before.
						hideProgressDialog();
					}
				});
	}

	/**
	 * 退出登录
	 */
	public void getGrzxTCMsg() {
		RequestParams reParams = APPRestClient.getRequestParams();
		// The openid is read at call time, before the exit dialog clears it.
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, reParams,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					// Runs after the server accepts the logout: it clears the shared login state
					// again, lets the Umeng analytics SDK save its data through onKillProcess,
					// closes the dialog and finishes the host activity.
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Constant.openid = "";
						MyCookieStore.callBackUrl = "";
						MobclickAgent.onKillProcess(activity);
						hideProgressDialog();
						activity.finish();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure the activity stays open, but the Ok handler has already
						// cleared openid and callBackUrl locally.
						hideProgressDialog();
					}
				});
	}

	@Override
	public void onClick(View v) {
		// rl_myOrder and the "全部" shortcut both open AllOrderActivity at tab 0; the other
		// shortcuts pass 1 to 4.
		if (v.getId() == R.id.rl_myOrder){
			Intent intent = new Intent(activity, AllOrderActivity.class);
			intent.putExtra("CURR_POSITION", 0);
			startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_qb) {// 我的订单---全部
			Intent intent = new Intent(activity, AllOrderActivity.class);
			intent.putExtra("CURR_POSITION", 0);
			startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_dfk) {// 我的订单---待付款
			Intent intent = new Intent(activity, AllOrderActivity.class);
			intent.putExtra("CURR_POSITION", 1);
			startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_dfh) {// 我的订单---待发货
			Intent intent = new Intent(activity, AllOrderActivity.class);
			intent.putExtra("CURR_POSITION", 2);
			startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_yfh) {// 我的订单---已发货
			Intent intent = new Intent(activity, AllOrderActivity.class);
			intent.putExtra("CURR_POSITION", 3);
			startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ywc) {// 我的订单---已完成
			Intent intent = new Intent(activity, AllOrderActivity.class);
			intent.putExtra("CURR_POSITION", 4);
			startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_tc) {
			onBackPressed();
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdlljl) {
			Intent intent_lljl = new Intent(activity, PersonalCenterLljlActivity.class);
			activity.startActivity(intent_lljl);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_shdzgl) {
			// 收货地址管理
			Intent intent = new Intent(activity, SwitchAddressActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdhyk) {// 我的会员卡
			Intent intent = new Intent(activity, MyMemberCardActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_pttg) {
			// 平台推广
			Intent intent = new Intent(activity, PersonalCenterPttgActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdsc) {
			// 我的收藏
			Intent intent = new Intent(activity, CollectActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_shgl) {
			// 售后管理
			Intent intent = new Intent(activity, PersonalCenterShglActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdth) {
			// 我的提货
			Intent intent = new Intent(activity, PersonalCenterWdthActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdwq) {
			// 我的圈子
			Intent intent = new Intent(activity, PersonalCenterWdwqActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdgwc) {
			// 我的购物车
			Intent intent = new Intent(activity, PersonalCenterWdgwcActivity.class);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_xgmm) {
			// 修改密码
			startActivity(new Intent(activity, ShopPersonalCenterGrzlXgmmActivity.class));
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdhd) {
			// 我的活动
			jump("我的活动", ServiceUrlManager.getServiceBaseUrl()
					+ "/webapp/wapindex/#/membershipActive/null", false, false);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdyx) {
			// 我的游戏
			jump("我的游戏", ServiceUrlManager.getServiceBaseUrl()
					+ "/wap/game_center.php?a=index", false, false);
		} else if (v.getId() == R.id.fragment_personalcenter_ly_wdzh) {
			// 我的账户
			jump("我的账户",
					ServiceUrlManager.PERSONAL_CENTER_WDZH);
		}
	}

	@Override
	public boolean onBackPressed() {
		// Builds the exit confirmation; its message joins the prompt string, the app name and a
		// full-width question mark.
		final MyDialog mDialog = new MyDialog(activity, R.style.MyDialog);

		mDialog.setTextTitle(getResources().getString(R.string.dialog_wenxintishi));
		mDialog.setTextContent(getResources().getString(R.string.dialog_ninquedingyaotuichu)
				+ getResources().getString(R.string.app_name) + "？");
		mDialog.setOnResultListener(new MyDialog.OnResultListener() {
			@Override
			public void Ok() {
				// Dismisses only if the dialog is still showing, before the logout work starts.
				if (null != mDialog && mDialog.isShowing()) {
					mDialog.dismiss();
				}
				// The logout request is built first, so it posts the current openid.
				getGrzxTCMsg();
				// The shared login state is cleared right away, without waiting for the server
				// reply, so the rest of the app sees a logged-out user even if the request later
				// fails.
				Constant.openid = "";
				MyCookieStore.callBackUrl = "";
			}

			@Override
			public void Cancel() {
				// Cancel only closes the dialog; no request is sent and the login state stays as
				// it was.
				mDialog.dismiss();
			}
		});

		mDialog.show();
		return false;
	}

	@Override
	public void onResume() {
		// Fetches the profile again on every resume, so balances and names reflect changes made in
		// the screens opened from here.
		super.onResume();
		getGrzxMsg();
	}

	@Override
	public void jump(String title, String url) {
		// Callback required by DynamicBannersViewFlowAdapter.JumpWebView; it opens WebViewActivity
		// with the given URL and title and NEED_REMOVE_TAIL set to false.
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TAIL", false);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		startActivity(intent);
	}

	@Override
	public void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
		// Launches WebViewActivity with the same three extras as the two-argument form.
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TAIL", false);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		startActivity(intent);
	}

	@Override
	public void clear() {
	}

	@Override
	public void onDestroy() {
		// Destroying this fragment clears openid and callBackUrl, so any screen that reads them
		// afterwards finds no logged-in user.
		super.onDestroy();
		Constant.openid = "";
		MyCookieStore.callBackUrl = "";
	}
}
