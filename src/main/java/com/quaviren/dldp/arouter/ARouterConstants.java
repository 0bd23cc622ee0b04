/*
 * Collects the route path strings used to open app screens through the router, one constant per
 * screen. Every path starts with /app, and the part after it mixes lower case and CamelCase, so
 * callers should use these constants rather than retype a path. The values are compile-time
 * constants, so Java inlines them into the code that uses them, and changing one means rebuilding
 * that code.
 */
package com.quaviren.dldp.arouter;

/**
 * 描　　述：路由常量类
 */
public class ARouterConstants {
    public static final String SETTINGPAYPWDACTIVITY = "/app/SettingPayPwdActivity";//支付密码修改
    public static final String SELECTMDACTIVITY = "/app/selectmdactivity";//选择门店
    public static final String ACTIVACTIVITY = "/app/ActivActivity";//活动列表界面
    public static final String JFSHOPACTIVITY = "/app/JFShopActivity";//积分商城
    public static final String JFDETAILACTIVITY = "/app/JFDetailActivity";//兑换详情
    public static final String AUTOCASHINFOACTIVITY="/app/autocashinfoactivity";//余额提现
    public static final String MINEYUYUEACTIVITY ="/app/mineyuyueactivity";//我的预约
    public static final String SUBSCRIBELISTACTIVITY = "/app/subscribelistactivity";//预约详情
    public static final String ADACTIVITY="/app/ADActivity";//广告
    public static final String ZCLIKEACTIVITY="/app/zclikeactivity";//主播喜欢列表
    public static final String ZCVEDIOACTIVITY="/app/zcvedioactivity";
    public static final String COMMENTACTIVITY="/app/commentactivity";//评论列表
    public static final String THEWINNINGDETAILACT="/app/thewinningdetailact";//中奖名单
    public static final String SHOPPRODUCTACTIVITY = "/app/ShopProductActivity";//商品列表
    public static final String LIVECODEACTIVITY ="/app/livecodeactivity";
    public static final String ZCUSERHOMEACTIVITY="/app/zcuserhomeactivity";//我的主页
    public static final String MYGROUPACTIVITY = "/app/MyGroupActivity";
    public static final String GOODSCOLLECTACTIVITY = "/app/GoodsCollectActivity";

}
