package com.belrivik.hybrid.platform.core.utils;

import android.text.TextUtils;

/**
 * Colours given by H5 in web order to Android's.
 */
public class BSMColorUtils {

    /**
     * "#RRGGBBAA" to "#AARRGGBB"; "rgb()/rgba()" to "#AARRGGBB"; other colours unchanged.
     */
    public static String rgba2argb(String color) {
        if (TextUtils.isEmpty(color)) {
            return color;
        }
        String c = color.trim();
        if (c.toLowerCase().startsWith("rgb")) {
            return ColorUtil.toRGBA(c);
        }
        if (c.startsWith("#") && c.length() == 9) {
            return "#" + c.substring(7, 9) + c.substring(1, 7);
        }
        return c;
    }
}
