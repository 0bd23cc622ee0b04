/*
 * Plain data holder for one component: a field_type string and a ContentBean, which holds display
 * settings and a list of channel entries. No method does any work beyond storing or returning its
 * field. Every value, including the yes/no style flags, is kept as a String, so callers must
 * compare the text themselves.
 */
package com.quaviren.dldp.entity.home;

import java.util.List;

public class LiveConponmentBean {

    private ContentBean content;
    private String field_type;

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Every setting here is a String rather than a boolean or number, so a null field means the
     * value was never set, and a set value means whatever text was stored.
     */
    public static class ContentBean {

        private String showGoods;
        private String showWatch;
        private String showLike;
        private String rowType;
        private String isShowColose;
        /**
         * Stays null until setArrChannel is called; the getter returns the stored list itself, so
         * changes made through it also change this bean.
         */
        private List<ArrChannelBean> arrChannel;

        public String getRowType() {
            return rowType;
        }

        public void setRowType(String rowType) {
            this.rowType = rowType;
        }

        public String getShowGoods() {
            return showGoods;
        }

        public void setShowGoods(String showGoods) {
            this.showGoods = showGoods;
        }

        public String getShowLike() {
            return showLike;
        }

        public void setShowLike(String showLike) {
            this.showLike = showLike;
        }

        public String getShowWatch() {
            return showWatch;
        }

        public void setShowWatch(String showWatch) {
            this.showWatch = showWatch;
        }

        public String getIsShowColose() {
            return isShowColose;
        }

        public void setIsShowColose(String isShowColose) {
            this.isShowColose = isShowColose;
        }

        public List<ArrChannelBean> getArrChannel() {
            return arrChannel;
        }

        public void setArrChannel(List<ArrChannelBean> arrChannel) {
            this.arrChannel = arrChannel;
        }

        /**
         * One channel entry; besides its name fields it carries a checked flag, again as text,
         * plus a tag id and a sort type.
         */
        public static class ArrChannelBean {
            private String channel_rename; //频道名字
            private String is_checked;
            private String channel;
            private String channel_name;

            /**
             * These two start as empty strings, so their getters return "" rather than null unless
             * a setter stores null.
             */
            private String tagid = "";
            private String sort_type = "";

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public String getChannel_rename() {
                return channel_rename;
            }

            public void setChannel_rename(String channel_rename) {
                this.channel_rename = channel_rename;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }

            public String getTagid() {
                return tagid;
            }

            public void setTagid(String tagid) {
                this.tagid = tagid;
            }

            public String getSort_type() {
                return sort_type;
            }

            public void setSort_type(String sort_type) {
                this.sort_type = sort_type;
            }
        }
    }
}
