package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.os.Build;

/**
 * App version and the User-Agent of native requests.
 */
public class AppUtil {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** e.g. "Dalvik/2.1.0 (Linux; U; Android 14; Pixel) BelrivikPlatform android NativeApp/6.0.0" */
    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent");
        if (agent == null) {
            agent = "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL;
        }
        return agent + " BelrivikPlatform android NativeApp/" + getAppVersionName(context);
    }
}
