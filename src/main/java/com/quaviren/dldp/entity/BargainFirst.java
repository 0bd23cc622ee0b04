package com.quaviren.dldp.entity;

/**
 * 首次砍价返回
 */
public class BargainFirst {
}
