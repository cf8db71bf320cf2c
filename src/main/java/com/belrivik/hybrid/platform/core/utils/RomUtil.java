/*
 * Detects MIUI and Flyme from system properties and, for Flyme, also from the build display
 * string.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Which vendor ROM the phone runs.
 */
public class RomUtil {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"))
                || !TextUtils.isEmpty(getProp("ro.flyme.published"));
    }

    /**
     * Calls the hidden SystemProperties.get(name, "") by reflection; any failure yields "", which
     * the checks read as not that ROM.
     */
    private static String getProp(String name) {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            return (String) sp.getMethod("get", String.class, String.class).invoke(null, name, "");
        } catch (Exception e) {
            return "";
        }
    }
}
