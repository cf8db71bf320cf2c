package com.belrivik.hybrid.platform.work;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import java.util.function.BooleanSupplier;

/**
 * Shared by the work tests: the backend stand-in and a logged-in user 100 of tenant 200.
 */
public final class WorkTestSupport {

    private WorkTestSupport() {
    }

    public static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("user_id", "100");
        MMKVUtils.putString("tenant_id", "200");
        MMKVUtils.putString("access_token", "token");
        MMKVUtils.putString("login_user_info", "{\"UserId\":100,\"TenantId\":200,\"Name\":\"Wang\",\"DepartmentId\":3,\"UserAvatar\":{\"Medium\":\"\"}}");
        // the theme colours the log-in loads (UserApi.didLogon)
        ThemeColorUtils.initThemeInfo();
        // its URLs are built once per run from URL.OLD_TITA_URL; each test's stand-in has its own port
        backend.pointAt(NetUrlConstants.class);
        // a fresh default bus: screens of the test before stay registered on the old one
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        return backend;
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
