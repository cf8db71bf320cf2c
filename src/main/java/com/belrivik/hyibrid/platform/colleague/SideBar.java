/*
 * Draws the entries of letters as an evenly spaced vertical index and maps touches onto the same
 * array by y position. While a finger is down, each change of letter notifies the listener, shows
 * the letter in the optional TextView and highlights it through choose. ACTION_UP clears the
 * highlight, the background and the TextView. onDraw uses the width and height captured in
 * onLayout, so layout must run before drawing.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;

public class SideBar extends View {

    private static final float GESTURE_THRESHOLD_DIP = 12.0f;

    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    // 26个字母 , 传入#
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Index into letters of the highlighted entry, or -1 when nothing is touched.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    // 显示字母的TextView
    private TextView mTextDialog;

    private int height = getMeasuredHeight(), width = getMeasuredWidth();

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * Ignores the parent's measure specs and always reports DensityUtil.dip2px of 20 wide by 350
     * high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置view的宽高
        setMeasuredDimension(DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 350));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        height = b - t;
        width = r - l;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#3A4247"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // 12 times the screen density, rounded by adding 0.5 before the int cast: density 3
            // gives 36.5, stored as 36.
            int textSize = (int) (12 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            paint.setTextSize(textSize);
            if (i == choose) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            float x = width / 2 - paint.measureText(letters[i]) / 2;
            // Integer slots with the baseline at each slot's bottom: height 350 gives 350 / 27 =
            // 12, so A sits at y = 12 and # at y = 324.
            float y = height / letters.length * i + height / letters.length;
            canvas.drawText(letters[i], x, y, paint);
            // Drops the highlight colour and fake-bold before the next letter; the top of the loop
            // sets the other attributes again.
            paint.reset();
        }
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Proportional slot: y = 100 on a 350 px view gives 100 / 350 * 27 ≈ 7.7, so index 7, "H".
        // Touches above or below the view fall outside 0–26 and are skipped by the range check
        // below.
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            // Down, move and every other action except up land here.
            default:
                setBackgroundResource(R.drawable.sortlistview_sidebar_background);
                // Notifies only when the finger enters a different letter, not on every move
                // event.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(letters[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // Consuming every event keeps the whole gesture, including ACTION_UP, coming to this view.
        return true;
    }

    /**
     * 向外公开的方法
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 接口
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
