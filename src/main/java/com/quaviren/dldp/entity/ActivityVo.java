/*
 * Holds the activity navigation entries as a list of strings, with a getter only.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 活动导航组件
 */
public class ActivityVo {
    private List<String> activity_nav;

    public List<String> getActivity_nav() {
        return activity_nav;
    }
}
