/*
 * Carries a single notice text, read through getContent; the class has no setter, so content stays
 * as it was filled in.
 */
package com.quaviren.dldp.entity;

/**
 * 会员权益公告
 */
public class OpenVipNotice {

    private String content;

    public String getContent() {
        return content;
    }
}
