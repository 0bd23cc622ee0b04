/*
 * Holds the session after login in static fields: a callback URL that starts empty, plus one
 * cookie and a cookie store, both null until something sets them.
 */
package com.quaviren.dldp.constants;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

/**
 * 登录后的会话：回调地址与 cookie
 */
public class MyCookieStore {
    public static String callBackUrl = "";
    public static Cookie cookie;
    public static CookieStore cookieStore;
}
