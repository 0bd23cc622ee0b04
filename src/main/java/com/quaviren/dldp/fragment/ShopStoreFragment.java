/*
 * Shows three switchable lists of shops (recommended, nearby and featured-category) in one
 * fragment, and fetches each list with a POST request the first time it is needed. initView binds
 * the views from mainView, initAction connects the three tab labels to onClick, and initData
 * fetches only the recommended list up front. onClick marks the chosen tab in red and shows its
 * ListView and triangle marker while hiding the other two, and requests that tab's data while its
 * list field is still null. All three callbacks read the reply the same way: err_code "30001" with
 * err_dom "2" opens ShopDetailsActivity with err_msg as the shop id. Any other reply is resolved
 * into entities, and the first entity supplies the list for a new adapter.
 */
package com.quaviren.dldp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.ShopListAdapter;
import com.quaviren.dldp.adapter.ShopNearbyListAdapter;
import com.quaviren.dldp.adapter.ShopTeseleimuListAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVo01;
import com.quaviren.dldp.entity.homenearbyshop.ShopStoreNearbyVoAll;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendAllVo;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo01;
import com.quaviren.dldp.entity.shoptese.ShopStoreTeseleimuVo;
import com.quaviren.dldp.entity.shoptese.StoreTagList;
import com.quaviren.dldp.fragment.base.BaseFragment;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

public class ShopStoreFragment extends BaseFragment implements View.OnClickListener ,ShopListAdapter.jumpSecondUrlInterface{

	private TextView fragment_shopstore_recommend,fragment_shopstore_nearby;
	private ListView fragment_shopstore_recommend_listview,fragment_shopstore_nearby_listview;
	
	private ImageView fragment_shopstore_recommend_triangle,fragment_shopstore_nearby_triangle;
	
	/**
	 * Recommended shops taken from the first resolved entity. The field stays null until a load
	 * succeeds, and onClick treats null as "not fetched yet".
	 */
	private List<ShopStoreRecommendVo01> listVoRecommendData;
	
	private List<ShopStoreNearbyVo01> listVoNearbyData;
	
	/**
	 * Assigned in the same callback step that sets listVoNearbyData. Because onClick calls
	 * notifyDataSetChanged only when that list is non-null, the adapter is already present
	 * whenever it is used.
	 */
	private ShopNearbyListAdapter shopNearbyListAdapter;
	
	/**
	 * Passed in through the one-argument constructor and handed to the nearby and featured
	 * adapters. It stays null when the no-argument constructor is used.
	 */
	private DynamicBannersViewFlowAdapter.JumpWebView jumpWebView;
	
	// 特色类目
	private TextView tv_teseleimu;
	private ImageView iv_teseleimuTriangle;
	private ListView fragment_shopstore_tese_listview;
	/**
	 * Tag list from the first featured-category entity. Null means it has not been fetched yet, so
	 * a click on the label triggers the request.
	 */
	private List<StoreTagList> store_tag_list;
	private ShopTeseleimuListAdapter shopTeseAdapter;
	
	/**
	 * Stores the callback that the nearby and featured adapters receive when they are created
	 * after a successful load.
	 */
	public ShopStoreFragment(DynamicBannersViewFlowAdapter.JumpWebView jumpWebView){
		this.jumpWebView = jumpWebView;
	}

	/**
	 * Android recreates fragments through a public no-argument constructor. A fragment built this
	 * way has no jumpWebView callback.
	 */
	public ShopStoreFragment(){
	}
	
	/**
	 * Returns the layout that must contain every view id looked up in initView.
	 */
	public int getMianLayout() {
		return R.layout.fragment_shopstore;
	}

	/**
	 * onClick and all three callbacks dereference the fields bound here, so this must run before
	 * initAction and before any request is sent.
	 */
	public void initView() {
		fragment_shopstore_recommend = (TextView)mainView.findViewById(R.id.fragment_shopstore_recommend);
		fragment_shopstore_nearby = (TextView)mainView.findViewById(R.id.fragment_shopstore_nearby);
		fragment_shopstore_recommend_listview = (ListView)mainView.findViewById(R.id.fragment_shopstore_recommend_listview);
		fragment_shopstore_nearby_listview = (ListView)mainView.findViewById(R.id.fragment_shopstore_nearby_listview);
		
		fragment_shopstore_recommend_triangle = (ImageView)mainView.findViewById(R.id.fragment_shopstore_recommend_triangle);
		fragment_shopstore_nearby_triangle = (ImageView)mainView.findViewById(R.id.fragment_shopstore_nearby_triangle);
		
		
		// 特色类目
		tv_teseleimu = (TextView) mainView.findViewById(R.id.tv_teseleimu);
		iv_teseleimuTriangle = (ImageView)mainView.findViewById(R.id.iv_teseleimuTriangle);
		fragment_shopstore_tese_listview = (ListView)mainView.findViewById(R.id.fragment_shopstore_tese_listview);
	}

	/**
	 * Only the three labels respond to clicks. The lists and triangle markers get no listener.
	 */
	public void initAction() {
		fragment_shopstore_recommend.setOnClickListener(this);
		fragment_shopstore_nearby.setOnClickListener(this);
		
		// 特色类目
		tv_teseleimu.setOnClickListener(this);
	}

	/**
	 * Only the recommended list is fetched eagerly. The nearby and featured lists wait for the
	 * first click on their label.
	 */
	public void initData() {
		getRecommendInterface();
	}
	
	@Override
	public void clear() {

	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onClick(View v) {
		// Fetches the recommended list again only while it is null. This branch keeps no adapter
		// field, so there is nothing to notify.
		if(v.getId()==R.id.fragment_shopstore_recommend){
			if(listVoRecommendData==null){
				getRecommendInterface();
			}
			fragment_shopstore_recommend.setTextColor(getResources().getColor(R.color.classify_red_line));
			fragment_shopstore_nearby.setTextColor(getResources().getColor(R.color.shopstore_black_color));
			tv_teseleimu.setTextColor(getResources().getColor(R.color.shopstore_black_color));
			
			// Lists are set to GONE so a hidden list takes no space. Triangles are set to
			// INVISIBLE so each marker keeps its place under its label.
			fragment_shopstore_recommend_listview.setVisibility(View.VISIBLE);
			fragment_shopstore_nearby_listview.setVisibility(View.GONE);
			fragment_shopstore_tese_listview.setVisibility(View.GONE);
			
			fragment_shopstore_recommend_triangle.setVisibility(View.VISIBLE);
			fragment_shopstore_nearby_triangle.setVisibility(View.INVISIBLE);
			iv_teseleimuTriangle.setVisibility(View.INVISIBLE);
		}else if(v.getId()==R.id.fragment_shopstore_nearby){
			// While a request is still in flight, or after one failed or returned nothing, the
			// field is still null. A second click therefore sends another request.
			if(listVoNearbyData==null){
				getNearbyInterface();
			}else{
				shopNearbyListAdapter.notifyDataSetChanged();
			}
			fragment_shopstore_nearby.setTextColor(getResources().getColor(R.color.classify_red_line));
			fragment_shopstore_recommend.setTextColor(getResources().getColor(R.color.shopstore_black_color));
			tv_teseleimu.setTextColor(getResources().getColor(R.color.shopstore_black_color));
			
			fragment_shopstore_nearby_listview.setVisibility(View.VISIBLE);
			fragment_shopstore_recommend_listview.setVisibility(View.GONE);
			fragment_shopstore_tese_listview.setVisibility(View.GONE);
			
			fragment_shopstore_nearby_triangle.setVisibility(View.VISIBLE);
			fragment_shopstore_recommend_triangle.setVisibility(View.INVISIBLE);
			iv_teseleimuTriangle.setVisibility(View.INVISIBLE);
		} else if (v.getId() == R.id.tv_teseleimu) {
			// 特色类目
			if (store_tag_list==null) {
				getStoreTagInterface();
			} else {
				shopTeseAdapter.notifyDataSetChanged();
			}
			tv_teseleimu.setTextColor(getResources().getColor(R.color.classify_red_line));
			fragment_shopstore_recommend.setTextColor(getResources().getColor(R.color.shopstore_black_color));
			fragment_shopstore_nearby.setTextColor(getResources().getColor(R.color.shopstore_black_color));

			fragment_shopstore_tese_listview.setVisibility(View.VISIBLE);
			fragment_shopstore_recommend_listview.setVisibility(View.GONE);
			fragment_shopstore_nearby_listview.setVisibility(View.GONE);

			iv_teseleimuTriangle.setVisibility(View.VISIBLE);
			fragment_shopstore_recommend_triangle.setVisibility(View.INVISIBLE);
			fragment_shopstore_nearby_triangle.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Posts the openid to the featured-category endpoint and fills the featured list from the
	 * reply.
	 */
	private void getStoreTagInterface() {
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("openid",Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.TESELEIMU_SHOPSTORE, reParams, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				// The dialog opened here is closed at the end of onSuccess and in onFailure, so
				// each way a request can finish dismisses it.
				showProgressDialog();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
				// Code "30001" with err_dom "2" opens that shop's detail page instead of filling
				// the list. With err_dom "1" nothing happens beyond hiding the dialog.
				if(jsonObject.get("err_code").getAsString().equals("30001")){
					if(jsonObject.get("err_dom").getAsString().equals("2")){
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					}else if(jsonObject.get("err_dom").getAsString().equals("1")){

					}
				}else{
					ResultManager<ShopStoreTeseleimuVo> manager = new ResultManager<ShopStoreTeseleimuVo>();
					List<ShopStoreTeseleimuVo> shopStoreTeseleimuVos =
							manager.resolveEntity(ShopStoreTeseleimuVo.class, arg0.result, "特色类目数据请求");
					if(shopStoreTeseleimuVos!=null&&shopStoreTeseleimuVos.size()>0){
						// Only the first entity's tag list is used. A null or empty result leaves
						// store_tag_list null, so the next click on the label retries.
						store_tag_list = shopStoreTeseleimuVos.get(0).getStore_tag_list();
						shopTeseAdapter = new ShopTeseleimuListAdapter(activity,store_tag_list,jumpWebView);
						// A new adapter replaces any earlier one each time the data loads
						// successfully.
						fragment_shopstore_tese_listview.setAdapter(shopTeseAdapter);
					}

				}
				hideProgressDialog();
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				hideProgressDialog();
			}
		});
	}

	/**
	 * Posts the openid to the recommended-shops endpoint. Called from initData and again from
	 * onClick while listVoRecommendData is still null.
	 */
	public void getRecommendInterface(){
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("openid",Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.RECOMMEND_SHOPSTORE, reParams, new RequestCallBack<String>() {
			
			@Override
			public void onStart() {
				showProgressDialog();
			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				// Logs the raw reply before parsing, under the recommended-shops label.
				Util.LogShitou("推荐微店",arg0.result);
				JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
				if(jsonObject.get("err_code").getAsString().equals("30001")){
					if(jsonObject.get("err_dom").getAsString().equals("2")){
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					}else if(jsonObject.get("err_dom").getAsString().equals("1")){

					}
				}else{
					ResultManager<ShopStoreRecommendAllVo> manager = new ResultManager<ShopStoreRecommendAllVo>();
					List<ShopStoreRecommendAllVo> listVoAll = manager.resolveEntity(ShopStoreRecommendAllVo.class, arg0.result, "推荐微店数据请求");
					if(listVoAll!=null&&listVoAll.size()>0){
						// The category list of the first entity becomes the recommended data. No
						// adapter is kept in a field, so later clicks cannot refresh it in place.
						listVoRecommendData = listVoAll.get(0).getCategory_list();
						fragment_shopstore_recommend_listview.setAdapter(new ShopListAdapter(activity,listVoRecommendData));
					}
				}
				hideProgressDialog();
			}
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				hideProgressDialog();
			}
		});
	}
	
	/**
	 * Requests the first page of nearby shops, five per page, for the coordinates stored in
	 * Constant. No other page is requested here.
	 */
	public void getNearbyInterface(){
		RequestParams reParams = APPRestClient.getRequestParams();
		reParams.addBodyParameter("page","1");
		reParams.addBodyParameter("limit","5");
		// The coordinates are read when the request is built and sent as decimal strings. A
		// location stored later does not change a request already sent.
		reParams.addBodyParameter("long",String.valueOf(Constant.lontitude));
		reParams.addBodyParameter("lat",String.valueOf(Constant.latitude));
		reParams.addBodyParameter("is_product","1");
		reParams.addBodyParameter("openid",Constant.openid);
		new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.NEARBY_SHOPSTORE, reParams, new RequestCallBack<String>() {
			
			@Override
			public void onStart() {
				showProgressDialog();
			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
				if(jsonObject.get("err_code").getAsString().equals("30001")){
					if(jsonObject.get("err_dom").getAsString().equals("2")){
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", jsonObject.get("err_msg").getAsString());
						startActivity(intent);
					}else if(jsonObject.get("err_dom").getAsString().equals("1")){

					}
				}else{
					ResultManager<ShopStoreNearbyVoAll> manager = new ResultManager<ShopStoreNearbyVoAll>();
					List<ShopStoreNearbyVoAll> listVoAll = manager.resolveEntity(ShopStoreNearbyVoAll.class, arg0.result, "身边的微店数据请求");
					if(listVoAll!=null&&listVoAll.size()>0){
						// The store list of the first entity feeds a new adapter that also
						// receives jumpWebView, so its rows can use the owner's callback.
						listVoNearbyData = listVoAll.get(0).getStore_list();
						shopNearbyListAdapter = new ShopNearbyListAdapter(activity,listVoNearbyData,jumpWebView);
						fragment_shopstore_nearby_listview.setAdapter(shopNearbyListAdapter);
					}

				}
				hideProgressDialog();
			}
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				hideProgressDialog();
			}
		});
	}

	@Override
	public void jumpSecondUrl(int position) {
		
	}
}
