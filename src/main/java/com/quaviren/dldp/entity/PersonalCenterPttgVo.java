/*
 * A small mutable bean extending BABaseVo, with a plain getter and setter for each field: three
 * Strings, a share_conf object, a share_data object and a desc_arr list of Strings. No constructor
 * is declared, so every field starts null. The list is stored and returned by reference, not
 * copied.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

public class PersonalCenterPttgVo extends BABaseVo {

    private String nickname;
    private String site_name;
    private String image;
    private PersonalCenterPttgSCVo share_conf;
    private PersonalCenterPttgSDVo share_data;
    /**
     * desc_arr reads null rather than empty until setDesc_arr runs, and edits to the returned list
     * change this object.
     */
    private List<String> desc_arr;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public List<String> getDesc_arr() {
        return desc_arr;
    }

    public void setDesc_arr(List<String> desc_arr) {
        this.desc_arr = desc_arr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public PersonalCenterPttgSCVo getShare_conf() {
        return share_conf;
    }

    public void setShare_conf(PersonalCenterPttgSCVo share_conf) {
        this.share_conf = share_conf;
    }

    public PersonalCenterPttgSDVo getShare_data() {
        return share_data;
    }

    public void setShare_data(PersonalCenterPttgSDVo share_data) {
        this.share_data = share_data;
    }
}
