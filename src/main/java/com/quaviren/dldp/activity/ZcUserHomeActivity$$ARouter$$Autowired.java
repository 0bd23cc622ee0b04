/*
 * Fills a ZcUserHomeActivity's society_id, uid and from fields from the string extras of the same
 * names in its launching intent, when the activity passes itself to ARouter's inject. An extra
 * that is absent leaves its field null.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZcUserHomeActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZcUserHomeActivity substitute = (ZcUserHomeActivity)target;
    substitute.society_id = substitute.getIntent().getStringExtra("society_id");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
