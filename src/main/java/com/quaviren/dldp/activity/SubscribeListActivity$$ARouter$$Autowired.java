/*
 * Fills SubscribeListActivity.mType from the intent's int extra "TYPE" when ARouter injects the
 * activity; with no such extra, getIntExtra returns the field's own value, so mType stays
 * unchanged.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubscribeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubscribeListActivity substitute = (SubscribeListActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("TYPE", substitute.mType);
  }
}
