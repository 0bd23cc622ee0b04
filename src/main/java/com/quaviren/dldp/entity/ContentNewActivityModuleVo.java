/*
 * An activity module component: a list of entries, display, display_style and display_view_more
 * settings, and a name. The display settings are strings, so each must be compared as text rather
 * than read as a boolean. The list is null until set.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 新版活动模块
 */
public class ContentNewActivityModuleVo extends BABaseVo {
    private String display;

    private List<ContentNewActivityModuleListVo> content;
    private String display_style;
    private String display_view_more;
    private String name;

    public List<ContentNewActivityModuleListVo> getContent() {
        return content;
    }

    public String getDisplay_style() {
        return display_style;
    }

    public String getDisplay_view_more() {
        return display_view_more;
    }

    public String getName() {
        return name;
    }

    public String getDisplay() {
        return display;
    }
}
