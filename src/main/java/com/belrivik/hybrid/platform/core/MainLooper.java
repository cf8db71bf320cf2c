package com.belrivik.hybrid.platform.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler: runs a task at once on the main thread, otherwise posts it there.
 */
public class MainLooper extends Handler {

    private static final MainLooper INSTANCE = new MainLooper();

    private MainLooper() {
        super(Looper.getMainLooper());
    }

    public static MainLooper getInstance() {
        return INSTANCE;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            INSTANCE.post(runnable);
        }
    }
}
