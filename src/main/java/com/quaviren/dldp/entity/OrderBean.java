package com.quaviren.dldp.entity;

/**
 * 砍价订单
 */
public class OrderBean {
}
