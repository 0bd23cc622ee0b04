/*
 * Shows the current store's team summary and two member-tier rows, each opening a list of stores
 * at that tier. initData takes the store id from Constant.StoreId and posts it with the openid.
 * The reply either redirects (err_code 30001) or is parsed into a ShopPersonalCenterWdtdVo kept in
 * a field. initView fills the team header, then fills the direct-member row from the first
 * drp_label_list entry and the lower-member row from the second. Tapping a row starts
 * ShopPersonalCenterWdtdWdfxActivity with the store id and that entry's level. Taps do nothing
 * until the field holds enough entries.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.quaviren.dldp.entity.ShopPersonalCenterWdtdDLLVo;
import com.quaviren.dldp.entity.ShopPersonalCenterWdtdVo;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShopPersonalCenterWdtdActivity extends BABaseActivity implements
		View.OnClickListener {
	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;

	// 我的团队
	private ImageView activity_shop_personal_center_wdtd_img_tx;
	private TextView activity_shop_personal_center_wdtd_tv_name, activity_shop_personal_center_wdtd_tv_pw,
			activity_shop_personal_center_wdtd_tv_zyxe_xx,
			activity_shop_personal_center_wdtd_tv_tdcy,
			activity_shop_personal_center_wdtd_tv_cjz_name;

	// 直属成员
	private TextView activity_shop_personal_center_wdtd_tv_zscy,
			activity_shop_personal_center_wdtd_tv_zscy_xj;
	private RelativeLayout activity_shop_personal_center_wdtd_ly_zscy;
	private LinearLayout activity_shop_personal_center_wdtd_ly_cysl,
			activity_shop_personal_center_wdtd_ly_ddsl;//直接成员刷选
	private TextView activity_shop_personal_center_wdtd_tv_cysl_xx;
	private TextView activity_shop_personal_center_wdtd_tv_ddsl_xx;
	private TextView activity_shop_personal_center_wdtd_tv_ljxs_xx;

	// 下级成员

	private TextView activity_shop_personal_center_wdtd_tv_xjcy,
			activity_shop_personal_center_wdtd_tv_xjcy_xj;
	private RelativeLayout activity_shop_personal_center_wdtd_ly_xjcy;
	private LinearLayout activity_shop_personal_center_wdtd_ly_xjcysl,
			activity_shop_personal_center_wdtd_ly_xjddsl;
	private TextView activity_shop_personal_center_wdtd_tv_xjsl_xx;
	private TextView activity_shop_personal_center_wdtd_tv_xjddsl_xx;
	private TextView activity_shop_personal_center_wdtd_tv_xjljxs_xx;

	/**
	 * Null until the first reply parses to a non-null entity, and kept across later replies.
	 * onClick reads the level of entry 0 or 1 of its label list, so both rows depend on this being
	 * loaded.
	 */
	private ShopPersonalCenterWdtdVo shopPersonalCenterWdtdVo;

	
	/**
	 * Store id that the shown team data belongs to. The next screen receives it as STORE_ID_TGCK.
	 */
	private String shopId;
	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_wdtd;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		
		//我的团队
		activity_shop_personal_center_wdtd_img_tx=(ImageView) findViewById(R.id.activity_shop_personal_center_wdtd_img_tx);
		activity_shop_personal_center_wdtd_tv_name=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_name);
		activity_shop_personal_center_wdtd_tv_pw=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_pw);
		activity_shop_personal_center_wdtd_tv_zyxe_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_zyxe_xx);
		activity_shop_personal_center_wdtd_tv_tdcy=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_tdcy);
		activity_shop_personal_center_wdtd_tv_cjz_name=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_cjz_name);
		//直属成员
		activity_shop_personal_center_wdtd_tv_zscy=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_zscy);
		activity_shop_personal_center_wdtd_tv_zscy_xj=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_zscy_xj);
		activity_shop_personal_center_wdtd_ly_zscy=(RelativeLayout) findViewById(R.id.activity_shop_personal_center_wdtd_ly_zscy);
		activity_shop_personal_center_wdtd_ly_cysl=(LinearLayout) findViewById(R.id.activity_shop_personal_center_wdtd_ly_cysl);
		activity_shop_personal_center_wdtd_ly_ddsl=(LinearLayout) findViewById(R.id.activity_shop_personal_center_wdtd_ly_ddsl);
		activity_shop_personal_center_wdtd_tv_cysl_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_cysl_xx);
		activity_shop_personal_center_wdtd_tv_xjsl_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_xjsl_xx);
		activity_shop_personal_center_wdtd_tv_ddsl_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_ddsl_xx);
		activity_shop_personal_center_wdtd_tv_ljxs_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_ljxs_xx);
		
		//下级成员
		activity_shop_personal_center_wdtd_tv_xjcy=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_xjcy);
		activity_shop_personal_center_wdtd_tv_xjcy_xj=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_xjcy_xj);
		activity_shop_personal_center_wdtd_ly_xjcy=(RelativeLayout) findViewById(R.id.activity_shop_personal_center_wdtd_ly_xjcy);
		activity_shop_personal_center_wdtd_ly_xjcysl=(LinearLayout) findViewById(R.id.activity_shop_personal_center_wdtd_ly_xjsl);
		activity_shop_personal_center_wdtd_ly_xjddsl=(LinearLayout) findViewById(R.id.activity_shop_personal_center_wdtd_ly_xjddsl);
		activity_shop_personal_center_wdtd_tv_xjsl_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_xjsl_xx);
		activity_shop_personal_center_wdtd_tv_xjddsl_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_xjddsl_xx);
		activity_shop_personal_center_wdtd_tv_xjljxs_xx=(TextView) findViewById(R.id.activity_shop_personal_center_wdtd_tv_xjljxs_xx);
		
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_wdtd));
		// The id comes from the shared Constant rather than from the launching intent, so this
		// screen always starts from the globally selected store.
		shopId = Constant.StoreId;
		getHyzxWdtdMsg(shopId);		
	}

	@Override
	protected void initAction() {
		// Only these three views get this activity as listener, and onClick tests exactly these
		// three ids.
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_personal_center_wdtd_ly_zscy.setOnClickListener(this);
		activity_shop_personal_center_wdtd_ly_xjcy.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		
		// The three ifs are independent checks, but a view has one id, so at most one branch runs
		// per tap.
		if(v.getId() == R.id.webview_title_leftLin){
			onBackPressed();
		}
		
		//直属成员
		if(v.getId() == R.id.activity_shop_personal_center_wdtd_ly_zscy){
			// 数据未加载时不跳转
			if(shopPersonalCenterWdtdVo==null||shopPersonalCenterWdtdVo.getDrp_label_list()==null||shopPersonalCenterWdtdVo.getDrp_label_list().isEmpty()){
				return;
			}
			Intent intent= new Intent(activity,ShopPersonalCenterWdtdWdfxActivity.class);
			intent.putExtra("STORE_ID_TGCK", shopId);
			// Entry 0 of the label list is the direct-member tier. Its level becomes WDTD_LEVEL,
			// which the next screen sends as the "level" parameter.
			intent.putExtra("WDTD_LEVEL", ((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(0)).getLevel());
			activity.startActivity(intent);
		}
		//下级成员
		if(v.getId() == R.id.activity_shop_personal_center_wdtd_ly_xjcy){
			// 数据未加载时不跳转
			if(shopPersonalCenterWdtdVo==null||shopPersonalCenterWdtdVo.getDrp_label_list()==null||shopPersonalCenterWdtdVo.getDrp_label_list().size()<2){
				return;
			}
			Intent intent= new Intent(activity,ShopPersonalCenterWdtdWdfxActivity.class);
			intent.putExtra("STORE_ID_TGCK", shopId);
			// Same screen as the direct-member row, but with the level of entry 1, so one activity
			// serves both tiers.
			intent.putExtra("WDTD_LEVEL", ((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(1)).getLevel());
			activity.startActivity(intent);

		}
	}
	/**
	 * 获取我的团队信息
	 */
	public void getHyzxWdtdMsg(String storeId) {
		// Posts store_id and openid to SHOP_PERSONAL_CENTER_WDTD. The reply either redirects,
		// retries with another store id, or fills the views through initView.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id",storeId);
		reParams.addBodyParameter("openid",Constant.openid);

		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_WDTD, reParams, new RequestCallBack<String>() {

					@Override
					public void onStart() {
						// Shown on start and hidden in both onSuccess and onFailure, so each
						// request closes its own dialog on either outcome.
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
						// err_code "30001" is handled by err_dom: "2" opens ShopDetailsActivity
						// for the store id in err_msg, and "1" repeats this request with that id.
						// Any other err_dom only closes the dialog.
						if(jsonObject.get("err_code").getAsString().equals("30001")){
							if(jsonObject.get("err_dom").getAsString().equals("2")){
								Intent intent = new Intent(activity,ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
								// This activity is not finished, so going back from the shop
								// details returns here with the views still empty.
								startActivity(intent);
							}else if(jsonObject.get("err_dom").getAsString().equals("1")){
								// The retried request updates shopId, so a later tap on a member
								// row sends the store id that the shown data belongs to.
								shopId = jsonObject.get("err_msg").getAsString();
								getHyzxWdtdMsg(shopId);
							}
						}else{
							// Every reply that is not 30001 goes to the ResultManager, which turns
							// it into a list of entities; the label string is passed along with
							// it.
							ResultManager<ShopPersonalCenterWdtdVo> manager=new ResultManager<>();
							List<ShopPersonalCenterWdtdVo> shopPersonalCenterWdtdVos=manager.resolveEntity(ShopPersonalCenterWdtdVo.class, responseInfo.result, "我的团队");
							
							// Only the first parsed entity is used. A null or empty list, or a null
							// first element, leaves shopPersonalCenterWdtdVo as it was, so the member
							// rows stay inert.
							if(shopPersonalCenterWdtdVos!=null&&!shopPersonalCenterWdtdVos.isEmpty()){
								if(shopPersonalCenterWdtdVos.get(0)!=null){
									shopPersonalCenterWdtdVo=shopPersonalCenterWdtdVos.get(0);
									initView(shopPersonalCenterWdtdVo);
								}
							}
						}

						// Reached after every branch above, including after a retry or redirect
						// has been started.
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException exception, String errormsg) {
						// On failure the fields and views keep their previous values, so a failed
						// first load leaves both member rows inert.
						hideProgressDialog();

					}
				});

	}	

	/**
	 * Fills the header from drp_team and the two tier rows from drp_label_list. For example, with
	 * two entries where entry 0 has member_count "5" and entry 1 has sales "12.00", the direct
	 * count shows "5" and the lower sales shows "￥12.00". With fewer than two entries the header
	 * is still filled, but the tier rows keep their layout text.
	 */
	protected void initView(ShopPersonalCenterWdtdVo shopPersonalCenterWdtdVo) {
		if(shopPersonalCenterWdtdVo!=null){//团队基本信息
			ImageLoader.getInstance().displayImage(shopPersonalCenterWdtdVo.getDrp_team().getLogo(), activity_shop_personal_center_wdtd_img_tx);
			activity_shop_personal_center_wdtd_tv_name.setText(shopPersonalCenterWdtdVo.getDrp_team().getName());
			activity_shop_personal_center_wdtd_tv_pw.setText("排位"+shopPersonalCenterWdtdVo.getDrp_team().getTeam_level());
			activity_shop_personal_center_wdtd_tv_zyxe_xx.setText("￥"+shopPersonalCenterWdtdVo.getDrp_team().getSales());
			activity_shop_personal_center_wdtd_tv_tdcy.setText("团队成员:"+shopPersonalCenterWdtdVo.getDrp_team().getMembers());
			activity_shop_personal_center_wdtd_tv_cjz_name.setText(shopPersonalCenterWdtdVo.getDrp_team().getStore_name());
		
			//直属成员数量
			if(shopPersonalCenterWdtdVo.getDrp_label_list()!=null){
				// Checked once for both tiers, because get(0) and get(1) are both read below.
				if(shopPersonalCenterWdtdVo.getDrp_label_list().size()>1){
					activity_shop_personal_center_wdtd_tv_cysl_xx.setText(((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(0)).getMember_count());
					activity_shop_personal_center_wdtd_tv_ddsl_xx.setText(((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(0)).getOrders());//订单数量
					activity_shop_personal_center_wdtd_tv_ljxs_xx.setText("￥"+((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(0)).getSales());//累计销售
					//下级成员数量
					activity_shop_personal_center_wdtd_tv_xjsl_xx.setText(((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(1)).getMember_count());
					activity_shop_personal_center_wdtd_tv_xjddsl_xx.setText(((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(1)).getOrders());//订单数量
					activity_shop_personal_center_wdtd_tv_xjljxs_xx.setText("￥"+((ShopPersonalCenterWdtdDLLVo) shopPersonalCenterWdtdVo.getDrp_label_list().get(1)).getSales());//累计销售

				
				}
			}
		}
		
	}	
	
}
