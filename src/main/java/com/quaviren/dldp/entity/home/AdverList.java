package com.quaviren.dldp.entity.home;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 首页广告
 */
public class AdverList extends BABaseVo {
}
