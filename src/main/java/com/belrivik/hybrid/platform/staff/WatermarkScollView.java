/*
 * A ScrollView subclass that paints a black background with a fixed red string at x = 100, with
 * the baseline at mScrollY. Each of the three constructors sets up the same paint after the
 * matching ScrollView constructor. Scrolling and measuring are left to ScrollView. The text
 * position changes only through setmScrollY.
 */
package com.belrivik.hybrid.platform.staff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.belrivik.hyibrid.platform.colleague.WatermarkDecoration;

public class WatermarkScollView extends ScrollView {

    WatermarkDecoration.WatermarkParams mWatermarkParams;
    private final Paint mPaint = new Paint();
    /**
     * Baseline y for the text, 100 by default. onScrollChanged does not update it, so only
     * setmScrollY moves the text.
     */
    int mScrollY = 100;
    String mTempText;
    int textwidth,textheight;
    WatermarkView view;
    boolean isFirst;

    /**
     * The value takes effect on the next onDraw pass.
     */
    public void setmScrollY(int mScrollY) {
        this.mScrollY = mScrollY;
    }

    public WatermarkScollView(Context context) {
        super(context);
        mPaint.setColor(0xFFFF0000);
        mPaint.setTextSize(33);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);

    }

    public WatermarkScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFF0000);
        mPaint.setTextSize(33);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);

    }

    public WatermarkScollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(0xFFFF0000);
        mPaint.setTextSize(33);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // In the standard View draw order, children are drawn after onDraw, so the scrolled child
        // content paints over this black fill and text.
        canvas.drawColor(Color.BLACK);
        String text = "无敌";
        // Left alignment makes 100 the left edge of the text, and mScrollY its baseline.
        canvas.drawText(text, 100, mScrollY, mPaint);
        canvas.restore();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only defers to ScrollView, which keeps the scroll-listener behaviour unchanged.
        super.onScrollChanged(l, t, oldl, oldt);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a ScrollView: within the parent's constraints, with the child measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
