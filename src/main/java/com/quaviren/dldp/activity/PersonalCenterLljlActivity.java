/*
 * Shows the browsing history kept in shared preferences as a list, and lets the user wipe it.
 * initData reads the JSON array stored under LLJL_KEY, turns each element into a
 * ShopPersonalCenterProductListVo in lljl_list, and binds that list to the ListView through a new
 * adapter. The clear button empties the same list, notifies the adapter and erases the stored
 * history. initGui has to run before initData and initAction, since both use the views it looks
 * up.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ShopPersonalCenterLljlAdapter;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterProductListVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.SharedPreferenceUtil;

import java.util.ArrayList;

/**
 * 我的-浏览记录
 */
public class PersonalCenterLljlActivity extends BABaseActivity implements View.OnClickListener {
	private View webview_title_topView;

	private LinearLayout webview_title_leftLin; // 标题栏左侧按钮 - 返回按钮
	private TextView webview_title_text; // 标题栏 - 当前页面标题文字

	private TextView activity_shop_personal_center_lljl_qc;
	private ListView activity_shop_personal_center_lljl_lv;
	/**
	 * Shared by loading and clearing; the adapter holds this same list, so clearing it and
	 * notifying the adapter empties the screen.
	 */
	private ArrayList<ShopPersonalCenterProductListVo> lljl_list= new ArrayList<ShopPersonalCenterProductListVo>();
	/**
	 * Created only when stored history exists; it stays null otherwise.
	 */
	private ShopPersonalCenterLljlAdapter shopPersonalCenterLljlAdapter;
	
	@Override
	protected int getContentLayout() {
		return R.layout.activity_personal_center_lljl;
	}

	@Override
	protected void initGui() {
		//透明状态栏
		webview_title_topView = findViewById(R.id.webview_title_topView);
		setTransparent(webview_title_topView);

		webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin); // 标题栏左侧按钮 - 返回按钮
		webview_title_text = (TextView) findViewById(R.id.webview_title_text); // 标题栏 - 当前页面标题文字

		activity_shop_personal_center_lljl_qc=(TextView) findViewById(R.id.activity_shop_personal_center_lljl_qc);//清除
		activity_shop_personal_center_lljl_lv=(ListView)findViewById(R.id.activity_shop_personal_center_lljl_lv);//浏览记录列表

	}

	@Override
	protected void initData() {
		webview_title_text.setText(getResString(R.string.shop_details_lljl)); // 标题栏 - 当前页面标题文字
		getHyzxLjjlMsg();//浏览记录

	}

	@Override
	protected void initAction() {
		webview_title_leftLin.setOnClickListener(this);
		activity_shop_personal_center_lljl_qc.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.webview_title_leftLin) {
			onBackPressed();
		}
		if (v.getId()==R.id.activity_shop_personal_center_lljl_qc) {

			// The list can only be non-empty after the load branch has run and created the
			// adapter, so the notify below has an adapter to call; with no history the click does
			// nothing.
			if ((lljl_list!=null&&lljl_list.size()>0)) {
				lljl_list.clear();
				shopPersonalCenterLljlAdapter.notifyDataSetChanged();
				SharedPreferenceUtil.clearLLJL();//清空浏览历史
				ListviewHelper.getTotalHeightofListView(activity_shop_personal_center_lljl_lv);//动态刷新ListView的高度

			}
		}

	}

	/**
	 * 从本地缓存读取浏览历史
	 */
	public void getHyzxLjjlMsg() {
		// With no stored value nothing is parsed and no adapter is set, so the list stays empty;
		// an empty stored array still gets an adapter over an empty list.
		if (SharedPreferenceUtil.getInfoFromShared("LLJL_KEY")!=null) {
			String str = SharedPreferenceUtil.getInfoFromShared("LLJL_KEY");
			Gson gson = new Gson();
			JsonArray jsonArray = new JsonParser().parse(str.toString()).getAsJsonArray();
			for (int i=0;i<jsonArray.size();i++){
				// Each element is serialized back to text and parsed again as an object; an
				// element that is not a JSON object makes getAsJsonObject throw.
				JsonObject jsonObjectThis = new JsonParser().parse(jsonArray.get(i).toString()).getAsJsonObject();
				ShopPersonalCenterProductListVo lljl = gson.fromJson(jsonObjectThis,ShopPersonalCenterProductListVo.class);
				lljl_list.add(lljl);
			}
			shopPersonalCenterLljlAdapter=new ShopPersonalCenterLljlAdapter(activity, lljl_list);
			activity_shop_personal_center_lljl_lv.setAdapter(shopPersonalCenterLljlAdapter);

		}
	}
}
