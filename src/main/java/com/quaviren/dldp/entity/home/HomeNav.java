package com.quaviren.dldp.entity.home;

/**
 * 首页导航配置
 */
public class HomeNav {
}
