/*
 * When ARouter injects LiveCodeActivity, copies the live_id and cover_img string extras from the
 * launching Intent into its fields; an absent extra leaves its field null.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveCodeActivity substitute = (LiveCodeActivity)target;
    substitute.liveId = substitute.getIntent().getStringExtra("live_id");
    substitute.cover_img = substitute.getIntent().getStringExtra("cover_img");
  }
}
