/*
 * Exposes one collect value as a string, which is null until something sets the field.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 关注收藏组件
 */
public class ContentAttentionCollectVo extends BABaseVo {
    private String collect;

    public String getCollect() {
        return collect;
    }
}
