/*
 * Holds the settings for paying with points: a point count, a price, a percent flag with its
 * percent, and a limit flag with its offset limit. All are strings that callers must parse.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 *
 *
 * 使用积分数据实体
 *
 * */
public class OrderPayPointsDataVo extends BABaseVo{

    private String point;
    private String price;
    /**
     * is_percent and is_limit are text flags paired with percent and offset_limit, and nothing
     * here prevents a value being set while its flag says the option is off.
     */
    private String is_percent;
    private String percent;
    private String is_limit;
    private String offset_limit;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_percent() {
        return is_percent;
    }

    public void setIs_percent(String is_percent) {
        this.is_percent = is_percent;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public String getOffset_limit() {
        return offset_limit;
    }

    public void setOffset_limit(String offset_limit) {
        this.offset_limit = offset_limit;
    }
}
