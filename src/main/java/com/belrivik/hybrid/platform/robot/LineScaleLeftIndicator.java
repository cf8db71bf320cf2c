/*
 * Draws twelve rounded vertical bars side by side and pulses each bar's vertical scale with its
 * own looping animator. setIndicatorHeight only stores a target in currentHeight. Each bar copies
 * that target into its height entry when its animator repeats, while init resets the target and
 * every bar at once. draw reads the shared height and scaleYFloats arrays, which the animator
 * update listeners write, so bars follow a level change one cycle at a time. Bar coefficients
 * mostly rise from left to right.
 */
package com.belrivik.hybrid.platform.robot;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.wang.avi.Indicator;

import java.util.ArrayList;

/**
 * 线条缩放动画左边的指示器
 */
public class LineScaleLeftIndicator extends Indicator {

    public static final float SCALE = 1.0f;

    //每条线的宽
    private final float width;
    //线条之间的间距
    private float translateX;

    //12条线的高度系数
    float[] heightYFloats = {0.2f, 0.24f, 0.25f, 0.22f, 0.3f, 0.35f, 0.32f, 0.38f, 0.48f, 0.42f, 0.52f, 0.6f};

    //yScale缩放
    float[] scaleYFloats = {SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE};

    //高度缩放系数
    private final float heightScale;

    //指标标准高度
    float[] height;

    float minHeight;

    float currentHeight;

    private final int totalHeight;

    private final Context context;

    /**
     * Every bar starts at the dip2px(11) resting height. The step from one bar's left edge to the
     * next is width plus translateX.
     */
    public LineScaleLeftIndicator(Context context) {
        this.context = context;
        width = DensityUtil.dip2px(context, 2);
        height = new float[12];
        currentHeight = DensityUtil.dip2px(context, 11);
        minHeight = DensityUtil.dip2px(context, 22);
        for (int i = 0; i < height.length; i++) {
            height[i] = currentHeight;
        }
        totalHeight = DensityUtil.dip2px(context, 44);
        translateX = DensityUtil.dip2px(context, 6);
        // 2/1.2 offsets the largest coefficient, 0.6: 0.6 * 1.667 is about 1, so the last bar is
        // about height[i] tall at full scale.
        heightScale = 2.0f * SCALE / 1.2f;

    }

    /**
     * Unlike setIndicatorHeight, this updates every bar at once instead of waiting for each
     * animator to repeat.
     */
    public void init() {
        currentHeight = DensityUtil.dip2px(context, 11);
        for (int i = 0; i < height.length; i++) {
            height[i] = currentHeight;
        }
    }

    /**
     * Maps the value linearly from dip2px(22), just above zero, to totalHeight at 20. For example,
     * 10 lands halfway between the two. Zero drops back to the resting dip2px(11), and only the
     * upper end is clamped.
     */
    public void setIndicatorHeight(float db) {
        if (db == 0) {
            currentHeight = DensityUtil.dip2px(context, 11);
        } else {
            currentHeight = DensityUtil.dip2px(context, 22) + (totalHeight - DensityUtil.dip2px(context, 22)) * db / 20;
        }
        if (currentHeight > DensityUtil.dip2px(context, 44)) currentHeight = DensityUtil.dip2px(context, 44);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        //绘制颜色
        paint.setColor(Color.parseColor("#4CFFFFFF"));
        float originX = 0f;
        // totalHeight is an int, so integer division places the centre line. Scaling after
        // translating to this origin makes bars shrink toward the middle.
        float originY = totalHeight / 2;
        for (int i = 0; i < 12; i++) {
            canvas.save();
            canvas.translate(i * (width + translateX), originY);
            canvas.scale(SCALE, scaleYFloats[i]);
            // The half-height is height[i]/2 * coefficient * heightScale. Bar 0, with coefficient
            // 0.2, is about a third of height[i] tall.
            canvas.drawRoundRect(new RectF(originX, -height[i] / 2 * heightYFloats[i] * heightScale, originX + width, height[i] / 2 * heightYFloats[i] * heightScale), 10, 10, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            final int index = i;
            // Each cycle runs 0.2 to 1 and back in 600 ms, repeating forever. Start delays of 1000
            // * coefficient ms (200 ms for bar 0, 600 ms for bar 11) stagger the bars.
            ValueAnimator animator = ValueAnimator.ofFloat(0.2F, SCALE, 0.2F);
            animator.setDuration(600);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // A new target reaches this bar only at its next cycle boundary.
                    height[index] = currentHeight;
                }
            });
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay((long) (1000 * heightYFloats[i]));
            addUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Written from the animator callback and read by draw on the next redraw.
                    scaleYFloats[index] = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(animator);
        }
        return animators;
    }
}
