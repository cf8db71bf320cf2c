/*
 * A View that covers itself with a staggered grid of fixed text on a canvas rotated 15°
 * counter-clockwise. init sets a red 30 px paint and spacing from DensityUtil.dip2px(50), then
 * measures the text once. onDraw derives its row and column counts from totalWidth and
 * totalHeigth, which only the size-taking constructor sets.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;

public class WatermarkView extends View {
    private int width;
    private int height;
    String mTempText = "dadadaddasd";
    private Paint mPaint;
    /**
     * 水平、垂直间距
     */
    private float offsetX;
    private float offsetY;
    private int totalWidth;

    private int totalHeigth;

    public WatermarkView(Context context, int width, int heigth) {
        super(context);
        this.totalWidth = width;
        this.totalHeigth = heigth;
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        // 设置画笔
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(30);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        offsetX = DensityUtil.dip2px(context, 50.0f);
        offsetY = DensityUtil.dip2px(context, 50.0f);
        Rect rect = new Rect();
        mPaint.getTextBounds(mTempText, 0, mTempText.length(), rect);


        // 测量文字宽高
        width = rect.width();
        height = rect.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // 逆时针旋转15度
        canvas.rotate(-15);
        // Twice the total size divided by one tile plus its gap: totalWidth 1080, text width 150
        // and offsetX 150 give 2160 / 300 = 7 columns.
        int width = (int) (totalWidth * 2 / (this.width + offsetX));
        int height = (int) (totalHeigth * 2 / (this.height + offsetY));
        Rect res = null;
        int left = 0;
        int top = 0;
        for (int i = 0; i < height; i++) {
            // Even rows start offsetX further right than odd rows, both measured from -totalWidth
            // / 2, left of the origin.
            if (i % 2 == 0) {
                left = (int) (-totalWidth / 2 + offsetX);
            } else {
                left = -totalWidth / 2;
            }
            for (int j = 0; j < width; j++) {
                res = new Rect(left, top, this.width + left, this.height + top);
                // Only the rect's left and bottom are used, which puts each baseline at top plus
                // the text height.
                canvas.drawText(mTempText, res.left, res.bottom, mPaint);
                left = (int) (left + this.width + offsetX);
            }
            // Rows are the text height plus offsetY apart.
            top = (int) (top + offsetY + this.height);
        }
        canvas.restore();
    }
}
