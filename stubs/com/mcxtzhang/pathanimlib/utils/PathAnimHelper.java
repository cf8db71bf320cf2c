// Stand-in for PathAnimView's PathAnimHelper (com.mcxtzhang.pathanimlib.utils.PathAnimHelper): runs a
// ValueAnimator that fills the anim path with the part of the source path reached so far.
// Subclasses may override onPathAnimCallback (what is drawn at a fraction) and startAnim (super first,
// then mAnimator is the running animator).
package com.mcxtzhang.pathanimlib.utils;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class PathAnimHelper {
    protected View mView;
    protected Path mSourcePath;
    protected Path mAnimPath;
    protected long mAnimTime = 1500;
    protected boolean mIsInfinite = true;
    protected ValueAnimator mAnimator;

    public PathAnimHelper(View view, Path sourcePath, Path animPath) {
        mView = view;
        mSourcePath = sourcePath;
        mAnimPath = animPath;
    }

    public PathAnimHelper setAnimTime(long animTime) {
        mAnimTime = animTime;
        return this;
    }

    public PathAnimHelper setInfinite(boolean infinite) {
        mIsInfinite = infinite;
        return this;
    }

    public void startAnim() {
        stopAnim();
        final PathMeasure pathMeasure = new PathMeasure(mSourcePath, false);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(mAnimTime);
        mAnimator.setRepeatCount(mIsInfinite ? ValueAnimator.INFINITE : 0);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onPathAnimCallback(mView, mSourcePath, mAnimPath, pathMeasure, animation.getAnimatedFraction());
                mView.invalidate();
            }
        });
        mAnimator.start();
    }

    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /** Sets animPath to the first `fraction` of the source path, contour by contour. */
    protected void onPathAnimCallback(View view, Path sourcePath, Path animPath, PathMeasure pathMeasure, float fraction) {
        animPath.reset();
        PathMeasure total = new PathMeasure(sourcePath, false);
        float length = 0;
        do {
            length += total.getLength();
        } while (total.nextContour());
        float remaining = length * fraction;
        pathMeasure.setPath(sourcePath, false);
        do {
            float part = Math.min(remaining, pathMeasure.getLength());
            pathMeasure.getSegment(0, part, animPath, true);
            remaining -= part;
        } while (remaining > 0 && pathMeasure.nextContour());
    }
}
