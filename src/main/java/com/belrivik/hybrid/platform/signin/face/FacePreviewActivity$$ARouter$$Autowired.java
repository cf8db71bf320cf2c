/*
 * When ARouter injects a FacePreviewActivity, looks up the SerializationService through ARouter,
 * then copies the launching Intent's "mode" string extra into the activity's public mode field.
 */
package com.belrivik.hybrid.platform.signin.face;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FacePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FacePreviewActivity substitute = (FacePreviewActivity)target;
    substitute.mode = substitute.getIntent().getStringExtra("mode");

  }
}
