/*
 * A review tag with a fixed text value and a select flag that can be toggled through setSelect.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 评价-商品的评价标签
 */
public class AllOrderPlOPLTLVo extends BABaseVo {

    private String value;
    private boolean select;

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
