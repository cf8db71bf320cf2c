/*
 * Base activity that sets its own exit animation on finish from the launching intent's
 * "displayMode" extra. The value matching PageAnimType.PRESENT slides the page out to the bottom,
 * and anything else slides it out to the right.
 */
package com.belrivik.hybrid.platform.core.animator;

import android.os.Bundle;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.R;

import me.yokeyword.fragmentation.SupportActivity;

public class PageAnimActivity extends SupportActivity {
    PageAnimType type;
    @Override
    public void finish() {
        // The transition override runs after super.finish(). Without extras, or without a
        // displayMode key, no override is made.
        super.finish();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        if(getIntent().getExtras().containsKey("displayMode")){
            String displayModeString = getIntent().getExtras().getString("displayMode");
            if(!TextUtils.isEmpty(displayModeString)){
                type = displayModeString.equals(PageAnimType.PRESENT.getValue()) ? PageAnimType.PRESENT : PageAnimType.PUSH;
            }
            // If type is still null, as when displayMode is present but empty, the comparison
            // fails and slide_out_right is used.
            int animOut = type == PageAnimType.PRESENT ? R.anim.slide_out_bottom : R.anim.slide_out_right;
            overridePendingTransition(R.anim.no_anim, animOut);
        }


    }
}
