// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a View that draws the
// Indicator set on it and runs its animators while the view is shown and attached.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private Indicator mIndicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes are ignored and no indicator is set here, unlike the library view, which
     * reads the indicator name, colour and size limits from attrs and falls back to a default
     * indicator; this view draws nothing until setIndicator is called.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(Indicator indicator) {
        if (mIndicator == indicator) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.stop();
            mIndicator.setCallback(null);
        }
        mIndicator = indicator;
        if (indicator != null) {
            indicator.setCallback(this);
            updateBounds();
            updateAnimation();
        }
        postInvalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
        updateAnimation();
    }

    public void hide() {
        setVisibility(GONE);
        updateAnimation();
    }

    private void updateAnimation() {
        if (mIndicator == null) {
            return;
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            mIndicator.start();
        } else {
            mIndicator.stop();
        }
    }

    private void updateBounds() {
        if (mIndicator != null) {
            mIndicator.setBounds(0, 0, Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()),
                    Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom()));
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int min = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(min + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(min + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicator != null) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            mIndicator.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mIndicator != null) {
            mIndicator.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }
}
