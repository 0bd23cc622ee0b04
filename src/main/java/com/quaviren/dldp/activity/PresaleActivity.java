/*
 * Shows a presale product and lets the user pay a deposit for a chosen SKU and quantity.
 * initAction reads the presale id and sets up the property picker, and initData loads the detail.
 * setView then fills prices, stock, tips and the picker, picks the default SKU, and starts a
 * one-second countdown that also enables or disables the buy buttons. Picker changes and the plus
 * and minus buttons feed showSku and updateTotal, which share the price, skuId and count state.
 * goOrder sends that state to create an order and opens payment.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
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
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.PresaleInfoBean;
import com.quaviren.dldp.entity.PropertyListBean;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.utils.DateUtils;
import com.quaviren.dldp.utils.GetTimeCountdown;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.StringTools;
import com.quaviren.dldp.utils.ToastTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 预售商品详情：支付定金预订，预售结束后支付尾款（尾款 = 预售价 - 定金抵扣）。预售 id 由 presaleId_TAG 传入
 */
public class PresaleActivity extends BABaseActivity {
    /**
     * Intent extra key under which callers pass the presale id.
     */
    public static String presaleId_TAG = "presaleId_TAG";

    TextView webviewTitleText;
    BannerView bvPresalePic;
    TextView tvIsSelf;
    TextView tvPresaleProName;
    TextView tvPresale;
    TextView tvPresaleFrontMoney;
    TextView tvPresaleReserve;
    TextView tvPresaleStock;
    TextView tvPresaleTxt;
    TextView tvPresaleDay;
    TextView tvPresaleHour;
    TextView tvPresaleMinute;
    TextView tvPresaleSecond;
    TextView tvPresaleEnd;
    TextView tvWeikuan;
    TextView tvReduceWeikuan;
    TextView tvWeikuanEnd;
    TextView tvPresaleYsgz;
    TextView tv_presale_desc;
    TextView tvPresaleSpxq;
    WebView wvPresaleDetail;
    TextView tvEmpty;
    LinearLayout btnPresaleShare;
    TextView tvGoPresale;
    LinearLayout llAlertPresaleBuy;
    ImageView ivAlertPrealePic;
    TextView tvAlertPresaleName;
    TextView tvAlertDingjin;
    TextView tvAlertDaoshoujia;
    TextView tvAlertZongjia;
    ExpandableListView eplv_property;
    ImageView btnMinus;
    ImageView btnAdd;
    TextView tvAlertPrealeCount;
    TextView btn_final_payment;
    RelativeLayout linear_img;
    ImageView img_;
    ImageView img_left;
    TextView tv_is_start;
    TextView tv_price_new;
    TextView tv_dj;
    TextView tv_bargin_day;
    TextView tv_bargin_hour;
    TextView tv_bargin_minute;
    TextView tv_bargin_second;

    /**
     * The handler is tied to the main looper, so the ticker's view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivityController controller;
    private String presaleId;
    private PresaleDetail detail;
    /**
     * Unit price as text. It starts from the presale info and is overwritten by the selected SKU's
     * price.
     */
    private String price = "0";
    /**
     * "0" means no SKU matched the current selection; this value is still sent with the order.
     */
    private String skuId = "0";
    /**
     * Upper bound for the quantity stepper, set in setView; it is never below 1.
     */
    private int limitCount = 1;
    private List<PropertyListBean> propertyList = new ArrayList<>();
    private List<SkuListBean> skuList = new ArrayList<>();
    /**
     * One selected value id per property group, indexed the same way as propertyList.
     */
    private String[] selectedVid = new String[0];
    private ExpandCateAdapter expandCateAdapter;
    /**
     * The presale window in epoch milliseconds, converted from the info's start and end times.
     */
    private long startMillis, endMillis;

    /** 每秒刷新预售倒计时 */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // Before the window opens, this counts down to the start; inside the window it counts
            // down to the end, and afterwards it is clamped at zero. The buy buttons are enabled
            // only while now lies inside the window.
            long left = now < startMillis ? startMillis - now : Math.max(0, endMillis - now);
            String txt = now < startMillis ? "距预售开始" : (left > 0 ? "距预售结束" : "预售已结束");
            tvPresaleTxt.setText(txt);
            tv_is_start.setText(txt);
            boolean open = now >= startMillis && left > 0;
            tvGoPresale.setEnabled(open);
            btn_final_payment.setEnabled(open);
            // For example, 90061000 ms left gives s = 90061, which shows 1 day, hour "01", minute
            // "01", second "01"; days are not zero-padded. The same digits fill both countdown
            // rows.
            long s = left / 1000;
            String day = String.valueOf(s / 86400), hour = String.format("%02d", s % 86400 / 3600),
                    minute = String.format("%02d", s % 3600 / 60), second = String.format("%02d", s % 60);
            tvPresaleDay.setText(day);
            tvPresaleHour.setText(hour);
            tvPresaleMinute.setText(minute);
            tvPresaleSecond.setText(second);
            tv_bargin_day.setText(day);
            tv_bargin_hour.setText(hour);
            tv_bargin_minute.setText(minute);
            tv_bargin_second.setText(second);
            // The ticker reschedules itself only while time remains, so after the end it runs once
            // more and then stops.
            if (left > 0) handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_presale;
    }

    @Override
    protected void initGui() {
        linear_img.setBackgroundColor(Constant.getMaincolor());
        tvIsSelf.setBackgroundColor(Constant.getMaincolor());
        tvPresale.setTextColor(Constant.getMaincolor());
        tvAlertDingjin.setTextColor(Constant.getMaincolor());
        tvGoPresale.setBackgroundColor(Constant.getMaincolor());
        btn_final_payment.setBackgroundColor(Constant.getMaincolor());
        tvPresaleDay.setBackground(SizeUtil.getRoundDrawable(10));
        tvPresaleHour.setBackground(SizeUtil.getRoundDrawable(10));
        tvPresaleMinute.setBackground(SizeUtil.getRoundDrawable(10));
        tvPresaleSecond.setBackground(SizeUtil.getRoundDrawable(10));
        tvPresaleYsgz.setText("预售规则");
        tv_presale_desc.setText("1、预售商品需先支付定金，定金可抵扣部分商品金额" +
                "\n2、预售结束后支付尾款，尾款 = 预售价 - 定金抵扣" +
                "\n3、未按时支付尾款的，定金不予退还");
        llAlertPresaleBuy.setVisibility(View.GONE);
    }

    @Override
    protected void initAction() {
        // initData uses presaleId, so it has to be read from the intent here first.
        presaleId = getIntent().getStringExtra(presaleId_TAG);
        controller = new ActivityController();
        expandCateAdapter = new ExpandCateAdapter(this, propertyList);
        eplv_property.setAdapter(expandCateAdapter);
        // Returning true consumes group clicks, so tapping a header does not expand or collapse
        // it.
        eplv_property.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        expandCateAdapter.setiGetId((g, c) -> {
            // g and c are the group and child positions. The chosen value id replaces that group's
            // entry, and the SKU is matched again.
            selectedVid[g] = propertyList.get(g).getValues().get(c).getVid();
            showSku(findSku());
        });
    }

    @Override
    protected void initData() {
        showProgressDialog();
        controller.getPresaleDetail(presaleId, new IServiece.IPresaleDetail() {
            @Override
            public void onSuccess(PresaleDetail presaleDetail) {
                hideProgressDialog();
                setView(presaleDetail);
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                tvEmpty.setVisibility(View.VISIBLE);
                ToastTools.showShort(msg);
            }
        });
    }

    private void setView(PresaleDetail presaleDetail) {
        detail = presaleDetail;
        // An empty PresaleInfoBean is used when presale_info is absent, so the getters below need
        // no null check.
        PresaleInfoBean info = presaleDetail.getPresale_info() != null ? presaleDetail.getPresale_info() : new PresaleInfoBean();
        PresaleDetail.ProductInfoBean product = presaleDetail.getProductInfo();
        String name = info.getProduct_name() != null ? info.getProduct_name() : (product != null ? product.getName() : "");
        webviewTitleText.setText(name);
        tvPresaleProName.setText(name);
        tvAlertPresaleName.setText(name);
        tvIsSelf.setVisibility(product != null && product.getIs_self_support() == 0 ? View.VISIBLE : View.GONE);
        if (presaleDetail.getProductImages() != null && presaleDetail.getProductImages().size() > 0) {
            bvPresalePic.setAdapter(new ImageNormalAdapter(activity, presaleDetail.getProductImages(), 0));
            if (presaleDetail.getProductImages().size() == 1) bvPresalePic.setHintGravity(-1);
        }
        Glide.with(activity).load(info.getImage()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivAlertPrealePic);
        // The presale info price wins, then the product price, then "0".
        price = info.getPrice() != null ? info.getPrice() : (product != null ? product.getPrice() : "0");
        String dingjin = info.getDingjin() != null ? info.getDingjin() : "0";
        // Without privileged_cash, the deduction equals the deposit.
        String cash = info.getPrivileged_cash() != null ? info.getPrivileged_cash() : dingjin;
        tvPresale.setText("\uffe5" + price);
        tv_price_new.setText("\uffe5" + price);
        tv_dj.setText("定金\uffe5" + dingjin);
        tvPresaleFrontMoney.setText("定金\uffe5" + dingjin + " 抵\uffe5" + cash);
        tvAlertDingjin.setText("定金：\uffe5" + dingjin);
        tvReduceWeikuan.setText("定金抵扣\uffe5" + cash);
        tvWeikuan.setText("尾款：\uffe5" + subtract(price, cash));
        tvPresaleReserve.setText("支付定金即可预订");
        String stock = info.getQuantity() != null ? info.getQuantity() : (product != null ? product.getQuantity() : "0");
        tvPresaleStock.setText("库存：" + stock);
        tvPresaleEnd.setText("预售结束：" + DateUtils.getDateFormat(info.getEnd_time()));
        tvWeikuanEnd.setText("尾款支付时间：预售结束后");
        String quota = product != null ? product.getBuyer_quota() : null;
        // The quantity cap is a positive-integer buyer_quota, else a positive-integer stock, else
        // 1. For example, quota "0" with stock "12" gives 12.
        limitCount = quota != null && quota.matches("\\d+") && Integer.parseInt(quota) > 0 ? Integer.parseInt(quota)
                : (stock.matches("\\d+") && Integer.parseInt(stock) > 0 ? Integer.parseInt(stock) : 1);
        tvAlertPrealeCount.setText("1");
        String html = info.getTips();
        if (!TextUtils.isEmpty(html)) {
            // Backslashes are stripped from the tips before StringTools.getNewContent, and the
            // HTML loads with no base URL. Empty tips hide the WebView and show the empty text
            // instead.
            wvPresaleDetail.loadDataWithBaseURL(null, StringTools.getNewContent(html.replace("\\", "")), "text/html", "UTF-8", null);
            tvEmpty.setVisibility(View.GONE);
        } else {
            wvPresaleDetail.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

        // The detail may carry the property and SKU lists under either spelling. The snake_case
        // one wins, and an empty list replaces both nulls.
        propertyList = presaleDetail.getProperty_list() != null ? presaleDetail.getProperty_list()
                : (presaleDetail.getPropertyList() != null ? presaleDetail.getPropertyList() : new ArrayList<PropertyListBean>());
        skuList = presaleDetail.getSku_list() != null ? presaleDetail.getSku_list()
                : (presaleDetail.getSkuList() != null ? presaleDetail.getSkuList() : new ArrayList<SkuListBean>());
        // Each group starts on its first value. A group with no values keeps null, which findSku
        // appends as the text "null".
        selectedVid = new String[propertyList.size()];
        for (int i = 0; i < propertyList.size(); i++) {
            if (propertyList.get(i).getValues() != null && propertyList.get(i).getValues().size() > 0) {
                selectedVid[i] = propertyList.get(i).getValues().get(0).getVid();
            }
        }
        expandCateAdapter.setGroupList(propertyList);
        expandCateAdapter.refresh(eplv_property);
        eplv_property.setVisibility(propertyList.size() > 0 ? View.VISIBLE : View.GONE);
        // With no SKUs the result is null, so skuId becomes "0" and the price is kept. SKUs
        // without properties take the first SKU; otherwise the default selection is matched.
        showSku(skuList.size() > 0 ? (propertyList.size() > 0 ? findSku() : skuList.get(0)) : null);

        startMillis = GetTimeCountdown.toMillis(info.getStart_time());
        endMillis = GetTimeCountdown.toMillis(info.getEnd_time());
        // Removing any pending tick first stops a repeated setView from running two countdowns.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    /**
     * The remaining payment is never negative. "199" and "50" give "149", "30" and "50" give "0",
     * and unparsable text returns the first value unchanged.
     */
    private static String subtract(String a, String b) {
        try {
            return new BigDecimal(a).subtract(new BigDecimal(b)).max(BigDecimal.ZERO).toPlainString();
        } catch (Exception e) {
            return a;
        }
    }

    /**
     * Builds a key such as "3:10;5:22" from each group's pid and selected vid in propertyList
     * order. It returns the SKU whose properties string equals that key exactly, or null.
     */
    private SkuListBean findSku() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < propertyList.size(); i++) {
            if (i > 0) key.append(";");
            key.append(propertyList.get(i).getPid()).append(":").append(selectedVid[i]);
        }
        for (SkuListBean sku : skuList) {
            if (key.toString().equals(sku.getProperties())) return sku;
        }
        return null;
    }

    private void showSku(SkuListBean sku) {
        if (sku != null) {
            // A match sets both skuId and price. No match resets skuId but leaves the last price
            // in place.
            skuId = sku.getSku_id();
            price = sku.getPrice();
        } else {
            skuId = "0";
        }
        updateTotal();
    }

    /** 到手价与总价随规格和数量变化 */
    private void updateTotal() {
        tvAlertDaoshoujia.setText("到手价：\uffe5" + price);
        try {
            // The total is price times quantity, for example "99.5" × 3 = "298.5". An unparsable
            // price shows the price alone.
            tvAlertZongjia.setText("总价：\uffe5" + new BigDecimal(price).multiply(new BigDecimal(getCount())).toPlainString());
        } catch (Exception e) {
            tvAlertZongjia.setText("总价：\uffe5" + price);
        }
    }

    private int getCount() {
        String s = tvAlertPrealeCount.getText().toString();
        // Any text other than plain digits counts as a quantity of 1.
        return s.matches("\\d+") ? Integer.parseInt(s) : 1;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_presale_share:
                if (detail == null) break;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, tvPresaleProName.getText() + " 预售价" + tvPresale.getText());
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.tv_weikuan_end:
                tv_presale_desc.setVisibility(tv_presale_desc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_go_presale:
                if (detail != null) llAlertPresaleBuy.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_presale_close:
                llAlertPresaleBuy.setVisibility(View.GONE);
                break;
            case R.id.btn_minus:
                // Minus stops at 1 and plus stops at limitCount; the totals are refreshed either
                // way.
                if (getCount() > 1) tvAlertPrealeCount.setText(String.valueOf(getCount() - 1));
                updateTotal();
                break;
            case R.id.btn_add:
                if (getCount() < limitCount) tvAlertPrealeCount.setText(String.valueOf(getCount() + 1));
                updateTotal();
                break;
            case R.id.btn_final_payment:
                goOrder();
                break;
        }
    }

    private void goOrder() {
        if (detail == null || detail.getProductInfo() == null) return;
        showProgressDialog();
        // The button is disabled during the request and re-enabled in both callbacks. skuId "0" is
        // sent when nothing matched.
        btn_final_payment.setEnabled(false);
        controller.getPresaleOrder(detail.getProductInfo().getProduct_id(), skuId, getCount(), presaleId, new ActivityController.ISeckillOrder() {
            @Override
            public void success(String orderNo) {
                hideProgressDialog();
                btn_final_payment.setEnabled(true);
                llAlertPresaleBuy.setVisibility(View.GONE);
                display.goOrderPay(orderNo);
            }

            @Override
            public void faied(String msg) {
                hideProgressDialog();
                btn_final_payment.setEnabled(true);
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so it does not keep posting view updates after the activity is
        // destroyed.
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }
}
