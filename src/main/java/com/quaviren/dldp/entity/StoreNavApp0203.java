/*
 * Combines one Nav, which holds a single background colour string, with a list of NavData0203
 * entries. Nav is a static nested class, so it can be built without an outer instance.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 店铺底部导航(样式02/03)
 */
public class StoreNavApp0203 extends BABaseVo {
    private Nav nav;
    private List<NavData0203> navData;

    public Nav getNav() { return nav; }
    public List<NavData0203> getNavData() { return navData; }

    /** 导航栏样式 */
    public static class Nav extends BABaseVo {
        private String background_color;

        public String getBackground_color() { return background_color; }
    }
}
