/*
 * Holds one is_skip value, kept as a string rather than a boolean.
 */
package com.quaviren.dldp.entity;

/**
 * 判断是否为会员
 */
public class MainShareIsMember {

    private String is_skip;

    public String getIs_skip() {
        return is_skip;
    }
}
