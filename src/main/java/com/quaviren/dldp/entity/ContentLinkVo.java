/*
 * A name and url pair, both read-only strings that are null when absent.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 关联链接组件
 */
public class ContentLinkVo extends BABaseVo {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
