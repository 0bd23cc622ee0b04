/*
 * Keeps a component name and its activity entries as raw Gson JsonElement values, leaving each
 * entry's shape to be inspected by the reader.
 */
package com.quaviren.dldp.entity;

import com.google.gson.JsonElement;
import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 店铺公告组件
 */
public class ContentArticleVo extends BABaseVo {
    private List<JsonElement> activity_arr;
    private String name;

    public List<JsonElement> getActivity_arr() {
        return activity_arr;
    }

    public String getName() {
        return name;
    }
}
