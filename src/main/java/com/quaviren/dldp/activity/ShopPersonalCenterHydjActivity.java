/*
 * Shows the user's membership level for one store: avatar, points, current level name, days
 * remaining and a list of levels through ShopPersonalCenterUserDegreeAdapter. The store id from
 * STORE_ID is posted with the global openid. A 30001 reply either opens store details or, for
 * err_dom 1, stores the server's store id in shopId and re-requests. Any other reply keeps the
 * first parsed ShopPersonalCenterDegreeVo and draws it with initView. The adapter reports an
 * exchange through dhClik, which updates the level and points text, and the shopping link opens
 * details for the current shopId.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quaviren.dldp.adapter.ShopPersonalCenterUserDegreeAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterDegreeVo;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 个人中心会员等级
 * 
 */
public class ShopPersonalCenterHydjActivity extends BABaseActivity implements
		View.OnClickListener {
	// 标题Topview
	private View webview_title_topView;
	// 标题左边布局，左边图标，标题，右边图标Text
	private LinearLayout webview_title_leftLin;
	// 标题TExt
	private TextView webview_title_text;
	// 用户积分图标
	private ImageView activity_shop_center_hydj_img_jf;
	// 用户积分值
	private TextView activity_shop_center_hydj_tv_jf;
	// 图像
	private CircularImage activity_shop_center_hydj_logo;
	// 当前等级TExt
	private TextView activity_shop_center_hydj_tv_djxx;
	// 用户等级剩余天数
	private TextView activity_shop_center_hydj_tv_syts;
	// 我的等级布局
	private LinearLayout activity_shop_center_hydj_ly_mydj;
	// 我的等级Text
	private TextView activity_shop_center_hydj_tv_mydj;
	// 去逛街
	private TextView activity_shop_center_hydj_tv_qgg;
	// 用户等级显示列表
	private ListView activity_shop_center_hydj_lv;
	// 顾客等级显示Adapter
	private ShopPersonalCenterUserDegreeAdapter shopPersonalCenterUserDegreeAdapter;
	// 顾客等级显示Bean
	private ShopPersonalCenterDegreeVo shopPersonalCenterDegreeVo;
	// 1/Store的时候 进店铺详情里需要传的值
	private String shopId;
	// 兑换接口
	private ShopPersonalCenterUserDegreeAdapter.dhOnClik dhClik = new ShopPersonalCenterUserDegreeAdapter.dhOnClik() {
		// Called by the adapter after an exchange. The base point count is read from
		// shopPersonalCenterDegreeVo, so that record must already have been loaded.
		@Override
		public void startUpdateUi(String degreeName, String point) {
			activity_shop_center_hydj_tv_djxx.setText(degreeName);
			// The new total is the loaded point value minus the cost; for example "500" and "200"
			// give "300". It starts from the last loaded record, not from the text on screen, and
			// non-numeric input makes parseInt throw NumberFormatException.
			activity_shop_center_hydj_tv_jf.setText((String.valueOf(Integer
					.parseInt(shopPersonalCenterDegreeVo.getUser().getPoint())
					- Integer.parseInt(point))));
		}
	};

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_hydj;
	}

	@Override
	protected void initGui() {
		webview_title_topView = (View) findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		activity_shop_center_hydj_img_jf = (ImageView) findViewById(R.id.activity_shop_center_hydj_img_jf);
		activity_shop_center_hydj_tv_jf = (TextView) findViewById(R.id.activity_shop_center_hydj_tv_jf);
		activity_shop_center_hydj_logo = (CircularImage) findViewById(R.id.activity_shop_center_hydj_logo);
		activity_shop_center_hydj_tv_djxx = (TextView) findViewById(R.id.activity_shop_center_hydj_tv_djxx);
		activity_shop_center_hydj_tv_syts = (TextView) findViewById(R.id.activity_shop_center_hydj_tv_syts);
		activity_shop_center_hydj_ly_mydj = (LinearLayout) findViewById(R.id.activity_shop_center_hydj_ly_mydj);
		activity_shop_center_hydj_tv_mydj = (TextView) findViewById(R.id.activity_shop_center_hydj_tv_mydj);
		activity_shop_center_hydj_tv_qgg = (TextView) findViewById(R.id.activity_shop_center_hydj_tv_qgg);
		activity_shop_center_hydj_lv = (ListView) findViewById(R.id.activity_shop_center_hydj_lv);
	}

	@Override
	protected void initData() {
		webview_title_text
				.setText(getResString(R.string.shop_details_hydj_grzx));
		// Kept in a field because the shopping link, the adapter and a retry all read it; it is
		// null if the extra is absent.
		shopId = getIntent().getStringExtra("STORE_ID");
		// 获取用户个人中心会员等级的信息
		getHyzxHydjMsg(shopId);
	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_center_hydj_tv_qgg.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
		// 去逛街
		if (v.getId() == R.id.activity_shop_center_hydj_tv_qgg) {
			// shopId is read at click time, so it may be the id a 30001 retry stored rather than
			// the original extra.
			Intent intent = new Intent(activity, ShopDetailsActivity.class);
			intent.putExtra("SHOP_ID", shopId);
			startActivity(intent);
		}
	}

	/**
	 * 获取用户个人中心会员等级的信息
	 */
	public void getHyzxHydjMsg(final String storeId) {

		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("openid", Constant.openid);
		APPRestClient httpClient = new APPRestClient();
		httpClient.getHttpClient().send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_PERSONAL_CENTER_HYDJ, reParams,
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
						if (jsonObject.get("err_code").getAsString()
								.equals("30001")) {
							// err_dom 2 sends the user to the store details for the id in err_msg
							// without loading this screen's data; err_dom 1 retries below, and any
							// other err_dom only hides the dialog.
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
								shopId = jsonObject.get("err_msg").getAsString();
								// Writing shopId first means the retried request, the shopping
								// link and the adapter built in initView all use the
								// server-supplied store id.
								getHyzxHydjMsg(shopId);
							}

						} else {
							ResultManager<ShopPersonalCenterDegreeVo> manager = new ResultManager<ShopPersonalCenterDegreeVo>();
							List<ShopPersonalCenterDegreeVo> shopPersonalCenterDegreeVos = manager
									.resolveEntity(
											ShopPersonalCenterDegreeVo.class,
											responseInfo.result, "会员等级");
							// An empty list is skipped before get(0) is called.
							if (null != shopPersonalCenterDegreeVos
									&& !shopPersonalCenterDegreeVos.isEmpty()
									&& null != shopPersonalCenterDegreeVos
											.get(0)) {
								// The record is kept in the field because startUpdateUi computes
								// the remaining points from it.
								shopPersonalCenterDegreeVo = shopPersonalCenterDegreeVos
										.get(0);
								// 加载数据
								initView(shopPersonalCenterDegreeVo);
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
	 * @param shopPersonalCenterDegreeVo
	 */
	protected void initView(
			ShopPersonalCenterDegreeVo shopPersonalCenterDegreeVo) {
		if (null != shopPersonalCenterDegreeVo) {
			// ImageLoader loads the avatar URL asynchronously into the circular view.
			ImageLoader.getInstance()
					.displayImage(
							shopPersonalCenterDegreeVo.getUser().getAvatar(),
							activity_shop_center_hydj_logo);
			activity_shop_center_hydj_tv_jf
					.setText(shopPersonalCenterDegreeVo.getUser().getPoint());
			activity_shop_center_hydj_tv_djxx
					.setText(shopPersonalCenterDegreeVo.getUser()
							.getDegree_name());
			// For example, an expire_day of 30 displays 当前等级有效期剩余30天.
			activity_shop_center_hydj_tv_syts
					.setText("当前等级有效期剩余"
							+ shopPersonalCenterDegreeVo.getUser()
									.getExpire_day() + "天");
			// getUser_degree_list() must be non-null. A non-empty list fills the ListView and
			// hides the my-level block; an empty one shows that block and leaves any earlier
			// adapter in place.
			if (shopPersonalCenterDegreeVo.getUser_degree_list().size() > 0) {
				// A new adapter is built on each load and receives the current shopId and dhClik,
				// so its exchange action can call back into this screen.
				shopPersonalCenterUserDegreeAdapter = new ShopPersonalCenterUserDegreeAdapter(
						activity, shopPersonalCenterDegreeVo
								.getUser_degree_list(), shopId, dhClik);
				activity_shop_center_hydj_lv
						.setAdapter(shopPersonalCenterUserDegreeAdapter);
				activity_shop_center_hydj_ly_mydj.setVisibility(View.GONE);
			} else {
				// 显示我的等级
				activity_shop_center_hydj_ly_mydj.setVisibility(View.VISIBLE);
			}
		}
	}
}
