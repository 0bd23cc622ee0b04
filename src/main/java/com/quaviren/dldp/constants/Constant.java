/*
 * Holds the app's process-wide mutable state as public static fields: store id, login and WeChat
 * flags, user profile, location, chat and payment data, and the theme colour. Any class reads or
 * overwrites these fields directly, so each value is whatever the last writer set, and all of them
 * return to their initial values when the process restarts. The store id starts from a system
 * property and falls back to "1" when that property is unset.
 */
package com.quaviren.dldp.constants;

import android.graphics.Color;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局状态
 */
public class Constant {
    /** 当前店铺 id；服务端返回 30001 时替换 */
    public static String StoreId = System.getProperty("dldp.store.id", "1");
    /** true：未登录时进入 RegisterActivity（手机号/微信/游客），false：进入 LoginActivity */
    public static boolean newLogin = true;
    public static boolean isLogin = false;
    public static boolean isWXlogin = false;
    public static boolean wxAuthed = false;
    public static boolean homeIsZcVedio = false;
    public static boolean hasUserSecurity = false;
    /**
     * Must stay in a form that Color.parseColor accepts, such as #RRGGBB, or getMaincolor throws
     * IllegalArgumentException.
     */
    public static String themeColor = "#E4393C";
    public static int width;

    public static String openid = "";
    public static String unoin_id;
    public static String uid;
    public static String ticket;
    public static String sex;
    public static String province;
    public static String city;
    public static String area;
    public static String address;
    public static double latitude;
    public static double lontitude;

    public static String user_id;
    public static String user_name;
    public static String user_icon;
    public static int is_member;
    public static int is_gift;
    public static String is_shop;
    public static int anchor_team_type;
    public static int storeType;
    public static String DIY_FX_NAME;
    public static String personalCenterUrl;
    public static String qq_kefu;
    public static String mcode;
    public static String ak;
    public static Map<String, String> url_title = new HashMap<>();
    /** 店铺开通的活动类型 */
    public static List<String> mlist;
    public static String isVedioFullScreen;
    public static String physical_id;
    public static String physical_title;

    public static String IMAppID;
    public static String identifier;
    public static String sign;
    public static String group_id;
    public static String global_group_id;

    public static String WxAppPrivate;
    public static String WxMchID;
    public static int payFromType;
    public static String payReturnUrl;
    public static String pay_cancel_order_no;
    public static int isPaySuccess;

    public static String CODE_LIVEVIDEODETAIL = "live_video_detail";
    public static String CODE_SHOPKEEPER_DETAIL = "shopkeeper_detail";
    public static String CODE_SHOPKEEPER_INDEX = "shopkeeper_index";

    public static int getMaincolor() {
        // Parses the string on every call instead of caching it, so a new themeColor takes effect
        // at once.
        return Color.parseColor(themeColor);
    }

    public static String getMaincolorString() {
        return themeColor;
    }

    /** 订单列表的状态 */
    public static class Order {
        /**
         * These tab indexes are what Display.goOrder sends as CURR_POSITION.
         */
        public static final int all = 0;
        public static final int daifukuan = 1;
        public static final int daifahuo = 2;
        public static final int yifahuo = 3;
        public static final int yiwancheng = 4;
    }
}
