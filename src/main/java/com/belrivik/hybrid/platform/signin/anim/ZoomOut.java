/*
 * Disappear animation over 333 ms in which alpha reaches 0 by the midpoint and stays there, while
 * both axes shrink to 0.3 at the midpoint and to 0 at the end.
 */
package com.belrivik.hybrid.platform.signin.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * 缩小淡出的消失动画
 */

public class ZoomOut extends BaseAnimatorSet {
    public ZoomOut() {
        duration = 333;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1, 0, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0.3f, 0),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.3f, 0)
        );
    }
}
