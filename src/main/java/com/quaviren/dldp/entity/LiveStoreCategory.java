/*
 * A two-level business category: a top category with cat_id and name, and children that carry the
 * same two fields but no deeper level.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 主播店铺经营类目
 */
public class LiveStoreCategory {

    private String cat_id;
    private String name;
    /**
     * Null until filled, so guard it before iterating.
     */
    private List<ChildrenBean> children;

    public String getCat_id() {
        return cat_id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {

        private String cat_id;
        private String name;

        public String getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }
    }
}
