/*
 * Read-only snapshot of a filled-in application, holding applicant, bank, identity and region
 * text, reasonbak, the is_pay and apply_role_level strings, and two lists of picture strings.
 * Every field is a String or List<String> without a setter, so anything not bound stays null.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 门店申请信息（审核失败回填）
 */
public class StoreApplyInfo {

    private String apply_name;
    private String bank_card;
    private String bank_name;
    private String id_card;
    private String province;
    private String city;
    private String area;
    private String reasonbak;
    private String is_pay;
    private String apply_role_level;
    /**
     * Both picture getters return the stored lists themselves; a missing list is null rather than
     * empty.
     */
    private List<String> id_card_pic;
    private List<String> other_id_pic;

    public String getApply_name() {
        return apply_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getId_card() {
        return id_card;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getReasonbak() {
        return reasonbak;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getApply_role_level() {
        return apply_role_level;
    }

    public List<String> getId_card_pic() {
        return id_card_pic;
    }

    public List<String> getOther_id_pic() {
        return other_id_pic;
    }
}
