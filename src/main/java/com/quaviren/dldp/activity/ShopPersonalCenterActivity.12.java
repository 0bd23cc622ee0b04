package com.quaviren.dldp.activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CustomFieldGoodsListBigAdapter;
import com.quaviren.dldp.adapter.CustomFieldGoodsListBigAndTwoSmallAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.ContentGoodsProductListVo;
import com.quaviren.dldp.entity.ContentGoodsVo;
import com.quaviren.dldp.entity.NavData01;
import com.quaviren.dldp.entity.NavSubMenu;
import com.quaviren.dldp.entity.StoreNavApp01;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.dldp.utils.alert.AlertDialogBottomTab;
import com.quaviren.dldp.utils.waterfall.CustomFieldImageGridAdapter;
import com.quaviren.dldp.utils.waterfall.MultiColumnListView;
import com.quaviren.dldp.utils.waterfall.PLA_AdapterView;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息页
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView {

	private RelativeLayout rl_bottom01_home;

	private RelativeLayout rl_bottom01_01;
	private RelativeLayout rl_bottom01_02;

	private RelativeLayout rl_bottom01_03;

	private TextView tv_bottom01_01;
	private TextView tv_bottom01_02;
	private TextView tv_bottom01_03;

	private ShopPersonalCenterVo shopPersonalCenterVo;

	private LinearLayout ll_bottom01_tab;

	private LinearLayout ll_personalCenter;

	// 显示店铺商品
	private View shop_details_goods;
	private WebView shop_details_richtext_webView;
	private ListView shop_details_goods_listView;
	private GridView shop_details_goods_gridView;

	private MultiColumnListView shop_details_goods_waterfall;
	private String storeId = "";

	private int weixinTabSize = 0;

	// 商品List加载
	private void initShopDetailsGoods(View shop_details_goods, final ContentGoodsVo contentGoodsVo) {
		View view1 = LayoutInflater.from(this).inflate(R.layout.shop_details_goods, null);
		shop_details_goods_listView = (ListView) view1.findViewById(R.id.shop_details_goods_listView);
		shop_details_goods_gridView = (GridView) view1.findViewById(R.id.shop_details_goods_gridView);
		shop_details_goods_waterfall = (MultiColumnListView) view1.findViewById(R.id.shop_details_goods_waterfall);
		// A null or "0" size falls through to the one-column list in the else branch. Size "1"
		// shows a waterfall when size_type is "1" and a 3-column grid otherwise. Size "2" shows a
		// list of one big item and two small ones. Size "3" shows a 2-column list.
		if (contentGoodsVo.getSize() != null && !contentGoodsVo.getSize().equals("0")) {
			if (contentGoodsVo.getSize().equals("1")) {
				if (contentGoodsVo.getSize_type() != null && contentGoodsVo.getSize_type().equals("1")) {
					shop_details_goods_listView.setVisibility(View.GONE);
					shop_details_goods_gridView.setVisibility(View.GONE);
					shop_details_goods_waterfall.setVisibility(View.VISIBLE);
					CustomFieldImageGridAdapter adapter = new CustomFieldImageGridAdapter(activity, contentGoodsVo);
					shop_details_goods_waterfall.setAdapter(adapter);
				} else {
					shop_details_goods_listView.setVisibility(View.GONE);
					shop_details_goods_gridView.setVisibility(View.VISIBLE);
					shop_details_goods_gridView.setAdapter(new CustomFieldGoodsListBigAdapter(activity, contentGoodsVo, 3));
				}
			} else if (contentGoodsVo.getSize().equals("2")) {
				shop_details_goods_listView.setVisibility(View.VISIBLE);
				shop_details_goods_gridView.setVisibility(View.GONE);
				// This adapter receives storeId rather than the activity, and no list item
				// listener is set in this branch.
				shop_details_goods_listView.setAdapter(new CustomFieldGoodsListBigAndTwoSmallAdapter(this, contentGoodsVo, storeId));
			} else if (contentGoodsVo.getSize().equals("3")) {
				shop_details_goods_listView.setVisibility(View.VISIBLE);
				shop_details_goods_gridView.setVisibility(View.GONE);
				shop_details_goods_listView.setAdapter(new CustomFieldGoodsListBigAdapter(activity, contentGoodsVo, 2));
				shop_details_goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(activity, ProductDetailsActivity.class);
						// The click position is used directly as an index into product_list, so
						// the adapter rows must map one-to-one to that list.
						intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
						intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
						intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
						startActivity(intent);
					}
				});

			}
		} else {
			shop_details_goods_listView.setVisibility(View.VISIBLE);
			shop_details_goods_gridView.setVisibility(View.GONE);
			shop_details_goods_listView.setAdapter(new CustomFieldGoodsListBigAdapter(activity, contentGoodsVo, 1));
			shop_details_goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(activity, ProductDetailsActivity.class);
					intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
					intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
					intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
					startActivity(intent);

				}
			});
		}
		// Heights are measured only after the adapters are set, so each embedded list is sized to
		// its full content inside the page layout.
		ListviewHelper.getTotalHeightofListView(shop_details_goods_listView);
		ListviewHelper.setGridViewHeightBasedOnChildren(shop_details_goods_gridView);
		ListviewHelper.getMultiColumnListView(shop_details_goods_waterfall);

		// The grid and waterfall listeners are attached whatever layout was chosen. They only fire
		// when that view is visible.
		shop_details_goods_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(activity, ProductDetailsActivity.class);
				intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
				intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
				intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
				startActivity(intent);
			}
		});

		shop_details_goods_waterfall.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(activity, ProductDetailsActivity.class);
				intent.putExtra("PRODUCT_ID", contentGoodsVo.getProduct_list().get(position).getProduct_id());
				intent.putExtra("PRODUCT_NAME", contentGoodsVo.getProduct_list().get(position).getName());
				intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
				startActivity(intent);
			}
		});
		// Each call appends to ll_personalCenter, so the order of the calls sets the order of
		// sections on the page.
		ll_personalCenter.addView(view1);
	}

	// 富文本加载
	private void initShopDetailsRichtext(View shop_details_richtext, String content) {
		View view = LayoutInflater.from(this).inflate(R.layout.shop_details_richtext, null);
		shop_details_richtext_webView = (WebView) view.findViewById(R.id.shop_details_richtext_webView);
		WebSettings webSettings = shop_details_richtext_webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Drops the first and last character and every backslash, so content must be at least two
		// characters long. For example, "\"<p>a<\/p>\"" becomes "<p>a</p>".
		content = content.substring(1, content.length() - 1).replace("\\", "");
		if (content.contains("-video")) {
			// 视频：直接加载其中的链接
			int startindex = content.indexOf("http://");
			int itfoIndex = content.indexOf("auto=0");
			String url = content.substring(startindex, content.length());
			shop_details_richtext_webView.loadUrl(url);

		} else {
			// With a null encoding, loadData takes the content as plain text, not base64.
			shop_details_richtext_webView.loadData(content, "text/html; charset=UTF-8", null);
		}
		ll_personalCenter.addView(view);
	}

	// 加载设置店铺首页tab
	protected void setTab01(final StoreNavApp01 storeNavApp01) {
		if (storeNavApp01.getNavData() != null) {
			// No entries hides the whole bar. One or two entries hide the unused tab slots. More
			// than three leaves the labels and weixinTabSize as they were.
			if (storeNavApp01.getNavData().size() == 0) {
				ll_bottom01_tab.setVisibility(View.GONE);
			} else if (storeNavApp01.getNavData().size() == 1) {
				rl_bottom01_02.setVisibility(View.GONE);
				rl_bottom01_03.setVisibility(View.GONE);
				if (storeNavApp01.getNavData().get(0) != null && storeNavApp01.getNavData().get(0).getName() != null) {
					tv_bottom01_01.setText(storeNavApp01.getNavData().get(0).getName());
				}
				// weixinTabSize records how many tabs are shown. It is passed to every dropdown
				// dialog.
				weixinTabSize = 1;
			} else if (storeNavApp01.getNavData().size() == 2) {
				rl_bottom01_03.setVisibility(View.GONE);
				if (storeNavApp01.getNavData().get(0) != null && storeNavApp01.getNavData().get(0).getName() != null) {
					tv_bottom01_01.setText(storeNavApp01.getNavData().get(0).getName());
				}
				if (storeNavApp01.getNavData().get(1) != null && storeNavApp01.getNavData().get(1).getName() != null) {
					tv_bottom01_02.setText(storeNavApp01.getNavData().get(1).getName());
				}
				weixinTabSize = 2;
			} else if (storeNavApp01.getNavData().size() == 3) {
				if (storeNavApp01.getNavData().get(0) != null && storeNavApp01.getNavData().get(0).getName() != null) {
					tv_bottom01_01.setText(storeNavApp01.getNavData().get(0).getName());
				}
				if (storeNavApp01.getNavData().get(1) != null && storeNavApp01.getNavData().get(1).getName() != null) {
					tv_bottom01_02.setText(storeNavApp01.getNavData().get(1).getName());
				}
				if (storeNavApp01.getNavData().get(2) != null && storeNavApp01.getNavData().get(2).getName() != null) {
					tv_bottom01_03.setText(storeNavApp01.getNavData().get(2).getName());
				}
				weixinTabSize = 3;
			}

			// 所有2级下拉菜单的名称
			final List<String> selectValues1 = new ArrayList<String>();
			final List<String> selectValues2 = new ArrayList<String>();
			final List<String> selectValues3 = new ArrayList<String>();

			// 所有2级下拉菜单的url，同上
			final List<String> urlValues1 = new ArrayList<String>();
			final List<String> urlValues2 = new ArrayList<String>();
			final List<String> urlValues3 = new ArrayList<String>();
			// Submenu items whose text contains "外链" are left out of the dropdown. Names and URLs
			// are added together, so the same position in both lists refers to the same item.
			if (storeNavApp01.getNavData().size() > 0) {
				if (storeNavApp01.getNavData().get(0).getSubmenu() != null && storeNavApp01.getNavData().get(0).getSubmenu().size() > 0) {
					for (int i = 0; i < storeNavApp01.getNavData().get(0).getSubmenu().size(); i++) {
						if (storeNavApp01.getNavData().get(0).getSubmenu().get(i).getText() == null || !storeNavApp01.getNavData().get(0).getSubmenu().get(i).getText().contains("外链")) {
							selectValues1.add(storeNavApp01.getNavData().get(0).getSubmenu().get(i).getName());
							urlValues1.add(storeNavApp01.getNavData().get(0).getSubmenu().get(i).getUrl());
						}
					}
				}
			}
			if (storeNavApp01.getNavData().size() > 1) {
				if (storeNavApp01.getNavData().get(1).getSubmenu() != null && storeNavApp01.getNavData().get(1).getSubmenu().size() > 0) {
					for (int i = 0; i < storeNavApp01.getNavData().get(1).getSubmenu().size(); i++) {
						if (storeNavApp01.getNavData().get(1).getSubmenu().get(i).getText() == null || !storeNavApp01.getNavData().get(1).getSubmenu().get(i).getText().contains("外链")) {
							selectValues2.add(storeNavApp01.getNavData().get(1).getSubmenu().get(i).getName());
							urlValues2.add(storeNavApp01.getNavData().get(1).getSubmenu().get(i).getUrl());
						}
					}
				}
			}
			if (storeNavApp01.getNavData().size() > 2) {
				if (storeNavApp01.getNavData().get(2).getSubmenu() != null && storeNavApp01.getNavData().get(2).getSubmenu().size() > 0) {
					for (int i = 0; i < storeNavApp01.getNavData().get(2).getSubmenu().size(); i++) {
						if (storeNavApp01.getNavData().get(2).getSubmenu().get(i).getText() == null || !storeNavApp01.getNavData().get(2).getSubmenu().get(i).getText().contains("外链")) {
							selectValues3.add(storeNavApp01.getNavData().get(2).getSubmenu().get(i).getName());
							urlValues3.add(storeNavApp01.getNavData().get(2).getSubmenu().get(i).getUrl());
						}
					}
				}
			}

			rl_bottom01_01.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					// A tab with a non-empty submenu opens a dropdown. Without one, it jumps to
					// the tab's own URL, but only when logged in.
					if (storeNavApp01.getNavData().size() > 0 && storeNavApp01.getNavData().get(0).getSubmenu() != null && storeNavApp01.getNavData().get(0).getSubmenu().size() > 0) {
						// The last argument is the 1-based tab index the dialog belongs to.
						final AlertDialogBottomTab mDialog = new AlertDialogBottomTab(activity, R.style.MyDialogForBlack, weixinTabSize, 1);
						mDialog.setList(activity, selectValues1);
						mDialog.setOnResultListener(new AlertDialogBottomTab.OnResultListener() {

							@Override
							public void close() {
								mDialog.dismiss();
							}

							@Override
							public void itemClick(int position) {
								mDialog.dismiss();
								// titleCurrPosition is static, so the latest selection is shared
								// across all dialogs.
								AlertDialogBottomTab.titleCurrPosition = position;
								String skipUrl = urlValues1.get(position);
								// Items with a null URL close the dialog without navigating.
								if (skipUrl != null) {
									skipUrl(selectValues1.get(position), skipUrl);
								}
							}
						});
						// The animation is set before show() so it also applies to the opening
						// animation.
						mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					} else if (storeNavApp01.getNavData().get(0).getUrl() != null) {
						if (Constant.isLogin) {
							jump(storeNavApp01.getNavData().get(0).getName(), storeNavApp01.getNavData().get(0).getUrl(), false, false);
						} else {
							// 跳转到登录页
							Intent intent = new Intent(activity, LoginActivity.class);
							startActivity(intent);
						}
					}
				}

			});

			rl_bottom01_02.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (storeNavApp01.getNavData().size() > 1 && storeNavApp01.getNavData().get(1).getSubmenu() != null && storeNavApp01.getNavData().get(1).getSubmenu().size() > 0) {
						final AlertDialogBottomTab mDialog = new AlertDialogBottomTab(activity, R.style.MyDialogForBlack, weixinTabSize, 2);
						mDialog.setList(activity, selectValues2);
						mDialog.setOnResultListener(new AlertDialogBottomTab.OnResultListener() {

							@Override
							public void close() {
								mDialog.dismiss();
							}

							@Override
							public void itemClick(int position) {
								mDialog.dismiss();
								AlertDialogBottomTab.titleCurrPosition = position;
								String skipUrl = urlValues2.get(position);
								if (skipUrl != null) {
									skipUrl(selectValues2.get(position), skipUrl);
								}
							}
						});
						mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					} else if (storeNavApp01.getNavData().get(1).getUrl() != null) {
						if (Constant.isLogin) {
							jump(storeNavApp01.getNavData().get(1).getName(), storeNavApp01.getNavData().get(1).getUrl(), false, false);
						} else {
							// 跳转到登录页
							Intent intent = new Intent(activity, LoginActivity.class);
							startActivity(intent);
						}
					}
				}
			});
			rl_bottom01_03.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) {
					if (storeNavApp01.getNavData().size() > 2 && storeNavApp01.getNavData().get(2).getSubmenu() != null && storeNavApp01.getNavData().get(2).getSubmenu().size() > 0) {
						final AlertDialogBottomTab mDialog = new AlertDialogBottomTab(activity, R.style.MyDialogForBlack, weixinTabSize, 3);
						mDialog.setList(activity, selectValues3);
						mDialog.setOnResultListener(new AlertDialogBottomTab.OnResultListener() {

							@Override
							public void close() {
								mDialog.dismiss();
							}

							@Override
							public void itemClick(int position) {
								mDialog.dismiss();
								AlertDialogBottomTab.titleCurrPosition = position;
								String skipUrl = urlValues3.get(position);
								if (skipUrl != null) {
									skipUrl(selectValues3.get(position), skipUrl);
								}
							}
						});
						mDialog.getWindow().setWindowAnimations(R.style.MyDialogEnterOrExitStyle);
						mDialog.show();
					} else if (storeNavApp01.getNavData().get(2).getUrl() != null) {
						if (Constant.isLogin) {
							jump(storeNavApp01.getNavData().get(2).getName(), storeNavApp01.getNavData().get(2).getUrl(), false, false);
						} else {
							// 跳转到登录页
							Intent intent = new Intent(activity, LoginActivity.class);
							startActivity(intent);
						}
					}
				}
			});

			// The home tab always opens the store's details page for the loaded store, whatever
			// the nav data holds.
			rl_bottom01_home.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(activity, ShopDetailsActivity.class);
					// shopPersonalCenterVo must be loaded by the time this is clicked, since its
					// store supplies the ID, name and logo.
					intent.putExtra("SHOP_ID", shopPersonalCenterVo.getStore().getStore_id());
					intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
					intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
					startActivity(intent);

				}
			});
		}
	}

}
