/*
 * A thin subclass that opens its parent's spec-selection dialog in add-to-cart mode. It passes
 * every argument straight through except two, which it fixes.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Activity;

import com.quaviren.dldp.entity.OpenGroupBuyingCustomFieldListVo;
import com.quaviren.dldp.entity.OpenGroupBuyingPropertyListVo;
import com.quaviren.dldp.entity.SkuListBean;

import java.util.List;

/**
 * 选规格加入购物车（AlertDialogShopping1 的加入购物车模式）
 */
public class AlertDialogShopping extends AlertDialogShopping1 {

    /**
     * The caller's show argument is dropped in favour of true. The trailing 1 is the mode value
     * the parent receives. All other arguments pass through unchanged.
     */
    public AlertDialogShopping(Activity context, int theme, boolean show, boolean style, String btnText, String picUrl, String name,
                               String price, String original_price, String quantity, List<OpenGroupBuyingPropertyListVo> propertyListVos,
                               List<SkuListBean> skuListVos, String sun, List<OpenGroupBuyingCustomFieldListVo> customFieldListVos,
                               String productId, String live_id, String extra) {
        // 加入购物车模式总显示确定按钮（show 在 AlertDialogShopping1 里只管这个按钮）
        super(context, theme, true, style, btnText, picUrl, name, price, original_price, quantity, propertyListVos, skuListVos, sun,
                customFieldListVos, productId, live_id, extra, 1);
    }
}
