/*
 * Holds a result made of an int err_code and an err_msg object whose only content is a list of
 * LivetagsBean entries, each a flat set of String fields. There is no logic: every getter returns
 * its field and every setter replaces it, with nothing checked or copied. Until set, err_code is 0
 * and the object and list references are null, so a caller can safely walk
 * getErr_msg().getLivetags() only after both have been assigned.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class Classify {

    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Wraps the livetags list, and getLivetags returns the same list reference that was set, so
     * any change made through it is seen by everything holding this object.
     */
    public static class ErrMsgBean {
        private List<LivetagsBean> livetags;

        public List<LivetagsBean> getLivetags() {
            return livetags;
        }

        public void setLivetags(List<LivetagsBean> livetags) {
            this.livetags = livetags;
        }

        /**
         * Every field here is a String, including id, xsort, status, addtime, live_id, tagid and
         * roomid, so numeric comparison or sorting must parse them first, and an unset field reads
         * as null.
         */
        public static class LivetagsBean {

            private String id;
            private String store_id;
            private String tagname;
            private String xsort;
            private String status;
            private String addtime;
            private String live_id;
            private String tagid;
            private String roomid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getTagname() {
                return tagname;
            }

            public void setTagname(String tagname) {
                this.tagname = tagname;
            }

            public String getXsort() {
                return xsort;
            }

            public void setXsort(String xsort) {
                this.xsort = xsort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getTagid() {
                return tagid;
            }

            public void setTagid(String tagid) {
                this.tagid = tagid;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }
        }
    }
}
