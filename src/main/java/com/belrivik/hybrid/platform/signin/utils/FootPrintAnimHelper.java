/*
 * Extends PathAnimHelper so the end of each path animation can be reported to the caller.
 * startAnim lets the base class run its animation, then attaches an end listener that calls
 * pathAnimEnd.
 */
package com.belrivik.hybrid.platform.signin.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Path;
import android.view.View;

import com.mcxtzhang.pathanimlib.utils.PathAnimHelper;

/**
 * 足迹轨迹线段的绘制动画：一段画完后通知 OnPathAnimListenter，由调用方接着画下一段。
 */
public class FootPrintAnimHelper extends PathAnimHelper {

    public interface OnPathAnimListenter {
        void pathAnimEnd();
    }

    private OnPathAnimListenter onPathAnimListenter;

    public FootPrintAnimHelper(View view, Path sourcePath, Path animPath) {
        super(view, sourcePath, animPath);
    }

    public void setOnPathAnimListenter(OnPathAnimListenter onPathAnimListenter) {
        this.onPathAnimListenter = onPathAnimListenter;
    }

    @Override
    public void startAnim() {
        super.startAnim();
        // Runs after super.startAnim() and relies on mAnimator being non-null by then. The
        // listener field is read when the animation ends, so a listener set later still fires, and
        // a null one means no callback.
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onPathAnimListenter != null) {
                    onPathAnimListenter.pathAnimEnd();
                }
            }
        });
    }
}
