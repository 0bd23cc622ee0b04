package com.quaviren.dldp.activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.ResponseInfo;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.entity.ContentArticleVo;
import com.quaviren.dldp.entity.ContentAttentionCollectVo;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.ContentImageAdVo;
import com.quaviren.dldp.entity.ContentImageNavVo;
import com.quaviren.dldp.entity.ContentLinkVo;
import com.quaviren.dldp.entity.ContentMapVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleVo;
import com.quaviren.dldp.entity.ContentSubjectDisplayVo;
import com.quaviren.dldp.entity.ContentSubjectMenuVo;
import com.quaviren.dldp.entity.ContentTextNavVo;
import com.quaviren.dldp.entity.ContentTitleVo;
import com.quaviren.dldp.entity.ContentTplShop01Vo;
import com.quaviren.dldp.entity.ContentTplShopVo;
import com.quaviren.dldp.entity.StoreNavApp01;
import com.quaviren.dldp.entity.StoreNavApp0203;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.Util;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Shop page screen that builds its content from a list of decoration fields sent by the server,
 * then shows one of three bottom navigation styles.
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener ,
									DynamicBannersViewFlowAdapter.JumpWebView{

	private View shop_details_map;//地图
	private View shop_details_cube;//魔方
	private View shop_details_richtext;//富文本
	private View shop_details_article;//文章
	private View shop_details_goods;//商品
	private View shop_details_title;//标题
	private View shop_details_new_activity_module;//新活动模块
	private View shop_details_special_show_list;//专题列表页
	private View shop_details_special_navigation;//专题导航
	private View shop_details_coupon;//优惠券
	private View shop_details_picture_ad;//图片广告
	private View shop_details_picture_navigation;//图片导航
	private View shop_details_attention_collection;//关注收藏
	private View shop_details_logo_head;//门店信息
	private View shop_details_logo_head_01;//门店信息上下
	private View shop_details_food_02;//优惠商品
	private View shop_details_notice;//公告
	private View shop_details_enter_shop;//进入店铺
	private View shop_details_subnull;//高度空白
	private View shop_details_subline;//分隔线
	private View shop_details_goods_search;//商品搜索
	private View shop_details_link;//链接导航
	private View shop_details_text_navigation;//文本导航

	private ContentCubeVo contentCubeVo;
	private List<ContentSubjectMenuVo> contentSubjectMenuVoList;

	private LinearLayout ll_bottom01,ll_bottom02;
	private FrameLayout fl_bottom03;

	//解析JSON，渲染页面
	protected void jxMyJson(ResponseInfo<String> responseInfo) {
		Gson gson = new Gson();

		// This is a plain text test, so any response whose body lacks the text err_code is dropped
		// without rendering or logging.
		if (responseInfo.result.contains("err_code")){
			JsonParser jsonParser = new JsonParser();
			JsonObject jsonObject = jsonParser.parse(responseInfo.result).getAsJsonObject();

			// toString() of a Gson primitive keeps the JSON quotes, so this matches only a numeric
			// 0. A string "0" serializes as "\"0\"" and falls through to the failure branch.
			if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("0")){
				if (jsonObject.has("err_msg")){
					try {
						JsonParser jsonParserList = new JsonParser();
						// err_msg is reparsed from its own serialization and must be a JSON
						// object. getAsJsonObject throws IllegalStateException otherwise, and
						// neither catch below handles that.
						JsonObject jsonObjectList = jsonParserList.parse(jsonObject.get("err_msg").toString()).getAsJsonObject();

						if (jsonObjectList.has("custom_field_list")){
							//遍历custom_field_list
							JsonElement resultJsonElement = jsonObjectList.get("custom_field_list");
							if (resultJsonElement.isJsonArray()){
								JsonParser jsonParserArray = new JsonParser();
								JsonArray jsonArray = jsonParserArray.parse(resultJsonElement.toString()).getAsJsonArray();

								for (int i = 0;i < jsonArray.size();i++){
									JsonParser jsonParserThis = new JsonParser();
									JsonObject jsonObjectThis = jsonParserThis.parse(jsonArray.get(i).toString()).getAsJsonObject();
									if (jsonObjectThis.has("field_type")){
										// Strips the first and last character, which are the
										// quotes of a JSON string, so "goods" becomes goods. This
										// assumes field_type is a string, since a one-digit number
										// would give an end index below the start index.
										String field_type = jsonObjectThis.get("field_type").toString().substring(1,
												jsonObjectThis.get("field_type").toString().length()-1);
										if (field_type.equals("rich_text")){//富文本
											if (jsonObjectThis.has("content")){
												// Passes the raw serialized content, so string
												// content arrives still quoted and escaped.
												initShopDetailsRichtext(shop_details_richtext,jsonObjectThis.get("content").toString());
											}
										}else if (field_type.equals("goods")){//商品
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentGoodsVo contentGoodsVo = gson.fromJson(jsonElementThis,ContentGoodsVo.class);
												initShopDetailsGoods(shop_details_goods,contentGoodsVo);
											}
										}else if(field_type.equals("title")){//标题
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentTitleVo contentTitleVo = gson.fromJson(jsonElementThis,ContentTitleVo.class);
												initShopDetailsTitle(shop_details_title,contentTitleVo);
											}
										}else if (field_type.equals("text_nav")){//文本导航
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentTextNavVo contentTextNavVo = gson.fromJson(jsonElement,ContentTextNavVo.class);
														// Calls init once per entry against the same view,
														// so each nav entry is handed over separately rather
														// than as a list.
														initShopDetailsTextNavigation(shop_details_text_navigation,contentTextNavVo);
													}
												}
											}
										}else if (field_type.equals("link")){//链接
											if (jsonObjectThis.has("link_list")){
												JsonElement jsonElementThis = jsonObjectThis.get("link_list");
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentLinkVo contentLinkVo = gson.fromJson(jsonElement,ContentLinkVo.class);
														// Same per-entry pattern as text_nav, but this field
														// reads link_list instead of content.
														initShopDetailsLink(shop_details_link,contentLinkVo);
													}
												}
											}
										}else if (field_type.equals("search")){//搜索
											initShopDetailsGoodsSearch(shop_details_goods_search);
										}else if (field_type.equals("line")){//分割线
											initShopDetailsSubline(shop_details_subline);
										}else if (field_type.equals("white")){//高度的空白
											if (jsonObjectThis.has("height")){
												// Height is passed in serialized form, so a string
												// height keeps its quotes.
												initShopDetailsSubnull(shop_details_subnull,
														jsonObjectThis.get("height").toString());
											}
										}else if (field_type.equals("store")){//进入店铺
											// Unlike the other fields, there is no has() check
											// here. A store field without name or url makes get()
											// return null and toString() throw.
											initShopDetailsEnterShop(shop_details_enter_shop,jsonObjectThis.get("name").toString(),
													jsonObjectThis.get("url").toString());
										}else if (field_type.equals("notice")){//公告
											if (jsonObjectThis.has("content")){
												initShopDetailsNotice(shop_details_notice,jsonObjectThis.get("content").toString());
											}
										}else if (field_type.equals("goods_group1")){//优惠商品1
											if (jsonObjectThis.has("goods_group_list")){
												JsonElement jsonElementThis = jsonObjectThis.get("goods_group_list");
												// The list is created before the array check, so a
												// non-array goods_group_list still renders with an
												// empty list.
												List<ContentGoodsGroup01Vo> contentGoodsGroup1VoList =  new ArrayList<ContentGoodsGroup01Vo>();
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentGoodsGroup01Vo contentGoodsGroup1Vo = gson.fromJson(jsonElement,
																ContentGoodsGroup01Vo.class);
														contentGoodsGroup1VoList.add(contentGoodsGroup1Vo);
													}
												}
												// This is the only renderer that is not handed a
												// view field.
												initShopDetailsFood01(contentGoodsGroup1VoList);
											}
										}else if (field_type.equals("goods_group2")){//优惠商品2
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentGoodsGroup02Vo contentGoodsGroup02Vo = gson.fromJson(jsonElementThis,
														ContentGoodsGroup02Vo.class);
												initShopDetailsFood02(shop_details_food_02,contentGoodsGroup02Vo);
											}
										}else if (field_type.equals("tpl_shop")){//门店左右
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentTplShopVo contentTplShopVo = gson.fromJson(jsonElementThis,
														ContentTplShopVo.class);
												initShopDetailsLogoHead(shop_details_logo_head,contentTplShopVo);
											}
										}else if (field_type.equals("tpl_shop1")){//门店上下
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentTplShop01Vo contentTplShop01Vo = gson.fromJson(jsonElementThis,
														ContentTplShop01Vo.class);
												initShopDetailsLogoHead01(shop_details_logo_head_01,contentTplShop01Vo);
											}
										}else if (field_type.equals("attention_collect")){//关注收藏
											// Deserializes the whole field object rather than its
											// content, so the Vo maps top-level keys.
											// new_activity_module and cube do the same.
											ContentAttentionCollectVo contentAttentionCollectVo = gson.fromJson(jsonObjectThis,
													ContentAttentionCollectVo.class);
											initShopDetailsAttentionCollection(shop_details_attention_collection,contentAttentionCollectVo);
										}else if (field_type.equals("image_nav")){//图片导航
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												// Stays empty when content is not an array, and the
												// navigation is still initialised with it.
												List<ContentImageNavVo> contentImageNavVoList = new ArrayList<ContentImageNavVo>();
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentImageNavVo contentImageNavVo = gson.fromJson(jsonElement,ContentImageNavVo.class);
														contentImageNavVoList.add(contentImageNavVo);
													}
												}
												initShopDetailsPictureNavigation(shop_details_picture_navigation,contentImageNavVoList);
											}
										}else if (field_type.equals("image_ad")){//图片广告
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentImageAdVo contentImageAdVo = gson.fromJson(jsonElementThis,ContentImageAdVo.class);
												initShopDetailsPictureAd(shop_details_picture_ad,contentImageAdVo);
											}
										}else if (field_type.equals("coupons")){//领取优惠券
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												// Same as image_nav: a non-array content yields an
												// empty coupon list.
												List<ContentCouponsVo> contentCouponsVoList = new ArrayList<ContentCouponsVo>();
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentCouponsVo contentCouponsVo = gson.fromJson(jsonElement,ContentCouponsVo.class);
														contentCouponsVoList.add(contentCouponsVo);
													}
												}
												initShopDetailsCoupon(shop_details_coupon,contentCouponsVoList);
											}
										}else if (field_type.equals("subject_menu")){//专题导航
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												// This local list shadows the field of the same
												// name, which is left untouched here.
												List<ContentSubjectMenuVo> contentSubjectMenuVoList = new ArrayList<ContentSubjectMenuVo>();
												// A fixed first tab with id 0 is always prepended,
												// so the menu has at least one entry even when
												// content is empty or not an array.
												contentSubjectMenuVoList.add(new ContentSubjectMenuVo("0","精选",""));
												if (jsonElementThis.isJsonArray()){
													JsonParser jsonParserArrayThis = new JsonParser();
													JsonArray jsonArrayThis = jsonParserArrayThis.parse(jsonElementThis.toString()).getAsJsonArray();
													for (int j = 0; j < jsonArrayThis.size(); j++) {
														JsonElement jsonElement = jsonArrayThis.get(j);
														ContentSubjectMenuVo contentSubjectMenuVo = gson.fromJson(jsonElement,ContentSubjectMenuVo.class);
														contentSubjectMenuVoList.add(contentSubjectMenuVo);
													}
												}
												initShopDetailsSpecialNavigation(shop_details_special_navigation,contentSubjectMenuVoList);
											}
										}else if (field_type.equals("subject_display")){//专题展示
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentSubjectDisplayVo contentSubjectDisplayVo = gson.fromJson(jsonElementThis,ContentSubjectDisplayVo.class);
												initShopDetailsSpecialShowList(shop_details_special_show_list,contentSubjectDisplayVo);
											}
										}else if (field_type.equals("new_activity_module")){//新活动模块
											ContentNewActivityModuleVo contentNewActivityModuleVo = gson.fromJson(jsonObjectThis,
													ContentNewActivityModuleVo.class);
											initShopDetailsNewActivityModule(shop_details_new_activity_module,contentNewActivityModuleVo);
										}else if (field_type.equals("article")){//文章
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentArticleVo contentArticleVo = gson.fromJson(jsonElementThis,ContentArticleVo.class);
												initShopDetailsArticle(shop_details_article,contentArticleVo);
											}
										}else if (field_type.equals("cube")){//魔方
											// Stored in the field, so when several cube fields
											// appear, the last one parsed is the one kept.
											contentCubeVo = gson.fromJson(jsonObjectThis,ContentCubeVo.class);
											initShopDetailsCube(shop_details_cube,contentCubeVo);
										}else if (field_type.equals("map")){//地图
											if (jsonObjectThis.has("content")){
												JsonElement jsonElementThis = jsonObjectThis.get("content");
												ContentMapVo contentMapVo = gson.fromJson(jsonElementThis,ContentMapVo.class);
												initShopDetailsMap(shop_details_map,contentMapVo);
											}
										}
									}

								}
							}
						}

						//底部导航栏
						if (jsonObjectList.has("store_nav_app")){
							// JSONTokener is used only to find out the JSON kind. An empty nav
							// arrives as an array, while real data arrives as an object.
							Object json = new JSONTokener(jsonObjectList.get("store_nav_app").toString()).nextValue();

							if (json instanceof JSONObject){
								Logs.e("ShopPersonalCenterActivity","底部导航有数据");

								JsonParser jsonParserNavApp = new JsonParser();
								JsonObject jsonObjectNavApp = jsonParserNavApp.parse(jsonObjectList.get("store_nav_app").toString()).getAsJsonObject();
								JsonParser jsonParserNav = new JsonParser();
								// Expects store_nav_app.nav to be an object. A missing nav makes
								// get() return null, and the following parse fails.
								JsonObject jsonObjectNav = jsonParserNav.parse(jsonObjectNavApp.get("nav").toString()).getAsJsonObject();
								String style = jsonObjectNav.get("style").toString();
								// Removes the surrounding quotes, as with field_type. Style must
								// be a JSON string such as "1", "2" or "3".
								String navStyle = style.substring(1,style.length()-1);
								Logs.e("ShopPersonalCenterActivity", "navStyle:" + navStyle);
								Util.logE("底部导航",jsonObjectNavApp + "");
								// Only styles 1 to 3 are handled. Any other value leaves all three
								// bottom bars as they were.
								if ("1".equals(navStyle)){
									Logs.e("ShopPersonalCenterActivity", "底部导航样式1-->微信公众号自定义菜单样式");
									// Only the chosen bar is made visible here, and the others are
									// not hidden. Hiding all three happens only in the empty-array
									// branch.
									ll_bottom01.setVisibility(View.VISIBLE);
									StoreNavApp01 storeNavApp01 = gson.fromJson(jsonObjectNavApp,StoreNavApp01.class);
									setTab01(storeNavApp01);
								}else if ("2".equals(navStyle)){//APP
									Logs.e("ShopPersonalCenterActivity", "底部导航样式2-->APP导航模板");
									ll_bottom02.setVisibility(View.VISIBLE);
									// Styles 2 and 3 share StoreNavApp0203 and differ only in
									// container and tab setup.
									StoreNavApp0203 storeNavApp0203 = gson.fromJson(jsonObjectNavApp,StoreNavApp0203.class);
									setTab02(storeNavApp0203);
								}else if ("3".equals(navStyle)){
									Logs.e("ShopPersonalCenterActivity", "底部导航样式3-->带购物车导航模板");
									fl_bottom03.setVisibility(View.VISIBLE);
									StoreNavApp0203 storeNavApp0203 = gson.fromJson(jsonObjectNavApp,StoreNavApp0203.class);
									setTab03(storeNavApp0203);
								}
							}else if (json instanceof JSONArray){
								Logs.e("ShopPersonalCenterActivity", "底部导航空数据");
								ll_bottom01.setVisibility(View.GONE);
								ll_bottom02.setVisibility(View.GONE);
								fl_bottom03.setVisibility(View.GONE);
							}
						}

					} catch (JsonSyntaxException e) {
						Logs.i("TAB", "返回失败");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}else if (jsonObject.has("err_code") && jsonObject.get("err_code").toString().equals("30001")){
				// getAsString accepts err_dom as either a number or a string. A missing err_dom
				// makes get() return null and this call throw.
				if (jsonObject.get("err_dom").getAsString().equals("2")){
					Intent intent = new Intent(activity,ShopDetailsActivity.class);
					// For code 30001 with err_dom 2, err_msg carries the shop id rather than a
					// message.
					intent.putExtra("SHOP_ID",jsonObject.get("err_msg").getAsString());
					startActivity(intent);
				}else if (jsonObject.get("err_dom").getAsString().equals("1")){
					// With err_dom 1, err_msg is handed on to getHyzxUserMsg. Other err_dom values
					// do nothing.
					getHyzxUserMsg(jsonObject.get("err_msg").getAsString());
				}
			}else {
				// Reached for any other err_code, including a string-typed "0".
				Logs.i("TAB", "返回失败");
			}
		}
	}

}
