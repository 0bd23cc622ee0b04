/*
 * Describes one parcel of an order by courier code, courier company name and tracking number, all
 * stored as strings with plain accessors.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单包裹
 */
public class OrderDetailsPackageListVo extends BABaseVo {

    private String express_code;
    private String express_company;
    /**
     * Set and read independently of express_code, and nothing here keeps the two consistent.
     */
    private String express_no;

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }
}
