package com.belrivik.hybrid.platform.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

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

    /** Lays the screen out at 1080x1920 and touches the centre of the view, as a finger would. */
    public static void tapCentre(Activity activity, int viewId) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        tap(screen, activity.findViewById(viewId));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
