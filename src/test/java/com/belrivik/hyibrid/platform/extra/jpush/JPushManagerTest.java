/*
 * Uses EngineTestBase's backend and login helpers to check JPushManager's bind and unbind posts
 * and how it turns a pushed message into a notification. The first test logs in, logs out, logs in
 * again as another user on the root activity started by the logout, and logs out again. It then
 * checks that each bind and unbind post carries its own tenant and user, the device id and the
 * indicator list. The second test delivers a message through JPushInterface and checks the
 * notification's content intent.
 */
package com.belrivik.hyibrid.platform.extra.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NoticeUtils;
import com.belrivik.hybrid.platform.engine.EngineTestBase;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * JPushManager subscribes and unsubscribes the device on the backend; a pushed message becomes
 * a notification that opens the root page.
 */
public class JPushManagerTest extends EngineTestBase {

    /**
     * Returns "path body" for each recorded POST whose path ends with suffix, in request order, so
     * index i is the i-th bind or unbind.
     */
    private List<String> posts(String suffix) {
        List<String> found = new java.util.ArrayList<>();
        for (BackendStub.Request r : backend.requests()) {
            if ("POST".equals(r.method) && r.path.endsWith(suffix)) {
                found.add(r.path + " " + r.body);
            }
        }
        return found;
    }

    /** Each login binds the device for its own user; each logout unbinds the user it ends. */
    @Test
    public void eachLoginBindsItsUserAndLogoutUnbindsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RootWebWindowActivity first = loggedIn(false);
        // The first login's bind must be posted before the logout is sent.
        await(() -> posts("/push/v2").size() == 1);
        call(workPage(first), "user", "didLogout", json("message", "bye"));
        await(() -> posts("/push/delete/v2").size() == 1);
        // Logging out also stops push, which later blocks delivery until resumePush is called.
        assertTrue(JPushInterface.isPushStopped(app));

        // The logout starts the next root activity; the test builds it from that recorded intent
        // to log in a second time.
        RootWebWindowActivity second = Robolectric.buildActivity(RootWebWindowActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        idle();
        login(second, "201", "101");
        await(() -> posts("/push/v2").size() == 2);
        call(workPage(second), "user", "didLogout", json("message", "bye"));
        await(() -> posts("/push/delete/v2").size() == 2);

        // The device id is JPushManager.getUdid plus "_italent", and it must equal the alias last
        // set on JPushInterface.
        String deviceId = JPushManager.getUdid(app) + "_italent";
        assertEquals(deviceId, JPushInterface.currentAlias(app));
        String[][] tenantAndUser = {{"100", "200"}, {"101", "201"}};
        for (int i = 0; i < 2; i++) {
            // For each i, the i-th bind and the i-th unbind must both start with /Tita/<tenant>/
            // and carry tenant_id, user_id, platform_type=4 and the device id; for example, i=1
            // expects tenant 101 and user 201.
            for (String sent : Arrays.asList(posts("/push/v2").get(i), posts("/push/delete/v2").get(i))) {
                assertTrue(sent, sent.startsWith("/Tita/" + tenantAndUser[i][0] + "/") && sent.contains("tenant_id=" + tenantAndUser[i][0]
                        + "&user_id=" + tenantAndUser[i][1] + "&platform_type=4&device_id=" + deviceId));
                // The text is URL-decoded before the check, because the indicator list ends with
                // JPushManager.indicatorTypes followed by ",5,7".
                assertTrue(sent, URLDecoder.decode(sent, "UTF-8").endsWith("&indicator_type=" + JPushManager.indicatorTypes + ",5,7"));
            }
        }
    }

    @Test
    public void pushedMessageShowsNotificationOpeningRootPage() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.putString(MMKVUtils.KEY.ACCESS_TOKEN, "token-1");
        // deliverMessage sends nothing while push is stopped, so push is resumed first.
        JPushInterface.resumePush(app);

        // The message has comma-separated fields: an id, the text, type 12 and a page path; the
        // checks below show type reaching PUSH_TYPE and the path reaching PUSH_INDEX.
        assertTrue(JPushInterface.deliverMessage(app, "m1,你有一条审批待处理,12,pages/approve/index.html"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        // The notification's PendingIntent is unwrapped to the Intent it launches, which must open
        // RootWebWindowActivity.
        Intent open = shadowOf(all.get(0).contentIntent).getSavedIntent();
        assertEquals("com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity", open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra(NoticeUtils.PUSH_TYPE, 0));
        assertEquals("pages/approve/index.html", open.getStringExtra(NoticeUtils.PUSH_INDEX));
    }
}
