/*
 * Routes a tapped home-page link URL to an in-app screen, or sends the user to the login screen
 * when Constant.isLogin is false. For a logged-in user it tests the URL against a chain of
 * substring checks, and the first check that matches decides the target. Matching branches either
 * call a Display navigation helper, or cut ids out of the query string at the "?id=" and
 * "&store_id=" markers and pass them as intent extras. Links that match nothing, and some known
 * ones, fall back to jump, which opens the URL in WebViewActivity; URLs containing "javascript:
 * void(0)" do nothing.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopPageGoodCatDetailsActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;

public class HomeImgNav {
	
	private Activity activity;
	private Display display;
	
	public HomeImgNav(Activity activity) {
		this.activity = activity;
		this.display = new Display(activity);
	}
	
	public void jumpParseUrl(String url, String title, String shopName, String shopLogo) {
		Log.e("HomeImgNav", "``````````jumpParseUrl: " + url);

		String id = "";
		String storeId = "";
		// indexOf gives -1 when a marker is absent. The offsets +4 and +10 used below are the
		// lengths of "?id=" and "&store_id=", so each substring starts at the value itself.
		int positionId = url.indexOf("?id=");
		int positionStoreId = url.indexOf("&store_id=");
		
		if (Constant.isLogin) {
			if (!url.contains("javascript: void(0)")) {
				// Order matters because the first match wins: a URL containing both "equity" and
				// "good.php" opens the VIP screen.
				if (url.contains("equity") || url.contains("membersDetails.php")) { // 会员权益
					display.goVIP();
				} else if (url.contains("new_user.php")) {
					// 新的注册
					display.goNewEnjoy();
				} else if (url.contains("ucenter.php")) {
					// 用户中心
					display.goUserCenter();
				} else if (url.contains("shoppingCat/index")) {
					// 购物车
					display.goShoppingCart();
				} else if (url.contains("home.php")) {
					// 首页
					id = url.substring(positionId + 4);
					display.goHomePage();
				} else if (url.contains("wap.php?c=store")) {
					// 另外的店铺
					if (url.contains("&store_id=")) {
						// The shop id is everything after "&store_id=" to the end of the URL.
						id = url.substring(positionStoreId + 10);
						// Closes the current page first so the tapped shop's home page does not
						// stack on top of it.
						activity.finish();
						Intent intent = new Intent(activity, ShopDetailsActivity.class);
						intent.putExtra("SHOP_ID", id);
						activity.startActivity(intent);
					}
				} else if (url.contains("ucenter.php")) {
					// 另外的用户中心
					id = url.substring(positionId + 4);
					Intent intent = new Intent(activity, UserCenterActivity.class);
					intent.putExtra("STORE_ID", id);
					activity.startActivity(intent);
				} else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
					// 另外的商品
					if (url.contains("&store_id=")) {
						// The product id lies between the two markers. For
						// "good.php?id=12&store_id=5", positionId is 8 and positionStoreId is 14,
						// so id is "12" (from 12 up to 14) and storeId is "5" (from 24).
						id = url.substring(positionId + 4, positionStoreId);
						storeId = url.substring(positionStoreId + 10);
						Intent intent = new Intent(activity, ProductDetailsActivity.class);
						intent.putExtra("PRODUCT_ID", id);
						intent.putExtra("PRODUCT_NAME", "商品");	
						intent.putExtra("STORE_ID", storeId);
						activity.startActivity(intent);
					} else {
						id = url.substring(positionId + 4);
						Intent intent = new Intent(activity, ProductDetailsActivity.class);
						intent.putExtra("PRODUCT_ID", id);
						intent.putExtra("PRODUCT_NAME", "商品");	
						activity.startActivity(intent);
					}
				} else if (url.contains("store_subject_type.php")) {
					// 分类筛选
					id = url.substring(positionId + 4);
					// The category-filter page is shown in the in-app web view, not in a native
					// screen.
					jump(title, url, false, false);
				} else if (title.equals(url)) {
					// 显示实际不能跳的link
					jump(title, url, false, false);
				} else if (url.contains("goodcat.php")) {
					// 店铺分类
					if (url.contains("&selecteditems")) {
						int positionSelecteditems = url.indexOf("&selecteditems");
						// The id is cut just before "&selecteditems" rather than at the store
						// marker.
						id = url.substring(positionId + 4, positionSelecteditems);
						storeId = url.substring(positionStoreId + 10);
					} else if (positionStoreId < 0) {
						// With no store marker the id runs to the end of the URL and storeId stays
						// the empty string.
						id = url.substring(positionId + 4);
					} else {
						id = url.substring(positionId + 4, positionStoreId);
						storeId = url.substring(positionStoreId + 10);
					}

					Intent intent = new Intent(activity, ShopPageGoodCatDetailsActivity.class);
					intent.putExtra("ID", id);
					// SHOP_ID is "" when the URL carried no store id; shop name and logo come from
					// the caller, not from the URL.
					intent.putExtra("SHOP_ID", storeId);
					intent.putExtra("SHOP_NAME", shopName);
					intent.putExtra("SHOP_LOGO", shopLogo);
					activity.startActivity(intent);
				} else {
					// 显示实际不能跳的link
					jump(title, url, false, false);
				}
			}
		} else {
			// Without login the URL is ignored entirely.
			display.goLogin();
		}
	}
	
	/**
	 * Every call in this class passes false for both flags.
	 */
	private void jump(String title, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
		// 用WebView打开链接
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
		intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
		intent.putExtra("URL", url);
		intent.putExtra("TITLE", title);
		activity.startActivity(intent);
	}
}
