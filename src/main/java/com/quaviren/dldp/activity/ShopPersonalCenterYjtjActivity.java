/*
 * Fetches and shows a store's amount statistics for one of four ranges (today, yesterday, this
 * week, this month) as a line chart, plus two amounts from the response's money_arr. initData
 * reads the store id from the launching Intent and requests "today". A tab click posts a message
 * to mHandler, which clears the chart, starts a POST for that range, restyles the tabs and records
 * the choice in button_tag. The response callback parses the JSON into shopPersonalCenterYjtjVo,
 * and initView turns its values into numbers and draws a LineGraphicView, but only while that
 * range is still selected.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.ShopPersonalCenterYjtjMAVo;
import com.quaviren.dldp.entity.ShopPersonalCenterYjtjVo;
import com.quaviren.dldp.utils.LineGraphicView;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.VerticalTextView;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the title back area, the four range tabs and the two links
 * that open other screens with the same store id.
 */
@SuppressLint("InflateParams")
public class ShopPersonalCenterYjtjActivity extends BABaseActivity implements View.OnClickListener {

	private LinearLayout webview_title_leftLin;

	private TextView webview_title_text;

	private ImageView activity_shop_personal_center_yjtj_img_bdyjye;
	private TextView activity_shop_personal_center_yjtj_tv_bdyjye;

	private TextView activity_shop_personal_center_yjtj_tv_sqtx;

	private TextView activity_shop_personal_center_yjtj_tv_djsyj;

	private TextView activity_shop_personal_center_yjtj_tv_ckxq;

	private LinearLayout activity_shop_personal_center_yjtj_ly_jr;
	private LinearLayout activity_shop_personal_center_yjtj_ly_zr;
	private LinearLayout activity_shop_personal_center_yjtj_ly_bz;
	private LinearLayout activity_shop_personal_center_yjtj_ly_by;

	private TextView activity_shop_personal_center_yjtj_tv_jr;
	private TextView activity_shop_personal_center_yjtj_tv_zr;
	private TextView activity_shop_personal_center_yjtj_tv_bz;
	private TextView activity_shop_personal_center_yjtj_tv_by;
	
	private View webview_title_topView;

	private LineGraphicView chartView;

	/**
	 * Selected range tab: 1 today, 2 yesterday, 3 week, 4 month. It starts at 1 to match the
	 * "today" request made in initData, and selectedType maps it back to the request's type
	 * string.
	 */
	private int button_tag = 1;

	/**
	 * Store id from the "STORE_ID_TGCK" extra. It is sent with every request and passed on to the
	 * two linked screens.
	 */
	private String shopId;

	/**
	 * Holds the most recent parsed response. It is replaced only when a response contains "data",
	 * so the other fields may be filled into an object from an earlier response.
	 */
	private ShopPersonalCenterYjtjVo shopPersonalCenterYjtjVo;

	/**
	 * Chart container. It is emptied before each fetch and again before each draw, so it never
	 * holds more than the chart just added.
	 */
	private LinearLayout view;
	/**
	 * Chart values, rebuilt from scratch on every initView call in the same order as the
	 * response's data entries.
	 */
	ArrayList<Double> yList;
	
	private VerticalTextView myVerticalTextView; //垂直的TextView;
	
	@Override
	protected int getContentLayout() {
		return R.layout.activity_shop_personal_center_yjtj;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);//设置透明样式
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);

		activity_shop_personal_center_yjtj_img_bdyjye = (ImageView) findViewById(R.id.activity_shop_personal_center_yjtj_img_bdyjye);
		activity_shop_personal_center_yjtj_tv_bdyjye = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_bdyjye);

		activity_shop_personal_center_yjtj_tv_sqtx = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_sqtx);

		activity_shop_personal_center_yjtj_tv_djsyj = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_djsyj);

		activity_shop_personal_center_yjtj_tv_ckxq = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_ckxq);

		activity_shop_personal_center_yjtj_ly_jr = (LinearLayout) findViewById(R.id.activity_shop_personal_center_yjtj_ly_jr);
		activity_shop_personal_center_yjtj_ly_zr = (LinearLayout) findViewById(R.id.activity_shop_personal_center_yjtj_ly_zr);
		activity_shop_personal_center_yjtj_ly_bz = (LinearLayout) findViewById(R.id.activity_shop_personal_center_yjtj_ly_bz);
		activity_shop_personal_center_yjtj_ly_by = (LinearLayout) findViewById(R.id.activity_shop_personal_center_yjtj_ly_by);

		activity_shop_personal_center_yjtj_tv_jr = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_jr);
		activity_shop_personal_center_yjtj_tv_zr = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_zr);
		activity_shop_personal_center_yjtj_tv_bz = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_bz);
		activity_shop_personal_center_yjtj_tv_by = (TextView) findViewById(R.id.activity_shop_personal_center_yjtj_tv_by);
		
		// Each new chart is added to this parent; the chart itself is created in code, not in the
		// layout.
		view = (LinearLayout) findViewById(R.id.myChartView_parent);
		
		myVerticalTextView = (VerticalTextView) findViewById(R.id.myVerticalTextView);
	}

	@Override
	protected void initAction() {
		// All seven views share the single onClick below, which tells them apart by view id.
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_personal_center_yjtj_ly_jr.setOnClickListener(this);
		activity_shop_personal_center_yjtj_ly_zr.setOnClickListener(this);
		activity_shop_personal_center_yjtj_ly_bz.setOnClickListener(this);
		activity_shop_personal_center_yjtj_ly_by.setOnClickListener(this);
		activity_shop_personal_center_yjtj_tv_sqtx.setOnClickListener(this);
		activity_shop_personal_center_yjtj_tv_ckxq.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_yjtj));
		// May be null if the caller did not supply the extra; it is still sent as the store_id
		// body parameter.
		shopId = getIntent().getStringExtra("STORE_ID_TGCK");
		// The first load always asks for "today", matching the initial button_tag of 1.
		getShopPersonalCenterYjtj(shopId, "today");
	}

	@Override
	public void onClick(View v) {
		// The id checks are separate ifs, not else-ifs; each view id matches at most one of them.
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		}
		if (v.getId() == R.id.activity_shop_personal_center_yjtj_ly_jr) {
			// Tapping the tab that is already selected does nothing, so it does not refetch or
			// redraw.
			if (button_tag != 1) {
				mHandler.sendEmptyMessage(1);
			}
		}
		if (v.getId() == R.id.activity_shop_personal_center_yjtj_ly_zr) {
			if (button_tag != 2) {
				mHandler.sendEmptyMessage(2);
			}
		}
		if (v.getId() == R.id.activity_shop_personal_center_yjtj_ly_bz) {
			if (button_tag != 3) {
				mHandler.sendEmptyMessage(3);
			}
		}
		if (v.getId() == R.id.activity_shop_personal_center_yjtj_ly_by) {
			if (button_tag != 4) {
				mHandler.sendEmptyMessage(4);
			}
		}
		if (v.getId() == R.id.activity_shop_personal_center_yjtj_tv_sqtx) {
			// Opens the withdrawal screen for the same store, passing the id under the same extra
			// key this screen reads.
			Intent intent_tghb = new Intent(activity, CashWithDrawalActivity.class);
			intent_tghb.putExtra("STORE_ID_TGCK", shopId);
			startActivity(intent_tghb);
		}
		if (v.getId() == R.id.activity_shop_personal_center_yjtj_tv_ckxq) {
			// Opens the detail screen for the same store, again under the "STORE_ID_TGCK" key.
			Intent intent_yjmx = new Intent(activity, ShopPersonalCenterYjmxActivity.class);
			intent_yjmx.putExtra("STORE_ID_TGCK", shopId);
			startActivity(intent_yjmx);
		}
	}
	
	/**
	 * Runs tab switches on the main thread. Message codes 1–4 are the same numbers as button_tag,
	 * and each case follows the same pattern with its own range string.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Clearing first removes the old range's chart while the new request is in flight.
				view.removeAllViews();
				getShopPersonalCenterYjtj(shopId, "today");
				// The selected tab gets the circle_white_no_stroke background and red text; the
				// other three lose their background and go back to black_333.
				activity_shop_personal_center_yjtj_ly_jr.setBackground(getResources()
						.getDrawable(R.drawable.circle_white_no_stroke));
				activity_shop_personal_center_yjtj_ly_zr.setBackground(null);
				activity_shop_personal_center_yjtj_ly_bz.setBackground(null);
				activity_shop_personal_center_yjtj_ly_by.setBackground(null);

				activity_shop_personal_center_yjtj_tv_jr.setTextColor(getResources().getColor(R.color.red));
				activity_shop_personal_center_yjtj_tv_zr.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_bz.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_by.setTextColor(getResources().getColor(R.color.black_333));

				// Set after the request has started. The response compares its type with
				// selectedType(), which reads this value, so a late reply for an earlier tab is
				// not drawn over the current one.
				button_tag = 1;
				break;
			case 2:
				view.removeAllViews();
				getShopPersonalCenterYjtj(shopId, "yesterday");
				activity_shop_personal_center_yjtj_ly_zr.setBackground(getResources().getDrawable(
						R.drawable.circle_white_no_stroke));
				activity_shop_personal_center_yjtj_ly_jr.setBackground(null);
				activity_shop_personal_center_yjtj_ly_bz.setBackground(null);
				activity_shop_personal_center_yjtj_ly_by.setBackground(null);

				activity_shop_personal_center_yjtj_tv_zr.setTextColor(getResources().getColor(R.color.red));
				activity_shop_personal_center_yjtj_tv_jr.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_bz.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_by.setTextColor(getResources().getColor(R.color.black_333));

				button_tag = 2;
				break;
			case 3:
				view.removeAllViews();
				getShopPersonalCenterYjtj(shopId, "week");
				activity_shop_personal_center_yjtj_ly_bz.setBackground(getResources().getDrawable(
						R.drawable.circle_white_no_stroke));
				activity_shop_personal_center_yjtj_ly_jr.setBackground(null);
				activity_shop_personal_center_yjtj_ly_zr.setBackground(null);
				activity_shop_personal_center_yjtj_ly_by.setBackground(null);

				activity_shop_personal_center_yjtj_tv_bz.setTextColor(getResources().getColor(R.color.red));
				activity_shop_personal_center_yjtj_tv_jr.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_zr.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_by.setTextColor(getResources().getColor(R.color.black_333));

				button_tag = 3;
				break;
			case 4:
				view.removeAllViews();
				getShopPersonalCenterYjtj(shopId, "month");
				activity_shop_personal_center_yjtj_ly_by.setBackground(getResources().getDrawable(
						R.drawable.circle_white_no_stroke));
				activity_shop_personal_center_yjtj_ly_jr.setBackground(null);
				activity_shop_personal_center_yjtj_ly_zr.setBackground(null);
				activity_shop_personal_center_yjtj_ly_bz.setBackground(null);

				activity_shop_personal_center_yjtj_tv_by.setTextColor(getResources().getColor(R.color.red));
				activity_shop_personal_center_yjtj_tv_jr.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_zr.setTextColor(getResources().getColor(R.color.black_333));
				activity_shop_personal_center_yjtj_tv_bz.setTextColor(getResources().getColor(R.color.black_333));

				button_tag = 4;
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Reverse of the handler's mapping. Any value other than 2, 3 or 4, including the initial 1,
	 * yields "today".
	 */
	private String selectedType() {
		switch (button_tag) {
		case 2:
			return "yesterday";
		case 3:
			return "week";
		case 4:
			return "month";
		default:
			return "today";
		}
	}

	/**
	 * 营业统计（收益成员）
	 * 
	 * @param storeId
	 *            , type(week ：本周 month ： 本月 today : 今日 yesterday ：昨日)
	 */
	public void getShopPersonalCenterYjtj(String storeId, final String type) {
		// Posts store_id, type and the shared Constant.openid as body parameters.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id", storeId);
		reParams.addBodyParameter("type", type);
		reParams.addBodyParameter("openid", Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER_YJTJ,
				reParams, new RequestCallBack<String>() {
					@Override
					public void onStart() {
						// Each request shows the progress dialog; onSuccess and onFailure both
						// hide it.
						showProgressDialog();
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						boolean loaded = false;
						// A plain substring test first. A body without "err_code" skips all
						// parsing, leaves loaded false and only hides the dialog.
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
							// Gson's toString keeps JSON quotes, so only an unquoted numeric 0
							// matches here; a string "0" would read as "\"0\"".
							if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
								if (jsonObject.has("err_msg")) {
									try {
										// err_msg is taken as JSON text and parsed again into an
										// object. Malformed text throws JsonSyntaxException, which
										// is logged and leaves loaded false.
										JsonObject jsonObjectList = new JsonParser()
												.parse(jsonObject.get("err_msg").toString()).getAsJsonObject();
										if (jsonObjectList.has("data")) {
											JsonElement resultJsonElement = jsonObjectList.get("data");
											shopPersonalCenterYjtjVo = new ShopPersonalCenterYjtjVo();
											// The JSON text of data has every double quote removed
											// and is then split on commas. For example, the string
											// value "3,0,12,5" gives four entries: 3, 0, 12 and 5.
											shopPersonalCenterYjtjVo.setData(resultJsonElement.toString()
													.replace("\"", "").split(","));
										}
										// Stored with toString, so a string value keeps its quotes
										// here; initView strips them when building the month
										// label.
										if (jsonObjectList.has("lastday")) {
											JsonElement resultJsonElement = jsonObjectList.get("lastday");
											shopPersonalCenterYjtjVo.setLastday(resultJsonElement.toString());
										}
										if (jsonObjectList.has("money_arr")) {
											ShopPersonalCenterYjtjMAVo shopCenterYjtjMAVo = new ShopPersonalCenterYjtjMAVo();
											// The cast assumes money_arr is an object. Both
											// amounts have their quotes stripped before they are
											// stored.
											JsonObject jb = (JsonObject) jsonObjectList.get("money_arr");
											shopCenterYjtjMAVo.setBalance(jb.get("balance").toString()
													.replace("\"", ""));
											shopCenterYjtjMAVo.setUnbalance(jb.get("unbalance").toString()
													.replace("\"", ""));
											shopPersonalCenterYjtjVo.setMoney_arr(shopCenterYjtjMAVo);
										}
										// Reached only when err_code is 0, err_msg is present and
										// nothing inside the try threw.
										loaded = true;
									} catch (JsonSyntaxException e) {
										Logs.i("TAB", "返回失败");
									}
								}
							} else if (jsonObject.has("err_code")
									&& jsonObject.get("err_code").toString().equals("30001")) {
								// err_dom "2" opens the shop details screen with err_msg as
								// SHOP_ID, and nothing is drawn.
								if (jsonObject.get("err_dom").getAsString().equals("2")) {
									Intent intent = new Intent(activity, ShopDetailsActivity.class);
									intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
									startActivity(intent);
								} else if (jsonObject.get("err_dom").getAsString().equals("1")) {
									// err_dom "1" repeats the same range request with err_msg as
									// the store id. The retry runs through this same callback, so
									// the range check still applies.
									getShopPersonalCenterYjtj(jsonObject.get("err_msg").getAsString(), type);
								}
							} else {
								Logs.i("TAB", "返回失败");
							}
						}
						// The field keeps the last parsed result. It is drawn only when this
						// response parsed successfully and its range is still the selected one.
						if (loaded && shopPersonalCenterYjtjVo != null && type.equals(selectedType())) {
							view.removeAllViews();
							initView(shopPersonalCenterYjtjVo, type);
						}
						// Hidden after any drawing, whatever branch was taken.
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String message) {
						// Network or HTTP failures only hide the dialog; the chart is left empty
						// because it was cleared before the request.
						hideProgressDialog();
					}
				});
	}

	/**
	 * 赋值
	 * 
	 * @param shopPersonalCenterYjtjVo
	 *            ， type
	 */
	protected void initView(ShopPersonalCenterYjtjVo shopPersonalCenterYjtjVo, String type) {
		if (shopPersonalCenterYjtjVo != null) {
			// One slot per data entry, filled by the loop below.
			float[] stringToFloat = new float[shopPersonalCenterYjtjVo.getData().length];
			// Read before the loop fills the array, so max starts at 0 and never ends below 0,
			// even when every value is negative.
			float max = stringToFloat[0];
			yList = new ArrayList<Double>();
			for (int i = 0; i < shopPersonalCenterYjtjVo.getData().length; i++) {
				stringToFloat[i] = Float.parseFloat(shopPersonalCenterYjtjVo.getData()[i]);
				if (max < stringToFloat[i]) {
					max = stringToFloat[i];
				}
				// Each entry is parsed twice: as a float to find the maximum and as a double for
				// the plotted list. A non-numeric entry throws NumberFormatException.
				yList.add(Double.parseDouble(shopPersonalCenterYjtjVo.getData()[i]));
			}
			// Keeps the axis from collapsing when every value is 0 or less: the upper bound
			// becomes 1.2 and the step 0.24.
			if (max == 0) {
				max = 1;
			}
			// Month view: four x labels covering days 1–7, 8–15, 16–21 and 22 to the month's last
			// day.
			if (type.equals("month")) {
				chartView = new LineGraphicView(activity);
				ArrayList<String> xRawDatas = new ArrayList<String>();
				xRawDatas.add("1-7(日)");
				xRawDatas.add("8-15(日)");
				xRawDatas.add("16-21(日)");
				// lastday keeps its JSON quotes from parsing, so they are removed here; a value of
				// "30" gives the label 22-30(日).
				xRawDatas.add("22-" + shopPersonalCenterYjtjVo.getLastday().replace("\"", "") + "(日)");
				// The y-axis top is max plus one fifth, split into five steps. For example, max 40
				// gives a top of 48 and a step of 9.6, which leaves headroom above the highest
				// point.
				chartView.setData(yList, xRawDatas, (max / 5 + max), (max / 5 + max) / 5);

				view.addView(chartView);
			}
			// Week view: seven labels, Monday through Sunday, with the same axis scaling as the
			// month view.
			if (type.equals("week")) {
				chartView = new LineGraphicView(activity);
				ArrayList<String> xRawDatas = new ArrayList<String>();
				xRawDatas.add("星期一");
				xRawDatas.add("星期二");
				xRawDatas.add("星期三");
				xRawDatas.add("星期四");
				xRawDatas.add("星期五");
				xRawDatas.add("星期六");
				xRawDatas.add("星期日");
				chartView.setData(yList, xRawDatas, (max / 5 + max), (max / 5 + max) / 5);
				view.addView(chartView);
			}
			// Yesterday and today use the same four six-hour labels; only the request type
			// differs.
			if (type.equals("yesterday")) {
				chartView = new LineGraphicView(activity);
				ArrayList<String> xRawDatas = new ArrayList<String>();
				xRawDatas.add("0-6(am)");
				xRawDatas.add("6-12(am)");
				xRawDatas.add("12-18(pm)");
				xRawDatas.add("18-24(pm)");
				chartView.setData(yList, xRawDatas, (max / 5 + max), (max / 5 + max) / 5);
				view.addView(chartView);
			}
			if (type.equals("today")) {
				chartView = new LineGraphicView(activity);
				ArrayList<String> xRawDatas = new ArrayList<String>();
				xRawDatas.add("0-6(am)");
				xRawDatas.add("6-12(am)");
				xRawDatas.add("12-18(pm)");
				xRawDatas.add("18-24(pm)");
				chartView.setData(yList, xRawDatas, (max / 5 + max), (max / 5 + max) / 5);
				view.addView(chartView);
			}
			// Both amount text views are updated only when the response had money_arr; otherwise
			// they keep their earlier text.
			if (shopPersonalCenterYjtjVo.getMoney_arr() != null) {
				activity_shop_personal_center_yjtj_tv_bdyjye.setText(shopPersonalCenterYjtjVo.getMoney_arr().getBalance());
				activity_shop_personal_center_yjtj_tv_djsyj.setText(shopPersonalCenterYjtjVo.getMoney_arr().getUnbalance());
			}
		}
	}
	
}
