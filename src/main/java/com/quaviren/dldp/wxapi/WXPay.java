/*
 * Stands in for WeChat Pay with no payment step: it logs the trade number and amount, shows a
 * toast saying WeChat Pay is unsupported, and returns false.
 */
package com.quaviren.dldp.wxapi;

import android.content.Context;

import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 微信支付。微信支付 SDK 不在本工程中：这里只记下下单参数并告知用户未支付，不发起任何支付。
 */
public class WXPay {
    private final Context context;

    public WXPay(Context context) {
        this.context = context;
    }

    /** total_fee 单位为分；结果始终为未支付 */
    public boolean weiXinPay(String total_fee, String out_trade_no, String body, String notify_url, String attach) {
        Logs.e("WXPay", "未支付 out_trade_no=" + out_trade_no + " total_fee=" + total_fee);
        ToastTools.showShort("暂不支持微信支付，订单未支付");
        return false;
    }
}
