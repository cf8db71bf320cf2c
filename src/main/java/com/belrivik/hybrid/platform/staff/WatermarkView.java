/*
 * A View that tiles a fixed sample string in red over a canvas rotated by -15 degrees. init
 * measures the string once and sets horizontal and vertical gaps. onDraw then draws staggered
 * lines of copies, with counts taken from totalWidth and totalHeigth. Those two values are set
 * only by the first constructor. The grid covers twice the given size, starting half a width to
 * the left, so the tilted pattern still reaches the corners.
 */
package com.belrivik.hybrid.platform.staff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;

public class WatermarkView extends View {
    private int width;
    private int height;
    private float offsetX;
    private float offsetY;
    private int totalWidth;
    private int totalHeigth;
    private Paint mPaint;
    String mTempText = "dadadaddasd";

    public WatermarkView(Context context,int totlaWidth,int totalHeigth) {
        super(context);
        this.totalWidth = totlaWidth;
        this.totalHeigth = totalHeigth;
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setColor(0xFFFF0000);
        mPaint.setTextSize(30f);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        offsetX = DensityUtil.dip2px(context,50);
        offsetY = DensityUtil.dip2px(context,50);
        Rect bounds = new Rect();
        // The measured text box sets the tile size used for spacing in onDraw.
        mPaint.getTextBounds(mTempText, 0, mTempText.length(), bounds);
        width = bounds.width();
        height = bounds.height();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        int y = 0;
        // Rotates about the view's top-left origin, so copies further right drift upward.
        canvas.rotate(-15);
        // row is the number of copies per line. For example, totalWidth 1080, width 200 and
        // offsetX 150 give 2160 / 350 = 6.17, truncated to 6.
        int row = (int)(totalWidth*2/(width+offsetX));
        // colum is the number of lines: double the height divided by text height plus vertical
        // gap.
        int colum = (int)(totalHeigth*2/(height+offsetY));
        for (int i = 0;i<colum;i++){
            int x = 0;
            // Every other line is shifted right by offsetX
            if (i%2 == 0){
                // With totalWidth 1080 and offsetX 150, even lines start at -390 and odd lines at
                // -540, which gives the brick-like stagger.
                x = (int)(-totalWidth/2 + offsetX);
            }else {
                x = -totalWidth/2;
            }
            for (int j = 0;j<row;j++){
                Rect r = new Rect(x, y, (x + width ), (y + height));
                // drawText takes a baseline, so r.bottom places the top of the text near y.
                canvas.drawText(mTempText, r.left, r.bottom, mPaint);
                x = (int)(x+width+offsetX);
            }
            // Each line moves down by text height plus the vertical gap.
            y = (int)(y+offsetY+height);
        }

        canvas.restore();
    }

}
