/*
 * Copies the "field_id" and "field_type" string extras of the launching intent into the matching
 * JFShopActivity fields when ARouter injects that activity.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JFShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JFShopActivity substitute = (JFShopActivity)target;
    // getStringExtra gives null when an extra is absent, so either field may reach get_goods_group
    // as null.
    substitute.field_id = substitute.getIntent().getStringExtra("field_id");
substitute.field_type = substitute.getIntent().getStringExtra("field_type");
  }
}
