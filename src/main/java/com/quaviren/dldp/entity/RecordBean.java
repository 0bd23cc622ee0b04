/*
 * Lists replay records, each with id, anchor id, title, cover, view count, a split date, replay
 * files and a counted list of videos. The outer class only holds record_list; every detail lives
 * in static nested beans reached through getters, from record_list to RecordListBean and then to
 * DatetimeBean, RecordReplayBean or RecordvideoBean. Nothing is computed, and each getter returns
 * the stored value or reference.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 主播直播回放记录
 */
public class RecordBean {

    private List<RecordListBean> record_list;

    public List<RecordListBean> getRecord_list() {
        return record_list;
    }

    public static class RecordListBean {

        private String id;
        private String anchor_id;
        private String title;
        private String cover_img;
        /**
         * View count is text, so parse it before comparing.
         */
        private String view_num;
        private DatetimeBean datetime;
        private List<RecordReplayBean> record_replay;
        private List<RecordvideoBean> recordvideo;
        /**
         * Kept as a separate string, so it is not derived from the size of recordvideo and the two
         * can disagree.
         */
        private String recordvideo_count;

        public String getId() {
            return id;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getView_num() {
            return view_num;
        }

        public DatetimeBean getDatetime() {
            return datetime;
        }

        public List<RecordReplayBean> getRecord_replay() {
            return record_replay;
        }

        public List<RecordvideoBean> getRecordvideo() {
            return recordvideo;
        }

        public String getRecordvideo_count() {
            return recordvideo_count;
        }

        /**
         * Day, month and istoday are separate strings; no date object is built from them.
         */
        public static class DatetimeBean {

            private String day;
            private String month;
            private String istoday;

            public String getDay() {
                return day;
            }

            public String getMonth() {
                return month;
            }

            public String getIstoday() {
                return istoday;
            }
        }

        public static class RecordReplayBean {

            private String filesrc;
            private String vatime_str;

            public String getFilesrc() {
                return filesrc;
            }

            public String getVatime_str() {
                return vatime_str;
            }
        }

        /**
         * Shares the name and filesrc field names with other video types but is its own class,
         * distinct from the Recordvideo type used by ProductListBean.
         */
        public static class RecordvideoBean {

            private String name;
            private String image;
            private String filesrc;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getFilesrc() {
                return filesrc;
            }
        }
    }
}
