package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单配置
 */
public class OrderDetailsOrderConfVo extends BABaseVo {
}
