// Stand-in for TimelineView (com.github.vipulasri.timelineview.TimelineView): a vertical timeline cell
// with a marker in the middle and line segments above and/or below it, by line type
// (0 normal, 1 begin, 2 end, 3 only one).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMarkerSize;
    private Drawable mMarker;
    private int mLineType;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mMarkerSize = (int) (20 * d);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(2 * d);
    }

    public void initLine(int lineType) {
        mLineType = lineType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mMarkerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mMarkerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(mMarkerSize, Math.min(w, h));
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        if (mLineType == 0 || mLineType == 2) {
            canvas.drawLine(cx, 0, cx, cy - size / 2f, mLinePaint);
        }
        if (mLineType == 0 || mLineType == 1) {
            canvas.drawLine(cx, cy + size / 2f, cx, getHeight(), mLinePaint);
        }
        if (mMarker != null) {
            mMarker.setBounds((int) (cx - size / 2f), (int) (cy - size / 2f), (int) (cx + size / 2f), (int) (cy + size / 2f));
            mMarker.draw(canvas);
        }
    }
}
