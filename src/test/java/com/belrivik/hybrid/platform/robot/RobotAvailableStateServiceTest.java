/*
 * Tests of the service that asks GetRobotAvailableState and announces the result as a sticky
 * RobotAvaliableAction on EventBus. setUp selects the development URL config, points the URL class
 * at the stub backend and clears sticky events. check() runs the service once and waits for the
 * event. The first test goes through a login instead, finds the service intent the login started,
 * runs it, and waits for the robot view to appear in the tab window.
 */
package com.belrivik.hybrid.platform.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.EngineTestBase;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.robot.action.RobotAvaliableAction;
import com.belrivik.hybrid.platform.robot.service.RobotAvailableStateService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The availability check behind the robot button on the tab bar.
 */
public class RobotAvailableStateServiceTest extends EngineTestBase {

    private static final String PATH = "/api/RobotConfigApi/GetRobotAvailableState";

    @Before
    public void setUp() throws Exception {
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        // Without this, check() could return an event left over from an earlier test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private RobotAvaliableAction check() {
        // Runs one start command with flags 0 and start id 1.
        Robolectric.buildService(RobotAvailableStateService.class).create().startCommand(0, 1);
        await(() -> EventBus.getDefault().getStickyEvent(RobotAvaliableAction.class) != null);
        return EventBus.getDefault().getStickyEvent(RobotAvaliableAction.class);
    }

    @Test
    public void loginAsksAndAnAvailableRobotJoinsTheTabBar() throws Exception {
        backend.given("GET", PATH, "{\"Code\":200,\"State\":true,\"Data\":true}");
        RootWebWindowActivity activity = loggedIn(false);

        // the host runs the service the login started
        Intent check = new Intent(RuntimeEnvironment.getApplication(), RobotAvailableStateService.class);
        Intent started;
        // Drains started services until one matches the check intent under filterEquals.
        // assertNotNull fails once the queue runs out without a match.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("robot check not started", started);
        } while (!check.filterEquals(started));
        Robolectric.buildService(RobotAvailableStateService.class, started).create().startCommand(0, 1);

        await(() -> tabWindow(activity).getView().findViewById(com.belrivik.hybrid.platform.engine.R.id.iv_robot_eyes) != null);
        // The query must be exactly tenantId=100&userId=200, with no other parameters, in that
        // order.
        assertEquals("tenantId=100&userId=200", backend.requests("GET", PATH).get(0).query);
    }

    @Test
    public void switchedOffRobotIsUnavailable() {
        backend.given("GET", PATH, "{\"Code\":200,\"State\":true,\"Data\":false}");

        assertFalse(check().isAvaliable);
        // The default passed here is true, so this assertion fails if no value was stored.
        assertFalse(MMKVUtils.getBoolean("robotAvaliablef21706", true));
    }

    @Test
    public void failedCheckAnnouncesTheStoredAnswer() {
        // A 500 status with an empty body.
        backend.given("GET", PATH, 500, "");

        assertFalse(check().isAvaliable);
    }
}
