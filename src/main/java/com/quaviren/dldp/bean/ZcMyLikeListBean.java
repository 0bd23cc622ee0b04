/*
 * Read-only model of the viewer's liked posts: a like_count total plus a list of entries with
 * media thumbnails, file type, title and counters. Only liked is an int; every count is a string
 * that callers must parse, and unset fields stay null.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * 我喜欢的种草列表
 */
public class ZcMyLikeListBean {

    /**
     * Stored as given; this class never derives it from the size of list.
     */
    private String like_count;
    private List<ListBean> list;

    public String getLike_count() {
        return like_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<FilesBean> files;
        private String filetype;
        private String id;
        private String like_num;
        private int liked;
        private String share_num;
        private String title;
        private String view_num;

        public List<FilesBean> getFiles() {
            return files;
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

        public int getLiked() {
            return liked;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getTitle() {
            return title;
        }

        public String getView_num() {
            return view_num;
        }

        /**
         * Each entry carries two thumbnail paths, one plain and one for video; this class does not
         * choose between them.
         */
        public static class FilesBean {

            private String thumb;
            private String video_thumb;

            public String getThumb() {
                return thumb;
            }

            public String getVideo_thumb() {
                return video_thumb;
            }
        }
    }

}
