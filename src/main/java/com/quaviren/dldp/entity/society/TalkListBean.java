/*
 * Topic list page: the topics plus total_page as an int count of pages.
 */
package com.quaviren.dldp.entity.society;

import java.util.List;

/**
 * 话题列表
 */
public class TalkListBean {

    private List<ListBean> list;
    private int total_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public static class ListBean {

        /**
         * tid is an int here, and 0 when unset.
         */
        private int tid;
        private String talkname;
        /**
         * choise is the only settable field, so selection state can be flipped on an existing
         * item; it is false until set.
         */
        private boolean choise;

        public int getTid() {
            return tid;
        }

        public String getTalkname() {
            return talkname;
        }

        public boolean isChoise() {
            return choise;
        }

        public void setChoise(boolean choise) {
            this.choise = choise;
        }
    }
}
