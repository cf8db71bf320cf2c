// Stand-in for PathAnimView (com.mcxtzhang.pathanimlib.PathAnimView): draws a source path in the
// background colour and, over it, the anim path that its PathAnimHelper fills while animating.
package com.mcxtzhang.pathanimlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mcxtzhang.pathanimlib.utils.PathAnimHelper;

/**
 * Strokes the source path in the background colour and then the anim path over it in the
 * foreground colour, both shifted by the padding. The helper that fills the anim path is made in
 * setSourcePath, so the anim setters and startAnim need a source path or helper set first.
 */
public class PathAnimView extends View {
    protected Path mSourcePath;
    protected final Path mAnimPath = new Path();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mColorBg = 0x66000000;
    protected int mColorFg = Color.WHITE;
    protected PathAnimHelper mPathAnimHelper;

    public PathAnimView(Context context) {
        this(context, null);
    }

    public PathAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** A new source path gets this view's default helper. */
    public PathAnimView setSourcePath(Path sourcePath) {
        mSourcePath = sourcePath;
        mPathAnimHelper = createAnimHelper();
        return this;
    }

    protected PathAnimHelper createAnimHelper() {
        return new PathAnimHelper(this, mSourcePath, mAnimPath);
    }

    public Path getSourcePath() {
        return mSourcePath;
    }

    public Path getAnimPath() {
        return mAnimPath;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public PathAnimView setColorBg(int color) {
        mColorBg = color;
        invalidate();
        return this;
    }

    public PathAnimView setColorFg(int color) {
        mColorFg = color;
        invalidate();
        return this;
    }

    public PathAnimView setPathAnimHelper(PathAnimHelper helper) {
        mPathAnimHelper = helper;
        return this;
    }

    public PathAnimView setAnimInfinite(boolean infinite) {
        mPathAnimHelper.setInfinite(infinite);
        return this;
    }

    public PathAnimView setAnimTime(long animTime) {
        mPathAnimHelper.setAnimTime(animTime);
        return this;
    }

    public void startAnim() {
        mPathAnimHelper.startAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mPathAnimHelper != null) {
            mPathAnimHelper.stopAnim();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSourcePath == null) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mPaint.setColor(mColorBg);
        canvas.drawPath(mSourcePath, mPaint);
        mPaint.setColor(mColorFg);
        canvas.drawPath(mAnimPath, mPaint);
        canvas.restore();
    }
}
