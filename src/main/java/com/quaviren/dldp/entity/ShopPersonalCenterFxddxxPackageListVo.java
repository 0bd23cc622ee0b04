/*
 * One package entry holding add time, express company and express number strings, each null until
 * assigned.
 */
package com.quaviren.dldp.entity;

/**
 * 分销订单详情：物流包裹
 */
public class ShopPersonalCenterFxddxxPackageListVo {
    private String add_time;
    private String express_company;
    private String express_no;

    public String getAdd_time() {
        return add_time;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_no() {
        return express_no;
    }
}
