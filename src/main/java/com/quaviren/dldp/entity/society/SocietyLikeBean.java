package com.quaviren.dldp.entity.society;

/**
 * 种草点赞/关注结果
 */
public class SocietyLikeBean {
}
