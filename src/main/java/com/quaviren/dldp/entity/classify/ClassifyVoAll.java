/*
 * Root of the category tree, holding ClassifyVo01 nodes; the getter returns the stored list, or
 * null if it was never filled.
 */
package com.quaviren.dldp.entity.classify;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 分类数据
 */
public class ClassifyVoAll extends BABaseVo {
    private List<ClassifyVo01> cat_list;

    public List<ClassifyVo01> getCat_list() {
        return cat_list;
    }
}
