/*
 * Draws its text on a canvas rotated by a settable angle about the left edge's vertical midpoint.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BelrivikWatermarkTextView extends AppCompatTextView {

    private float degrees = 0.0f;

    public BelrivikWatermarkTextView(Context context) {
        super(context);
    }
    public BelrivikWatermarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shift by one halves the height. setDegrees does not trigger a redraw, so a new angle
        // appears on the next draw.
        canvas.rotate(degrees, 0f, getMeasuredHeight() >> 1);
        super.onDraw(canvas);
    }

}
