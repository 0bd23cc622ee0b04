/*
 * Holds a list of tag entries, each with a title, store id and title id, plus an isChoise flag
 * that no setter sets from the other fields and that callers set themselves, for example to mark a
 * selected tag.
 */
package com.quaviren.dldp.entity.society;

import java.util.List;

public class TitleTagBean {

    /**
     * Null until setList is called; the getter returns the stored list itself, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String tagtitle;
        private String store_id;
        private String titleid;
        /**
         * Primitive boolean, so it starts false; its accessors are named isChoise and setChoise.
         */
        private boolean isChoise;

        public boolean isChoise() {
            return isChoise;
        }

        public void setChoise(boolean choise) {
            isChoise = choise;
        }

        public String getTitleid() {
            return titleid;
        }

        public void setTitleid(String titleid) {
            this.titleid = titleid;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getTagtitle() {
            return tagtitle;
        }

        public void setTagtitle(String tagtitle) {
            this.tagtitle = tagtitle;
        }
    }
}
