package com.quaviren.dldp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lidroid.xutils.ViewUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.CouponGridViewAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.adapter.DynamicBannersViewFlowForShopArticleAdapter;
import com.quaviren.dldp.adapter.ShopDetailsSpecialShowListAdapter;
import com.quaviren.dldp.entity.ContentArticleVo;
import com.quaviren.dldp.entity.ContentCouponsVo;
import com.quaviren.dldp.entity.ContentCubeListVo;
import com.quaviren.dldp.entity.ContentCubeVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleListVo;
import com.quaviren.dldp.entity.ContentNewActivityModuleVo;
import com.quaviren.dldp.entity.ContentSubjectDisplayVo;
import com.quaviren.dldp.entity.ContentSubjectMenuVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.quaviren.dldp.utils.view.EqualratioView;
import com.quaviren.dldp.utils.view.PopClassfySelect;
import com.quaviren.dldp.utils.view.ScrollIndicatorView;
import com.quaviren.dldp.utils.view.indicator.IndicatorViewPager;
import com.quaviren.dldp.utils.view.indicator.slidebar.ColorBar;
import com.quaviren.dldp.utils.view.indicator.transition.OnTransitionTextListener;
import com.quaviren.dldp.utils.viewflownoanimate.CircleFlowIndicatorNoAnimate;
import com.quaviren.dldp.utils.viewflownoanimate.ViewFlowNoAnimate;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPersonalCenterActivity extends BABaseActivity implements View.OnClickListener,
        DynamicBannersViewFlowAdapter.JumpWebView {

    /**
     * One static Handler is shared by every instance of this activity. Anything posted to it
     * outlives a single activity unless it is removed.
     */
    private static final Handler handler = new Handler();

    View.OnClickListener myclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Gets the index of the tapped cube cell from the tag set when the cell was built.
            SwitchImageUrl((Integer) v.getTag());
        }
    };



    private LinearLayout ll_personalCenter;
    private void initShopDetailsCube(final View shop_details_cube, ContentCubeVo contentCubeVo){
        View cubeView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_cube, null);
        EqualratioView ev_cube = (EqualratioView)cubeView.findViewById(R.id.ev_cube);

        // Cell sizes are based on the full display width.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Logs.e("ShopPersonalCenterActivity", "width:"+width+",height:"+height);
        //initialize the list , fill content
        if (contentCubeVo.getContent() != null && contentCubeVo.getContent().size() > 0) {
            for (int i = 0; i < contentCubeVo.getContent().size(); i ++) {
                ImageView img = new ImageView(ShopPersonalCenterActivity.this);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                ContentCubeListVo content = contentCubeVo.getContent().get(i);
                //find content information and get the view place information
                int colspan = Integer.parseInt(content.getColspan());
                int rowspan = Integer.parseInt(content.getRowspan());
                int x = Integer.parseInt(content.getX());
                int y = Integer.parseInt(content.getY());
                // The cube is laid out on a grid four cells wide, each cell a square of width/4
                // pixels. Heights also use the screen width, so cells stay square. With width 1080
                // a cell is 270: colspan 2 gives 540 wide, and x=1, y=2 gives margins of 270 left
                // and 540 top. The integer division drops up to 3 leftover pixels at the right
                // edge.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width / 4 * colspan, width / 4 * rowspan);
                params.setMargins(width / 4 * x, width / 4 * y, 0, 0);
                // The tag holds the cell's index in getContent(). myclick casts it back to
                // Integer, so the tag must stay an Integer.
                img.setTag(i);
                img.setOnClickListener(myclick);
                img.setLayoutParams(params);
                ev_cube.addView(img);
                ImageLoader.getInstance().displayImage(content.getImage(), img);
            }
        }

        // Sections appear in ll_personalCenter in the order their init methods are called.
        ll_personalCenter.addView(cubeView);
    }

    private ShopPersonalCenterVo shopPersonalCenterVo;
    private RelativeLayout rl_articleMore;
    private void initShopDetailsArticle(final View shop_details_article, ContentArticleVo contentArticleVo){
        View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_shop_article, null);
        tv_name = (TextView)contentView.findViewById(R.id.tv_name);
        viewflow_shopArticle = (ViewFlowNoAnimate)contentView.findViewById(R.id.viewflow_shopArticle);
        indicator_shopArticle = (CircleFlowIndicatorNoAnimate)contentView.findViewById(R.id.indicator_shopArticle);
        tv_name.setText(contentArticleVo.getName());
        rl_articleMore = (RelativeLayout)contentView.findViewById(R.id.rl_articleMore);

        DynamicBannersViewFlowForShopArticleAdapter adapter = new DynamicBannersViewFlowForShopArticleAdapter(this, null);
        adapter.setItems(contentArticleVo.getActivity_arr());
        viewflow_shopArticle.setAdapter(adapter);
        viewflow_shopArticle.setFlowIndicator(indicator_shopArticle);
        // With exactly one article, auto flow is off so the banner does not cycle to itself. Two
        // or more articles turn it on.
        if (contentArticleVo.getActivity_arr().size() == 1)
            viewflow_shopArticle.setAutoFlow(false);
        else
            viewflow_shopArticle.setAutoFlow(true);

        rl_articleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopPersonalCenterActivity.this, ShopDetailArticleMoreActivity.class);
                // shopPersonalCenterVo is read when the user taps, not when the view is built. It
                // must be set by then or the tap throws.
                intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
                startActivity(intent);
            }
        });

        ll_personalCenter.addView(contentView);
    }

    private TextView tv_name;
    private ViewFlowNoAnimate viewflow_shopArticle;
    private CircleFlowIndicatorNoAnimate indicator_shopArticle;



    private View shop_details_new_activity_module;
    private TextView tv_moduleName;
    private void initShopDetailsNewActivityModule(final View shop_details_new_activity_module, ContentNewActivityModuleVo contentNewActivityModuleVo){
        View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_new_activity_module, null);
        tv_moduleName = (TextView)contentView.findViewById(R.id.tv_moduleName);
        hs_newActivityModule = (HorizontalScrollView)contentView.findViewById(R.id.hs_newActivityModule);
        ll_newActivityModule = (LinearLayout)contentView.findViewById(R.id.ll_newActivityModule);

        tv_moduleName.setText(contentNewActivityModuleVo.getName());


        TextView tv_name;
        ImageView iv_logo;
        TextView tv_type;
        LinearLayout ll_price;
        TextView tv_newPrice;
        TextView tv_oldPrice;

        //initialize the list , fill content
        if (contentNewActivityModuleVo.getContent() != null && contentNewActivityModuleVo.getContent().size() > 0) {
            for (int i = 0; i < contentNewActivityModuleVo.getContent().size(); i ++) {
                // Each item gets a fresh inflated view, so the locals above point at that item's
                // widgets only for this pass of the loop.
                View item_shop_new_activity_module =  LayoutInflater.from(activity).inflate(
                        R.layout.item_shop_new_activity_module, null);

                iv_logo = (ImageView) item_shop_new_activity_module.findViewById(R.id.iv_logo);
                tv_name = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_name);
                tv_type = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_type);
                ll_price = (LinearLayout) item_shop_new_activity_module.findViewById(R.id.ll_price);
                tv_newPrice = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_newPrice);
                tv_oldPrice = (TextView) item_shop_new_activity_module.findViewById(R.id.tv_oldPrice);

                final ContentNewActivityModuleListVo content = contentNewActivityModuleVo.getContent().get(i);
                ImageLoader.getInstance().displayImage(content.getImage(), iv_logo);
                tv_name.setText(content.getName());
                tv_type.setText(content.getTips());

                // The type code picks the badge colour and which price field is shown. Codes other
                // than "1" to "7" keep the layout's default colour and price text. A price that is
                // null or "0" hides the price row with INVISIBLE, so the item keeps its height.
                if ("1".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_shuiguoji));
                    if (content.getDingjin() == null || "0".equals(content.getDingjin())) {
                        ll_price.setVisibility(View.INVISIBLE); //放不下想隐藏用INVISIBLE，不想占用位置则用GONE
                    } else {
                        tv_newPrice.setText("定金："+content.getDingjin()+"元");
                        tv_oldPrice.setText("");
                    }
                } else if ("2".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_zajindan));
                    if (content.getStart_price() == null || "0".equals(content.getStart_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getStart_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        // The strike-through replaces the paint's existing flags instead of adding
                        // to them.
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if ("3".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_yiyuanduobao));
                    if (content.getItem_price() == null || "0".equals(content.getItem_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getItem_price()+"元夺宝  ");
                        // Type 3 shows the original price without a strike-through, unlike types
                        // 2, 4, 5 and 7.
                        tv_oldPrice.setText("￥"+content.getPrice());
                    }
                } else if ("4".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_kanjia));
                    if (content.getMin_price() == null || "0".equals(content.getMin_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getMin_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if ("5".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_miaosha));
                    if (content.getSeckill_price() == null || "0".equals(content.getSeckill_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getSeckill_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if ("6".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_zhongchou));
                    // Only null hides the crowdfunding row here. A value of "0" is still shown as
                    // a target.
                    if (content.getCollect() == null) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText("众筹到"+content.getCollect()+"元");
                        tv_oldPrice.setText("");
                    }
                } else if ("7".equals(content.getType())) {
                    tv_type.setBackgroundColor(getResources().getColor(R.color.today_sales_jiangjiapai));
                    if (content.getStart_price() == null || "0".equals(content.getStart_price())) {
                        ll_price.setVisibility(View.INVISIBLE);
                    } else {
                        tv_newPrice.setText(content.getStart_price()+"元  ");
                        tv_oldPrice.setText("原价"+content.getPrice()+"元  ");
                        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }

                // This check sits inside the item loop. When display is "1", scrollHandler is
                // posted once per item, so N items queue N posts. Otherwise it is removed each
                // time.
                if ("1".equals(contentNewActivityModuleVo.getDisplay())) {
                    handler.post(scrollHandler);
                } else {
                    handler.removeCallbacks(scrollHandler);
                }

                item_shop_new_activity_module.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // content is final so each click opens the URL of its own item, not the
                        // last one in the loop.
                        jump(content.getName(), content.getWap_url(), false, false);
                    }
                });

                ll_newActivityModule.addView(item_shop_new_activity_module);
            }
        }

        ll_personalCenter.addView(contentView);
    }

    private HorizontalScrollView hs_newActivityModule;
    private LinearLayout ll_newActivityModule;




    private ListView shop_details_special_show_list_listView;
    private void initShopDetailsSpecialShowList(final View shop_details_special_show_list, ContentSubjectDisplayVo contentSubjectDisplayVo){
        View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_special_show_list, null);
        shop_details_special_show_list_listView = (ListView)contentView.findViewById(R.id.shop_details_special_show_list_listView);

        // Without subject groups the list is still added to the page, but with no adapter, so it
        // stays empty.
        if (contentSubjectDisplayVo.getSubject_group_list() != null
                && contentSubjectDisplayVo.getSubject_group_list().size() > 0) {
            shop_details_special_show_list_listView.setAdapter(new ShopDetailsSpecialShowListAdapter(this,
                    contentSubjectDisplayVo.getSubject_group_list(),
                    contentSubjectDisplayVo.getNext_update()
            ));
        }
        ll_personalCenter.addView(contentView);
    }


    private MyViewPager shop_details_special_navigation_viewPager;
    private ScrollIndicatorView shop_details_special_navigation_indicator;
    private IndicatorViewPager indicatorViewPager;
    private MypageAdapter shop_details_special_navigation_adapter;
    private View shop_details_special_navigation;
    private LinearLayout shop_details_special_navigation_flip_ll;
    private ImageView shop_details_special_navigation_flip_img;
    private TextView shop_details_special_navigation_flip_tv;
    private LinearLayout shop_details_special_navigation_flip_pop;
    private boolean shop_details_special_navigation_flip_img_open = false;
    private PopClassfySelect pcfsSelect;
    /**
     * Fragments are cached by page index and handed to MypageAdapter. The map is a field, so it
     * persists across calls to this method.
     */
    private Map<Integer,Fragment> mCacheFragments = new HashMap<Integer, Fragment>();
    private List<ContentSubjectMenuVo> contentSubjectMenuVoList;
    private List<String> tabNameList;
    private void initShopDetailsSpecialNavigation(final View shop_details_special_navigation, final List<ContentSubjectMenuVo> contentSubjectMenuVoList){
        this.contentSubjectMenuVoList = contentSubjectMenuVoList;
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_details_special_navigation, null);


        shop_details_special_navigation_viewPager = (MyViewPager)contentView.findViewById(R.id.shop_details_special_navigation_viewPager);
        shop_details_special_navigation_indicator = (ScrollIndicatorView)contentView.findViewById(R.id.shop_details_special_navigation_indicator);
        shop_details_special_navigation_flip_ll = (LinearLayout)contentView.findViewById(R.id.shop_details_special_navigation_flip_ll);
        shop_details_special_navigation_flip_img = (ImageView)contentView.findViewById(R.id.shop_details_special_navigation_flip_img);
        shop_details_special_navigation_flip_tv = (TextView)contentView.findViewById(R.id.shop_details_special_navigation_flip_tv);
        shop_details_special_navigation_flip_pop = (LinearLayout)contentView.findViewById(R.id.shop_details_special_navigation_flip_pop);


        // set specific tags and words by using the respond json
        tabNameList = new ArrayList<String>();
        // Tab titles follow the order of contentSubjectMenuVoList, and the page indices used later
        // depend on that order.
        for (int i = 0; i < contentSubjectMenuVoList.size(); i ++) {
            tabNameList.add(contentSubjectMenuVoList.get(i).getTitle());
        }


        ViewUtils.inject(this);

        //设置滚动条样式
        shop_details_special_navigation_indicator.setScrollBar(new ColorBar(this, Color.RED, 5));

        Resources res = getResources();
        float unSelectSize = 14;
        // The selected tab text is 10% larger: 14 becomes 15.4.
        float selectSize = unSelectSize * 1.1f;

        int selectColor = res.getColor(R.color.tab_top_text_2);
        int unSelectColor = res.getColor(R.color.tab_top_text_1);
        shop_details_special_navigation_indicator.setOnTransitionListener(new OnTransitionTextListener(selectSize, unSelectSize, selectColor, unSelectColor));

        indicatorViewPager = new IndicatorViewPager(shop_details_special_navigation_indicator, shop_details_special_navigation_viewPager);
        shop_details_special_navigation_adapter = new MypageAdapter(getSupportFragmentManager(), tabNameList, mCacheFragments,  contentSubjectMenuVoList);
        indicatorViewPager.setAdapter(shop_details_special_navigation_adapter);

        // any tab other than the first opens the special navigation page
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Page 0 stays in place. Selecting any other tab opens SpecialNavigationActivity
                // for that tab's menu entry. currentItem indexes contentSubjectMenuVoList
                // directly, which works because tabNameList was built from that list in the same
                // order.
                if (currentItem != 0) {
                    Intent intent = new Intent(activity, SpecialNavigationActivity.class);
                    intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
                    intent.putExtra("S_ID", contentSubjectMenuVoList.get(currentItem).getSid());
                    startActivity(intent);
                }
            }
        });

        shop_details_special_navigation_flip_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag tracks whether the popup selector is open. Opening hides the tab strip
                // and shows the label instead. Closing reverses that and dismisses the popup if
                // one was created.
                if (!shop_details_special_navigation_flip_img_open) {
                    shop_details_special_navigation_flip_img_open = true;
                    shop_details_special_navigation_flip_img.setImageResource(R.drawable.arrow_down);
                    shop_details_special_navigation_indicator.setVisibility(View.GONE);
                    shop_details_special_navigation_flip_tv.setVisibility(View.VISIBLE);
                    // A new selector is created each time it opens, starting on the page currently
                    // shown. Choices are reported through navigationHandler.
                    pcfsSelect = new PopClassfySelect(activity,
                            shop_details_special_navigation_flip_pop,
                            shop_details_special_navigation_viewPager.getCurrentItem(),
                            navigationHandler, tabNameList);
                }else {
                    shop_details_special_navigation_flip_img_open = false;
                    shop_details_special_navigation_flip_img.setImageResource(R.drawable.arrow_up);
                    shop_details_special_navigation_indicator.setVisibility(View.VISIBLE);
                    shop_details_special_navigation_flip_tv.setVisibility(View.GONE);
                    if (pcfsSelect != null)
                        pcfsSelect.dismiss();
                }
            }
        });


        ll_personalCenter.addView(contentView);
    }

    private View shop_details_coupon;
    private TextView shop_details_coupon_value;
    private TextView shop_details_coupon_name;
    private GridView gv_coupon;
    private void initShopDetailsCoupon(View shop_details_coupon, final List<ContentCouponsVo> contentCouponsVoList){
        // A null or empty coupon list adds nothing to the page. Otherwise the header shows only
        // the first coupon.
        if (contentCouponsVoList != null && contentCouponsVoList.size() > 0) {
            View contentView = LayoutInflater.from(ShopPersonalCenterActivity.this).inflate(R.layout.shop_details_coupon, null);
            shop_details_coupon_value = (TextView) contentView.findViewById(R.id.shop_details_coupon_value);
            shop_details_coupon_name = (TextView) contentView.findViewById(R.id.shop_details_coupon_name);

            shop_details_coupon_value.setText("¥" + contentCouponsVoList.get(0).getFace_money());
            shop_details_coupon_name.setText(contentCouponsVoList.get(0).getTitle());

            gv_coupon = (GridView)contentView.findViewById(R.id.gv_coupon);
            gv_coupon.setAdapter(new CouponGridViewAdapter(activity, contentCouponsVoList));
            // Every grid item opens the same coupon page for the store; position is not passed on.
            gv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(activity, ShopDetailCouponActivity.class);
                    intent.putExtra("STORE_ID", shopPersonalCenterVo.getStore().getStore_id());
                    intent.putExtra("SHOP_NAME", shopPersonalCenterVo.getStore().getName());
                    intent.putExtra("SHOP_LOGO", shopPersonalCenterVo.getStore().getLogo());
                    startActivity(intent);
                }
            });

            ll_personalCenter.addView(contentView);
        }
    }

}
