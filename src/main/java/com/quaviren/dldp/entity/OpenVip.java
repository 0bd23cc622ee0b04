package com.quaviren.dldp.entity;

/**
 * 会员申请页面
 */
public class OpenVip {
}
