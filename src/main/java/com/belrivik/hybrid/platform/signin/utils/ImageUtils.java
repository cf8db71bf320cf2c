/*
 * Static helpers for sign-in photos and backgrounds: they build a solid rounded GradientDrawable,
 * render a view to a bitmap, and forward photo reading, compression and Base64 encoding to the
 * core ImageUtils of the same name. The view-to-bitmap path measures, lays out and draws in that
 * order, because drawing needs the sizes and positions set by the first two steps.
 */
package com.belrivik.hybrid.platform.signin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 签到拍照用的图片工具：读取压缩照片、把水印视图画成图片、转 Base64 上传；以及纯色圆角背景。
 * 位图的解码与压缩交给 core 的 ImageUtils。
 */
public class ImageUtils {

    /**
     * 纯色圆角背景，strokeWidth 为 0 时无描边。
     */
    public static GradientDrawable getDrawable(int solidColor, int strokeWidth, int strokeColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * 按采样率读取拍照文件；无法解码时返回 null。
     */
    public static Bitmap getSmallBitmap(Context context, String filePath) {
        // A null path returns null before the core decoder is called.
        if (filePath == null) {
            return null;
        }
        return com.belrivik.hybrid.platform.core.utils.ImageUtils.getSmallBitmap(filePath);
    }

    /**
     * 按视图自己的布局宽度（LayoutParams 给定的像素宽）测量、排版后画到一张位图上。
     */
    public static Bitmap convertViewToBitmap(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a positive LayoutParams width is treated as exact. MATCH_PARENT and WRAP_CONTENT
        // are negative constants, so they, and a missing LayoutParams, fall back to at most the
        // screen width.
        int widthSpec = lp != null && lp.width > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        // An UNSPECIFIED height lets the view report its full content height.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap rejects zero dimensions, so an empty view still gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 上传前压缩（长边限制、JPEG 质量 80）。
     */
    public static Bitmap getSmallBitmapByTiny(Bitmap bitmap) {
        return com.belrivik.hybrid.platform.core.utils.ImageUtils.compressImageByTiny(bitmap);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        return com.belrivik.hybrid.platform.core.utils.ImageUtils.bitmapToBase64(bitmap);
    }
}
