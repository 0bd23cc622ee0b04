/*
 * Pairs a setting's title with its message text; the constructor sets both, and setters can
 * replace either one later.
 */
package com.quaviren.dldp.entity;

public class UserSetting {
    private String setting_title;
    private String setting_msg;
    public UserSetting(String title,String msg){
        this.setting_title=title;
        this.setting_msg=msg;
    }
    public String getSetting_title() {
        return setting_title;
    }

    public void setSetting_title(String setting_title) {
        this.setting_title = setting_title;
    }

    public String getSetting_msg() {
        return setting_msg;
    }

    public void setSetting_msg(String setting_msg) {
        this.setting_msg = setting_msg;
    }
}
