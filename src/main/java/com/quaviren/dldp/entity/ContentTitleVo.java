/*
 * A title component with main and sub titles, a background colour and a show method. sub_size is
 * the only int and defaults to 0 when absent. bgcolor and show_method are strings whose formats
 * are not checked here.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 标题组件
 */
public class ContentTitleVo extends BABaseVo {
    private String bgcolor;
    private String show_method;
    private int sub_size;
    private String sub_title;
    private String title;

    public String getBgcolor() {
        return bgcolor;
    }

    public String getShow_method() {
        return show_method;
    }

    public int getSub_size() {
        return sub_size;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }
}
