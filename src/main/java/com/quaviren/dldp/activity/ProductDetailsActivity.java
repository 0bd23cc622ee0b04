/*
 * Shows one product's details. initGui shows the PRODUCT_NAME extra so something appears before
 * loading, and initData asks PublicController.getBuyProductMsg for the product. The controller
 * answers through the IShowShoppingView callbacks start, onFailure and showCartView. showCartView
 * fills price, stock and a per-SKU list, saves a browsing-history entry, and reveals either the
 * add-to-cart and buy-now buttons or, for point products, the exchange button. The click handlers
 * keep the BuyProductVo from that load and open purchase dialogs from it. productId is read once
 * in initGui and reused by initData and both handlers, so initGui must run first.
 */
package com.quaviren.dldp.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.OpenGroupBuyingPropertyListVo;
import com.quaviren.dldp.entity.ProductDetailsProductVo;
import com.quaviren.dldp.entity.PropertyModal;
import com.quaviren.dldp.entity.SkuListBean;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.alert.AlertDialogShopping1;

import java.util.List;

/**
 * 商品详情：extras PRODUCT_ID、PRODUCT_NAME（标题，加载前显示）、LIVE_ID（直播间内的商品，可无）、IS_POINT（积分商品：可立即兑换，否则可加入购物车、立即购买）；数据来自 PublicController.getBuyProductMsg
 */
public class ProductDetailsActivity extends BABaseActivity implements IServiece.IShowShoppingView {
    private static final String TAG = "ProductDetailsActivity";

    private String productId;
    private ImageView imageView;
    private TextView nameView, priceView, originalPriceView, stockView;
    private LinearLayout skuListView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initGui() {
        productId = getIntent().getStringExtra("PRODUCT_ID");
        String name = getIntent().getStringExtra("PRODUCT_NAME");
        imageView = findViewById(R.id.product_details_image);
        nameView = findViewById(R.id.product_details_name);
        priceView = findViewById(R.id.product_details_price);
        originalPriceView = findViewById(R.id.product_details_original_price);
        // The strike-through flag is OR-ed into the existing paint flags, so any flags already set
        // on the view stay.
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        stockView = findViewById(R.id.product_details_stock);
        skuListView = findViewById(R.id.product_details_sku_list);
        // Both views show the extra name only until showCartView overwrites them with the name the
        // server returns; a missing extra shows empty text.
        webview_title_text.setText(name == null ? "" : name);
        nameView.setText(name == null ? "" : name);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.product_details_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Without an id no request is sent, and onFailure shows the message in the stock line and
        // as a toast.
        if (TextUtils.isEmpty(productId)) {
            onFailure("商品不存在");
            return;
        }
        String liveId = getIntent().getStringExtra("LIVE_ID");
        // A missing LIVE_ID is sent as an empty string, and this activity is passed as the view
        // that receives the result callbacks.
        new PublicController().getBuyProductMsg(liveId == null ? "" : liveId, productId, this);
    }

    @Override
    public void start(boolean isShowProgress) {
        // The controller calls this with true to show the progress dialog and with false to hide
        // it.
        if (isShowProgress) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onFailure(String msg) {
        hideProgressDialog();
        // 服务端错误信息经 JsonElement.toString() 传来，带引号
        if (msg != null && msg.length() > 1 && msg.startsWith("\"") && msg.endsWith("\"")) {
            // For a 5-character message made of a word wrapped in quotes, substring(1, 4) keeps
            // the 3 inner characters. The length > 1 test stops a lone quote from reaching
            // substring(1, 0), which would throw.
            msg = msg.substring(1, msg.length() - 1);
        }
        // The dialog is hidden and the message unwrapped first, but views are left alone once the
        // activity is finishing.
        if (isFinishing()) {
            return;
        }
        // The error text replaces the stock line, so a failed load leaves the reason on the page
        // as well as in the toast.
        stockView.setText(msg);
        ToastTools.showShort(msg);
    }

    @Override
    public void showCartView(String type, BuyProductVo vo) {
        hideProgressDialog();
        // The progress dialog is hidden even when there is nothing to show.
        if (isFinishing() || vo == null || vo.getProduct() == null) {
            return;
        }
        BuyProductVo.ProductBean p = vo.getProduct();
        webview_title_text.setText(p.getName());
        nameView.setText(p.getName());
        if (!TextUtils.isEmpty(p.getImage())) {
            Glide.with(this).load(p.getImage()).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(imageView);
        }
        String min = p.getMin_price(), max = p.getMax_price();
        // A range is shown only when both bounds exist and differ; min 10 and max 25 give ¥10 -
        // ¥25, while equal or missing bounds fall back to the single price field.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max) && !min.equals(max)) {
            priceView.setText("¥" + min + " - ¥" + max);
        } else {
            priceView.setText("¥" + p.getPrice());
        }
        // An empty original price leaves the struck-through view blank instead of showing a bare
        // currency sign.
        originalPriceView.setText(TextUtils.isEmpty(p.getOriginal_price()) ? "" : "¥" + p.getOriginal_price());
        stockView.setText("库存：" + p.getQuantity());
        showSkus(vo.getProperty_list(), vo.getSku_list());
        // History is written on every successful load, after the views are filled.
        saveHistory(p);
        // Regular products get add-to-cart and buy-now. Point products get the exchange button
        // only when at least one SKU exists, because the exchange reads the first SKU's points.
        if (!getIntent().getBooleanExtra("IS_POINT", false)) {
            showAddToCart(vo);
            showBuyNow(vo, R.id.product_details_buy_now, "立即购买", false);
        } else if (vo.getSku_list() != null && !vo.getSku_list().isEmpty()) {
            showBuyNow(vo, R.id.product_details_exchange, "立即兑换", true);
        }
    }

    /** 加入购物车：与店铺页的商品一样弹出加入购物车的规格框 */
    private void showAddToCart(final BuyProductVo vo) {
        // Visibility is set here, so the button appears only after a successful load; the listener
        // keeps the vo from that load.
        View add = findViewById(R.id.product_details_add_cart);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String liveId = getIntent().getStringExtra("LIVE_ID");
                // LIVE_ID is read again at click time, and a missing value becomes an empty
                // string.
                new ConponmentUtils(ProductDetailsActivity.this, display, new PublicController()).alertBuyButton(false, true, productId,
                        liveId == null ? "" : liveId, vo);
            }
        });
    }

    /**
     * “立即购买”/积分商品的“立即兑换”：弹出直接下单的规格框（兑换带所需积分，下单时 from_point_shop=1），确定后进入确认订单页
     */
    private void showBuyNow(final BuyProductVo vo, int button, final String text, final boolean exchange) {
        View buy = findViewById(button);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyProductVo.ProductBean p = vo.getProduct();
                String liveId = getIntent().getStringExtra("LIVE_ID");
                // The dialog receives the price as min and max joined with a dash, unlike the
                // page's own price line, and it is given the product quantity in two argument
                // slots.
                final AlertDialogShopping1 sheet = new AlertDialogShopping1(ProductDetailsActivity.this, R.style.MyDialogForBlack, true, true,
                        text, p.getImage(), p.getName(), p.getMin_price() + "-" + p.getMax_price(), p.getOriginal_price(), p.getQuantity(),
                        vo.getProperty_list(), vo.getSku_list(), p.getQuantity(), vo.getCustom_field_list(), productId, liveId == null ? "" : liveId, "", 0);
                if (exchange) {
                    // showCartView wires the exchange path only when the SKU list is non-empty, so
                    // get(0) always has an element here.
                    sheet.setPoint_exchange_num(vo.getSku_list().get(0).getPoint_exchange_num());
                }
                sheet.setOnResultListener(new AlertDialogShopping1.OnResultListener() {
                    @Override
                    public void addShoppingCart(String chooseSkuId, String number, List<OpenGroupBuyingCustomFieldListVo> customFields) {
                    }

                    @Override
                    public void Cancel() {
                        // Cancel only dismisses the sheet; ordering itself is handled inside
                        // AlertDialogShopping1.
                        sheet.dismiss();
                    }
                });
                sheet.show();
            }
        });
    }

    /** 每个 SKU 一行：规格名  价格  库存 */
    private void showSkus(List<OpenGroupBuyingPropertyListVo> properties, List<SkuListBean> skus) {
        // Rows from an earlier load are removed first, so a repeat load doesn't duplicate them; a
        // null list leaves the section empty.
        skuListView.removeAllViews();
        if (skus == null) {
            return;
        }
        for (SkuListBean sku : skus) {
            TextView row = new TextView(this);
            row.setPadding(0, 8, 0, 8);
            row.setTextColor(getResources().getColor(R.color.black));
            // specName turns the SKU's property key into readable value names, followed by price
            // and stock, separated by four spaces.
            row.setText(specName(properties, sku.getProperties()) + "    ¥" + sku.getPrice() + "    库存：" + sku.getQuantity());
            skuListView.addView(row);
        }
    }

    /** "pid:vid;pid:vid" → 属性值名称，以空格连接；找不到的值原样显示 */
    private static String specName(List<OpenGroupBuyingPropertyListVo> properties, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // For key 1:10;2:20, where property 1 has value 10 named Red and property 2 has no value
        // 20, the result is "Red 2:20".
        for (String pair : key.split(";")) {
            // The limit of 2 splits only at the first colon. A pair with no colon gives length 1
            // and is shown unchanged.
            String[] pv = pair.split(":", 2);
            String name = pair;
            if (pv.length == 2 && properties != null) {
                for (OpenGroupBuyingPropertyListVo prop : properties) {
                    if (!pv[0].equals(prop.getPid()) || prop.getValues() == null) continue;
                    for (PropertyModal v : prop.getValues()) {
                        // There is no break, so when several values match, the last match wins.
                        if (pv[1].equals(v.getVid())) name = v.getValue();
                    }
                }
            }
            if (sb.length() > 0) sb.append(' ');
            sb.append(name);
        }
        return sb.toString();
    }

    /** 浏览记录：由同一份商品数据构造 ProductDetailsProductVo（主图作为 images[0]） */
    private void saveHistory(BuyProductVo.ProductBean p) {
        Gson gson = new Gson();
        // The product bean becomes a JSON tree so that fields with matching names carry over into
        // ProductDetailsProductVo.
        JsonObject json = gson.toJsonTree(p).getAsJsonObject();
        JsonArray images = new JsonArray();
        if (p.getImage() != null) {
            JsonObject image = new JsonObject();
            image.addProperty("image", p.getImage());
            images.add(image);
        }
        // images is always added, empty when there is no main image.
        json.add("images", images);
        try {
            // A conversion or storage failure is only logged, so it never stops the page from
            // showing.
            SharedPreferenceUtil.saveLLJL(gson.fromJson(json, ProductDetailsProductVo.class));
        } catch (RuntimeException e) {
            Log.e(TAG, "浏览记录保存失败: " + e);
        }
    }
}
