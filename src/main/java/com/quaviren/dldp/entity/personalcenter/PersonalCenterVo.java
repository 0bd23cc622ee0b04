/*
 * Groups the personal center data: two string flags, for platform earnings withdrawal and dynamic
 * password confirmation, the nested points settings object, the user object and a point store id.
 * Each field has one getter and one setter with no checks, so any of them stays null until set.
 */
package com.quaviren.dldp.entity.personalcenter;

import com.quaviren.dldp.entity.base.BABaseVo;

public class PersonalCenterVo extends BABaseVo {

    // 平台收益提现开关
    private String is_platform_cash_open;
    // 动态密码验证
    private String is_confirm_pwd;
    // 用户的积分配置
    private PersonalCenterCSVo credit_setting;
    // 用户对象
    private PersonalCenterUserVo user;
    private String point_store_id;

    public String getIs_platform_cash_open() {
        return is_platform_cash_open;
    }

    public void setIs_platform_cash_open(String is_platform_cash_open) {
        this.is_platform_cash_open = is_platform_cash_open;
    }

    public String getIs_confirm_pwd() {
        return is_confirm_pwd;
    }

    public void setIs_confirm_pwd(String is_confirm_pwd) {
        this.is_confirm_pwd = is_confirm_pwd;
    }

    public PersonalCenterCSVo getCredit_setting() {
        return credit_setting;
    }

    public void setCredit_setting(PersonalCenterCSVo credit_setting) {
        this.credit_setting = credit_setting;
    }

    public PersonalCenterUserVo getUser() {
        return user;
    }

    public void setUser(PersonalCenterUserVo user) {
        this.user = user;
    }

    public String getPoint_store_id() {
        return point_store_id;
    }

    public void setPoint_store_id(String point_store_id) {
        this.point_store_id = point_store_id;
    }
}
