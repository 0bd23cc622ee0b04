/*
 * Wraps one private SharedPreferences file named SP_NAME in static get, set and remove helpers
 * that commit synchronously. It also keeps a product browsing history in two places: the static
 * list shopPersonalCenterProductListVos and that list's Gson JSON under "LLJL_KEY".
 * addLiuLanShangPing rewrites the stored JSON from the list after each add, and clearLLJL empties
 * both copies. noLLJL checks for duplicates against the stored JSON, not the list. The preferences
 * handle is created during class initialization, so the application instance must exist before any
 * member is first touched.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.entity.ProductDetailsProductImagesVo;
import com.quaviren.dldp.entity.ProductDetailsProductVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterProductListVo;

import java.util.ArrayList;

/** 存储到本地
 * <p>
 * 1.在SP_NAME_INFO中获取相应的属性值
 * 2.依赖MyApplication.getInstance()
 * @link com.quaviren.dldp.application.MyApplication
 */
public class SharedPreferenceUtil {
	
	public static final String SP_NAME = "SP_NAME_INFO";

	private static SharedPreferences preferences
            = MyApplication.getInstance().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);

	/**
	 * Oldest entry first: adds append at the end and trimming removes index 0.
	 */
	public static ArrayList<ShopPersonalCenterProductListVo> shopPersonalCenterProductListVos = new ArrayList<ShopPersonalCenterProductListVo>();// 本地浏览记录商品信息
	
	public static String getInfoFromShared(String param){
		// Returns null when the key is absent; noLLJL relies on this to tell that no history is
		// stored yet.
		return preferences.getString(param, null);
		
	}
	
	public static String getInfoFromShared(String param,String defaultValue){
		return preferences.getString(param, defaultValue);
	}
	
	public static boolean getInfoFromShared(String param,boolean defaultValue){
		return preferences.getBoolean(param, defaultValue);	
	}

	public static int getIntFromShared(String param,int defaultValue){
		return preferences.getInt(param, defaultValue);
	}
	
	public static boolean setInfoToShared(String param,String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(param, value);
		// commit writes synchronously, and its success flag is discarded; the method returns true
		// whatever happens.
		editor.commit();
		return true;
	}
	
	public static boolean setInfoToShared(String param,boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(param, value);
		editor.commit();
		return true;
	}
	
	public static boolean removeInfo(String param){
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(param);
		editor.commit();
		return true;
	}

	// 保存浏览记录
	public static void saveLLJL(ProductDetailsProductVo productVo) {
		ShopPersonalCenterProductListVo SL;
		// The product needs at least one image, because the first image becomes the history
		// thumbnail.
		if (productVo != null && productVo.getImages().size() > 0) {
			// The original price is recorded when it parses to a value above zero; otherwise, for
			// example for "0", the current price is used.
			if (productVo.getOriginal_price() != null && Float.parseFloat(productVo.getOriginal_price()) > 0) {
				SL = new ShopPersonalCenterProductListVo(productVo.getProduct_id(),productVo.getName(), ((ProductDetailsProductImagesVo) productVo.getImages().get(0)).getImage(), Util.getCurrentTime24(), productVo.getOriginal_price());
				// Only added when no stored record has the same product id, so revisiting a
				// product neither moves it nor refreshes its time.
				if (noLLJL(productVo.getProduct_id())) {
					addLiuLanShangPing(SL);
				}
			} else {
				SL = new ShopPersonalCenterProductListVo(productVo.getProduct_id(),productVo.getName(), ((ProductDetailsProductImagesVo) productVo.getImages().get(0)).getImage(), Util.getCurrentTime24(), productVo.getPrice());
				if (noLLJL(productVo.getProduct_id())) {
					addLiuLanShangPing(SL);
				}
			}
		}
		
	}

	// 浏览记录最多20个
	public static void addLiuLanShangPing(ShopPersonalCenterProductListVo shopPersonalCenterProductListVo) {
		// Caps the history at 20 entries: with 20 stored, index 0 is dropped, leaving 19, and the
		// append brings it back to 20.
		if (shopPersonalCenterProductListVos.size() > 19 && shopPersonalCenterProductListVos != null) {
			shopPersonalCenterProductListVos.remove(0);
		}
		shopPersonalCenterProductListVos.add(shopPersonalCenterProductListVo);
		Gson gson = new Gson();
		// The whole list is serialized again and replaces the previous JSON.
		String jsonStr = gson.toJson(shopPersonalCenterProductListVos);
		setInfoToShared("LLJL_KEY", jsonStr);
	}

	/**
	 * 清空浏览记录
	 */
	public static void clearLLJL() {
		shopPersonalCenterProductListVos.clear();
		removeInfo("LLJL_KEY");
	}
	
	/**
	 * 判断浏览记录中，此商品是否以前从存储过
	 */
	public static boolean noLLJL(String product_id) {
		if (getInfoFromShared("LLJL_KEY") != null) {
			// 获得商品信息
			String str = getInfoFromShared("LLJL_KEY");
			Gson gson = new Gson();
			// The stored value must be a JSON array; each element is turned back into a record for
			// comparison.
			JsonArray jsonArray = new JsonParser().parse(str.toString()).getAsJsonArray();
			for (int i = 0; i < jsonArray.size(); i++) {
				// 循环所有的数据，并将其中的参数取出
				JsonObject jsonObjectThis = new JsonParser().parse(jsonArray.get(i).toString()).getAsJsonObject();
				ShopPersonalCenterProductListVo productListVo = gson.fromJson(jsonObjectThis, ShopPersonalCenterProductListVo.class);
				// Spaces are removed from both ids before comparing, so "12 3" matches "123".
				if (productListVo.getProduct_id().replace(" ", "").equals(product_id.replace(" ", ""))) {
					return false;
				}
			}

		}
		// Also true when nothing has been stored yet.
		return true;
	}

}
