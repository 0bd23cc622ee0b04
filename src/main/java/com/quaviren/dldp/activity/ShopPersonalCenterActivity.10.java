package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.entity.ContentAttentionCollectVo;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.ContentGoodsGroup02Vo;
import com.quaviren.dldp.entity.ContentGoodsGroupListVo02;
import com.quaviren.dldp.entity.ContentTplShop01Vo;
import com.quaviren.dldp.entity.ContentTplShopVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.AlwaysMarqueeTextView;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.viewpage.CustomFieldSuperAwesomeCardFragment;
import com.quaviren.dldp.utils.viewpage.MyViewPager;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺个人中心
 */
public class ShopPersonalCenterActivity extends BABaseActivity implements
		View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView {
	
	/**
	 * Store data read by the logo header's click handlers.
	 */
	private ShopPersonalCenterVo shopPersonalCenterVo;
	
	/**
	 * Store data read by the category entry and search box handlers.
	 */
	private ShopPersonalCenterVo shopPersonalCenterVo0;

	private View shop_details_logo_head;

	private RelativeLayout shop_details_logo_head_big_bg;

	private ImageView shop_details_logo_head_all_bg;

	private ImageView shop_details_logo_head_shop_logo;

	private TextView shop_details_logo_head_shop_name;

	private TextView shop_details_logo_head_all_goods;

	private TextView shop_details_logo_head_attention_me;

	private LinearLayout shop_details_logo_head_lin_all_goods;

	private LinearLayout shop_details_logo_head_lin_about_me;

	private LinearLayout shop_details_logo_head_lin_my_order;

	private ImageView shop_details_logo_head_01_red_bg;

	private CircularImage shop_details_logo_head_01_shop_logo;

	private TextView shop_details_logo_head_01_name;

	private TextView shop_details_attention_collection_collection;

	private TextView shop_details_attention_collection_attention;

	private LinearLayout ll_personalCenter;

	private AlwaysMarqueeTextView shop_details_notice_text;

	private TextView shop_details_enter_shop_name;

	private View shop_details_subnull_view;

	private View shop_details_goods_search;

	private ImageView shop_details_goods_search_btn;

	private EditText shop_details_goods_search_ed;

	private RelativeLayout shop_details_food_01_rel;

	private MyViewPager shop_details_food_02_pager;

	private PagerSlidingTabStrip shop_details_food_02_tabs;

	private MyPagerAdapterForShop02 shop_details_food_02_adapter;

	private View shop_details_food_01;

	private String temp_scsString;

	/**
	 * Pager adapter that makes one page per goods group in a ContentGoodsGroup02Vo; count, titles
	 * and pages all index the same goods_group_list.
	 */
	public class MyPagerAdapterForShop02 extends FragmentPagerAdapter {

		private ContentGoodsGroup02Vo contentGoodsGroup02Vo;

		public MyPagerAdapterForShop02(FragmentManager fm,
				ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
			super(fm);
			this.contentGoodsGroup02Vo = contentGoodsGroup02Vo;
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is
			// called only the first time a position is shown.
			return new CustomFieldSuperAwesomeCardFragment(activity,
					contentGoodsGroup02Vo, position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The title of each tab is the title of the goods group at the same position.
			String title = ((ContentGoodsGroupListVo02) contentGoodsGroup02Vo
					.getGoods_group_list().get(position)).getTitle();
			return title;
		}

		@Override
		public int getCount() {
			// An empty group list gives a pager with no pages and no tabs.
			return contentGoodsGroup02Vo.getGoods_group_list().size();
		}
	}

	private void initShopDetailsAttentionCollection(
			View shop_details_attention_collection,
			ContentAttentionCollectVo contentAttentionCollectVo) {
		// The passed-in view argument is ignored and replaced by a fresh inflation, so every call
		// adds a new block; the other init methods follow the same pattern.
		shop_details_attention_collection = LayoutInflater.from(this).inflate(
				R.layout.shop_details_attention_collection, null);
		shop_details_attention_collection_collection = (TextView) shop_details_attention_collection
				.findViewById(R.id.shop_details_attention_collection_collection);
		shop_details_attention_collection_attention = (TextView) shop_details_attention_collection
				.findViewById(R.id.shop_details_attention_collection_attention);

		// The collect count is kept in temp_scsString as well as shown in the label.
		temp_scsString = contentAttentionCollectVo.getCollect();

		shop_details_attention_collection_collection.setText("收藏店铺("
				+ temp_scsString + ")");
		shop_details_attention_collection_collection
				.setOnClickListener(ShopPersonalCenterActivity.this);
		shop_details_attention_collection_attention.setText("浏览店铺");
		shop_details_attention_collection_attention
				.setOnClickListener(ShopPersonalCenterActivity.this);

		// Blocks appear in ll_personalCenter in the order the init methods are called, so call
		// order sets the page layout.
		ll_personalCenter.addView(shop_details_attention_collection);
	}

	private void initShopDetailsLogoHead01(View shop_details_logo_head_01,
			ContentTplShop01Vo contentTplShop01Vo) {
		shop_details_logo_head_01 = LayoutInflater.from(this).inflate(
				R.layout.shop_details_logo_head_01, null);
		shop_details_logo_head_01_red_bg = (ImageView) shop_details_logo_head_01
				.findViewById(R.id.shop_details_logo_head_01_red_bg);
		shop_details_logo_head_01_shop_logo = (CircularImage) shop_details_logo_head_01
				.findViewById(R.id.shop_details_logo_head_01_shop_logo);
		shop_details_logo_head_01_name = (TextView) shop_details_logo_head_01
				.findViewById(R.id.shop_details_logo_head_01_name);

		// parseColor accepts only forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException on null or other text, so a bad colour stops the whole header
		// from being built.
		shop_details_logo_head_01_red_bg
				.setBackgroundColor(Color.parseColor(contentTplShop01Vo
						.getBgcolor()));
		// The colour is set first so it still shows when there is no background image; a loaded
		// image then covers it.
		if (contentTplShop01Vo.getShop_head_bg_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShop01Vo.getShop_head_bg_img(),
					shop_details_logo_head_01_red_bg);
		}
		if (contentTplShop01Vo.getShop_head_logo_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShop01Vo.getShop_head_logo_img(),
					shop_details_logo_head_01_shop_logo);
		}
		shop_details_logo_head_01_name.setText(contentTplShop01Vo.getTitle());

		ll_personalCenter.addView(shop_details_logo_head_01);
	}

	private void initShopDetailsLogoHead(View shop_details_logo_head,
			ContentTplShopVo contentTplShopVo) {
		shop_details_logo_head = LayoutInflater.from(this).inflate(
				R.layout.shop_details_logo_head, null);
		shop_details_logo_head_big_bg = (RelativeLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_big_bg);
		shop_details_logo_head_all_bg = (ImageView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_all_bg);
		shop_details_logo_head_shop_logo = (ImageView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_shop_logo);
		shop_details_logo_head_shop_name = (TextView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_shop_name);
		shop_details_logo_head_all_goods = (TextView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_all_goods);
		shop_details_logo_head_attention_me = (TextView) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_attention_me);
		shop_details_logo_head_lin_all_goods = (LinearLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_lin_all_goods);
		shop_details_logo_head_lin_about_me = (LinearLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_lin_about_me);
		shop_details_logo_head_lin_my_order = (LinearLayout) shop_details_logo_head
				.findViewById(R.id.shop_details_logo_head_lin_my_order);

		shop_details_logo_head_big_bg.setBackgroundColor(Color
				.parseColor(contentTplShopVo.getBgcolor()));
		if (contentTplShopVo.getShop_head_bg_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShopVo.getShop_head_bg_img(),
					shop_details_logo_head_all_bg);
		}
		if (contentTplShopVo.getShop_head_logo_img() != null) {
			ImageLoader.getInstance().displayImage(
					contentTplShopVo.getShop_head_logo_img(),
					shop_details_logo_head_shop_logo);
		}
		shop_details_logo_head_shop_name.setText(contentTplShopVo.getTitle());
		shop_details_logo_head_all_goods.setText(contentTplShopVo
				.getProduct_count());
		// Without a collect value the attention label keeps its layout text.
		if (contentTplShopVo.getCollect() != null) {
			shop_details_logo_head_attention_me.setText(contentTplShopVo.getCollect());
		}
		shop_details_logo_head_lin_all_goods
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(activity,
								ShopSearchActivity.class);
						// These click handlers read shopPersonalCenterVo at click time, not when
						// the header is built, so it must hold a store by then.
						intent.putExtra("STORE_ID", shopPersonalCenterVo
								.getStore().getStore_id());
						intent.putExtra("KEYWORD", "");
						startActivity(intent);
					}
				});
		shop_details_logo_head_lin_about_me
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(activity,
								ShopDetailScwdActivity.class);
						intent.putExtra("STORE_ID", shopPersonalCenterVo
								.getStore().getStore_id());
						startActivity(intent);
					}
				});
		shop_details_logo_head_lin_my_order
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(activity,
								AllOrderActivity.class);
						// Position 0 selects the first tab of the order list.
						intent.putExtra("CURR_POSITION", 0);
						intent.putExtra("STORE_ID", shopPersonalCenterVo
								.getStore().getStore_id());
						startActivity(intent);
					}
				});

		ll_personalCenter.addView(shop_details_logo_head);
	}

	private void initShopDetailsFood02(View shop_details_food_02,
			ContentGoodsGroup02Vo contentGoodsGroup02Vo) {
		shop_details_food_02 = LayoutInflater.from(this).inflate(
				R.layout.shop_details_food_02, null);
		shop_details_food_02_tabs = (PagerSlidingTabStrip) shop_details_food_02
				.findViewById(R.id.shop_details_food_02_tabs);
		shop_details_food_02_pager = (MyViewPager) shop_details_food_02
				.findViewById(R.id.shop_details_food_02_pager);
		FragmentManager fragmentManager = getSupportFragmentManager();
		shop_details_food_02_adapter = new MyPagerAdapterForShop02(
				fragmentManager, contentGoodsGroup02Vo);
		shop_details_food_02_pager.setAdapter(shop_details_food_02_adapter);
		// Converts 4 dp to pixels for the current screen; at density 2.0 the margin is 8 px.
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		shop_details_food_02_pager.setPageMargin(pageMargin);
		// The tab strip is bound after the adapter is set, because it reads the page count and
		// titles from the pager's adapter.
		shop_details_food_02_tabs.setViewPager(shop_details_food_02_pager);

		ll_personalCenter.addView(shop_details_food_02);
	}

	private void initShopDetailsFood01(
			List<ContentGoodsGroup01Vo> contentGoodsGroup1VoList) {
		shop_details_food_01 = LayoutInflater.from(this).inflate(
				R.layout.shop_details_food_01, null);
		shop_details_food_01_rel = (RelativeLayout) shop_details_food_01
				.findViewById(R.id.shop_details_food_01_rel);
		// The final copy lets the anonymous listener capture the list.
		final List<ContentGoodsGroup01Vo> goodsGroup01VoListFinal = contentGoodsGroup1VoList;
		shop_details_food_01_rel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_2 = new Intent(ShopPersonalCenterActivity.this,
						SlideMenuActivity.class);
				// This handler and the search box read shopPersonalCenterVo0, not
				// shopPersonalCenterVo, so that field must be set with a store before any tap.
				intent_2.putExtra("STORE_ID", shopPersonalCenterVo0
						.getStore().getStore_id());
				// The cast needs the concrete list to be Serializable or putExtra fails with
				// ClassCastException.
				intent_2.putExtra("LIST", (Serializable) goodsGroup01VoListFinal);
				startActivity(intent_2);
			}
		});

		ll_personalCenter.addView(shop_details_food_01);
	}

	private void initShopDetailsNotice(View shop_details_notice, String content) {
		shop_details_notice = LayoutInflater.from(this).inflate(
				R.layout.shop_details_notice, null);
		shop_details_notice_text = (AlwaysMarqueeTextView) shop_details_notice
				.findViewById(R.id.shop_details_notice_text);
		// Drops the first and last characters of the notice, which are taken to be wrapping
		// delimiters; a string of one character or less is shown as is, so "\"abc\"" becomes
		// "abc".
		if (content.length() > 1) {
			content = content.substring(1, content.length() - 1);
		}
		shop_details_notice_text.setText("公告：" + content);

		ll_personalCenter.addView(shop_details_notice);
	}

	private void initShopDetailsEnterShop(View shop_details_enter_shop,
			String name, String url) {
		shop_details_enter_shop = LayoutInflater.from(this).inflate(
				R.layout.shop_details_enter_shop, null);
		shop_details_enter_shop_name = (TextView) shop_details_enter_shop
				.findViewById(R.id.shop_details_enter_shop_name);
		// Unlike the notice, there is no length guard here: name must have at least two
		// characters, or substring throws. "\"Shop\"" becomes "Shop".
		name = name.substring(1, name.length() - 1);
		shop_details_enter_shop_name.setText(name);

		ll_personalCenter.addView(shop_details_enter_shop);
	}

	private void initShopDetailsSubnull(View shop_details_subnull,
			String height) {
		shop_details_subnull = LayoutInflater.from(this).inflate(
				R.layout.shop_details_subnull, null);
		shop_details_subnull_view = shop_details_subnull
				.findViewById(R.id.shop_details_subnull_view);
		// Same rule as the name: height must be at least two characters long and arrive wrapped in
		// one delimiter at each end, for example "\"20\"" gives "20".
		height = height.substring(1, height.length() - 1);
		ViewGroup.LayoutParams para = shop_details_subnull_view.getLayoutParams();
		// The stripped text must be a plain integer or parseInt throws NumberFormatException; the
		// value is applied as raw pixels, not dp.
		para.height = Integer.parseInt(height);
		shop_details_subnull_view.setLayoutParams(para);

		ll_personalCenter.addView(shop_details_subnull);
	}

	private void initShopDetailsSubline(View shop_details_subline) {
		shop_details_subline = LayoutInflater.from(this).inflate(
				R.layout.shop_details_subline, null);
		ll_personalCenter.addView(shop_details_subline);
	}

	//搜索框
	private void initShopDetailsGoodsSearch(View shop_details_goods_search) {
		shop_details_goods_search = LayoutInflater.from(this).inflate(
				R.layout.shop_details_goods_search, null);
		shop_details_goods_search_btn = (ImageView) shop_details_goods_search
				.findViewById(R.id.shop_details_goods_search_btn);
		shop_details_goods_search_ed = (EditText) shop_details_goods_search
				.findViewById(R.id.shop_details_goods_search_ed);
		// The box always starts empty when the block is built.
		shop_details_goods_search_ed.setText("");

		// 确定按钮触发
		shop_details_goods_search_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_0 = new Intent(activity,
						ShopSearchActivity.class);
				// The button and the keyboard action both send the trimmed box text as KEYWORD, so
				// a blank entry searches with "".
				intent_0.putExtra("STORE_ID", shopPersonalCenterVo0.getStore()
						.getStore_id());
				intent_0.putExtra("KEYWORD",
						shop_details_goods_search_ed.getText().toString()
								.trim());
				startActivity(intent_0);
			}

		});

		// 键盘确定触发
		shop_details_goods_search_ed
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean isSearched = false;
						// Fires on the IME search action (EditorInfo.IME_ACTION_SEARCH is 4) or on
						// a hardware Enter key (KeyEvent.KEYCODE_ENTER is 66); event is null for
						// IME actions, so it is checked before reading the key code.
						if (actionId == 4
								|| (event != null && event.getKeyCode() == 66)) {
							Intent intent_1 = new Intent(activity,
									ShopSearchActivity.class);
							intent_1.putExtra("STORE_ID", shopPersonalCenterVo0
									.getStore().getStore_id());
							intent_1.putExtra("KEYWORD",
									shop_details_goods_search_ed.getText()
											.toString().trim());
							startActivity(intent_1);
							isSearched = true;
						}
						// Returning true only when a search started lets other editor actions keep
						// their default handling.
						return isSearched;
					}
				});

		ll_personalCenter.addView(shop_details_goods_search);
	}
}
