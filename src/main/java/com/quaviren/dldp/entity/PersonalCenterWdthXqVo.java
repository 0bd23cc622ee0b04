/*
 * Pairs one return record in return_detail with a list of ExpressBean entries in express_lit; both
 * are plain fields with getters and setters and start null.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

import java.util.List;

/**
 * 退货详情页数据
 */
public class PersonalCenterWdthXqVo extends BABaseVo {

    private PersonalCenterWdthXqRDVo return_detail;
    /**
     * Stored and returned as the same list reference, not a copy.
     */
    private List<ExpressBean> express_lit;

    public PersonalCenterWdthXqRDVo getReturn_detail() {
        return return_detail;
    }

    public void setReturn_detail(PersonalCenterWdthXqRDVo return_detail) {
        this.return_detail = return_detail;
    }

    public List<ExpressBean> getExpress_lit() {
        return express_lit;
    }

    public void setExpress_lit(List<ExpressBean> express_lit) {
        this.express_lit = express_lit;
    }
}
