/*
 * Builds a press animation of two scales about the view's centre.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.Animation;

/**
 * Button press feedback.
 */
public class AnimUtil {

    /** Shrinks to 80 % and back in 200 ms. */
    public static AnimationSet SetAnimation() {
        // true makes both scales share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation down = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        down.setDuration(100);
        // Starts when the first scale ends. 1.25 is 1/0.8, so 0.8 × 1.25 gives back a scale of 1.0
        // over the second 100 ms.
        ScaleAnimation up = new ScaleAnimation(1f, 1.25f, 1f, 1.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        up.setStartOffset(100);
        up.setDuration(100);
        set.addAnimation(down);
        set.addAnimation(up);
        return set;
    }
}
