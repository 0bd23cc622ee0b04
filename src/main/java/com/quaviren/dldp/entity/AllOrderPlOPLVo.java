/*
 * A per-product review entry: image, score, content, an image marker, and the attachment and tag
 * lists. Only content can be changed through a setter.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 评价-订单中的一个商品(评分、内容、图片、标签)
 */
public class AllOrderPlOPLVo extends BABaseVo {

    private String image;
    /**
     * This field is public with no accessor, so callers read and write score directly.
     */
    public String score;
    private String content;
    private String hasImg;
    private List<String> attachment_list;
    private List<AllOrderPlOPLTLVo> tag_list;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Despite the is prefix, this returns the raw string rather than a boolean.
     */
    public String isHasImg() {
        return hasImg;
    }

    public List<String> getAttachment_list() {
        return attachment_list;
    }

    public List<AllOrderPlOPLTLVo> getTag_list() {
        return tag_list;
    }
}
