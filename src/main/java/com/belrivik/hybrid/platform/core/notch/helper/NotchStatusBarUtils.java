/*
 * Sets a window up so its content is laid out under a see-through status bar and, from Android P,
 * into the display cutout on the short edges. It then reports the cutout through the callback. The
 * flags are set at once, but the notch check is posted to the decor view so it runs once the view
 * is attached and root insets exist.
 */
package com.belrivik.hybrid.platform.core.notch.helper;

import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.belrivik.hybrid.platform.core.notch.core.NotchProperty;
import com.belrivik.hybrid.platform.core.notch.core.OnNotchCallBack;

/**
 * Lets the content draw under a transparent status bar, into the notch area too, and reports the
 * notch once the window is attached.
 */
public class NotchStatusBarUtils {

    public static void setStatusBarTransparent(Window window, final OnNotchCallBack callBack) {
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set or
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, so both flags are adjusted before the
        // colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (callBack == null) {
            return;
        }
        decorView.post(new Runnable() {
            @Override
            public void run() {
                NotchProperty property = new NotchProperty();
                WindowInsets insets = decorView.getRootWindowInsets();
                // Before P, or while there are no insets, the property goes out as constructed.
                // Otherwise a cutout with at least one bounding rect counts as a notch, and its
                // safe top inset in pixels becomes the height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                        property.setNotch(true);
                        property.setNotchHeight(cutout.getSafeInsetTop());
                    }
                }
                callBack.onNotchPropertyCallback(property);
            }
        });
    }
}
