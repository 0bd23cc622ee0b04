/*
 * Wraps a list of NavData01 entries; the getter returns that list itself, or null if it was never
 * filled.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 店铺底部导航(样式01)
 */
public class StoreNavApp01 extends BABaseVo {
    private List<NavData01> navData;

    public List<NavData01> getNavData() { return navData; }
}
