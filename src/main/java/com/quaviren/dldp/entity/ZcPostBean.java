/*
 * Post record with text, fbname and fbtximg author strings, counters kept as strings, an int liked
 * and a list of FilesBean attachments. Only like_num and liked have setters, so a caller can
 * update just those two in place while everything else stays as bound.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 种草社区帖子
 */
public class ZcPostBean {

    private String id;
    private String title;
    private String content;
    private String society_type;
    private String fbname;
    private String fbtximg;
    private String addtime;
    private String like_num;
    private String view_num;
    private String comment_total;
    /**
     * liked is an int and like_num is a String, and setting one never touches the other, so a
     * caller changing like_num from "5" to "6" must also call setLiked itself.
     */
    private int liked;
    private List<FilesBean> files;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSociety_type() {
        return society_type;
    }

    public String getFbname() {
        return fbname;
    }

    public String getFbtximg() {
        return fbtximg;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getView_num() {
        return view_num;
    }

    public String getComment_total() {
        return comment_total;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Attachment entry with a type string, a file path and two thumbnail strings, all read-only.
     */
    public static class FilesBean {

        private String type;
        private String file_path;
        private String thumb;
        private String video_thumb;

        public String getType() {
            return type;
        }

        public String getFile_path() {
            return file_path;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVideo_thumb() {
            return video_thumb;
        }
    }
}
