/*
 * A Drawable that fills its canvas black and draws a fixed two-character string in red at x = 100,
 * with the baseline at mScrollY. The baseline starts at 100 and changes only through setmScrollY;
 * the new value appears on the next draw. The bounds are pinned to 0,0,1000,5000 whatever size is
 * requested.
 */
package com.belrivik.hybrid.platform.staff;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.belrivik.hyibrid.platform.colleague.WatermarkDecoration;

public class WatermarkDraw  extends Drawable {

    WatermarkDecoration.WatermarkParams mWatermarkParams;
    /**
     * Configured once in the constructor: red, size 33, anti-aliased, left-aligned.
     */
    private final Paint mPaint = new Paint();
    int mScrollY = 100;
    String mTempText;
    int textwidth,textheight;
    WatermarkView view;
    boolean isFirst;

    public void setmScrollY(int mScrollY) {
        this.mScrollY = mScrollY;
    }

    public WatermarkDraw(){

        mPaint.setColor(0xFFFF0000);
        mPaint.setTextSize(33);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void draw(Canvas canvas) {

        getBounds();
        canvas.save();
        canvas.drawColor(Color.BLACK);
        String text = "无敌";
        // With left alignment, x = 100 is the text's left edge, and mScrollY is its baseline, so
        // the glyphs sit just above that y.
        canvas.drawText(text, 100, mScrollY, mPaint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    // Bounds are fixed regardless of the requested size
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // For example, setBounds(0, 0, 200, 200) still leaves the bounds at 1000 by 5000.
        super.setBounds(0, 0, 1000,5000);
    }
}
