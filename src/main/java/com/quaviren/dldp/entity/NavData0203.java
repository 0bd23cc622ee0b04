/*
 * One icon tab for styles 02 and 03: text, url and two images, image1 and image2, all strings
 * without setters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 店铺底部导航(样式02/03)的一个图标标签
 */
public class NavData0203 extends BABaseVo {
    private String text;
    private String url;
    private String image1;
    private String image2;

    public String getText() { return text; }
    public String getUrl() { return url; }
    public String getImage1() { return image1; }
    public String getImage2() { return image2; }
}
