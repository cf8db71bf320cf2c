/*
 * Runs a subclass-defined animation on a view. playOn creates a fresh AnimatorSet, lets
 * setAnimation fill it for the given view, then applies duration (default 500 ms) and delay before
 * starting. Start, end, cancel and repeat events are forwarded to the optional listener. delay and
 * listener return this for chaining and must be called before playOn to take effect.
 */
package com.belrivik.hybrid.platform.core.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view animations: a subclass puts its animators into animatorSet in setAnimation;
 * playOn runs them on the view for duration ms after delay ms and reports to the listener.
 */
public abstract class BSAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;
    protected long delay;
    private AnimatorListener listener;

    public interface AnimatorListener {
        void onAnimationStart(Animator animator);

        void onAnimationRepeat(Animator animator);

        void onAnimationEnd(Animator animator);

        void onAnimationCancel(Animator animator);
    }

    public abstract void setAnimation(View view);

    public BSAnimatorSet delay(long delay) {
        this.delay = delay;
        return this;
    }

    public BSAnimatorSet listener(AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void playOn(View view) {
        // A new set per call keeps animators from an earlier playOn from being played again;
        // setAnimation must therefore come after this line.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        // AnimatorSet.setDuration applies to every child, so durations a subclass set on single
        // animators are replaced by this value.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
        if (listener != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    listener.onAnimationStart(animator);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd(animator);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel(animator);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    listener.onAnimationRepeat(animator);
                }
            });
        }
        animatorSet.start();
    }
}
