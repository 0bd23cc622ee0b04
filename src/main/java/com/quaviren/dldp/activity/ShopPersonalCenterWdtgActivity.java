/*
 * Shows one store's promotion details and lets the user share them. initData reads the store id
 * from the intent extra "STORE_ID_TGCK" and relabels three captions. It then posts that id with
 * Constant.openid to SHOP_PERSONAL_CENTER_WDTG. The first parsed entity goes into
 * shopPersonalCenterWdtgVo and fills the logo, name, level, share description and link views. The
 * title bar's right button shares that same entity. initData uses views looked up in initGui, so
 * initGui must have run before it.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quaviren.dldp.entity.ShopPersonalCenterWdtgVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShopPersonalCenterWdtgActivity extends BABaseActivity implements View.OnClickListener {

	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private LinearLayout webview_title_rightLin;
	private ImageView activity_shop_personal_center_wdtg_img_tx;
	private TextView activity_shop_personal_center_wdtg_tv_name;
	private TextView activity_shop_personal_center_wdtg_tv_name_xx;
	private EditText activity_shop_personal_center_wdtg_et_sdsmb;
	private EditText activity_shop_personal_center_wdtg_et_lj;
	/**
	 * Stays null until a successful response is parsed; onClick uses that null to decide whether
	 * sharing can start.
	 */
	private ShopPersonalCenterWdtgVo shopPersonalCenterWdtgVo;
	/**
	 * Holds the id only for the first request; a 30001 redirect reloads with the id from err_msg
	 * without changing this field.
	 */
	private String shopId;
	private TextView tv_fenxiao01,tv_fenxiao02,tv_fenxiao03;
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_wdtg;
	}

	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		webview_title_rightLin = (LinearLayout) findViewById(R.id.webview_title_rightLin);
		// The right title button is hidden by default in the layout and is made visible here
		// because it acts as the share button.
		webview_title_rightLin.setVisibility(View.VISIBLE);
		activity_shop_personal_center_wdtg_img_tx = (ImageView) findViewById(R.id.activity_shop_personal_center_wdtg_img_tx);
		activity_shop_personal_center_wdtg_tv_name = (TextView) findViewById(R.id.activity_shop_personal_center_wdtg_tv_name);
		activity_shop_personal_center_wdtg_tv_name_xx = (TextView) findViewById(R.id.activity_shop_personal_center_wdtg_tv_name_xx);
		activity_shop_personal_center_wdtg_et_sdsmb = (EditText) findViewById(R.id.activity_shop_personal_center_wdtg_et_sdsmb);
		activity_shop_personal_center_wdtg_et_lj = (EditText) findViewById(R.id.activity_shop_personal_center_wdtg_et_lj);
		tv_fenxiao01=(TextView) findViewById(R.id.tv_fenxiao01);
		tv_fenxiao02=(TextView) findViewById(R.id.tv_fenxiao02);
		tv_fenxiao03=(TextView) findViewById(R.id.tv_fenxiao03);
	}

	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_wdtg));
		// getStringExtra returns null when the extra is absent, and that value is sent on as the
		// store_id unchanged.
		shopId = getIntent().getStringExtra("STORE_ID_TGCK");
		// Both the literal string "null" and a null reference count as no custom name.
		// "null".equals(null) is false, so the order of the two checks is harmless. Each "分销" in a
		// label's current text is replaced: with DIY_FX_NAME "推广", "分销商" becomes "推广商".
		if(!"null".equals(Constant.DIY_FX_NAME)&&Constant.DIY_FX_NAME!=null){
			tv_fenxiao01.setText(tv_fenxiao01.getText().toString().replace("分销", Constant.DIY_FX_NAME));
			tv_fenxiao02.setText(tv_fenxiao02.getText().toString().replace("分销", Constant.DIY_FX_NAME));
			tv_fenxiao03.setText(tv_fenxiao03.getText().toString().replace("分销", Constant.DIY_FX_NAME));
		}
		getHyzxWdtgMsg(shopId);
	}

	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		webview_title_rightLin.setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
		// This is not an else-if, but the two ids differ, so at most one branch runs per click.
		if (v.getId() == R.id.webview_title_rightLin) {
			// Nothing to share until the promotion data has loaded
			if (shopPersonalCenterWdtgVo == null) {
				return;
			}
			// Title and image come from the store, while the text and link come from share_conf.
			// These are the same values initView shows on screen.
			String title = shopPersonalCenterWdtgVo.getStore().getName();
			String contentText = shopPersonalCenterWdtgVo.getShare_conf().getDesc();
			String linkString = shopPersonalCenterWdtgVo.getShare_conf().getLink();
			String imageUrl = shopPersonalCenterWdtgVo.getStore().getLogo();
			showShare(activity, title, contentText, linkString, imageUrl);
		}
	}

//=====================================================================================================
// 网络访问	

	public void getHyzxWdtgMsg(String storeId) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_WDTG,
				reParams, new RequestCallBack<String>() {
					public void onStart() {
						showProgressDialog();
					}

					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// Every successful response is parsed as a JSON object, and its err_code
						// is read before the body is treated as data.
						JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
						// 30001: err_dom 2 opens the shop given in err_msg, err_dom 1 reloads with that store id
						if(jsonObject.get("err_code").getAsString().equals("30001")){
							if(jsonObject.get("err_dom").getAsString().equals("2")){
								Intent intent = new Intent(activity, ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								startActivity(intent);
							} else if(jsonObject.get("err_dom").getAsString().equals("1")){
								// The reload runs this method again with the store id from
								// err_msg. Its onStart shows the dialog again, while this callback
								// still hides it below.
								getHyzxWdtgMsg(jsonObject.get("err_msg").getAsString());
							}
						} else {
							ResultManager<ShopPersonalCenterWdtgVo> manager = new ResultManager<ShopPersonalCenterWdtgVo>();
							// Only the first resolved entity is used; it becomes the field that
							// the share button reads.
							List<ShopPersonalCenterWdtgVo> shopPersonalCenterWdtgVos = manager.resolveEntity(ShopPersonalCenterWdtgVo.class,arg0.result,"我的推广");
							if(shopPersonalCenterWdtgVos != null && shopPersonalCenterWdtgVos.get(0)!= null ){
								shopPersonalCenterWdtgVo = shopPersonalCenterWdtgVos.get(0);
								initView(shopPersonalCenterWdtgVo);
							}
						}
						// Reached on every success path, including both redirect cases, so the
						// dialog opened in onStart is closed.
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// On failure the entity keeps its previous value, so sharing stays
						// disabled if nothing has loaded yet.
						hideProgressDialog();
					}
				});
	}

//====================================================================================================
// 数据处理


	protected void initView(ShopPersonalCenterWdtgVo shopPersonalCenterWdtgVo) {
		// The store's level goes to the second name line, and the description and link go into the
		// two edit fields.
		if(shopPersonalCenterWdtgVo != null){
			ImageLoader.getInstance().displayImage(shopPersonalCenterWdtgVo.getStore().getLogo(), activity_shop_personal_center_wdtg_img_tx);
			activity_shop_personal_center_wdtg_tv_name.setText(shopPersonalCenterWdtgVo.getStore().getName());
			activity_shop_personal_center_wdtg_et_sdsmb.setText(shopPersonalCenterWdtgVo.getShare_conf().getDesc());
			activity_shop_personal_center_wdtg_tv_name_xx.setText(shopPersonalCenterWdtgVo.getStore().getLevel());
			activity_shop_personal_center_wdtg_et_lj.setText(shopPersonalCenterWdtgVo.getShare_conf().getLink());
		}
	}

}
