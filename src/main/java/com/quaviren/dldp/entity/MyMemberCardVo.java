/*
 * A member card: store name, level name, card number, points and balance, all without setters.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 会员卡（PERSONAL_CENTER_WDHYK 的 err_msg）
 */
public class MyMemberCardVo extends BABaseVo {

    private String store_name;
    private String level_name;
    private String card_no;
    /**
     * point and balance are strings, so comparing or adding them needs parsing first; absent keys
     * give null, not zero.
     */
    private String point;
    private String balance;

    public String getStore_name() {
        return store_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getPoint() {
        return point;
    }

    public String getBalance() {
        return balance;
    }
}
