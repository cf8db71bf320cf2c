/*
 * onCreateAnimators gives each of the three balls a looping 1 to 0.3 to 1 scale animator, with
 * delays of 120, 240 and 360 ms. Each update writes that ball's entry in scales and asks for a
 * redraw, and draw uses scales to size the balls.
 */
package com.belrivik.hybrid.platform.core.component.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;

/**
 * Three balls in a row that shrink and grow one after another.
 */
public class BallIndicator extends Indicator {
    /**
     * The current scale of each ball, written by the animators and read by draw. All three start
     * at full size.
     */
    private final float[] scales = {1f, 1f, 1f};

    /**
     * Diameter of a ball as a share of the room each ball has.
     */
    protected float ballSizeRatio() {
        // Subclasses can override this; at 0.8, each ball leaves a gap inside its cell.
        return 0.8f;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(0xFFBFBFBF);
        // For example, width 90 and height 30 give cell 30 and radius min(30, 30) * 0.8 / 2 = 12,
        // with centres at left+15, left+45 and left+75.
        float cell = getWidth() / 3f;
        float radius = Math.min(cell, getHeight()) * ballSizeRatio() / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(getBounds().left + cell * i + cell / 2f, getBounds().exactCenterY(), radius * scales[i], paint);
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Over each 750 ms cycle the ball shrinks to 30% at the midpoint and returns to full
            // size.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // The delays of 120, 240 and 360 ms make the balls pulse one after another.
            animator.setStartDelay(120L * (i + 1));
            addUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(animator);
        }
        return animators;
    }
}
