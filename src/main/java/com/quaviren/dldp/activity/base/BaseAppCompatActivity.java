package com.quaviren.dldp.activity.base;

/**
 * 与 BABaseActivity 相同的页面基类
 */
public abstract class BaseAppCompatActivity extends BABaseActivity {
}
