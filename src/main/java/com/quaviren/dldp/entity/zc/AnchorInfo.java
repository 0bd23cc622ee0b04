/*
 * Anchor profile page data: anchor flags and ids, a description with its title, a list of live
 * sessions with their products, and section display settings. Every value is read-only through
 * getters, and the flags are strings, so callers compare text rather than booleans.
 */
package com.quaviren.dldp.entity.zc;

import java.util.List;

/**
 * 主播主页信息
 */
public class AnchorInfo {

    private String is_anchor;
    private String ismyself;
    private String anchor_idprefix;
    private String idcode;
    private String anchor_tag;
    private String anchordesc;
    private String anchordesctitle;
    /**
     * Each live session nests its own products list, so this field holds a two-level list.
     */
    private List<LiveBean> live;
    /**
     * The only camelCase field in this class; its siblings all use snake_case.
     */
    private AnchorPageSetBean anchorPageSetBean;

    public String getIs_anchor() {
        return is_anchor;
    }

    public String getIsmyself() {
        return ismyself;
    }

    public String getAnchor_idprefix() {
        return anchor_idprefix;
    }

    public String getIdcode() {
        return idcode;
    }

    public String getAnchor_tag() {
        return anchor_tag;
    }

    public String getAnchordesc() {
        return anchordesc;
    }

    public String getAnchordesctitle() {
        return anchordesctitle;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public AnchorPageSetBean getAnchorPageSetBean() {
        return anchorPageSetBean;
    }

    /**
     * One live session: id, title, status and start time as strings, a view count, an int
     * is_preparetips that is 0 when unset, and its product list.
     */
    public static class LiveBean {

        private String id;
        private String title;
        private String status;
        private String start_time;
        private String view_num;
        private int is_preparetips;
        private List<ProductsBean> products;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getView_num() {
            return view_num;
        }

        public int getIs_preparetips() {
            return is_preparetips;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * A product shown with a live session, holding only its image and a price string.
         */
        public static class ProductsBean {

            private String image;
            private String price;

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * Four string switches named for the title, replay, society and intro sections.
     */
    public static class AnchorPageSetBean {

        private String title_show;
        private String replay_show;
        private String society_show;
        private String intro_show;

        public String getTitle_show() {
            return title_show;
        }

        public String getReplay_show() {
            return replay_show;
        }

        public String getSociety_show() {
            return society_show;
        }

        public String getIntro_show() {
            return intro_show;
        }
    }
}
