/*
 * Read-only holder for a response with a numeric err_code and a list of entries, each giving a
 * name and a content string.
 */
package com.quaviren.dldp.model;

import java.util.List;

/**
 * 个人中心协议（规则说明、风险协议）
 */
public class AgreementModel {

    private int err_code;
    private List<ErrMsgBean> err_msg;

    public int getErr_code() {
        return err_code;
    }

    public List<ErrMsgBean> getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
