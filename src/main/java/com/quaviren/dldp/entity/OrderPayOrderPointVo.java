package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单积分
 */
public class OrderPayOrderPointVo extends BABaseVo {
}
