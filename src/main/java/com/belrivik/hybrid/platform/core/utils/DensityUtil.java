package com.belrivik.hybrid.platform.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * dp/px conversion and screen, status-bar and navigation-bar sizes.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimen(context.getResources(), "status_bar_height");
    }

    /** Height of the system navigation bar as the resources declare it. */
    public static int getNavBarHeight() {
        return getDimen(Utils.getApp().getResources(), "navigation_bar_height");
    }

    /** Height the navigation bar takes on the activity's screen now, 0 when it is hidden. */
    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null || !isNavigationBarShow(activity)) {
            return 0;
        }
        return getNavBarHeight();
    }

    /**
     * True when the real display is taller (or wider) than the area left to apps, i.e. a
     * navigation bar takes space.
     */
    public static boolean isNavigationBarShow(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return false;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        if (context instanceof Activity) {
            View content = ((Activity) context).getWindow().getDecorView();
            if ((content.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
                return false;
            }
        }
        return realSize.y != size.y || realSize.x != size.x;
    }

    private static int getDimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

}
