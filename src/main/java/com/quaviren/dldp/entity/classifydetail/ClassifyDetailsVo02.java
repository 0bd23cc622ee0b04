/*
 * Product row for a category list: ids, display text, price and sales, two point texts and a
 * reservation flag, all strings and all read-only.
 */
package com.quaviren.dldp.entity.classifydetail;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 分类详情里的商品
 */
public class ClassifyDetailsVo02 extends BABaseVo {
    private String product_id;
    private String name;
    private String image;
    private String price;
    private String sales;
    // 赠送积分说明
    private String give_points_txt;
    // 返还积分说明
    private String return_point_txt;
    // 预约商品为 "1"
    private String is_reservation;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getGive_points_txt() {
        return give_points_txt;
    }

    public String getReturn_point_txt() {
        return return_point_txt;
    }

    public String getIs_reservation() {
        return is_reservation;
    }
}
