/*
 * Shows a flash-sale product, counts down to its start and end, and places the order. initData
 * fetches the detail through ActivityController. setView fills the page, resets each property
 * group to its first value, and starts ticker, which every second updates the status label, the
 * buy button and the day/hour/minute/second boxes. selectedVid holds one chosen value id per
 * property group; findSku joins these into a pid:vid;pid:vid key and matches it against the SKU
 * list, and showSku puts skuId, price and stock into the buy panel. The first buy click opens that
 * panel, and the next one sends the order with skuId and the chosen count, then goes to payment.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.ExpandCateAdapter;
import com.quaviren.dldp.adapter.base.ImageNormalAdapter;
import com.quaviren.dldp.binner.BannerView;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.ActivityController;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.utils.GetTimeCountdown;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品详情：倒计时、秒杀价、规格选择后下单。秒杀 id 由 seckillId_TAG 传入
 */
public class SeckillActivity extends BABaseActivity {
    /**
     * Key of the Intent extra that carries the seckill id.
     */
    public static String seckillId_TAG = "seckillId_TAG";

    TextView webviewTitleText;
    BannerView bvSkillPic;
    TextView tvPriceNew;
    TextView tvPriceOld;
    TextView tvCount;
    TextView tvIsStart;
    RelativeLayout linear_img;
    RelativeLayout rlSeckillBar;
    LinearLayout llShareKill;
    TextView tvIsSelf;
    TextView tvProName;
    TextView tvBarginDay;
    TextView tvBarginHour;
    TextView tvBarginMinute;
    TextView tvBarginSecond;
    TextView tvTwxq;
    TextView tv_hdsm;
    TextView hdsm;
    WebView wvKillDetail;
    TextView tvEmpty;
    Button btnBuy;
    LinearLayout llAlertBuy2;
    View btnClose2;
    ImageView ivAlertPic2;
    TextView tvAlertProName;
    TextView tvAlertPrice2;
    TextView tvAlertQuantity2;
    TextView tvAlertLimit;
    ExpandableListView eplvProperty2;
    ImageView btnMinus2;
    ImageView btnAdd2;
    TextView tvAlertCount2;
    ImageView img_;
    ImageView img_left;
    ImageView imgg;
    LinearLayout linear;

    /**
     * The handler runs on the main thread so ticker can update views; setView and onDestroy remove
     * pending ticker posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivityController controller;
    private String seckillId;
    private SeckillModal seckill;
    /**
     * "0" means no SKU matched, and showSku resets it to "0" when falling back to the seckill
     * price.
     */
    private String skuId = "0";
    /**
     * Maximum units per order, taken from buyer_quota, never below 1.
     */
    private int limitCount = 1;
    private List<PropertyListBean> propertyList = new ArrayList<>();
    private List<SkuListBean> skuList = new ArrayList<>();
    /**
     * Has one entry per property group, at the same index as propertyList, and stays empty until
     * setView sizes it.
     */
    private String[] selectedVid = new String[0];
    private ExpandCateAdapter expandCateAdapter;
    private long startMillis, endMillis;

    /** 每秒刷新倒计时：未开始时倒数到开始，进行中倒数到结束 */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            long left;
            // Before the start the buy button is disabled, between start and end it is enabled,
            // and after the end it is disabled with left set to 0.
            if (now < startMillis) {
                tvIsStart.setText("距开始");
                left = startMillis - now;
                btnBuy.setEnabled(false);
                btnBuy.setText("即将开始");
            } else if (now < endMillis) {
                tvIsStart.setText("距结束");
                left = endMillis - now;
                btnBuy.setEnabled(true);
                btnBuy.setText("立即抢购");
            } else {
                tvIsStart.setText("已结束");
                btnBuy.setEnabled(false);
                btnBuy.setText("活动已结束");
                left = 0;
            }
            // For example, 90061000 ms left is 90061 s, shown as 1 day, 01 hour, 01 minute and 01
            // second.
            long s = left / 1000;
            tvBarginDay.setText(String.valueOf(s / 86400));
            tvBarginHour.setText(String.format("%02d", s % 86400 / 3600));
            tvBarginMinute.setText(String.format("%02d", s % 3600 / 60));
            tvBarginSecond.setText(String.format("%02d", s % 60));
            // The ticker is rescheduled only while time remains. When the start passes, the next
            // tick switches to counting down to the end, and it stops after the end.
            if (left > 0) handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_seckill;
    }

    @Override
    protected void initGui() {
        rlSeckillBar.setBackgroundColor(Constant.getMaincolor());
        tvIsSelf.setBackgroundColor(Constant.getMaincolor());
        tvBarginDay.setBackground(SizeUtil.getRoundDrawable(10));
        tvBarginHour.setBackground(SizeUtil.getRoundDrawable(10));
        tvBarginMinute.setBackground(SizeUtil.getRoundDrawable(10));
        tvBarginSecond.setBackground(SizeUtil.getRoundDrawable(10));
        tvAlertPrice2.setTextColor(Constant.getMaincolor());
        btnBuy.setBackgroundColor(Constant.getMaincolor());
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The buy panel starts hidden, and the first buy click shows it.
        llAlertBuy2.setVisibility(View.GONE);
    }

    @Override
    protected void initAction() {
        seckillId = getIntent().getStringExtra(seckillId_TAG);
        controller = new ActivityController();
        expandCateAdapter = new ExpandCateAdapter(this, propertyList);
        eplvProperty2.setAdapter(expandCateAdapter);
        // Returning true consumes group clicks, so the spec groups cannot be collapsed.
        eplvProperty2.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // The callback gives group index g and child index c. The chosen value id replaces that
        // group's entry, and the SKU matching the new combination is shown.
        expandCateAdapter.setiGetId((g, c) -> {
            selectedVid[g] = propertyList.get(g).getValues().get(c).getVid();
            showSku(findSku());
        });
    }

    @Override
    protected void initData() {
        showProgressDialog();
        controller.getSeckillDetail(seckillId, new ActivityController.ISeckillDetail() {
            @Override
            public void success(SeckillModal result) {
                hideProgressDialog();
                setView(result);
            }

            @Override
            public void faied(String result) {
                hideProgressDialog();
                tvEmpty.setVisibility(View.VISIBLE);
                ToastTools.showShort(result);
            }
        });
    }

    private void setView(SeckillModal modal) {
        seckill = modal;
        webviewTitleText.setText(modal.getProduct_name());
        tvProName.setText(modal.getProduct_name());
        tvAlertProName.setText(modal.getProduct_name());
        tvIsSelf.setVisibility(modal.getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
        tvPriceNew.setText("\uffe5" + modal.getSeckill_price());
        tvPriceOld.setText("\uffe5" + modal.getPrice());
        tvCount.setText("已抢" + (modal.getSales() != null ? modal.getSales() : "0") + "件");
        if (modal.getProductImages() != null && modal.getProductImages().size() > 0) {
            bvSkillPic.setAdapter(new ImageNormalAdapter(activity, modal.getProductImages(), 0));
            if (modal.getProductImages().size() == 1) bvSkillPic.setHintGravity(-1);
        }
        Glide.with(activity).load(modal.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivAlertPic2);
        tv_hdsm.setText(modal.getDescription() != null ? modal.getDescription() : "");
        hdsm.setVisibility(TextUtils.isEmpty(modal.getDescription()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(modal.getInfo())) {
            // Backslashes are removed from info before StringTools.getNewContent prepares it, and
            // the WebView then renders it as HTML with no base URL.
            wvKillDetail.loadDataWithBaseURL(null, StringTools.getNewContent(modal.getInfo().replace("\\", "")), "text/html", "UTF-8", null);
            tvEmpty.setVisibility(View.GONE);
        } else {
            wvKillDetail.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
        String quota = modal.getBuyer_quota();
        // The quota must be all digits and above 0, otherwise 1 is used: "3" gives 3, while "0",
        // "2a" or null give 1.
        limitCount = quota != null && quota.matches("\\d+") && Integer.parseInt(quota) > 0 ? Integer.parseInt(quota) : 1;
        tvAlertLimit.setText("购买数量(限购" + limitCount + "件)");
        // The count goes back to 1 on each load.
        tvAlertCount2.setText("1");

        // Null lists become empty ones, so later loops and size checks need no null tests.
        propertyList = modal.getProperty_list() != null ? modal.getProperty_list() : new ArrayList<PropertyListBean>();
        skuList = modal.getSku_list() != null ? modal.getSku_list() : new ArrayList<SkuListBean>();
        selectedVid = new String[propertyList.size()];
        for (int i = 0; i < propertyList.size(); i++) {
            // The default choice is each group's first value; a group without values keeps null in
            // selectedVid.
            if (propertyList.get(i).getValues() != null && propertyList.get(i).getValues().size() > 0) {
                selectedVid[i] = propertyList.get(i).getValues().get(0).getVid();
            }
        }
        expandCateAdapter.setGroupList(propertyList);
        expandCateAdapter.refresh(eplvProperty2);
        eplvProperty2.setVisibility(propertyList.size() > 0 ? View.VISIBLE : View.GONE);
        // Without properties the first SKU is used. Without SKUs, showSku(null) falls back to the
        // seckill's own price and stock.
        showSku(skuList.size() > 0 ? (propertyList.size() > 0 ? findSku() : skuList.get(0)) : null);

        // Both times become milliseconds for ticker's comparisons with System.currentTimeMillis.
        startMillis = GetTimeCountdown.toMillis(modal.getStart_time());
        endMillis = GetTimeCountdown.toMillis(modal.getEnd_time());
        // Removing pending posts first keeps a reload from running two tickers at once.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private SkuListBean findSku() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < propertyList.size(); i++) {
            // With pids 1 and 2 and chosen values 10 and 20 the key is 1:10;2:20. It is compared
            // exactly with each SKU's properties string, so the order of propertyList matters.
            if (i > 0) key.append(";");
            key.append(propertyList.get(i).getPid()).append(":").append(selectedVid[i]);
        }
        for (SkuListBean sku : skuList) {
            if (key.toString().equals(sku.getProperties())) return sku;
        }
        // No exact match returns null, which showSku treats as the seckill-level price.
        return null;
    }

    private void showSku(SkuListBean sku) {
        if (sku != null) {
            skuId = sku.getSku_id();
            tvAlertPrice2.setText("\uffe5" + sku.getPrice());
            tvAlertQuantity2.setText("库存：" + sku.getQuantity());
        } else if (seckill != null) {
            skuId = "0";
            tvAlertPrice2.setText("\uffe5" + seckill.getSeckill_price());
            tvAlertQuantity2.setText("库存：" + seckill.getQuantity());
        }
    }

    public void onViewClicked(View view) {
        // The count is read back from the label, and text that is not all digits counts as 1.
        int count = Integer.parseInt(tvAlertCount2.getText().toString().matches("\\d+") ? tvAlertCount2.getText().toString() : "1");
        switch (view.getId()) {
            case R.id.ll_share_kill:
                if (seckill == null) break;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, seckill.getProduct_name() + " 秒杀价" + tvPriceNew.getText());
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.btn_buy:
                if (seckill == null) break;
                // The first press opens the spec panel, and a press while the panel is open places
                // the order.
                if (llAlertBuy2.getVisibility() != View.VISIBLE) {
                    llAlertBuy2.setVisibility(View.VISIBLE);
                } else {
                    goOrder(count);
                }
                break;
            case R.id.btn_close2:
                llAlertBuy2.setVisibility(View.GONE);
                break;
            case R.id.btn_minus2:
                if (count > 1) tvAlertCount2.setText(String.valueOf(count - 1));
                break;
            case R.id.btn_add2:
                // Plus stops at limitCount and minus stops at 1, so the count stays within 1 to
                // limitCount.
                if (count < limitCount) tvAlertCount2.setText(String.valueOf(count + 1));
                break;
        }
    }

    private void goOrder(int count) {
        showProgressDialog();
        // The buy button is disabled during the request so a second order can't be sent, and
        // enabled again on either result.
        btnBuy.setEnabled(false);
        controller.getSeckillOrder(seckill.getProduct_id(), skuId, count, seckillId, new ActivityController.ISeckillOrder() {
            @Override
            public void success(String orderNo) {
                hideProgressDialog();
                btnBuy.setEnabled(true);
                llAlertBuy2.setVisibility(View.GONE);
                // The returned order number is handed to display.goOrderPay after the panel
                // closes.
                display.goOrderPay(orderNo);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                btnBuy.setEnabled(true);
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the ticker from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }
}
