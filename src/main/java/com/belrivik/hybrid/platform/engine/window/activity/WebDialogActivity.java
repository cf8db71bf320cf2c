/*
 * Shows a web page in a dialog-style activity. It reads a JSON page description from the launching
 * intent, signs its url through BsShaCryPto unless noSign is set, and hosts a DialogPageFragment
 * built from the result in rlWebDialogContainer.
 */
package com.belrivik.hybrid.platform.engine.window.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.window.DialogPageFragment;
import com.belrivik.hybrid.platform.engine.window.HandlerPageInfo;

public class WebDialogActivity extends ABaseAcitvity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hardware acceleration is requested before super.onCreate and setContentView, while the
        // window is still being set up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dialog);
        Bundle pageInfoBundle = new Bundle();
        // Without a non-empty description no fragment is loaded, and only the bare layout is
        // shown.
        if (getIntent().hasExtra("handlerPageInfoJson")) {
            String handlerPageInfoJson = getIntent().getStringExtra("handlerPageInfoJson");
            if (!TextUtils.isEmpty(handlerPageInfoJson)) {
                pageInfoBundle.putString("handlerPageInfoJson", handlerPageInfoJson);
                HandlerPageInfo handlerPageInfo = JSON.parseObject(handlerPageInfoJson, HandlerPageInfo.class);
                if (handlerPageInfo != null) {
                    // Only a signed description is re-serialized. With noSign true, or when
                    // parsing yields null, the raw JSON stays in the bundle.
                    if (!handlerPageInfo.noSign) {
                        handlerPageInfo.url = BsShaCryPto.computeSignBsWebview(handlerPageInfo.url);
                        pageInfoBundle.putString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo));
                    }
                }
                DialogPageFragment webDialogFragment = DialogPageFragment.newInstance(pageInfoBundle);
                loadRootFragment(R.id.rlWebDialogContainer, webDialogFragment);
            }
        }
    }
}
