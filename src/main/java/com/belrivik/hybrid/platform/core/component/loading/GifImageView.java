/*
 * An image view that keeps an Animatable drawable running only while it is attached and shown.
 * Each event that can change this (a new drawable, attach, detach, a visibility change) calls
 * updateAnimation, which starts or stops the drawable. Drawables that are not Animatable are left
 * alone.
 */
package com.belrivik.hybrid.platform.core.component.loading;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for an animated loading image (an animated image or animation-list drawable): the
 * animation runs while the view is shown and attached, and stops otherwise.
 */
public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Runs after super, so getDrawable already returns the new drawable.
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        Drawable drawable = getDrawable();
        // Returns for null and for still images.
        if (!(drawable instanceof Animatable)) {
            return;
        }
        Animatable animatable = (Animatable) drawable;
        // isShown is true only when this view and every ancestor are VISIBLE and attached to a
        // window.
        if (isAttachedToWindow() && isShown()) {
            // Checking isRunning first keeps repeated events from restarting the animation at its
            // first frame.
            if (!animatable.isRunning()) {
                animatable.start();
            }
        } else if (animatable.isRunning()) {
            animatable.stop();
        }
    }
}
