/*
 * An image-ad component: a list of entries plus size and type settings. max_width and max_height
 * are strings, while each entry's width and height are ints. Comparing them therefore requires
 * parsing the component values first.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;
import java.util.List;

/**
 * 图片广告组件
 */
public class ContentImageAdVo extends BABaseVo {
    private String image_size;
    private String image_type;
    private String max_height;
    private String max_width;
    private List<ContentImageAdNavListVo> nav_list;

    public String getImage_size() {
        return image_size;
    }

    public String getImage_type() {
        return image_type;
    }

    public String getMax_height() {
        return max_height;
    }

    public String getMax_width() {
        return max_width;
    }

    public List<ContentImageAdNavListVo> getNav_list() {
        return nav_list;
    }
}
