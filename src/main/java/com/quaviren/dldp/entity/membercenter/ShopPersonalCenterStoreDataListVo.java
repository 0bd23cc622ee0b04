/*
 * One menu or data entry in the store member center. Name, value, icon and display are read-only,
 * while autoText is the only field with a setter and so the only one callers can change after
 * creation.
 */
package com.quaviren.dldp.entity.membercenter;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺会员中心的一个菜单/数据项: name 为标识, value 为显示文字
 */
public class ShopPersonalCenterStoreDataListVo extends BABaseVo {
    private String name;
    private String value;
    private String icon;
    private String autoText;
    private String display;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getIcon() {
        return icon;
    }

    public String getAutoText() {
        return autoText;
    }

    public void setAutoText(String autoText) {
        this.autoText = autoText;
    }

    public String getDisplay() {
        return display;
    }
}
