/*
 * Both aliPay overloads log the order details and return through notPaid. Callers therefore always
 * get false, along with a short toast.
 */
package com.quaviren.dldp.utils.pay.ali;

import android.app.Activity;

import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 支付宝支付。支付宝 SDK 不在本工程中：这里只记下下单参数并告知用户未支付，不发起任何支付。
 */
public class AliPay {
    private final Activity activity;

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    /** price 单位为元；结果始终为未支付 */
    public boolean aliPay(String subject, String body, String price, String out_trade_no, String notify_url) {
        Logs.e("AliPay", "未支付 out_trade_no=" + out_trade_no + " price=" + price);
        return notPaid();
    }

    /** orderInfo 为服务端签好的订单串；结果始终为未支付 */
    public boolean aliPay(String orderInfo) {
        Logs.e("AliPay", "未支付 orderInfo=" + orderInfo);
        return notPaid();
    }

    /**
     * Shared by both overloads, so the toast text and the false result stay identical.
     */
    private boolean notPaid() {
        ToastTools.showShort("暂不支持支付宝支付，订单未支付");
        return false;
    }
}
