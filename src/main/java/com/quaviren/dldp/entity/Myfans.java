package com.quaviren.dldp.entity;

/**
 * 我的粉丝
 */
public class Myfans {
}
