/*
 * One tab of the style-01 bottom navigation, with name, url, text and a list of NavSubMenu items;
 * submenu stays null unless filled.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 店铺底部导航(样式01)的一个标签，可带子菜单
 */
public class NavData01 extends BABaseVo {
    private String name;
    private String url;
    private String text;
    private List<NavSubMenu> submenu;

    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getText() { return text; }
    public List<NavSubMenu> getSubmenu() { return submenu; }
}
