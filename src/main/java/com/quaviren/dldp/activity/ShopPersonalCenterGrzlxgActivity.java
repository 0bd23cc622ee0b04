/*
 * Shows the signed-in user's profile for one store and routes to the edit screens. The store id
 * comes from the STORE_ID extra and is posted with the global openid. A 30001 reply is handled by
 * opening store details or by re-requesting with the store id in err_msg; any other reply is
 * parsed by ResultManager into ShopPersonalCenterUserInfoVo, and initView writes it into the
 * login-name and nickname rows. The password and nickname rows start their edit screens, and
 * onResume re-requests the profile.
 */
package com.quaviren.dldp.activity;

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
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterUserInfoVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * 个人中心个人资料
 * 
 */
public class ShopPersonalCenterGrzlxgActivity extends BABaseActivity
		implements View.OnClickListener {
	// 标题Topview
	private View webview_title_topView;
	// 标题左边布局，左边图标，标题，右边图标Text
	private LinearLayout webview_title_leftLin;
	// 标题TExt
	private TextView webview_title_text;
	// 修改登录名称
	private TextView activity_shop_center_grzlxg_tv_loginname;
	// 修改用户昵称
	private TextView activity_shop_center_grzlxg_tv_realname;
	// 登陸名修改
	private RelativeLayout activity_shop_center_grzlxg_layout_loginname;
	// 修改密碼
	private RelativeLayout activity_shop_center_grzlxg_layout_password;
	// 修改昵称
	private RelativeLayout activity_shop_center_grzlxg_layout_realname;
	// 数据类
	private ShopPersonalCenterUserInfoVo shopPersonalCenterUserInfoVo;
	// 1/Store的时候 进店铺详情里需要传的值
	private String shopId = "";

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_grzlxg;
	}

	@Override
	protected void initGui() {
		webview_title_topView = (View) findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		activity_shop_center_grzlxg_tv_loginname = (TextView) findViewById(R.id.activity_shop_center_grzlxg_tv_loginname);
		activity_shop_center_grzlxg_tv_realname = (TextView) findViewById(R.id.activity_shop_center_grzlxg_tv_realname);
		activity_shop_center_grzlxg_layout_loginname = (RelativeLayout) findViewById(R.id.activity_shop_center_grzlxg_layout_loginname);
		activity_shop_center_grzlxg_layout_password = (RelativeLayout) findViewById(R.id.activity_shop_center_grzlxg_layout_password);
		activity_shop_center_grzlxg_layout_realname = (RelativeLayout) findViewById(R.id.activity_shop_center_grzlxg_layout_realname);
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_grzl));
		// getStringExtra returns null when the extra is missing, which replaces the empty-string
		// default with null.
		shopId = getIntent().getStringExtra("STORE_ID");
		// 获取用户个人中心的信息
		getHyzxGrzlMsg(shopId);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_center_grzlxg_layout_loginname.setOnClickListener(this);
		activity_shop_center_grzlxg_layout_password.setOnClickListener(this);
		activity_shop_center_grzlxg_layout_realname.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
		// 修改登陸名稱
		if (v.getId() == R.id.activity_shop_center_grzlxg_layout_loginname) {

		}
		// 修改登陸密碼
		if (v.getId() == R.id.activity_shop_center_grzlxg_layout_password) {
			// No extras are passed; the password screen takes its openid from Constant.
			Intent intent = new Intent(activity,
					ShopPersonalCenterGrzlXgmmActivity.class);
			startActivity(intent);
		}
		// 修改昵称
		if (v.getId() == R.id.activity_shop_center_grzlxg_layout_realname) {
			Intent intent = new Intent(activity,
					ShopPersonalCenterGrzlXgmcActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 获取用户个人中心的信息
	 * 
	 * @param storeId
	 */
	public void getHyzxGrzlMsg(final String storeId) {

		RequestParams reParams = APPRestClient.getRequestParams();
		// The storeId argument is the screen's STORE_ID, or the store id of a 30001 retry.
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("openid", Constant.openid);
		APPRestClient httpClient = new APPRestClient();
		httpClient.getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_GRZL, reParams,
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						JsonObject jsonObject = new JsonParser()
								.parse(responseInfo.result).getAsJsonObject();
						// Any err_code other than 30001, including 0, is treated as a data
						// response and handed to ResultManager.
						if (jsonObject.get("err_code").getAsString()
								.equals("30001")) {
							// err_msg carries a store id in both cases: err_dom 2 opens that
							// store's details, and err_dom 1 repeats this request for it through
							// the same callback, so the retry can itself redirect or load data.
							// Any other err_dom only hides the dialog.
							if (jsonObject.get("err_dom").getAsString()
									.equals("2")) {
								// 进入选择店铺详情
								Intent intent = new Intent(activity,
										ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get(
										"err_msg").getAsString());
								startActivity(intent);
							} else if (jsonObject.get("err_dom").getAsString()
									.equals("1")) {
								// 重新请求
								getHyzxGrzlMsg(jsonObject.get("err_msg")
										.getAsString());
							}

						} else {
							ResultManager<ShopPersonalCenterUserInfoVo> manager = new ResultManager<ShopPersonalCenterUserInfoVo>();
							List<ShopPersonalCenterUserInfoVo> shopPersonalCenterUserInfoVos = manager
									.resolveEntity(
											ShopPersonalCenterUserInfoVo.class,
											responseInfo.result, "个人资料");
							// Only the first parsed record is used; it is also kept in the field
							// before the rows are filled.
							if (null != shopPersonalCenterUserInfoVos
									&& null != shopPersonalCenterUserInfoVos
											.get(0)) {
								shopPersonalCenterUserInfoVo = shopPersonalCenterUserInfoVos
										.get(0);
								// 加载数据
								initView(shopPersonalCenterUserInfoVo);
							}
						}
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException exception, String message) {
						hideProgressDialog();
					}
				});
	}

	/**
	 * 加载数据
	 * 
	 * @param shopPersonalCenterUserInfoVo
	 */
	protected void initView(
			ShopPersonalCenterUserInfoVo shopPersonalCenterUserInfoVo) {
		if (null != shopPersonalCenterUserInfoVo) {
			// The login-name row shows the user's phone number.
			activity_shop_center_grzlxg_tv_loginname
					.setText(shopPersonalCenterUserInfoVo.getUser().getPhone());
			// getNickname() must return non-null here; an empty nickname falls back to the
			// anonymous label.
			if (shopPersonalCenterUserInfoVo.getUser().getNickname().length() > 0) {
				activity_shop_center_grzlxg_tv_realname
						.setText(shopPersonalCenterUserInfoVo.getUser()
								.getNickname());

			} else {
				activity_shop_center_grzlxg_tv_realname.setText("匿名用户");
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-requests with the STORE_ID value whenever the screen resumes, so returning from the
		// password or nickname screen reloads the rows.
		getHyzxGrzlMsg(shopId);
	}
}
