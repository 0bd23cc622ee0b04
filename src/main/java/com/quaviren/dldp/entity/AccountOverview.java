package com.quaviren.dldp.entity;

/**
 * 账户概览
 */
public class AccountOverview {
}
