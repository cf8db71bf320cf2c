// Stand-in for AndroidViewAnimations' YoYo (com.daimajia.androidanimations:library): plays a
// BaseViewAnimator on a view and returns a handle that can stop it.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.view.View;

/**
 * Plays a {@link BaseViewAnimator} on a view: {@code YoYo.with(animator).duration(ms).withListener(l).playOn(view)}.
 * The returned {@link YoYoString} can stop the running animation.
 */
public class YoYo {

    public static AnimationComposer with(BaseViewAnimator animator) {
        return new AnimationComposer(animator);
    }

    public static final class AnimationComposer {
        private final BaseViewAnimator animator;
        private long duration = BaseViewAnimator.DURATION;
        private Animator.AnimatorListener listener;

        private AnimationComposer(BaseViewAnimator animator) {
            this.animator = animator;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationComposer withListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public YoYoString playOn(View target) {
            animator.setTarget(target).setDuration(duration);
            if (listener != null) {
                animator.addAnimatorListener(listener);
            }
            animator.animate();
            return new YoYoString(animator, target);
        }
    }

    public static final class YoYoString {
        private final BaseViewAnimator animator;
        private final View target;

        private YoYoString(BaseViewAnimator animator, View target) {
            this.animator = animator;
            this.target = target;
        }

        /**
         * Cancels the animation; with reset the view goes back to full alpha, unit scale and no
         * translation.
         */
        public void stop(boolean reset) {
            animator.cancel();
            if (reset) {
                target.setAlpha(1);
                target.setScaleX(1);
                target.setScaleY(1);
                target.setTranslationX(0);
                target.setTranslationY(0);
            }
        }
    }
}
