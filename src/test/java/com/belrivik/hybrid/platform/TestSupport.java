package com.belrivik.hybrid.platform;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

/** What every part's test support shares: the backend's success envelope, waiting on the main looper and a finger's tap. */
public class TestSupport {

    protected TestSupport() {
    }

    public static String ok(String data) {
        return "{\"Code\":1,\"Message\":\"\",\"Data\":" + data + "}";
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, 10000);
    }

    public static void waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Touches the centre of child through parent, as a finger would (down, then up 50 ms later). */
    public static void tap(View parent, View child) {
        int[] at = new int[2];
        child.getLocationOnScreen(at);
        float x = at[0] + child.getWidth() / 2f, y = at[1] + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
