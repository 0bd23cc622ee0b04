/*
 * One submenu entry under a NavData01 tab, with the same name, url and text fields as the tab
 * itself.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺底部导航的子菜单项
 */
public class NavSubMenu extends BABaseVo {
    private String name;
    private String url;
    private String text;

    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getText() { return text; }
}
