/*
 * Carries a self-support flag and a product image list, reusing the image-ad item type for each
 * image. It also declares a nested record type with four string fields.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * 砍价详情
 */
public class BarginDetailModal {

    /**
     * An int flag that defaults to 0 when absent.
     */
    private int is_self_support;
    private List<ContentImageAdNavListVo> productImages;

    public int getIs_self_support() {
        return is_self_support;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return productImages;
    }

    public static class KanuserListBean {

        private String name;
        private String wecha_id;
        private String dao;
        private String addtime;

        public String getName() {
            return name;
        }

        public String getWecha_id() {
            return wecha_id;
        }

        public String getDao() {
            return dao;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
