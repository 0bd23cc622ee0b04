/*
 * Mutable id and name strings that both start as null; equals is not overridden, so two instances
 * match only if they are the same object.
 */
package com.quaviren.dldp.entity;

/**
 * 直播列表分类标签
 */
public class Title {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
