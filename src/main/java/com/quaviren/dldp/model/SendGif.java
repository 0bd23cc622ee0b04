package com.quaviren.dldp.model;

/**
 * 发送礼物结果
 */
public class SendGif {
}
