// Stand-in for EasyProtector (com.lahm.library.EasyProtectorLib): root check by a test-keys build or
// an su binary in the usual places.
package com.lahm.library;

import android.os.Build;

import java.io.File;

public class EasyProtectorLib {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su",
            "/vendor/bin/su"};

    public static boolean checkIsRoot() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
