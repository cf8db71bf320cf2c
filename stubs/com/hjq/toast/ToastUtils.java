// Stand-in for hjq Toast (com.hjq.toast.ToastUtils): shows text in an android.widget.Toast on the main thread,
// replacing the one still showing. init(Application) must run first (at app start).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (sApplication == null) throw new IllegalStateException("ToastUtils has not been initialized");
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) sToast.cancel();
                // The duration here is always LENGTH_SHORT, whereas hjq Toast chooses a long
                // duration for longer text.
                sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
                sToast.show();
            }
        });
    }

    public static void cancel() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) sToast.cancel();
                sToast = null;
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
