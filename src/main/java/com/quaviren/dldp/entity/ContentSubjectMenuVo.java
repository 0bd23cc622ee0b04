/*
 * Unlike the other components, it is built through a constructor that sets sid, title and image at
 * once. There are no setters, so the fields never change after construction.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 专题导航菜单项
 */
public class ContentSubjectMenuVo extends BABaseVo {
    private String sid;
    private String title;
    private String image;

    public ContentSubjectMenuVo(String sid, String title, String image) {
        this.sid = sid;
        this.title = title;
        this.image = image;
    }

    public String getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
    }
}
