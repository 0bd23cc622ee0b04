/*
 * Holds one agreement as a name and its content, both strings filled only by reflection.
 */
package com.quaviren.dldp.entity;

/**
 * 直播团队平台公约
 */
public class LiveTeamAgreement {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
