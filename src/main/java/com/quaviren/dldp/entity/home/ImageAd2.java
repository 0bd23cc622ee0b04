/*
 * Wraps a ContentBean holding three int layout values, which read 0 when absent, and a
 * ContentImageAdNavListVo list that its getter returns as stored.
 */
package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.ContentImageAdNavListVo;
import java.util.List;

/**
 * 图片广告组件2
 */
public class ImageAd2 {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * borderRadius and displayStyle are camelCase while max_height is snake_case, so binding
         * by name needs each key spelled exactly.
         */
        private int borderRadius;
        private int displayStyle;
        private int max_height;
        private List<ContentImageAdNavListVo> nav_list;

        public int getBorderRadius() {
            return borderRadius;
        }

        public int getDisplayStyle() {
            return displayStyle;
        }

        public int getMax_height() {
            return max_height;
        }

        public List<ContentImageAdNavListVo> getNav_list() {
            return nav_list;
        }
    }
}
