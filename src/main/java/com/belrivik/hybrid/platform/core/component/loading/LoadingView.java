/*
 * Draws a 270-degree arc whose start angle comes from an endless linear 0-to-360 animator lasting
 * one second. Each update stores the angle and invalidates, and onDraw redraws the arc at that
 * angle. The animator starts when the view is attached and shown, and is cancelled when it is
 * detached or hidden. The default size is a 32dp square.
 */
package com.belrivik.hybrid.platform.core.component.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinning arc shown while loading; it turns only while the view is shown.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * The arc's start angle in degrees, with 0 at three o'clock and increasing clockwise, as
     * Canvas measures it.
     */
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF999999);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A stroke 3dp wide, for example 9px at density 3.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // A linear interpolator keeps the spin at an even speed instead of easing at each lap.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32dp (96px at density 3). resolveSize keeps this unless the parent sets an
        // exact size or an at-most limit below it.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc is inset by the whole stroke width, so the stroke, which extends half its width
        // past the path, stays inside the view.
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight());
        // Centres a square whose side is min(width, height). For example, 96x60px with a 9px
        // stroke gives the rectangle from 27,9 to 69,51.
        bounds.set((getWidth() - side) / 2 + inset, (getHeight() - side) / 2 + inset,
                (getWidth() + side) / 2 - inset, (getHeight() + side) / 2 - inset);
        // A sweep of 270 leaves a 90-degree gap; with useCenter false, only the stroke is drawn.
        canvas.drawArc(bounds, angle, 270, false, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling ends the infinite loop, so it stops invalidating a view that is no longer
        // attached.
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
            // Checking isStarted keeps repeated events from restarting the spin at angle 0.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            // cancel leaves angle at its last value, and the next start begins again from 0.
            animator.cancel();
        }
    }
}
