package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 订单优惠
 */
public class OrderDetailsRewardListVo extends BABaseVo {
}
