// Stand-in for zcw ToggleButton (com.zcw.togglebutton.ToggleButton): an on/off switch view. A tap
// flips it and reports the new state; setToggleOn/Off only set the state.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    private static final int ON_COLOR = 0xFF4EBB7F;
    private static final int OFF_BORDER_COLOR = 0xFFDADBDA;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mListener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes are ignored: the colours and border are fixed and the switch always
     * starts off, while the library reads its colours, border width and starting state from attrs.
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mToggleOn = !mToggleOn;
                invalidate();
                if (mListener != null) {
                    mListener.onToggle(mToggleOn);
                }
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    public void setToggleOn() {
        mToggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        mToggleOn = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = h / 2;
        float border = Math.max(1, h / 15);
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        mPaint.setAlpha(255);
        mPaint.setColor(mToggleOn ? ON_COLOR : OFF_BORDER_COLOR);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (!mToggleOn) {
            mPaint.setColor(Color.WHITE);
            mRect.inset(border, border);
            canvas.drawRoundRect(mRect, radius - border, radius - border, mPaint);
        }
        float cx = mToggleOn ? getPaddingLeft() + w - radius : getPaddingLeft() + radius;
        mPaint.setColor(OFF_BORDER_COLOR);
        canvas.drawCircle(cx, getPaddingTop() + radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, getPaddingTop() + radius, radius - border, mPaint);
        if (!isEnabled()) {
            canvas.drawColor(0x66FFFFFF);
        }
    }
}
