package com.quaviren.dldp.entity;

/**
 * 新人专享
 */
public class NewSpecial {
}
