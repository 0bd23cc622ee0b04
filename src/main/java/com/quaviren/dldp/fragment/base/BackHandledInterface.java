/*
 * Lets BaseFragment tell its host activity, from onStart, which fragment is current.
 */
package com.quaviren.dldp.fragment.base;

/**
 * 当前显示的 fragment 通知宿主页面，由它处理返回键
 */
public interface BackHandledInterface {
    void setSelectedFragment(BaseFragment selectedFragment);
}
