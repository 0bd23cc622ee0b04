/*
 * Wraps the list of cube cells; the list is null, not empty, until set.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 魔方组件
 */
public class ContentCubeVo extends BABaseVo {
    private List<ContentCubeListVo> content;

    public List<ContentCubeListVo> getContent() {
        return content;
    }
}
