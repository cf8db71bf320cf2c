// Stand-in for AndroidViewAnimations' BaseViewAnimator (com.daimajia.androidanimations:library),
// written from the project's animators in bouncing_entrances, on android.animation.AnimatorSet.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

/**
 * A view animation: a subclass fills {@link #getAnimatorAgent()} with its animators in
 * {@link #prepare(View)}, and {@link #animate()} plays them together over the duration.
 */
public abstract class BaseViewAnimator {
    public static final long DURATION = 1000;

    private final AnimatorSet animatorSet = new AnimatorSet();
    private long duration = DURATION;
    /** The target's context, set before prepare runs (for dp conversions). */
    protected Context context;

    public abstract void prepare(View target);

    public BaseViewAnimator setTarget(View target) {
        context = target.getContext();
        prepare(target);
        return this;
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseViewAnimator addAnimatorListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void animate() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }
}
