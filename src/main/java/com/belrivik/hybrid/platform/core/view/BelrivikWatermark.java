/*
 * Keeps watermark style settings in one shared instance and stamps them onto screens. Each show
 * variant checks a ModuleCore switch, copies the current text colour, size and rotation into a new
 * WatermarkDrawable, wraps it in a match-parent FrameLayout tagged "watermark_view", and adds that
 * layout as the last child of a container so it draws above the existing content. The setters
 * return the instance for chaining and must run before show, because a drawable keeps the values
 * it was given. hide finds the tagged children and makes them GONE.
 */
package com.belrivik.hybrid.platform.core.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;

/**
 * 这里作为水印的主页面控制界面
 */

public class BelrivikWatermark {
    private static BelrivikWatermark sInstance;
    /**
     * Set by setTextContent; when empty, show reads the ModuleCore text each time it runs.
     */
    private String mText;
    /**
     * ARGB colour int that is passed straight to the Paint.
     */
    private int mTextColor = 0x12000000;
    /**
     * In dp; the drawable converts it to pixels with dip2px each time it draws.
     */
    private float mTextSize = 12;
    /**
     * In degrees; it sets the upward slant of each line of text.
     */
    private float mRotation = 20;
    /**
     * Only the Activity-based show and showAtStaffList variants read this.
     */
    private boolean isTabWindow = false;

    private BelrivikWatermark() {
        // private constructor
    }

    public static BelrivikWatermark getInstance() {
        // Creates the single instance on first use; every later call returns the same object.
        if (sInstance == null) {
            synchronized (BelrivikWatermark.class) {
                sInstance = new BelrivikWatermark();
            }
        }
        return sInstance;
    }

    /**
     * 设置水印的文本内容
     */
    public BelrivikWatermark setTextContent(String text) {
        mText = text;
        return sInstance;
    }

    /**
     * 设置文字的颜色和透明度
     */
    public BelrivikWatermark setTextColor(int color) {
        mTextColor = color;
        return sInstance;
    }

    /**
     * 设置文字大小
     */
    public BelrivikWatermark setTextSize(float textSize) {
        mTextSize = textSize;
        return sInstance;
    }

    /**
     * 设置旋转角度
     */
    public BelrivikWatermark setRotation(float rotation) {
        mRotation = rotation;
        return sInstance;
    }

    /**
     * 设置是否为tab页面，是则水印高度减去底部tab栏高度
     */
    public BelrivikWatermark setTabWindow(boolean isTabWindow) {
        this.isTabWindow = isTabWindow;
        return sInstance;
    }

    /**
     * Uses the text last given to setTextContent, so an empty or unset value falls through to the
     * ModuleCore text.
     */
    public void show(Activity activity) {
        show(activity, mText);
    }

    public void show(Fragment fragment, ViewGroup parent) {
        show(fragment, parent, mText);
    }

    /**
     * 显示水印
     */
    public void show(Activity activity, String text) {
        try {
            // The platform switch gates every show variant; showAtStaffList uses a separate
            // switch.
            if(!ModuleCore.getInstance().isPlatformWatermarkEnable()){
                return;
            }

            WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
            // The drawn text is the given text, or the ModuleCore text when none is given.
            watermarkDrawable.mText = TextUtils.isEmpty(text) ? ModuleCore.getInstance().getPlatformWatermarkText() : text;
            watermarkDrawable.mTextColor = mTextColor;
            watermarkDrawable.mTextSize = mTextSize;
            watermarkDrawable.mRotation = mRotation;

            // The activity's content frame; adding to it last puts the watermark above the
            // activity's own layout.
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            FrameLayout waterView = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            waterView.setLayoutParams(params);
            waterView.setBackground(watermarkDrawable);
            if (isTabWindow) {
                // On tab screens the layer is sized to the full screen width and to the screen
                // height minus 49 dp, which is 98 px less at density 2.
                contentView.addView(waterView, DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity) - DensityUtil.dip2px(activity, 49));
            } else {
                contentView.addView(waterView);
            }
            // hide finds the layer by this tag.
            waterView.setTag("watermark_view");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showAtStaffList(Activity activity, String text) {
        try {
            // Gated by isShowWatermark instead of the platform switch, and the drawn text always
            // comes from watermarkValue.
            if(!ModuleCore.getInstance().isShowWatermark()){
                return;
            }

            WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
            watermarkDrawable.mText = ModuleCore.getInstance().watermarkValue();
            watermarkDrawable.mTextColor = mTextColor;
            watermarkDrawable.mTextSize = mTextSize;
            watermarkDrawable.mRotation = mRotation;

            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            FrameLayout waterView = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            waterView.setLayoutParams(params);
            waterView.setBackground(watermarkDrawable);
            if (isTabWindow) {
                contentView.addView(waterView, DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity) - DensityUtil.dip2px(activity, 49));
            } else {
                contentView.addView(waterView);
            }
            waterView.setTag("watermark_view");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 显示水印
     */
    public void show(Activity activity, ViewGroup parent) {
        try {
            if(!ModuleCore.getInstance().isPlatformWatermarkEnable()){
                return;
            }

            WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
            // This variant always draws the ModuleCore platform text, never mText.
            watermarkDrawable.mText = ModuleCore.getInstance().getPlatformWatermarkText();
            watermarkDrawable.mTextColor = mTextColor;
            watermarkDrawable.mTextSize = mTextSize;
            watermarkDrawable.mRotation = mRotation;

            FrameLayout waterView = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            waterView.setLayoutParams(params);
            waterView.setBackground(watermarkDrawable);
            waterView.setTag("watermark_view");

            if (isTabWindow) {
                parent.addView(waterView, DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity) - DensityUtil.dip2px(activity, 49));
            } else {
                parent.addView(waterView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showAtStaffList(Fragment fragment, ViewGroup parent) {
        try {
            if(!ModuleCore.getInstance().isShowWatermark()){
                return;
            }

            WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
            watermarkDrawable.mText = ModuleCore.getInstance().watermarkValue();
            watermarkDrawable.mTextColor = mTextColor;
            watermarkDrawable.mTextSize = mTextSize;
            watermarkDrawable.mRotation = mRotation;

            // A null parent skips adding the layer without error; tab sizing does not apply to
            // fragments.
            if (parent != null) {
                FrameLayout waterView = new FrameLayout(fragment.getActivity());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                waterView.setLayoutParams(params);
                waterView.setBackground(watermarkDrawable);
                waterView.setTag("watermark_view");
                parent.addView(waterView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示水印
     */
    public void show(Fragment fragment, ViewGroup parent, String text) {
        try {
            if(!ModuleCore.getInstance().isPlatformWatermarkEnable()){
                return;
            }

            WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
            watermarkDrawable.mText = TextUtils.isEmpty(text) ? ModuleCore.getInstance().getPlatformWatermarkText() : text;
            watermarkDrawable.mTextColor = mTextColor;
            watermarkDrawable.mTextSize = mTextSize;
            watermarkDrawable.mRotation = mRotation;

            if (parent != null) {
                FrameLayout waterView = new FrameLayout(fragment.getActivity());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                waterView.setLayoutParams(params);
                waterView.setBackground(watermarkDrawable);
                waterView.setTag("watermark_view");
                parent.addView(waterView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示水印
     */
    public void show(ViewGroup parent, String text) {
        try {
            if(!ModuleCore.getInstance().isPlatformWatermarkEnable()){
                return;
            }

            WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
            watermarkDrawable.mText = TextUtils.isEmpty(text) ? ModuleCore.getInstance().getPlatformWatermarkText() : text;
            watermarkDrawable.mTextColor = mTextColor;
            watermarkDrawable.mTextSize = mTextSize;
            watermarkDrawable.mRotation = mRotation;

            if (parent != null) {
                // Without an activity argument, the current activity is used as the context for
                // the layer.
                FrameLayout waterView = new FrameLayout(Utils.getCurrentActivity());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                waterView.setLayoutParams(params);
                waterView.setBackground(watermarkDrawable);
                waterView.setTag("watermark_view");
                parent.addView(waterView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏contentView中的水印
     */
    public void hide(ViewGroup contentView) {
        // Only direct children are checked, and matches are hidden rather than removed. A later
        // show adds a new layer instead of showing the hidden one again.
        int count = contentView.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = contentView.getChildAt(i);

            String tag = (String)child.getTag();
            if (!TextUtils.isEmpty(tag) && tag.equals("watermark_view")) {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the text repeated in staggered, slanted rows across its bounds. Its values are copied
     * from the singleton when show runs.
     */
    private static class WatermarkDrawable extends Drawable {
        private String mText;
        private float mTextSize;
        private int mTextColor;
        private float mRotation;

        Path path = new Path();
        private Paint mPaint = new Paint();

        @Override
        public void draw(Canvas canvas) {
            // Uses the right and bottom edges of the bounds as the size, so it assumes the bounds
            // start at 0,0 as a view background's bounds do.
            int width = getBounds().right;
            int height = getBounds().bottom;

            //将整个控件根据文本大小和透明度重绘
            mPaint.setColor(mTextColor);
            // The dp size becomes pixels against the current activity; 12 dp is 24 px at density
            // 2.
            mPaint.setTextSize(DensityUtil.dip2px(Utils.getCurrentActivity(), mTextSize));
            mPaint.setAntiAlias(true);
            mPaint.setTextAlign(Paint.Align.LEFT);
            float textWidth = mPaint.measureText(mText);

            //画布颜色为全透明
            canvas.drawColor(Color.TRANSPARENT);

            //文字的x坐标，一列就一个坐标
            //文字的y坐标可以直接用相同间隔
            int y = 0;
            int count = 0;
            // The base spacing unit, 40 dp, which is 80 px at density 2; the first row starts at
            // twice this.
            int distance = DensityUtil.dip2px(Utils.getCurrentActivity(), 40);
            //文字相同间隔的大小
            int keepWidth = distance * 2;

            //文字高度间隔
            int intervalHeight = (int) (Math.sin(Math.toRadians(mRotation)) * textWidth + distance + DensityUtil.dip2px(Utils.getCurrentActivity(), 15));

            //逐行向下绘制，奇数行起点错开distance
            float x = 0;
            // Rows continue while y is within the height, so a short view may show no rows at all
            // when its height is below twice the distance.
            for (y = distance * 2; y <= height; count++, y += intervalHeight) {


                //移位
                if (count % 2 > 0) {
                    x += distance;
                } else {
                    x = 0;
                }

                //每一列的距离
                for (float startX = x; startX < width; startX += keepWidth + textWidth) {

                    // A fresh path for each copy so that copies do not join into one path.
                    path = new Path();
                    //以(startX,y)为起点画path
                    path.moveTo(startX, y);
                    /**
                     * 添加线段到(x1,y1)
                     * 这里计算一下：
                     * y1 = y - tan(角度) * (x1 - startX)
                     */
                    float x1 = width * 2;
                    // Dividing the sine of the rotation by the sine of 90 minus the rotation gives
                    // its tangent. At 20 degrees, a run of 1000 px rises about 364 px. The
                    // absolute value makes negative rotations slant upward too.
                    float y1 = (float) (y - Math.sin(Math.toRadians(Math.abs(mRotation))) * (x1 - startX) / Math.sin(Math.toRadians(90 - mRotation)));
                    path.lineTo(x1, y1);

                    //绘制文字路径
                    canvas.drawTextOnPath(mText, path, 0, 0, mPaint);
                }
            }

            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter cf) {

        }

        @Override
        public int getOpacity() {
            // Declaring the drawable translucent tells the framework that the content beneath it
            // still shows through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
