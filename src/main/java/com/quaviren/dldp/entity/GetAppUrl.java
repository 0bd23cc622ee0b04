package com.quaviren.dldp.entity;

/**
 * App 下载地址 / 二维码
 */
public class GetAppUrl {
}
