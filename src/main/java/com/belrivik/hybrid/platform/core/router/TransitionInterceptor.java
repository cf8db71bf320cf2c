/*
 * ARouter interceptor that picks the page-open animation from a "displayMode" extra. PRESENT
 * slides the new page in from the bottom, and any other mode slides it in from the right. Routes
 * without that extra continue with no animation options.
 */
package com.belrivik.hybrid.platform.core.router;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.animator.PageAnimType;
import com.belrivik.hybrid.platform.core.utils.Utils;

public class TransitionInterceptor  implements IInterceptor {

    /**
     * Kept across navigations: an empty displayMode reuses the previous mode, and before any mode
     * is set it is null, which gives the right-slide animation.
     */
    PageAnimType type;


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {


        if (postcard.getExtras().containsKey("displayMode")) {

            String dismodeStr = postcard.getExtras().getString("displayMode");

            if (!TextUtils.isEmpty(dismodeStr)) {

                // Only an exact match with PRESENT's value selects it; any other non-empty value
                // becomes PUSH.
                if (dismodeStr.equals(PageAnimType.PRESENT.getValue())) {
                    type = PageAnimType.PRESENT;
                } else {
                    type = PageAnimType.PUSH;
                }
            }


            // The outgoing page always uses no_anim; PRESENT changes only the entering animation.
            int in = R.anim.slide_in_right;
            int out = R.anim.no_anim;
            if (type == PageAnimType.PRESENT) {
                in = R.anim.slide_in_bottom;
            }
            postcard.withOptionsCompat(ActivityOptionsCompat.
                    makeCustomAnimation(Utils.getApp(), in, out));

            callback.onContinue(postcard);
        } else {
            callback.onContinue(postcard);
        }


    }

    @Override
    public void init(Context context) {

    }
}
