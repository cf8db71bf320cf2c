/*
 * Draws three grey dots whose radii pulse one after another. A single repeating animator writes
 * its value into phase, and each update redraws the view. The animator runs only while the view is
 * attached and shown: attach and visibility changes go through updateAnimation, and detach cancels
 * it.
 */
package com.belrivik.hybrid.platform.core.component.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three points in a row that swell one after another while the view is shown.
 */
public class ThreePointLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs from 0 to 1 every 900 ms, linearly and without end; its value becomes the phase that
     * onDraw reads.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public ThreePointLoading(Context context) {
        this(context, null);
    }

    public ThreePointLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF999999);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Without limits from the parent the view asks for 40 by 12 dp, for example 120 by 36 px
        // at density 3; resolveSize lets an exact or smaller spec win.
        setMeasuredDimension(resolveSize((int) (40 * density), widthMeasureSpec), resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / 3f;
        float maxRadius = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // Each dot lags the one before it by a third of a cycle. A dot is largest at t = 0.5,
            // so dot 0 peaks at phase 0.5, dot 1 at 0.83 and dot 2 at 0.17, giving a left-to-right
            // wave with peaks 300 ms apart.
            float t = (phase + 1f - i / 3f) % 1f;
            // The radius scale stays between 0.4 and 1.0 of maxRadius.
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, maxRadius * scale, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (animator == null) {
            return; // called from the View constructor, before the fields are set
        }
        if (isAttachedToWindow() && isShown()) {
            // Not restarted when already running, so a visibility change does not jump the wave
            // back to phase 0.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }
}
