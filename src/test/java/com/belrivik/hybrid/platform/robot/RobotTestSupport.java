package com.belrivik.hybrid.platform.robot;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import java.util.function.BooleanSupplier;

/**
 * The backend stand-in (ROBOT_URL points at it), a logged-in user 100 of tenant 200, and waiting for
 * answers that arrive on other threads.
 */
final class RobotTestSupport {

    private RobotTestSupport() {
    }

    static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("user_id", "100");
        MMKVUtils.putString("tenant_id", "200");
        return backend;
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
}
