/*
 * When ARouter injects a PhotoHeadActivity, copies extras from its launch intent into the
 * activity's package-visible fields. Each extra falls back to the field's current value, so when
 * an extra is absent the field initializer stays as the default. It also fetches ARouter's
 * SerializationService.
 */
package com.belrivik.hybrid.platform.core.component.photopick;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoHeadActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PhotoHeadActivity substitute = (PhotoHeadActivity)target;
        // The keys read are "singleSelection", "picWidth", "picHeight", "allowEdit", "quality"
        // (into compressionRatio) and "maximum" (into maxCount).
        substitute.isSingle = substitute.getIntent().getBooleanExtra("singleSelection", substitute.isSingle);
        substitute.picWidth = substitute.getIntent().getIntExtra("picWidth", substitute.picWidth);
        substitute.picHeight = substitute.getIntent().getIntExtra("picHeight", substitute.picHeight);
        substitute.allowEdit = substitute.getIntent().getBooleanExtra("allowEdit", substitute.allowEdit);
        substitute.compressionRatio = substitute.getIntent().getIntExtra("quality", substitute.compressionRatio);
        substitute.maxCount = substitute.getIntent().getIntExtra("maximum", substitute.maxCount);
    }
}
