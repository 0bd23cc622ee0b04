/*
 * Process-wide singleton holding the session's cookie list; the list object is stored as given, so
 * later changes by the caller show through.
 */
package com.quaviren.dldp.utils;

import org.apache.http.cookie.Cookie;

import java.util.List;

/**
 * 当前登录用户的会话 cookie
 */
public class UserManager {
    private static final UserManager instance = new UserManager();
    private List<Cookie> cookies;

    public static UserManager getInstance() {
        return instance;
    }

    public void setCookies(List<Cookie> cookies) {
        this.cookies = cookies;
    }
}
