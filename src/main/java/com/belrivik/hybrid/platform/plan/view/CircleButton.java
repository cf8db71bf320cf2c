/*
 * Draws a filled circle in a settable colour behind its icon, fades the circle while pressed, and
 * forwards clicks to an optional callback.
 */
package com.belrivik.hybrid.platform.plan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 圆形按钮：以 setColor 的颜色画实心圆，图标居中；按下时外圈变亮，点击回调 ClickCallback。
 */
public class CircleButton extends ImageView {

    public interface ClickCallback {
        void click();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GRAY;
    private ClickCallback clickCallback;

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_INSIDE keeps the icon whole and centred, scaling it down only when it is larger
        // than the view.
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks with no callback set do nothing.
                if (clickCallback != null) clickCallback.click();
            }
        });
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on press and release so the alpha in onDraw follows the pressed state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        circlePaint.setColor(color);
        // 按下时整圆半透明，区分按下与常态
        circlePaint.setAlpha(isPressed() ? 180 : 255);
        // Radius is half the shorter side, e.g. 100 by 60 gives radius 30, so the circle fits
        // inside the view.
        canvas.drawCircle(cx, cy, Math.min(cx, cy), circlePaint);
        // Drawn after the circle so the icon sits on top.
        super.onDraw(canvas);
    }
}
