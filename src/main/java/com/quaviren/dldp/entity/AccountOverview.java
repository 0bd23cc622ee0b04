/*
 * A read-only set of account summary figures, all held as strings: a today value, the bonus_*
 * totals, and commission_has, commission_havent and commission_all.
 */
package com.quaviren.dldp.entity;

/**
 * 账户概览
 */
public class AccountOverview {
    /**
     * No field is numeric, so sums or comparisons need parsing first, and a value that was never
     * set stays null.
     */
    private String today;
    private String bonus_yeji;
    private String bonus_fenxiao;
    private String bonus_rencai;
    private String bonus_week;
    private String bonus_month;
    private String bonus_year;
    private String commission_has;
    private String commission_havent;
    private String commission_all;

    public String getToday() {
        return today;
    }

    public String getBonus_yeji() {
        return bonus_yeji;
    }

    public String getBonus_fenxiao() {
        return bonus_fenxiao;
    }

    public String getBonus_rencai() {
        return bonus_rencai;
    }

    public String getBonus_week() {
        return bonus_week;
    }

    public String getBonus_month() {
        return bonus_month;
    }

    public String getBonus_year() {
        return bonus_year;
    }

    public String getCommission_has() {
        return commission_has;
    }

    public String getCommission_havent() {
        return commission_havent;
    }

    public String getCommission_all() {
        return commission_all;
    }
}
