package com.belrivik.hybrid.platform.robot;

import static com.belrivik.hybrid.platform.robot.RobotTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.robot.action.RobotAvaliableAction;
import com.belrivik.hybrid.platform.robot.service.RobotAvailableStateService;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 68: the availability check behind the robot button on the tab bar.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotAvailableStateServiceTest {

    private static final String PATH = "/api/RobotConfigApi/GetRobotAvailableState";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = RobotTestSupport.startBackend();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RobotAvaliableAction check() {
        Robolectric.buildService(RobotAvailableStateService.class).create().startCommand(0, 1);
        waitUntil(() -> EventBus.getDefault().getStickyEvent(RobotAvaliableAction.class) != null);
        return EventBus.getDefault().getStickyEvent(RobotAvaliableAction.class);
    }

    @Test
    public void availableRobotIsStoredAndAnnouncedForTheTabBar() {
        backend.given("GET", PATH, "{\"Code\":200,\"State\":true,\"Data\":true}");

        assertTrue(check().isAvaliable);
        assertTrue(MMKVUtils.getBoolean("robotAvaliablef21706", false));
        // the tab bar adds the robot once per check
        assertFalse(MMKVUtils.getBoolean("has_addrobot", true));
        assertEquals("tenantId=200&userId=100", backend.requests("GET", PATH).get(0).query);
    }

    @Test
    public void switchedOffRobotIsUnavailable() {
        backend.given("GET", PATH, "{\"Code\":200,\"State\":true,\"Data\":false}");

        assertFalse(check().isAvaliable);
        assertFalse(MMKVUtils.getBoolean("robotAvaliablef21706", true));
    }
}
