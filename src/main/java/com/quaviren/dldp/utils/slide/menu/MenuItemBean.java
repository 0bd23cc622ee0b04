/*
 * Holds one left-menu entry, set once through the constructor with no setters.
 * SlideListLeftAdapter reads menuSection to choose the row and menuTag as that row's title.
 */
package com.quaviren.dldp.utils.slide.menu;

/**
 * 左侧分组菜单项
 */
public class MenuItemBean {
    private String group_id;
    private String menuName;
    private String menuTag;
    /**
     * SlideListLeftAdapter uses this as a list index, so it must not be negative. A large value
     * grows that adapter's row list up to the value.
     */
    private int menuSection;
    private String image;
    private String product_id;
    private String store_id;

    public MenuItemBean(String group_id, String menuName, String menuTag, int menuSection, String image,
                        String product_id, String store_id) {
        this.group_id = group_id;
        this.menuName = menuName;
        this.menuTag = menuTag;
        this.menuSection = menuSection;
        this.image = image;
        this.product_id = product_id;
        this.store_id = store_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMenuTag() {
        return menuTag;
    }

    public int getMenuSection() {
        return menuSection;
    }
}
