/*
 * Holds a read-only share description and link.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 推广分享配置: 分享描述和链接
 */
public class PersonalCenterPttgSCVo extends BABaseVo {

    private String desc;
    private String link;

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        // String concatenation prints null as the text null, so desc abc with no link gives
        // PersonalCenterPttgSCVo{desc=abc, link=null}.
        return "PersonalCenterPttgSCVo{desc=" + desc + ", link=" + link + "}";
    }
}
