/*
 * Describes one custom note field on a purchase. field_name, field_type and required come as
 * strings, while editContent and img have setters, so they are the parts callers change after the
 * object is filled.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 商品购买留言自定义字段
 */
public class OpenGroupBuyingCustomFieldListVo extends BABaseVo {

    private String field_name;
    private String field_type;
    /**
     * A string, not a boolean, so required checks compare text.
     */
    private String required;
    private String editContent;
    private List<String> img;

    public String getField_name() {
        return field_name;
    }

    public String getField_type() {
        return field_type;
    }

    public String getRequired() {
        return required;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
