/*
 * Paints repeating, rotated text behind a RecyclerView's items as a watermark that follows a
 * reported scroll offset. Builder fills a WatermarkParams, and builder() hands it to the private
 * constructor. The constructor sets up the shared paint and measures the text once into textwidth
 * and textheight. The caller reports scrolling through setScrollY (relative) or setScrollYEnd
 * (absolute), and onDraw uses mScrollY to shift the tiled rows, placing each tile through
 * WaterMarkDrawable's bounds.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 水印
 */
public class WatermarkDecoration extends RecyclerView.ItemDecoration {


    WatermarkView view;
    Bitmap bitmap;
    /*文字的宽高*/
    int textwidth, textheight;
    /* 装饰图片 */
    WaterMarkDrawable mDrawable;

    WaterMarbg mDrawableBg;

    WatermarkParams mWatermarkParams;
    /**
     * Shared with both inner drawables, which read the outer mPaint and textwidth directly.
     */
    private final Paint mPaint;
    String mTempText;

    boolean isFirst;
    /*滚动的Y*/
    int mScrollY = 0;

    public static class WatermarkParams {
        /*颜色*/
        int mTextColor = Color.parseColor("#ebebeb");
        /*字体大小*/
        int mTextSize = 40;
        /*列数*/
        int mColumnNum = 3;
        /*行距*/
        int mRowHeight = 240;
        /*偏移角度*/
        int mDegrees = -30;
        /**透明度*/
        float mAlpha = 0.5f;
        /* 文字*/
        public String mTempText;
        /**
         * 水平、垂直间距
         */
        public float mOffsetX;
        public float mOffsetY;

        List<String> mDrawTexts;
    }

    /**
     * setDrawTex must be called before building, since the text is measured with
     * mTempText.length(). mOffsetX and mOffsetY should be positive, since onDraw divides by both.
     */
    private WatermarkDecoration(WatermarkParams watermarkParams) {
        mWatermarkParams = watermarkParams;
        mTempText = watermarkParams.mTempText;
        // 设置画笔
        mPaint = new Paint();
        mPaint.setColor(watermarkParams.mTextColor);
        mPaint.setTextSize(watermarkParams.mTextSize);
        // Converts alpha from the 0–1 range to 0–255, truncated: 0.5 gives 127.
        mPaint.setAlpha((int) (watermarkParams.mAlpha * 255));
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);

        mDrawable = new WaterMarkDrawable();

        Rect rect = new Rect();
        mPaint.getTextBounds(mTempText, 0, mTempText.length(), rect);
        textwidth = rect.width();
        textheight = rect.height();

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // 当前行的起始Y
        float rowTop = -mScrollY;

        // Example: with mOffsetY 100, mScrollY 250 and a 1000 px parent, round = 2 and count =
        // 1250 / 100 + 3 = 15, so rows 2 to 14 are drawn.
        int round = (int) Math.abs(mScrollY / mWatermarkParams.mOffsetY);
        int count = (int) ((parent.getHeight() + mScrollY) / mWatermarkParams.mOffsetY + 3);
        for (int i = round; i < count; i++) {
            // Each row's tilted line starts mOffsetY * round below rowTop; in the example, the
            // first row has rowTop -250 and startTop -50.
            float startTop = mWatermarkParams.mOffsetY * round + rowTop;
            float startLeft = 0;
            //偏移
            for (int j = 0; j < parent.getWidth() / mWatermarkParams.mOffsetX; j++) {
                // Even rows move their first tile right by offsetX·cos15° and up by
                // offsetX·sin15°, staggering them against odd rows.
                if (i % 2 == 0 && j == 0) {
                    startLeft += (float) (mWatermarkParams.mOffsetX * (Math.cos(15 * Math.PI / 180)));//cos
                    startTop -= (float) (mWatermarkParams.mOffsetX * (Math.sin(15 * Math.PI / 180)));
                }
                // WaterMarkDrawable uses only left and bottom, so the text baseline starts at
                // (startLeft, startTop + textheight).
                mDrawable.setBounds((int) startLeft, (int) rowTop, (int) (startLeft + textwidth), (int) (startTop + textheight));
                mDrawable.setPosition(i, j);
                mDrawable.draw(canvas);
                // Columns climb a 15° slope: with textwidth 200 and mOffsetX 100, each step moves
                // about 290 right and 78 up.
                startLeft += (textwidth + mWatermarkParams.mOffsetX) * (Math.cos(15 * Math.PI / 180));
                startTop -= (textwidth + mWatermarkParams.mOffsetX) * (Math.sin(15 * Math.PI / 180));
            }
            rowTop += mWatermarkParams.mOffsetY;
        }
    }

    /**
     * Adds a scroll delta; setScrollYEnd below overwrites the total instead.
     */
    public void setScrollY(int dy) {
        mScrollY += dy;

    }

    public void setScrollYEnd(int mScrollY) {
        this.mScrollY = mScrollY;
    }

    public static class Builder {

        private WatermarkParams mWatermarkParams;

        public Builder() {
            mWatermarkParams = new WatermarkParams();
        }

        public Builder setTextSize(int textSize) {
            mWatermarkParams.mTextSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            mWatermarkParams.mTextColor = textColor;
            return this;
        }

        public Builder setColumnNum(int columnNum) {
            mWatermarkParams.mColumnNum = columnNum;
            return this;
        }

        public Builder setRowHeight(int rowHeight) {
            mWatermarkParams.mRowHeight = rowHeight;
            return this;
        }

        public Builder setDegrees(int degrees) {
            mWatermarkParams.mDegrees = degrees;
            return this;
        }

        public Builder setAlpha(float alpha) {
            mWatermarkParams.mAlpha = alpha;
            return this;
        }

        public Builder setOffsetX(float offsetX) {
            mWatermarkParams.mOffsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(float offsetY) {
            mWatermarkParams.mOffsetY = offsetY;
            return this;
        }

        /**
         * Empty or null text becomes "demo", so text set here is never empty.
         */
        public Builder setDrawTex(String text) {

            if (TextUtils.isEmpty(text)) {
                text = "demo";
            }

            mWatermarkParams.mTempText = text;
            return this;
        }

        /**
         * Every decoration built here shares this WatermarkParams, so later setter calls change
         * the offsets and degrees it reads in onDraw. The paint and the text are fixed at
         * construction.
         */
        public WatermarkDecoration builder() {
            return new WatermarkDecoration(mWatermarkParams);
        }
    }

    /**
     * 白底错行水印背景
     */
    class WaterMarbg extends Drawable {
        private final int width;
        private final int height;

        public WaterMarbg(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void draw(Canvas canvas) {
            // Fills the bounds white, then draws a fixed string on a canvas rotated -15°. Rows are
            // height / 10 apart up to twice height, odd rows shift by textwidth, and tiles are 2 *
            // textwidth apart. Height 1000 gives rows from 100 to 2000.
            Rect bounds = getBounds();
            canvas.save();
            canvas.clipRect(bounds);
            canvas.drawColor(Color.WHITE);
            canvas.rotate(-15);
            int index = 0;
            for (int top = height / 10; top <= height * 2; top += height / 10) {
                for (float left = -width + index % 2 * textwidth; left < width; left += textwidth * 2) {
                    canvas.drawText("哈哈", left, top, mPaint);
                }
                index++;
            }
            canvas.restore();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }
    }

    /**
     * 单个水印文字，按角度旋转绘制
     */
    class WaterMarkDrawable extends Drawable {
        private int line;
        private int row;

        @Override
        public void draw(Canvas canvas) {
            // Rotates by mDegrees around the text's start point (left, bottom) and draws the
            // baseline there; save and restore keep the rotation off the next tile.
            Rect bounds = getBounds();
            canvas.save();
            canvas.rotate(mWatermarkParams.mDegrees, bounds.left, bounds.bottom);
            canvas.drawText(mTempText, bounds.left, bounds.bottom, mPaint);
            canvas.restore();
        }

        public void setPosition(int line, int row) {
            this.line = line;
            this.row = row;
        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }
    }
}
