/*
 * Edits an existing delivery address or enters a new one, then posts it to the save-address
 * endpoint. initData fills the form from a serialized address passed in the intent. Region pickers
 * backed by a local database fill in the province, city and area codes, and they must be used in
 * that order, since each level is looked up by its parent's code. onClick checks the required
 * fields before save builds the POST request, and a parsed reply is handed back to the caller
 * through setResult. The three code fields are shared state: picking a different province or city
 * clears the codes below it.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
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
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.OrderPayUserAddressVo;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.DatabaseUtil;
import com.quaviren.dldp.utils.alert.AlertDialogAddress;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * 收货地址 - 修改、新增
 */
public class ChangeAddressActivity extends BABaseActivity implements View.OnClickListener{

	// 标题栏
	private View webview_title_topView;
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	//控件
	private TextView activity_change_address_province;
	private TextView activity_change_address_city;
	private TextView activity_change_address_area;
	private TextView activity_change_address_save;
	private TextView activity_change_address_cancle;
	private EditText activity_change_address_address;
	private EditText activity_change_address_name;
	private EditText activity_change_address_postcode;
	private EditText activity_change_address_tel;

	/**
	 * Null when the screen is opened without an ADDRESS_VO extra; when present, its address_id is
	 * added to the request body and its fields prefill the form.
	 */
	private OrderPayUserAddressVo addressVo;
	/**
	 * Set only by the picker dialog and used to detect a repeated choice. After prefilling from
	 * addressVo these names stay null, so choosing the same province again still resets the city
	 * and area.
	 */
	private String provinceName,cityName,areaName;
	/**
	 * An empty string means that level has not been chosen; onClick and the pickers test for it
	 * with equals("").
	 */
	private String provincePcode="",cityPcode="",areaPcode="";
	//变量
	private int setOrAdd = 1;
	//数据库
	private DatabaseUtil databaseUtil;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_change_address;
	}

	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);
		activity_change_address_province = (TextView) findViewById(R.id.activity_change_address_province);
		activity_change_address_city = (TextView) findViewById(R.id.activity_change_address_city);
		activity_change_address_area = (TextView) findViewById(R.id.activity_change_address_area);
		activity_change_address_name = (EditText) findViewById(R.id.activity_change_address_name);
		activity_change_address_tel = (EditText) findViewById(R.id.activity_change_address_tel);
		activity_change_address_address = (EditText) findViewById(R.id.activity_change_address_address);
		activity_change_address_postcode = (EditText) findViewById(R.id.activity_change_address_postcode);
		activity_change_address_save = (TextView) findViewById(R.id.activity_change_address_save);
		activity_change_address_save.setBackgroundColor(Constant.getMaincolor());
		activity_change_address_cancle = (TextView) findViewById(R.id.activity_change_address_cancle);


	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_change_address_province.setOnClickListener(this);
		activity_change_address_city.setOnClickListener(this);
		activity_change_address_area.setOnClickListener(this);
		activity_change_address_save.setOnClickListener(this);
		activity_change_address_cancle.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.title_xiugaishouhuodizhi));
		// Read from the FROM_TYPE extra, defaulting to 1 when the extra is absent.
		setOrAdd = getIntent().getIntExtra("FROM_TYPE",1);
		addressVo = (OrderPayUserAddressVo)getIntent().getSerializableExtra("ADDRESS_VO");
		if(addressVo!=null){
			activity_change_address_name.setText(addressVo.getName());
			activity_change_address_tel.setText(addressVo.getTel());
			activity_change_address_province.setText(addressVo.getProvince_txt());
			activity_change_address_city.setText(addressVo.getCity_txt());
			activity_change_address_area.setText(addressVo.getArea_txt());
			activity_change_address_address.setText(addressVo.getAddress());
			activity_change_address_postcode.setText(addressVo.getZipcode());
			// The prefilled codes let the city and area pickers open straight away without picking
			// a province first.
			provincePcode = addressVo.getProvince();
			cityPcode = addressVo.getCity();
			areaPcode = addressVo.getArea();


		}
		databaseUtil = new DatabaseUtil(this);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.webview_title_leftLin){
			onBackPressed();
		}else if(v.getId()==R.id.activity_change_address_province){
			queryProvince();
		}else if(v.getId()==R.id.activity_change_address_city){
			if(provincePcode.equals("")){
				ToastTools.showShort(getResString(R.string.order_qingxianxuanzeshengfen));
				return;
			}
			// The city list is queried by the province code, so a province must be chosen first.
			queryCity(provincePcode);
		}else if(v.getId()==R.id.activity_change_address_area){
			if(provincePcode.equals("")){
				ToastTools.showShort(getResString(R.string.order_qingxianxuanzeshengfen));
				return;
			}else if(cityPcode.equals("")){
				ToastTools.showShort(getResString(R.string.order_qingxianxuanzechengshi));
				return;
			}
			// Both guards are checked in order: with no province, the province toast is shown even
			// if the city is also empty.
			queryArea(cityPcode);
		}else if(v.getId()==R.id.activity_change_address_save){
			// The first empty field in this order decides the toast and stops the save. Only exact
			// emptiness is tested here; phone and postcode formats are checked inside save.
			if(activity_change_address_name.getText().toString().equals("")){
				ToastTools.showShort( getResString(R.string.order_qingshurushouhuorenxingming));
			}else if(activity_change_address_tel.getText().toString().equals("")){
				ToastTools.showShort( getResString(R.string.order_qingshurudianhua));
			}else if(provincePcode.equals("")){
				ToastTools.showShort(getResString(R.string.order_qingxianxuanzeshengfen));
			}else if(cityPcode.equals("")){
				ToastTools.showShort(getResString(R.string.order_qingxianxuanzechengshi));
			}else if(areaPcode.equals("")){
				ToastTools.showShort( getResString(R.string.order_qingxianxuanzequxianm));
			}else if(activity_change_address_address.getText().toString().equals("")){
				ToastTools.showShort(getResString(R.string.order_qingshuruxiangqingdizhi));
			}else{
				save();
			}
		}else if(v.getId()==R.id.activity_change_address_cancle){
			finish();
		}
	}

	//保存
	public void save(){
		RequestParams reParams = APPRestClient.getRequestParams();
        if(addressVo!=null){
        	reParams.addBodyParameter("address_id", addressVo.getAddress_id());
        }
		reParams.addBodyParameter("name", activity_change_address_name.getText().toString());
		// The number passes if either the mobile check or the landline check accepts it. Otherwise
		// a toast is shown and save returns before any request is sent, discarding the parameters
		// built so far.
		if(!Util.isMobileNumber(activity_change_address_tel.getText().toString())&&!Util.isPhone(activity_change_address_tel.getText().toString())){
			ToastTools.showShort("请填写正确的电话号码");
			return;
		}
		reParams.addBodyParameter("tel", activity_change_address_tel.getText().toString());
		reParams.addBodyParameter("province", provincePcode);
		reParams.addBodyParameter("city", cityPcode);
		reParams.addBodyParameter("area", areaPcode);
		reParams.addBodyParameter("address", activity_change_address_address.getText().toString());
		if (!Util.isZipNO(activity_change_address_postcode.getText().toString())) {
			ToastTools.showShort("请填写正确的邮政编码");
			return;
		}
		reParams.addBodyParameter("zipcode", activity_change_address_postcode.getText().toString());
		reParams.addBodyParameter("openid", Constant.openid);
		// The progress dialog opens in onStart and is hidden in onSuccess or onFailure.
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,ServiceUrlManager.SAVE_ADDRESS,reParams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				showProgressDialog();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
				// For err_code 30001 with err_dom "2", err_msg is passed on as SHOP_ID to
				// ShopDetailsActivity. For err_dom "1", nothing happens. In both cases this screen
				// stays open.
				if(jsonObject.get("err_code").getAsString().equals("30001")){
					if(jsonObject.get("err_dom").getAsString().equals("2")){
						Intent intent = new Intent(activity,ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID",jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					}else if(jsonObject.get("err_dom").getAsString().equals("1")){
					}
				}else{
					ResultManager<OrderPayUserAddressVo> manager = new ResultManager<>();
					// Only the first entity of the parsed list is used as the saved address.
					List<OrderPayUserAddressVo> addressVos = manager.resolveEntity(OrderPayUserAddressVo.class,responseInfo.result,"添加收货地址");
					if(addressVos!=null && addressVos.get(0)!=null){
						// The broadcast helper is called before the result is set and the screen
						// finishes.
						BRDConstant.orderForGoodsActivityBRD(activity);
						Intent intent = new Intent();
						// The returned entity gets the picker labels shown on screen, so the
						// caller receives readable province, city and area text alongside the
						// codes.
						addressVos.get(0).setProvince_txt(activity_change_address_province.getText().toString());
						addressVos.get(0).setCity_txt(activity_change_address_city.getText().toString());
						addressVos.get(0).setArea_txt(activity_change_address_area.getText().toString());
						intent.putExtra("USER_ADDRESS_VO",addressVos.get(0));
						// The caller reads the saved address from the USER_ADDRESS_VO extra when
						// RESULT_OK comes back.
						setResult(RESULT_OK, intent);
						finish();
					}else{
						ToastTools.showShort( getResString(R.string.dialog_xiugaishibai));
					}
				}
				hideProgressDialog();
			}

			@Override
			public void onFailure(HttpException exception, String message) {
				// On a network failure the dialog is hidden and no message is shown, so the form
				// stays filled for another try.
				hideProgressDialog();
			}
		});
	}


	//查询省份
	private void queryProvince() {
		List<AreaVo> list = databaseUtil.queryProvince();
		// The type passed to showAddressView (1 province, 2 city, 3 area) decides which fields a
		// click updates.
		showAddressView(1,list);
	}

	//查询城市
	private void queryCity(String pcode) {
		List<AreaVo> list = databaseUtil.queryCityOrArea(pcode);
		showAddressView(2,list);
	}

	//查询区县
	private void queryArea(String pcode) {
		// Areas use the same parent-code query as cities, keyed by the city code instead of the
		// province code.
		List<AreaVo> list = databaseUtil.queryCityOrArea(pcode);
		showAddressView(3,list);
	}

	//显示view
	private void showAddressView(final int type, final List<AreaVo> areas) {
		final AlertDialogAddress mDialog = new AlertDialogAddress(this, R.style.MyDialogForBlack, areas, type);
		mDialog.setOnResultListener(new AlertDialogAddress.OnResultListener() {

			@Override
			public void onItemClick(int position) {
				if(type ==1){
					// Choosing the province already named does nothing, so the city and area
					// picked under it survive.
					if(areas.get(position).getName().equals(provinceName)){

					}else{
						provinceName = areas.get(position).getName();
						provincePcode = areas.get(position).getPcode();
						activity_change_address_province.setText(provinceName);
						// A new province invalidates the old city and area. Their codes are
						// cleared so save and the area picker reject them until they are picked
						// again, and their labels go back to prompt text.
						cityPcode="";
						cityName = null;
						areaPcode="";
						activity_change_address_city.setText("选择城市 ");
						activity_change_address_area.setText("选择区县 ");
					}
				}else if(type==2){
					if(areas.get(position).getName().equals(cityName)){

					}else{
						cityName =  areas.get(position).getName();
						cityPcode = areas.get(position).getPcode();
						activity_change_address_city.setText(cityName);
						// A new city clears only the area; the province is kept.
						areaPcode="";
						activity_change_address_area.setText("选择区县 ");
					}
				}else if(type==3){
					// Area is the last level, so it is overwritten on every pick without a
					// same-name check.
					areaName = areas.get(position).getName();
					areaPcode = areas.get(position).getPcode();
					activity_change_address_area.setText(areaName);
				}
				mDialog.dismiss();
			}

			@Override
			public void Cancel() {
				mDialog.dismiss();
			}
		});
		Window window = mDialog.getWindow();
		// The window animation is set before show so it applies when the dialog opens.
		window.setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
		mDialog.show();
	}


}
