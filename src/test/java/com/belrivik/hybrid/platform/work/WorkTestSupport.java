package com.belrivik.hybrid.platform.work;

import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

/**
 * Shared by the work tests: the backend stand-in and a logged-in user 100 of tenant 200.
 */
public final class WorkTestSupport extends TestSupport {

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
}
