package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * 分享配置
 */
public class OrderDetailsShareConfVo extends BABaseVo {
}
