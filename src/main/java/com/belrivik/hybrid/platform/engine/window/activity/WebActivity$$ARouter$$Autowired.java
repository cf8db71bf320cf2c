/*
 * Copies the "url" and "name" string extras of a WebActivity's launching intent into its public
 * fields when ARouter injects that activity. A missing extra leaves the matching field null.
 */
package com.belrivik.hybrid.platform.engine.window.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a WebActivity; any other type throws ClassCastException here.
    WebActivity substitute = (WebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
