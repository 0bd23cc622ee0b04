/*
 * Lets the user change their password: the back area closes the screen, and the confirm button
 * posts the old and new passwords from the two inputs, with the global openid, as action
 * "password" to the personal-data URL. The callback shows the progress dialog in onStart and hides
 * it on success or failure. On success, a 30001 error with err_dom 2 opens store details for the
 * store id sent in err_msg, any err_msg is toasted, and the screen then finishes.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * 获取用户个人中心修改密码
 * 
 */
public class ShopPersonalCenterGrzlXgmmActivity extends BABaseActivity
		implements View.OnClickListener {
	// 标题Topview
	private View webview_title_topView;
	// 标题左边布局，左边图标，标题，右边图标Text
	private LinearLayout webview_title_leftLin;
	// 标题TExt
	private TextView webview_title_text;
	// 用户原密码
	private EditText activity_shop_personal_center_grzl_xgmm_tv_ysmm;
	// 用户新密码
	private EditText activity_shop_personal_center_grzl_xgmm_tv_xmm;
	// 确定BTn
	private Button activity_shop_personal_center_grzl_xgmm_btn_qr;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_grzl_xgmm;
	}

	@Override
	protected void initGui() {
		// initData and initAction dereference these fields, so they rely on every lookup here
		// having run first.
		webview_title_topView = (View) findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		activity_shop_personal_center_grzl_xgmm_tv_ysmm = (EditText) findViewById(R.id.activity_shop_personal_center_grzl_xgmm_tv_ysmm);
		activity_shop_personal_center_grzl_xgmm_tv_xmm = (EditText) findViewById(R.id.activity_shop_personal_center_grzl_xgmm_tv_xmm);
		activity_shop_personal_center_grzl_xgmm_btn_qr = (Button) findViewById(R.id.activity_shop_personal_center_grzl_xgmm_btn_qr);
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_grzl_xgmm));
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_personal_center_grzl_xgmm_btn_qr.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
		// 确定按钮提交修改后的用户密码
		if (v.getId() == R.id.activity_shop_personal_center_grzl_xgmm_btn_qr) {
			getHyzxGrzlXgmmMsg();
		}
	}

	/**
	 * 获取用户个人中心修改密码的信息
	 */
	public void getHyzxGrzlXgmmMsg() {
		// Both inputs are sent exactly as typed; nothing here checks for empty text or compares
		// the two fields, so an empty old or new password is posted as an empty string.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("action", "password");
		reParams.addBodyParameter("old_password",
				activity_shop_personal_center_grzl_xgmm_tv_ysmm.getText()
						.toString());
		reParams.addBodyParameter("new_password",
				activity_shop_personal_center_grzl_xgmm_tv_xmm.getText()
						.toString());
		// Constant.openid is read when the button is pressed, so it must already be set by then.
		reParams.addBodyParameter("openid", Constant.openid);
		APPRestClient httpClient = new APPRestClient();
		// This is the same URL the profile screen posts to; this request differs by its action and
		// password parameters.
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
						// A plain substring test gates JSON parsing, so a response without the
						// text err_code is never parsed and goes straight to hiding the dialog and
						// finishing.
						if (responseInfo.result.contains("err_code")) {
							// 判断错误
							JsonObject jsonObject = new JsonParser()
									.parse(responseInfo.result)
									.getAsJsonObject();
							if (jsonObject.has("err_code")) {
								JsonElement errorCodeJsonElement = jsonObject
										.get("err_code");
								// Only err_code 30001 enters this branch. For example, err_code
								// 30001 with err_dom 2 and err_msg 15 starts ShopDetailsActivity
								// with SHOP_ID 15.
								if (!errorCodeJsonElement.getAsString().equals(
										"0")
										&& errorCodeJsonElement.getAsString()
												.equals("30001")) {
									if (jsonObject.get("err_dom").getAsString()
											.equals("2")) {
										Intent intent = new Intent(activity,
												ShopDetailsActivity.class);
										intent.putExtra(
												"SHOP_ID",
												jsonObject.get("err_msg")
														.getAsString());
										startActivity(intent);
									} else if (jsonObject.get("err_dom")
											.getAsString().equals("1")) {
									}
								}
							}

							// err_msg is toasted whenever it is present, including after the 30001
							// redirect above, where it holds the store id.
							if (jsonObject.has("err_msg")) {
								ToastTools.showShort(jsonObject.get("err_msg")
										.toString());
							}
						}
						hideProgressDialog();
						// The screen closes on every successful HTTP response, whether or not the
						// server reported an error; onFailure only hides the dialog, so the screen
						// stays open with the inputs intact.
						finish();
					}

					@Override
					public void onFailure(HttpException exception, String message) {
						hideProgressDialog();
					}
				});
	}

}
