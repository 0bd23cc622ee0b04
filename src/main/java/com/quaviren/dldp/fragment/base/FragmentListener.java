/*
 * Lets a fragment ask its host to switch the bottom tab or handle a click.
 */
package com.quaviren.dldp.fragment.base;

/**
 * fragment 通知宿主页面切换底部标签或响应点击
 */
public interface FragmentListener {
    void bottomSelect(int postion);

    void fragmentOnclick(int id);

    void fragmentOnclick(String menuId);
}
