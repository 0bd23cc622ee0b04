/*
 * One store feature tag holding a name and a wap_url, both exposed through getters only.
 */
package com.quaviren.dldp.entity.shoptese;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 特色标签
 */
public class StoreTagList extends BABaseVo {
    private String name;
    private String wap_url;

    public String getName() {
        return name;
    }

    public String getWap_url() {
        return wap_url;
    }
}
