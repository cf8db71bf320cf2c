package com.belrivik.hyibrid.platform.extra.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NoticeUtils;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

/**
 * Job 75: JPushManager subscribes and unsubscribes the device on the backend; a pushed message becomes
 * a notification that opens the root page.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushManagerTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        // a logged-in user, as when login ends with bindAndStartJPush
        MMKVUtils.putString("user_id", "100");
        MMKVUtils.putString("tenant_id", "200");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private List<BackendStub.Request> posts(String suffix) {
        List<BackendStub.Request> found = new java.util.ArrayList<>();
        for (BackendStub.Request r : backend.requests()) {
            if ("POST".equals(r.method) && r.path.endsWith(suffix)) {
                found.add(r);
            }
        }
        return found;
    }

    @Test
    public void bindThenUnbindOnTheBackend() {
        JPushManager.getInstance().bindAndStartJPush();
        waitUntil(() -> !posts("/push/v2").isEmpty());

        BackendStub.Request bind = posts("/push/v2").get(0);
        String tenant = bind.path.replaceAll(".*/Tita/([^/]+)/push/v2$", "$1");
        assertTrue(bind.body, bind.body.contains("tenant_id=" + tenant));
        String deviceId = JPushManager.getUdid(RuntimeEnvironment.getApplication()) + "_italent";
        assertTrue(bind.body, bind.body.contains("device_id=" + deviceId));
        assertTrue(bind.body, bind.body.contains("platform_type=4"));
        assertEquals(deviceId, JPushInterface.currentAlias(RuntimeEnvironment.getApplication()));
        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));

        JPushManager.getInstance().unbindAndStopJpush();
        waitUntil(() -> !posts("/push/delete/v2").isEmpty());
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void pushedMessageShowsNotificationOpeningRootPage() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.putString(MMKVUtils.KEY.ACCESS_TOKEN, "token-1");
        JPushInterface.resumePush(app);

        assertTrue(JPushInterface.deliverMessage(app, "m1,你有一条审批待处理,12,pages/approve/index.html"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        Intent open = shadowOf(all.get(0).contentIntent).getSavedIntent();
        assertEquals("com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity", open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra(NoticeUtils.PUSH_TYPE, 0));
        assertEquals("pages/approve/index.html", open.getStringExtra(NoticeUtils.PUSH_INDEX));
    }
}
