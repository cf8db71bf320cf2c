package com.belrivik.hybrid.platform.signin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * Shared by the sign-in tests: the backend stand-in, a logged-in user 100 of tenant 200, and waiting
 * for answers that arrive on other threads.
 */
public final class SignTestSupport {

    public static final String USER = "100";
    public static final String TENANT = "200";

    private SignTestSupport() {
    }

    public static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        logIn();
        return backend;
    }

    /** What logging on leaves behind for these pages: the user, the tenant and the theme colours. */
    public static void logIn() {
        // taps from an earlier test in this JVM must not count as a double tap here
        ReflectionHelpers.setStaticField(BaseUtils.class, "lastClickTime", 0L);
        MMKVUtils.putString("user_id", USER);
        MMKVUtils.putString("tenant_id", TENANT);
        ThemeColorUtils.initThemeInfo();
    }

    public static String ok(String data) {
        return "{\"Code\":1,\"Message\":\"\",\"Data\":" + data + "}";
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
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
