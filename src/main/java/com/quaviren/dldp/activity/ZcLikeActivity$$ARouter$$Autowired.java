/*
 * Fills ZcLikeActivity's mTid and mTitle from the TID and TITLE string extras of its launching
 * intent when ARouter.getInstance().inject is called on it; a missing extra leaves the field null.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZcLikeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZcLikeActivity substitute = (ZcLikeActivity)target;
    substitute.mTid = substitute.getIntent().getStringExtra("TID");
    substitute.mTitle = substitute.getIntent().getStringExtra("TITLE");
  }
}
