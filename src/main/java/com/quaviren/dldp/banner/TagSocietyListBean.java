/*
 * Data holder for a tag's post list. Each entry carries ids, the file source and type, a thumbnail
 * and counters, all exposed through getters only.
 */
package com.quaviren.dldp.banner;

import java.util.List;

/**
 * 标签下的动态列表
 */
public class TagSocietyListBean {

    /**
     * Null until a value is set; there is no default empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String cfrom;
        private String filesrc;
        private String filetype;
        private String id;
        /**
         * Counters are strings, so they need parsing before any arithmetic.
         */
        private String like_num;
        private String share_num;
        private String view_num;
        private String vthumb;

        /**
         * No setters or constructors are declared, so other code can read these fields but not set
         * them.
         */
        public String getCfrom() {
            return cfrom;
        }

        public String getFilesrc() {
            return filesrc;
        }

        public String getFiletype() {
            return filetype;
        }

        public String getId() {
            return id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getView_num() {
            return view_num;
        }

        public String getVthumb() {
            return vthumb;
        }
    }

}
