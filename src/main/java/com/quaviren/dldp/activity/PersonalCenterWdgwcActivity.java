/*
 * Shows the cart for one store, for the openid in Constant, plus a list of the user's carts in
 * other stores, and lets the user select, edit, delete and check out items. initGui binds the
 * views and registers a broadcast receiver. initData builds the item adapter and calls
 * getPtzxWdgwcMsg, whose response fills shoppingCartListVos and the store list and then calls
 * calculatePrice. Every selection change passes through calculatePrice, which rebuilds
 * shoppingCartListSelectVos, the list that payShopCart sends. A PERSONAL_CENTER_SHOP_CART_BRD
 * broadcast clears the lists and reloads, and each request answers error 30001 either by opening
 * the shop details screen or by retrying against the store id given in err_msg.
 */
package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.PersonalCenterWdgwcAdapter;
import com.quaviren.dldp.adapter.ShoppingCart2Adapter;
import com.quaviren.dldp.constants.BRDConstant;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.PersonalCenterWdgwcSCLVo;
import com.quaviren.dldp.entity.PersonalCenterWdgwcVo;
import com.quaviren.dldp.entity.ShoppingCartListVo;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心->我的购物车
 * @ClassName: PersonalCenterWdgwcActivity
 */
public class PersonalCenterWdgwcActivity extends BABaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener, ShoppingCart2Adapter.SetStatue2{
	private LinearLayout webview_title_leftLin;
	private TextView webview_title_text;
	private View webview_title_topView;
	private RelativeLayout activity_shopping_card2_bottom;	//全选区域
	private ImageView activity_shopping_card2_bottom_check;	//全选标记
	private Button activity_shopping_card2_bottom_submitOrDel;  //结算或删除
	private TextView activity_shopping_card2_totalPrice;  //总金额
	private LinearLayout view_shop_cart2;
	private View shopCartView;
	private ListView activity_shopping_card2_listView; //商品列表
	private RelativeLayout view_shop_cart2_has;	//购物车不为空
	private LinearLayout view_shop_cart2_null;  //购物车为空
	private TextView view_shop_cart2_null_gogogo;  //空购物车提示
	private TextView activity_shopping_card2_dpmc; //商铺名称
	private TextView activity_shopping_card2_edit;
	private LinearLayout activity_center_wdgwc_ly_1;
	private ListView activity_center_wdgwc_lv;
	/**
	 * Public and static, so the mode is visible beyond this instance. While true, the bottom
	 * button deletes items marked "2"; while false, it checks out items marked "0". onResume sets
	 * it back to false.
	 */
	public static boolean editing = false;
	private int checkStatus = 0;//0为全部选中，1为全部未选中，2为编辑状态下全部选中待删除
	private ShoppingCart2Adapter shoppingCart2Adapter;
	private PersonalCenterWdgwcAdapter personalCenterWdgwcAdapter;
	/**
	 * Items of the current store's cart, shown by shoppingCart2Adapter. Each item's chooseStatue
	 * is "0" for selected to pay, "1" for unselected and "2" for marked to delete. Loaders append
	 * to this list, so it must be cleared before any reload.
	 */
	private List<ShoppingCartListVo> shoppingCartListVos;
	/**
	 * Rebuilt from scratch by every calculatePrice call as the items whose chooseStatue is "0".
	 * payShopCart sends exactly these cart ids, so it is only current after calculatePrice has
	 * run.
	 */
	private List<ShoppingCartListVo> shoppingCartListSelectVos;
	/**
	 * Adapter quantities of the selected items, kept in the same order as
	 * shoppingCartListSelectVos. It stays empty when the adapter's quantityList is empty, and the
	 * totals then fall back to each item's pro_num.
	 */
	private List<Integer> quantityListSelect = new ArrayList<Integer>();
	/**
	 * Other stores' carts from the last getPtzxWdgwcMsg response, handed to
	 * personalCenterWdgwcAdapter. The broadcast handler clears it before reloading.
	 */
	private List<PersonalCenterWdgwcSCLVo> store_cart_list;
	/**
	 * Store of the shown cart, taken from store_cart of the last successful response. It is sent
	 * as store_id by the delete, checkout and list requests.
	 */
	private String shopId;
	private PersonalCenterWdgwcVo personalCenterWdgwcVo;

	@Override
	protected int getContentLayout() {
		return R.layout.activity_shopping_cart2;
	}

	/**
	 * The back area, select-all icon, edit label, submit/delete button and empty-cart link all
	 * route to onClick, which tells them apart by view id.
	 */
	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_shopping_card2_bottom_check.setOnClickListener(this);
		activity_shopping_card2_edit.setOnClickListener(this);
		view_shop_cart2_null_gogogo.setOnClickListener(this);
		activity_shopping_card2_bottom_submitOrDel.setOnClickListener(this);
	}

	/**
	 * The adapter is attached over the empty list before the request, so the response callback
	 * only needs addAll and notifyDataSetChanged. The first request sends whatever shopId holds at
	 * this point.
	 */
	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.title_gouwuche));
		shoppingCartListVos = new ArrayList<ShoppingCartListVo>();
		shoppingCartListSelectVos = new ArrayList<ShoppingCartListVo>();
		shoppingCart2Adapter = new ShoppingCart2Adapter(PersonalCenterWdgwcActivity.this,shoppingCartListVos,this);
		activity_shopping_card2_listView.setAdapter(shoppingCart2Adapter);
		getPtzxWdgwcMsg(shopId);
	}
	
	/**
	 * Posts store_id and openid to the cart endpoint. The dialog shown in onStart is hidden at the
	 * end of onSuccess or in onFailure, and a 30001 retry shows it again through its own onStart.
	 */
	public void getPtzxWdgwcMsg(final String storeId) {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id",storeId);
		reParams.addBodyParameter("openid",Constant.openid);
		APPRestClient restClient = new APPRestClient();
		HttpUtils httpUtils = restClient.getHttpClient();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.PERSONAL_CENTER_WDGWC,
				reParams, new RequestCallBack<String>() {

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
						JsonObject jsonObject = new JsonParser().parse(
								responseInfo.result).getAsJsonObject();
						// err_code is read with getAsString here, so both a JSON string and a
						// number 30001 match. err_dom then picks the branch: "2" opens
						// ShopDetailsActivity with err_msg as SHOP_ID, "1" repeats this request
						// with err_msg as the store id, and any other value does nothing.
						if (jsonObject.get("err_code").getAsString().equals("30001")) {
							if (jsonObject.get("err_dom").getAsString()
									.equals("2")) {
								Intent intent = new Intent(activity,
										ShopDetailsActivity.class);
								intent.putExtra("SHOP_ID", jsonObject.get("err_msg")
										.getAsString());
								startActivity(intent);
							} else if (jsonObject.get("err_dom").getAsString()
									.equals("1")) {
								getPtzxWdgwcMsg(jsonObject.get("err_msg").getAsString());
							}
						} else {
							// ResultManager turns the response into entities and only the first
							// one is used. A null result leaves the screen as it was.
							ResultManager<PersonalCenterWdgwcVo> resultManager = new ResultManager<PersonalCenterWdgwcVo>();
							List<PersonalCenterWdgwcVo> personalCenterWdgwcVos = (List<PersonalCenterWdgwcVo>) resultManager
									.resolveEntity(PersonalCenterWdgwcVo.class,
											responseInfo.result, "我的购物车");
							if (personalCenterWdgwcVos != null) {
								personalCenterWdgwcVo = personalCenterWdgwcVos.get(0);
								// A missing store_cart is treated as an empty cart, so the list
								// and bottom bar are hidden and the empty view is shown.
								if (personalCenterWdgwcVo.getStore_cart() != null) {
									// shopId is updated before any list work, so later delete and
									// checkout calls target the store the server answered with.
									shopId = personalCenterWdgwcVo.getStore_cart().getStore_id();
									activity_shopping_card2_dpmc.setText("店铺: "+personalCenterWdgwcVo.getStore_cart().getStore_name());
									view_shop_cart2_has.setVisibility(View.VISIBLE);
									activity_shopping_card2_bottom.setVisibility(View.VISIBLE);
									view_shop_cart2_null.setVisibility(View.GONE);
									// This appends rather than replaces. Callers must clear
									// shoppingCartListVos first, as the broadcast handler does, or
									// items would appear twice.
									shoppingCartListVos.addAll(personalCenterWdgwcVo.getStore_cart().getCart_list());
									shoppingCart2Adapter.notifyDataSetChanged();
									// Called with each list and the shared container after its
									// adapter changes: once here for the items and once below for
									// the store list.
									ListviewHelper.getTotalHeightofListView(activity_shopping_card2_listView,activity_center_wdgwc_ly_1, 80);
									store_cart_list = new ArrayList<PersonalCenterWdgwcSCLVo>();
									store_cart_list.addAll(personalCenterWdgwcVo.getStore_cart_list());
									// A new adapter is built on each load with the fresh store
									// list, the current shopId and the current store's cart.
									personalCenterWdgwcAdapter = new PersonalCenterWdgwcAdapter(activity, store_cart_list, shopId,personalCenterWdgwcVo.getStore_cart());
									activity_center_wdgwc_lv.setAdapter(personalCenterWdgwcAdapter);
									personalCenterWdgwcAdapter.notifyDataSetChanged();
									ListviewHelper.getTotalHeightofListView(activity_center_wdgwc_lv,activity_center_wdgwc_ly_1, 80);
									// Recomputes the selection, total and button label from the
									// freshly loaded items.
									calculatePrice();
								}else {
									view_shop_cart2_has.setVisibility(View.GONE);
									activity_shopping_card2_bottom.setVisibility(View.GONE);
									view_shop_cart2_null.setVisibility(View.VISIBLE);
								}
							}
						}
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						hideProgressDialog();
					}
				});
	}
	
	/**
	 * Coming back to the screen returns to checkout mode with checkStatus 0.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		checkStatus = 0;
		editing = false;
	}

	/**
	 * Views inside view_shop_cart2 are looked up on the separately inflated shopCartView, because
	 * they only join the activity's tree when addView runs at the end. The bottom bar belongs to
	 * the activity layout and is found directly.
	 */
	@Override
	protected void initGui() {
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);
		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);	
		webview_title_text = (TextView) findViewById(R.id.webview_title_text);	
		view_shop_cart2 = (LinearLayout) findViewById(R.id.view_shop_cart2);	
		shopCartView = LayoutInflater.from(activity).inflate(R.layout.view_shop_cart2, null);
		view_shop_cart2_has = (RelativeLayout) shopCartView.findViewById(R.id.view_shop_cart2_has);	
		view_shop_cart2_null = (LinearLayout) shopCartView.findViewById(R.id.view_shop_cart2_null);	
		view_shop_cart2_null_gogogo = (TextView) shopCartView.findViewById(R.id.view_shop_cart2_null_gogogo);	 
		activity_center_wdgwc_ly_1 = (LinearLayout) shopCartView.findViewById(R.id.activity_center_wdgwc_ly_1);
		activity_center_wdgwc_lv = (ListView) shopCartView.findViewById(R.id.activity_center_wdgwc_lv);
		activity_shopping_card2_listView = (ListView) shopCartView.findViewById(R.id.activity_shopping_card2_listView);	//商品列表
		activity_shopping_card2_edit = (TextView) shopCartView.findViewById(R.id.activity_shopping_card2_edit);
		activity_shopping_card2_dpmc = (TextView) shopCartView.findViewById(R.id.activity_shopping_card2_dpmc);	
		activity_shopping_card2_bottom = (RelativeLayout) findViewById(R.id.activity_shopping_card2_bottom);	
		activity_shopping_card2_bottom_check = (ImageView) findViewById(R.id.activity_shopping_card2_bottom_check);	
		activity_shopping_card2_bottom_submitOrDel = (Button) findViewById(R.id.activity_shopping_card2_bottom_submitOrDel);	
		activity_shopping_card2_totalPrice = (TextView) findViewById(R.id.activity_shopping_card2_totalPrice);	
		view_shop_cart2.addView(shopCartView);
		// Registered here and unregistered in onDestroy, so reload broadcasts are heard for the
		// activity's whole life.
		registerBoradcastReceiver();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.webview_title_leftLin) {
			onBackPressed();
		} else if (v.getId() == R.id.activity_shopping_card2_bottom_check) {
			if (editing) {
				if (checkStatus == 1) {
					checkStatus = 2;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_minus);
					for (int i = 0; i < shoppingCartListVos.size(); i++) {
						shoppingCartListVos.get(i).setChooseStatue("2");
					}
				} else if (checkStatus == 2) {
					checkStatus = 1;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_null);
					for (int i = 0; i < shoppingCartListVos.size(); i++) {
						shoppingCartListVos.get(i).setChooseStatue("1");
					}
				}
			} else {
				if (checkStatus == 0) {
					checkStatus = 1;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_null);
					for (int i = 0; i < shoppingCartListVos.size(); i++) {
						shoppingCartListVos.get(i).setChooseStatue("1");
					}
				} else if (checkStatus == 1) {
					checkStatus = 0;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_check);
					for (int i = 0; i < shoppingCartListVos.size(); i++) {
						shoppingCartListVos.get(i).setChooseStatue("0");
					}
				}
			}
			// Items were changed in place, so the adapter is refreshed and the total recomputed in
			// every branch.
			shoppingCart2Adapter.notifyDataSetChanged();
			calculatePrice();
		} else if(v.getId() == R.id.activity_shopping_card2_edit){
			if (editing) {
				editing = false;
				activity_shopping_card2_edit.setText("编辑");
				activity_shopping_card2_bottom_submitOrDel.setText("结算");
				activity_shopping_card2_totalPrice.setVisibility(View.VISIBLE);
				activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_check);
				checkStatus = 0;
				// Every item goes back to "0", so after editing, all items count toward the total.
				for (int i = 0; i < shoppingCartListVos.size(); i++) {
					shoppingCartListVos.get(i).setChooseStatue("0");
				}
				// Quantities edited in the adapter's quantityList are compared by index with each
				// item's pro_num, and one change request is posted per differing item. For
				// example, pro_num 2 against quantity 3 sends number 3 for that cart id.
				// calculatePrice reads quantityList, so the total already reflects the new count.
				for (int i = 0; i < shoppingCartListVos.size(); i++) {
					if (shoppingCartListVos.get(i).getPro_num() != shoppingCart2Adapter.quantityList.get(i)) {
						changeShopCartNumber(shoppingCartListVos.get(i).getQuaviren_id(), 
								shoppingCartListVos.get(i).getSku_id(), 
								shoppingCartListVos.get(i).getProduct_id(), 
								shoppingCart2Adapter.quantityList.get(i));
					}
				}
			} else {
				editing = true;
				activity_shopping_card2_edit.setText("完成");
				activity_shopping_card2_bottom_submitOrDel.setText("删除");
				activity_shopping_card2_totalPrice.setVisibility(View.INVISIBLE);
				activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_null);
				checkStatus = 1;
				for (int i = 0; i < shoppingCartListVos.size(); i++) {
					shoppingCartListVos.get(i).setChooseStatue("1");
				}
			}
			shoppingCart2Adapter.notifyDataSetChanged();
			calculatePrice();
			
		} else if(v.getId() == R.id.activity_shopping_card2_bottom_submitOrDel){
			// In edit mode the button deletes the marked items; otherwise it starts checkout.
			if (editing) {
				List<String> detList = new ArrayList<>();
				// Removing in place shifts later items left, so i is stepped back to read the item
				// that moved into slot i. For statuses ["2","2","1"], the first two items are
				// removed and the loop ends with one item left.
				for (int i = 0; i < shoppingCartListVos.size(); i++) {
					if (shoppingCartListVos.get(i).getChooseStatue().equals("2")) {
						detList.add(shoppingCartListVos.get(i).getQuaviren_id());
						shoppingCartListVos.remove(i);
						i--;
					}
				}
				// The delete request only goes out when something was marked. The list is already
				// trimmed locally before the server answers.
				if (detList != null && detList.size() > 0) {
					delProduct(detList,shopId);
				}
				// The view switches to the empty state at once when nothing is left, without
				// waiting for the server.
				if (shoppingCartListVos.size() > 0) {
					view_shop_cart2_has.setVisibility(View.VISIBLE);
					activity_shopping_card2_bottom.setVisibility(View.VISIBLE);
					view_shop_cart2_null.setVisibility(View.GONE);
					shoppingCart2Adapter.notifyDataSetChanged();
					calculatePrice();
				} else {
					view_shop_cart2_has.setVisibility(View.GONE);
					activity_shopping_card2_bottom.setVisibility(View.GONE);
					view_shop_cart2_null.setVisibility(View.VISIBLE);
				}
			} else {
				// Checkout only sends what calculatePrice last placed in
				// shoppingCartListSelectVos; with nothing selected it shows a toast instead.
				payShopCart("");
			}
			
		}  else if(v.getId() == R.id.view_shop_cart2_null_gogogo){
			// Goes home, closes this screen, then calls BRDConstant.jumpMain.
			display.goHomePage();	
			finish();
			BRDConstant.jumpMain(activity);
		}
	}
	
	/**
	 * Implements ShoppingCart2Adapter.SetStatue2; the adapter is given this activity in initData.
	 * It scans the items: the first "1" sets checkStatus 1 and the empty icon, then stops. If no
	 * item is "1", the last pass leaves 2 in edit mode or 0 otherwise. For ["2","1"] in edit mode,
	 * the first pass sets 2 and the second resets it to 1. An empty list leaves checkStatus
	 * unchanged, and the total is recomputed in every case.
	 */
	@Override
	public void setStatueFun2() {
		if (editing) {
			for (int i = 0; i < shoppingCartListVos.size(); i++) {
				if (shoppingCartListVos.get(i).getChooseStatue().equals("1")) {
					checkStatus = 1;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_null);
					break;
				} else {
					checkStatus = 2;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_minus);
				}
			}
		} else {
			for (int i = 0; i < shoppingCartListVos.size(); i++) {
				if (shoppingCartListVos.get(i).getChooseStatue().equals("1")) {
					checkStatus = 1;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_null);
					break;
				} else {
					checkStatus = 0;
					activity_shopping_card2_bottom_check.setImageResource(R.drawable.icon_check);
				}
			}
		}
		calculatePrice();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	/**
	 * 购物车列表请求
	 */
	public void getGetShopCartList() {
		// Loads the cart list of shopId from a second endpoint and appends its cart_list to
		// shoppingCartListVos without clearing it first.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id",shopId);
		reParams.addBodyParameter("openid",Constant.openid);
		APPRestClient restClient = new APPRestClient();
		HttpUtils httpUtils = restClient.getHttpClient();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ServiceUrlManager.SHOP_CART_LIST,
				reParams, new RequestCallBack<String>(){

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
						ResultManager<ShoppingCartVo> resultManager = new ResultManager<ShoppingCartVo>();
						List<ShoppingCartVo> shoppingCartVosList=(List<ShoppingCartVo>) resultManager.resolveEntity(ShoppingCartVo.class, responseInfo.result, "购物车列表请求");
						// The checks run left to right, so get(0) is only read once the list is
						// non-null. An empty cart_list counts as an empty cart and shows the empty
						// view.
						if (shoppingCartVosList != null && shoppingCartVosList.get(0)!=null && shoppingCartVosList.get(0).getCart_list().size() > 0) {
							view_shop_cart2_has.setVisibility(View.VISIBLE);
							activity_shopping_card2_bottom.setVisibility(View.VISIBLE);
							view_shop_cart2_null.setVisibility(View.GONE);
							shoppingCartListVos.addAll(shoppingCartVosList.get(0).getCart_list());
							shoppingCart2Adapter.notifyDataSetChanged();
							calculatePrice();
						} else {
							view_shop_cart2_has.setVisibility(View.GONE);
							activity_shopping_card2_bottom.setVisibility(View.GONE);
							view_shop_cart2_null.setVisibility(View.VISIBLE);
						}
						hideProgressDialog();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						hideProgressDialog();
					}
					
				});
		
	}
	
	/**
	 * 删除购物车
	 */
	private void delProduct(final List<String> detList,String shopId) {
		// Sends the store id once and each cart id under the repeated key cart_id[], so three ids
		// give three cart_id[] fields in one form.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("store_id",shopId);
		for (int i = 0; i < detList.size(); i++) {
			reParams.addBodyParameter("cart_id[]",detList.get(i));
		}
		reParams.addBodyParameter("openid",Constant.openid);
        APPRestClient restClient = new APPRestClient();
        HttpUtils httpUtils = restClient.getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST,
        		ServiceUrlManager.DELETE_PRODUCT,
                reParams, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
						// Bodies without the text err_code are ignored. err_code is compared as
						// raw JSON text via toString, so a numeric 0 matches while a quoted string
						// would not.
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
							if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
								// On success, calls BRDConstant.personalCenterShopCartBRD with an
								// empty store id and logs the deleted ids.
								BRDConstant.personalCenterShopCartBRD(activity, "");
								Logs.e("TAG", detList.toString() +">>>"+ "删除成功");
							} else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")) {
								if (jsonObject.get("err_dom").getAsString().equals("2")) {
									Intent intent = new Intent(activity, ShopDetailsActivity.class);
									intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
									startActivity(intent);
								} else if (jsonObject.get("err_dom").getAsString().equals("1")) {
									// On 30001 with err_dom "1", the same ids are deleted again
									// against the store id in err_msg.
									delProduct(detList, jsonObject.get("err_msg").getAsString());
								}
							} else if (jsonObject.has("err_msg")) {
								Logs.e("TAG", jsonObject.get("err_msg").toString());
							}
						}
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                    }
                });
    }

	/**
	 * 购物车修改商品数量
	 */
	private void changeShopCartNumber(String cartId,String skuID,String productId,int shopNum) {
		// Posts the new count for one cart line and is fired once per changed line when edit mode
		// ends. The response is only logged, except that 30001 with err_dom "2" opens
		// ShopDetailsActivity.
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("cart_id",cartId);
		reParams.addBodyParameter("sku_id",skuID);
		reParams.addBodyParameter("product_id",productId);
		reParams.addBodyParameter("number",String.valueOf(shopNum));
		reParams.addBodyParameter("openid",Constant.openid);
        APPRestClient restClient = new APPRestClient();
        HttpUtils httpUtils = restClient.getHttpClient();
        httpUtils.send(HttpRequest.HttpMethod.POST,
        		ServiceUrlManager.CHANGE_SHOP_CART_NUMBER,
                reParams, new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
							if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
								Logs.e("TAG", ">>>"+ "数量更改成功");
							} else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")) {
								if (jsonObject.get("err_dom").getAsString().equals("2")) {
									Intent intent = new Intent(activity, ShopDetailsActivity.class);
									intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
									startActivity(intent);
								} else if (jsonObject.get("err_dom").getAsString().equals("1")) {
								}
							} else if (jsonObject.has("err_msg")) {
								Logs.e("TAG", jsonObject.get("err_msg").toString());
							}
						}
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                    }
                });
    }
	
	/**
	 * 购物车结算
	 */
	private void payShopCart(String s) {
		// Builds cart_id[0], cart_id[1] and so on from the selection, in selection order.
		RequestParams reParams = APPRestClient.getRequestParams();
		if (shoppingCartListSelectVos != null && shoppingCartListSelectVos.size() > 0) {
			for (int i = 0; i < shoppingCartListSelectVos.size(); i++) {
				reParams.addBodyParameter("cart_id["+i+"]",shoppingCartListSelectVos.get(i).getQuaviren_id());
			}
			// s is the store id of a 30001 retry; the first request passes "" and sends shopId.
			reParams.addBodyParameter("store_id",s.isEmpty() ? shopId : s);
			reParams.addBodyParameter("openid",Constant.openid);
	        APPRestClient restClient = new APPRestClient();
	        HttpUtils httpUtils = restClient.getHttpClient();
	        httpUtils.send(HttpRequest.HttpMethod.POST,
	        		ServiceUrlManager.PAY_SHOP_CART,
	                reParams, new RequestCallBack<String>() {
	
	                    @Override
	                    public void onStart() {
	                    }
	
	                    @Override
	                    public void onLoading(long total, long current,
	                                          boolean isUploading) {
	                    }

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (responseInfo.result.contains("err_code")) {
							JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
							if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")) {
								if (jsonObject.has("err_msg")) {
									// toString of a JSON string keeps its quotes, so the first and
									// last characters are cut: an err_msg of "A12" prints as five
									// characters and yields A12. The order number goes to
									// OrderForGoodsActivity with STATUS "0", and this screen
									// closes.
									String orderNo = jsonObject.get("err_msg").toString().substring(1, jsonObject.get("err_msg").toString().length()-1);
									Intent intent = new Intent(PersonalCenterWdgwcActivity.this, OrderForGoodsActivity.class);
									intent.putExtra("ORDER_NO", orderNo);
									intent.putExtra("STATUS", "0");
									startActivity(intent);
									finish();
								}
							} else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("1000")) {
								if (jsonObject.has("err_msg")) {
									ToastTools.showShort(jsonObject.get("err_msg").toString());
								}
							} else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")) {
								// err_dom "2" opens the shop details for the store named in
								// err_msg.
								if (jsonObject.get("err_dom").getAsString().equals("2")) {
									Intent intent = new Intent(activity, ShopDetailsActivity.class);
									intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
									startActivity(intent);
								} else if (jsonObject.get("err_dom").getAsString().equals("1")) {
									// This retry passes the new store id as s, which payShopCart
									// sends in place of shopId.
									payShopCart(jsonObject.get("err_msg").getAsString());
								}
							} else if (jsonObject.has("err_msg")) {
								Logs.e("TAG", jsonObject.get("err_msg").toString());
							}
						}
					}
					@Override
					public void onFailure(HttpException exception, String msg) {
					}
	                });
		} else {
			ToastTools.showShort("请选择商品");
		}
        
    }
	
	/*
     * 计算总价
     */
	private void calculatePrice() {
		// Works in two passes. The first collects items marked "0" and, when the adapter has
		// quantities, their quantities at the same index; the second prices each selected item.
		// Example: item A at "10.5" with quantity 2 selected and item B unselected gives 21.0 and
		// the label 结算(2).
		float totalPrice = 0;
		int count = 0;
		shoppingCartListSelectVos.clear();
		quantityListSelect.clear();
		for (int i = 0; i < shoppingCartListVos.size(); i++) {
			if (shoppingCartListVos.get(i).getChooseStatue().equals("0") && shoppingCart2Adapter.quantityList.size() > 0) {
				shoppingCartListSelectVos.add(shoppingCartListVos.get(i));
				quantityListSelect.add(shoppingCart2Adapter.quantityList.get(i));
			} else if(shoppingCartListVos.get(i).getChooseStatue().equals("0")){
				shoppingCartListSelectVos.add(shoppingCartListVos.get(i));
			}
		}
		if (shoppingCartListSelectVos != null && shoppingCartListSelectVos.size() > 0) {
			for (int i = 0; i < shoppingCartListSelectVos.size(); i++) {
				// When quantities are present, both lists grew together, so index i is the same
				// item in each; when there are none, pro_num is used.
				if (shoppingCartListSelectVos.get(i).getChooseStatue().equals("0") && quantityListSelect.size() > 0) {
					float price = Float.parseFloat(shoppingCartListSelectVos.get(i).getPro_price());
					totalPrice += price * quantityListSelect.get(i);
				} else {
					float price = Float.parseFloat(shoppingCartListSelectVos.get(i).getPro_price());
					totalPrice += price * shoppingCartListSelectVos.get(i).getPro_num();
				}
			}
		}
		// The float total is turned into text and formatted by Util.formatMoney before display.
		activity_shopping_card2_totalPrice.setText("合计："+Util.formatMoney(String.valueOf(totalPrice))+"元");
		if (editing) {
			activity_shopping_card2_bottom_submitOrDel.setText("删除");
		} else {
			// The count comes only from adapter quantities, so when the adapter has none the label
			// reads 结算(0) even though a total is shown.
			for (int quantity : quantityListSelect) {
				count += quantity;
			}
			activity_shopping_card2_bottom_submitOrDel.setText("结算("+count+")");
		}
	}
	
    /**
     * @function 注册广播接收器
     */
    public void registerBoradcastReceiver() {
		// Listens only for PERSONAL_CENTER_SHOP_CART_BRD.
		IntentFilter myIntentFilter = new IntentFilter();
    	myIntentFilter.addAction(BRDConstant.PERSONAL_CENTER_SHOP_CART_BRD);
		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

    /**
     * @function 监听广播消息
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Passes the STORE_ID extra on through mHandler instead of reloading inside the
			// receiver.
			if(action.equals(BRDConstant.PERSONAL_CENTER_SHOP_CART_BRD)){	
                String storeId = intent.getStringExtra("STORE_ID");	
                Message message = new Message();
    			message.obj = storeId;
    			mHandler.sendMessage(message);
			}
		}
	};
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler(){		
		@Override
		public void handleMessage(Message msg) {
			// Clears the item list, the store list and the adapter's quantities before reloading,
			// because getPtzxWdgwcMsg appends. The reload targets the STORE_ID carried by the
			// broadcast.
			shoppingCartListVos.clear();
			shoppingCart2Adapter.notifyDataSetChanged();
			store_cart_list.clear();
			shoppingCart2Adapter.quantityList.clear();
			personalCenterWdgwcAdapter.notifyDataSetChanged();
			getPtzxWdgwcMsg((String)msg.obj);
		}
		
	};
	
	/**
	 * Pairs with the registration in initGui.
	 */
	@Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    } 
}
