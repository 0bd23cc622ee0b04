package com.quaviren.dldp.activity;

/**
 * 拼团参团页（旧版商品类型）：界面与逻辑同 NewTuanJoinActivity，视图由 TuanJoinActivity_ViewBinding 绑定；
 * 读取 NewTuanJoinActivity 的 *_TAG 参数
 */
public class TuanJoinActivity extends NewTuanJoinActivity {
}
