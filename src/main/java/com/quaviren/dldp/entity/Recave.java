package com.quaviren.dldp.entity;

/**
 * 直播送礼物结果
 */
public class Recave {
}
