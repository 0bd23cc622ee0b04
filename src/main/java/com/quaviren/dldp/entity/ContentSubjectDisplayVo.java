/*
 * Keeps next_update as a string and the subject groups as raw Gson JsonElement values. Each
 * group's structure must be examined by whoever reads it.
 */
package com.quaviren.dldp.entity;

import com.google.gson.JsonElement;
import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 专题展示组件
 */
public class ContentSubjectDisplayVo extends BABaseVo {
    private String next_update;
    private List<JsonElement> subject_group_list;

    public String getNext_update() {
        return next_update;
    }

    public List<JsonElement> getSubject_group_list() {
        return subject_group_list;
    }
}
