package com.belrivik.hybrid.platform.signin;

import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import org.robolectric.util.ReflectionHelpers;

/**
 * Shared by the sign-in tests: the backend stand-in, a logged-in user 100 of tenant 200, and waiting
 * for answers that arrive on other threads.
 */
public final class SignTestSupport extends TestSupport {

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
}
