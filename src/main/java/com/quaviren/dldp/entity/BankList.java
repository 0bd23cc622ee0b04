/*
 * Wraps a list of bank entries, each holding an id kept as a string and a display name. Nothing
 * here assigns the fields, so a bare instance returns a null list and null names.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 可提现银行列表
 */
public class BankList {

    private List<BankListBean> bank_list;

    public List<BankListBean> getBank_list() {
        return bank_list;
    }

    public static class BankListBean {

        private String bank_id;
        private String name;

        public String getBank_id() {
            return bank_id;
        }

        public String getName() {
            return name;
        }
    }
}
