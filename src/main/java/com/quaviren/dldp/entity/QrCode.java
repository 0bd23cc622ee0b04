package com.quaviren.dldp.entity;

/**
 * 分销二维码
 */
public class QrCode {
}
