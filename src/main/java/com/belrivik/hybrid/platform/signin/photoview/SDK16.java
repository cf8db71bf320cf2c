/*
 * Static helper that runs a Runnable on the view's next animation frame through
 * View.postOnAnimation.
 */
package com.belrivik.hybrid.platform.signin.photoview;

import android.view.View;

public class SDK16 {

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

}
