/*
 * A title and url pair, both null when absent.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 文本导航组件
 */
public class ContentTextNavVo extends BABaseVo {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
