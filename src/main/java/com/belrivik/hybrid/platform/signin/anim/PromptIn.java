/*
 * Appear animation over 333 ms that fades alpha from 0.6 to 1 while scaling both axes from 0 to
 * full size, with all three animators playing together.
 */
package com.belrivik.hybrid.platform.signin.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * 放大淡入的出现动画
 */

public class PromptIn extends BaseAnimatorSet {
    public PromptIn() {
        duration = 333;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.6f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0, 1f)
        );
    }
}
