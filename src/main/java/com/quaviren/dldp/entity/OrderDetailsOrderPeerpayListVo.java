package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 代付记录
 */
public class OrderDetailsOrderPeerpayListVo extends BABaseVo {
}
