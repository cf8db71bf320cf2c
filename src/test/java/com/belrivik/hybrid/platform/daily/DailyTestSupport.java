package com.belrivik.hybrid.platform.daily;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Shared by the daily tests: the backend stand-in and a logged-in user 100 of tenant 200.
 */
public final class DailyTestSupport extends TestSupport {

    private DailyTestSupport() {
    }

    public static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("user_id", "100");
        MMKVUtils.putString("tenant_id", "200");
        MMKVUtils.putString("access_token", "token");
        MMKVUtils.putString("login_user_info", "{\"UserId\":100,\"TenantId\":200,\"Name\":\"Wang\",\"DepartmentId\":3,\"Department\":\"3\",\"UserAvatar\":{\"Small\":\"\",\"Medium\":\"\"}}");
        // the first-open tips dialog of the reports home has been seen
        MMKVUtils.putBoolean("is_not_first_open_daily_100", true);
        ThemeColorUtils.initThemeInfo();
        // the fast-click guard keeps the last click time across tests, while the clock restarts
        java.lang.reflect.Field last = BaseUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // screens of earlier tests stay subscribed to the process-wide bus: start each test on a new one
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        return backend;
    }

    /** Starts the activity the last navigation or startActivity asked for. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("not started: " + type.getName() + " but " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next start-for-result the activity made of the named class. */
    public static ShadowActivity.IntentForResult nextForResult(Activity from, String className) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(from).getNextStartedActivityForResult();
        } while (next != null && !className.equals(next.intent.getComponent().getClassName()));
        if (next == null) {
            fail("not started for result: " + className);
        }
        return next;
    }
}
