/*
 * Static starters for map-marker animations built on YoYo. Each call creates a fresh animator,
 * plays it on the view and returns the YoYoString handle. The listener overloads differ only in
 * attaching an AnimatorListener before playing. BounceInAnimator is a local drop-and-rebound
 * effect; the other two animators come from the library package.
 */
package com.belrivik.hybrid.platform.signin.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.bouncing_entrances.MarkerHeaderClickAnimator;
import com.daimajia.androidanimations.library.bouncing_entrances.MarkerInAnimator;

/**
 * 足迹地图上的标记动画：标记出现（MarkerIn）、轨迹点弹入（BounceIn）、头像选中（MarkerHeaderClick）。
 */
public class AnimationUtils {

    /**
     * Fixed length in milliseconds for the header click effect; the other starters take their
     * duration from the caller.
     */
    private static final long HEADER_CLICK_DURATION = 300;

    public static YoYo.YoYoString startMakerInAnimation(View view, long duration) {
        return YoYo.with(new MarkerInAnimator()).duration(duration).playOn(view);
    }

    public static YoYo.YoYoString startMakerInAnimation(View view, long duration, Animator.AnimatorListener listener) {
        return YoYo.with(new MarkerInAnimator()).duration(duration).withListener(listener).playOn(view);
    }

    public static YoYo.YoYoString startBounceInAnimation(View view, long duration) {
        return YoYo.with(new BounceInAnimator()).duration(duration).playOn(view);
    }

    public static YoYo.YoYoString startBounceInAnimation(View view, long duration, Animator.AnimatorListener listener) {
        return YoYo.with(new BounceInAnimator()).duration(duration).withListener(listener).playOn(view);
    }

    public static YoYo.YoYoString startMarkerHeaderClickAnimation(View view) {
        return YoYo.with(new MarkerHeaderClickAnimator()).duration(HEADER_CLICK_DURATION).playOn(view);
    }

    /**
     * 从上方落下并回弹到原位。
     */
    private static class BounceInAnimator extends BaseViewAnimator {
        @Override
        public void prepare(View target) {
            // 30dp converted to pixels, e.g. 60 px at density 2.
            float drop = 30 * target.getResources().getDisplayMetrics().density;
            // Four values give evenly spaced keyframes at 0, 1/3, 2/3 and 1. Alpha reaches full by
            // the first third and stays there. At density 2, translationY goes -60 → 0 → -15 → 0,
            // which is one small rebound.
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                    ObjectAnimator.ofFloat(target, "translationY", -drop, 0, -drop / 4, 0));
        }
    }
}
