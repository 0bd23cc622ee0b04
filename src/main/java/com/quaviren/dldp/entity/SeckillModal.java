package com.quaviren.dldp.entity;

/**
 * 秒杀详情
 */
public class SeckillModal {
}
