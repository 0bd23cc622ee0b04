/*
 * Shows a startup advertisement carousel built from the injected config, then moves to the next
 * screen. initGui has ARouter fill config_data, which initBanner reads to feed a Glide-backed
 * Banner. Scrolling onto the last page starts a three-second countdown. When it finishes, or when
 * tv_next is tapped, goHome cancels the timer and picks the destination from stored session data.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.ConfigBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

//启动广告页
public class ADActivity extends BABaseActivity {

    /**
     * ARouter sets this from the "config" Intent extra. If that extra is absent it stays null,
     * initBanner throws inside its try, and the banner is never configured.
     */
    @Autowired
    ConfigBean.DataBean config_data;


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Created on the first scroll event at the last page. It stays null until then, and the checks
     * in onPageScrolled and onDestroy rely on that.
     */
    CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stores a flag under "new_login" every time this screen is created.
        SharedPreferenceUtil.setInfoToShared("new_login", true);
    }

    @Override
    protected void initGui() {
        // This must run before initBanner, because initBanner reads config_data.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {
        initBanner();
    }

    private void initBanner(){
        // Any failure while building the carousel, such as a null config_data, is only logged, and
        // the screen is left without slides or a countdown.
        try{
            List<String> transition_ad = config_data.getTransition_ad();
            banner.setAdapter(new BannerImageAdapter<String>(transition_ad) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Prefixing "" turns a null entry into the string "null" instead of passing
                    // null to Glide.
                    Glide.with(ADActivity.this)
                            .load(""+data)
                            .into(holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorSelectedColor(Constant.getMaincolor())
                    .isAutoLoop(false);
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // This fires repeatedly while the final page scrolls; with three images, for
                    // example, whenever position is 2. An empty list gives -1, which never
                    // matches, so no countdown starts.
                    if(position == transition_ad.size() -1){
                        tv_next.setVisibility(View.VISIBLE);
                        if(countDownTimer == null) {
                            countDownTimer = new CountDownTimer(3000,500) {
                                @Override
                                public void onTick(long l) {
                                    // Shows the whole seconds left plus one: 2400 ms shows
                                    // 2400/1000+1 = 3, and 900 ms shows 1.
                                    tv_times.setText(""+(l/1000+1));
                                }

                                @Override
                                public void onFinish() {
                                    goHome();
                                }
                            };
                            countDownTimer.start();
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void goHome(){
        // Cancelling first stops a later onFinish from navigating a second time after tv_next has
        // been tapped.
        countDownTimer.cancel();
        goActivity();
        finish();
    }


    private void goActivity() {
        String ticket = SharedPreferenceUtil.getInfoFromShared("ticket");
        String store_id = SharedPreferenceUtil.getInfoFromShared("store_id");
        int is_gift = SharedPreferenceUtil.getIntFromShared("is_gift", 0);
        // A missing or empty ticket, or a missing store id, counts as logged out. Otherwise the
        // ticket and store id become the global session values in Constant.
        if (ticket == null || ticket.isEmpty() || store_id == null) {
            //如果是直播版
            if(Constant.homeIsZcVedio){
                ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                Constant.isLogin = false;
                finish();
            }else{
                display.goLogin();
                finish();
            }
        }else {
             Constant.StoreId = store_id;
            Constant.ticket = ticket;
            Constant.isLogin = true;
            Constant.is_gift = is_gift;
            //如果是直播版
            if(Constant.homeIsZcVedio){
                ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                Constant.isLogin = false;
                finish();
            }else{
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        }
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            goHome();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_a_d;
    }
}
