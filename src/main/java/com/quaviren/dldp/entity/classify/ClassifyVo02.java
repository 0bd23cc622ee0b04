/*
 * Leaf category node made of id, name and picture strings; it has no child list, so the tree ends
 * at this level.
 */
package com.quaviren.dldp.entity.classify;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 二级分类
 */
public class ClassifyVo02 extends BABaseVo {
    private String cat_id;
    private String cat_name;
    private String cat_pic;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_pic() {
        return cat_pic;
    }
}
