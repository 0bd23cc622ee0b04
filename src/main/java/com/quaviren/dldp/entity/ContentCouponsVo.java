package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 优惠券组件
 */
public class ContentCouponsVo extends BABaseVo {
}
