/*
 * Upper category node with name and ad strings, holding its ClassifyVo02 children in cat_list.
 * ClassifyVoAll holds a list of these nodes, which forms a two-level tree.
 */
package com.quaviren.dldp.entity.classify;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 一级分类
 */
public class ClassifyVo01 extends BABaseVo {
    private String cat_name;
    private String ad_image;
    private String ad_url;
    private List<ClassifyVo02> cat_list;

    public String getCat_name() {
        return cat_name;
    }

    public String getAd_image() {
        return ad_image;
    }

    public String getAd_url() {
        return ad_url;
    }

    public List<ClassifyVo02> getCat_list() {
        return cat_list;
    }
}
