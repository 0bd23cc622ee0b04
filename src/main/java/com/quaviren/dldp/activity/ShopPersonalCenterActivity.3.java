package com.quaviren.dldp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quaviren.dldp.adapter.DynamicBannersViewFlowAdapter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterVo;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.Util;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;
import com.quaviren.dldp.utils.viewpage.MyViewPager;
import java.util.ArrayList;
import java.util.List;

public class ShopPersonalCenterActivity extends BABaseActivity implements
        View.OnClickListener, DynamicBannersViewFlowAdapter.JumpWebView {

    private ShopPersonalCenterVo shopPersonalCenterVo;
    private ShopPersonalCenterVo shopPersonalCenterVo0;

    // 标签数据
    private TextView shopcenter_xfzx, shopcenter_tgzx;

    private View activity_shop_personal_center_menw_list_xfzx;
    private View activity_shop_personal_center_menw_list_tgzx;
    private MyViewPager shopcenter_viewpager;
    private List<View> viewPageListViews;

    private ListView activity_shop_personal_center_menu_lv_user;
    private ListView activity_shop_personal_center_menu_lv_store;

    // 钱包总积分
    private TextView tv_my_account;
    // 余额积分
    private TextView tv_my_cash;
    // 待转化积分
    private TextView tv_my_unaccounted;
    // 今日粉丝量
    private TextView tv_my_fans_today;
    // 昨日粉丝量
    private TextView tv_my_fans_yesterday;
    // 累计粉丝量
    private TextView tv_my_fans_total;

    // 我的钱包
    private LinearLayout btn_my_account;
    // 余额提现
    private LinearLayout btn_my_account_cash;
    // 待转化积分
    private LinearLayout btn_my_account_unaccounted;
    // 我的推广
    private LinearLayout btn_extension_fans;
    //我的粉丝
    private LinearLayout btn_my_fans;

    /*
     * 我的邀请人
     */
    private CircularImage iv_invitee_icon;
    private TextView tv_invitee_name;
    private TextView tv_invitee_time;
    private LinearLayout ll_my_invitee;
    /**
     * 本地单打订单状体显示控件
     */
    private LinearLayout lin_dfk, lin_dfh, lin_yfh,lin_ywc, lin_thh;
    /**
     * 悬挂单打订单显示
     */
    private TextView lin_tv_dfk, lin_tv_dfh, lin_tv_yfh,lin_tv_ywc, lin_tv_thh,tv_xhdsp,tv_dzdwz;
    /**
     * 悬挂单打待使用listview
     */
    private ListView activity_shop_personal_center_xhdsp_lv;
    /**
     * 悬挂单打待走动物listview
     */
    private ListView activity_shop_personal_center_dzdwz_lv;
    private LinearLayout activity_shop_personal_center_dzdwz_lin;

    @SuppressLint("InflateParams")
    private void initViewPager(){

        InitImageView();

        // Both pages are inflated without a parent because MyPagerAdapter adds and removes them
        // from the pager itself; the first page holds the member widgets looked up below, the
        // second only the store menu list.
        activity_shop_personal_center_menw_list_xfzx = LayoutInflater.from(activity).inflate(R.layout.activity_shop_personal_center_menu_user, null);
        activity_shop_personal_center_menw_list_tgzx = LayoutInflater.from(activity).inflate(R.layout.activity_shop_personal_center_menu_store, null);

        activity_shop_personal_center_menu_lv_user = (ListView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_menu_user_lv);
        activity_shop_personal_center_menu_lv_store = (ListView) activity_shop_personal_center_menw_list_tgzx.findViewById(R.id.activity_shop_personal_center_menu_store_lv);

        // Nested list views are made non-focusable so they do not take focus when the page is
        // shown.
        activity_shop_personal_center_menu_lv_user.setFocusable(false);
        activity_shop_personal_center_menu_lv_store.setFocusable(false);

        btn_my_account = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_account);
        btn_my_account.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The argument selects the wallet detail view: 0 points, 1 balance, 2 points
                // waiting to become withdrawable.
                goMyAccount(0);//钱包细化：0积分，1余额



            }
        });

        btn_my_account_cash = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_account_cash);
        btn_my_account_cash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goMyAccount(1);//钱包细化：0积分，1余额

            }
        });

        btn_my_account_unaccounted = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_account_unaccounted);
        btn_my_account_unaccounted.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goMyAccount(2);//钱包细化：0积分，1余额,2待转换可提现积分


            }
        });
        //-------------------我的推广--------------------------
        btn_extension_fans = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_extension_fans);
        btn_extension_fans.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //跳转我的推广界面
                Intent intent = new Intent(ShopPersonalCenterActivity.this, PowerExplainActivity1.class);
                startActivity(intent);


            }
        });

        //---------------------我的粉丝-------------------
        btn_my_fans = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.btn_my_fans);
        btn_my_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopPersonalCenterActivity.this, ShopPersonalCenterWdfsActivity.class);
                startActivity(intent);
            }
        });


        iv_invitee_icon = (CircularImage) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.iv_invitee_icon);
        tv_invitee_name = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_invitee_name);
        tv_invitee_time = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_invitee_time);
        ll_my_invitee = (LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.ll_my_invitee);



        //我的钱包积分
        tv_my_account = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_account);
        tv_my_cash = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_cash);
        tv_my_unaccounted = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_unaccounted);

        //我的推广，粉丝量
        tv_my_fans_total = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_fans_total);
        tv_my_fans_today = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_fans_today);
        tv_my_fans_yesterday = (TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.tv_my_fans_yesterday);
        //我的订单状态显示
        lin_dfk=(LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dfk);
        lin_tv_dfk=(TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_dfk);
        lin_dfh=(LinearLayout) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dfh);
        lin_tv_dfh=(TextView) activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_dfh);
        lin_yfh=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_yfh);
        lin_tv_yfh=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_yfh);
        lin_ywc=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_ywc);
        lin_tv_ywc=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_ywc);
        lin_thh=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_thh);
        lin_tv_thh=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_thh);

        tv_xhdsp=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_xhdsp);
        tv_dzdwz=(TextView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_tv_dzdwz);
        activity_shop_personal_center_xhdsp_lv=(ListView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_xhdsp_lv);
        activity_shop_personal_center_dzdwz_lv=(ListView)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dzdwz_lv);
        // The second pending list starts hidden; only its header container is kept in a field for
        // later toggling.
        activity_shop_personal_center_dzdwz_lv.setVisibility(View.GONE);
        activity_shop_personal_center_xhdsp_lv.setFocusable(false);
        activity_shop_personal_center_dzdwz_lv.setFocusable(false);
        activity_shop_personal_center_dzdwz_lin=(LinearLayout)activity_shop_personal_center_menw_list_xfzx.findViewById(R.id.activity_shop_personal_center_dzdwz_lin);

        // Page order matters: index 0 is the consumer page and index 1 the promotion page,
        // matching the tab colors set below where tab 0 starts highlighted.
        viewPageListViews = new ArrayList<View>();
        viewPageListViews.add(activity_shop_personal_center_menw_list_xfzx);
        viewPageListViews.add(activity_shop_personal_center_menw_list_tgzx);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(viewPageListViews);
        shopcenter_viewpager.setAdapter(myPagerAdapter);
        shopcenter_viewpager.setCurrentItem(0);
        shopcenter_viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
        // true draws pages in reverse order so the page being scaled down stays behind the
        // incoming one.
        shopcenter_viewpager.setPageTransformer(true, new DepthPageTransformer());
        shopcenter_xfzx.setTextColor(getResources().getColor(R.color.main_buttom_textColor_down));
        shopcenter_tgzx.setTextColor(getResources().getColor(R.color.white));

    }

    /**
     * Pages entering from the left slide normally; the page on the right stays in place while it
     * fades and shrinks. Example: at position 0.5, alpha is 0.5, translation is minus half the
     * page width, and scale is 0.75 + 0.25 × 0.5 = 0.875.
     */
    public class DepthPageTransformer implements
            ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Serves a fixed list of prebuilt pages; views are never recreated, only attached and
     * detached, so the same instances keep their state between swipes.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((MyViewPager) container).removeView(mListViews.get(position));// 删除页卡
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return mListViews.size();// 返回页卡的数量
        }

        @Override
        public Object instantiateItem(View container, int position) {

            ((MyViewPager) container).addView(mListViews.get(position), 0);// 添加页卡
            return mListViews.get(position);

        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved; the pages are rebuilt by initViewPager.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

    }

    /**
     * 会员中心信息网络请求
     */
    public void getHyzxUserMsg(String store_id) {
        // The request posts the store id plus the global openid; that openid must already be set
        // before this call.
        RequestParams reParams = APPRestClient.getRequestParams();
        reParams.addBodyParameter("store_id", store_id);
        reParams.addBodyParameter("openid", Constant.openid);

        APPRestClient api = new APPRestClient();
        final HttpUtils httpClient = api.getHttpClient();
        httpClient.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_PERSONAL_CENTER, reParams, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Util.LogShitou("会员中心", arg0.result);
                JsonObject jsonObject = new JsonParser().parse(arg0.result).getAsJsonObject();
                // A response whose err_code is "30001" is a redirect, not member data; the request
                // is either handed to the shop details screen or repeated with the store id
                // carried in err_msg. Any other err_code falls through to entity parsing.
                if(jsonObject.get("err_code").getAsString().equals("30001")){
                    // err_dom 为 2 时打开店铺详情，为 1 时用返回的店铺 id 重新请求
                    if(jsonObject.get("err_dom").getAsString().equals("2")){
                        Intent intent = new Intent(activity, ShopDetailsActivity.class);
                        intent.putExtra("SHOP_ID" ,jsonObject.get("err_msg").getAsString() );
                        startActivity(intent);
                    }else if(jsonObject.get("err_dom").getAsString().equals("1")){
                        // Recursive retry with the store id from err_msg; a server that keeps
                        // answering err_dom "1" would keep re-sending the request, and each round
                        // calls showProgressDialog again in onStart.
                        getHyzxUserMsg(jsonObject.get("err_msg").getAsString());
                    }
                }else {
                    ResultManager<ShopPersonalCenterVo> jieguo = new ResultManager<ShopPersonalCenterVo>();
                    List<ShopPersonalCenterVo> ShopPersonalCenterVos_ = jieguo
                            .resolveEntity(ShopPersonalCenterVo.class,
                                    arg0.result, "会员中心");
                    // The list is not checked for emptiness; get(0) on an empty list would throw
                    // before the null test on the element.
                    if (ShopPersonalCenterVos_ != null && ShopPersonalCenterVos_.get(0) != null) {
                        //要用此vo
                        shopPersonalCenterVo = ShopPersonalCenterVos_.get(0);

                        try {
                            // initView receives the parsed object and a separate copy. If cloning
                            // throws, the copy keeps whatever value it held before (null on the
                            // first load), and initView is still called with it.
                            shopPersonalCenterVo0 = (ShopPersonalCenterVo) Util.cloneObject(shopPersonalCenterVo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ShopPersonalCenterActivity.this.initView(shopPersonalCenterVo, shopPersonalCenterVo0);
                        // jxMyJson re-reads the raw response only when the server sent custom
                        // fields; getCustom_field_list() is assumed non-null here.
                        if(shopPersonalCenterVo.getCustom_field_list().size()>0){
                            jxMyJson(arg0);
                        }

                    }
                }
                // The dialog is hidden here on every success path, including the redirect
                // branches, so each nested retry pairs its own show and hide.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Failures only close the dialog; the page keeps whatever data it showed before.
                hideProgressDialog();
            }
        });
    }

}
