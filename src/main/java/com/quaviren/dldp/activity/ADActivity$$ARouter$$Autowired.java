/*
 * Copies the launching Intent's "config" extra into ADActivity.config_data during ARouter
 * injection, and also fetches a SerializationService that it never reads.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.bean.ConfigBean;

public class ADActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ADActivity substitute = (ADActivity)target;
    // The key "config" must match the key the launcher used; a missing extra leaves config_data
    // null.
    substitute.config_data = (ConfigBean.DataBean) substitute.getIntent().getSerializableExtra("config");
  }
}
