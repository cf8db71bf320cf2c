/*
 * Tests the poll service against a local backend. setUp selects the dev URL config, points URL at
 * the server and stores tenant 100 and user 200, so the poll request hits
 * /api/v1/100/200/Indicator/PollCount, which answers medalCount 2. The test registers itself on
 * BusManager, and its two subscriber methods append each NewMedalAction and StopPollServiceAction
 * to one list in arrival order. The test stores medal count 1, starts the service and waits for
 * the first announcement. It then feeds handlePollCount the same count as stored and expects
 * nothing. Destroying the service must then produce a StopPollServiceAction.
 */
package com.belrivik.hybrid.platform.engine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrivik.hybrid.platform.core.action.NewMedalAction;
import com.belrivik.hybrid.platform.core.action.StopPollServiceAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

/**
 * After login the poll service asks the backend for reminder counts and announces only what is new:
 * a medal count above the one already handled opens the medal window, the same count does not.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PollServiceTest {

    private BackendStub backend;
    /**
     * Filled by both subscribers; assertions read index 0, so the list is cleared before the
     * phases whose first event matters.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onMedal(NewMedalAction action) {
        events.add(action);
    }

    @Subscribe
    public void onStop(StopPollServiceAction action) {
        events.add(action);
    }

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0, null, null);
        // The dev config is set before pointAt, so the server address is applied last.
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("tenant_id", "100");
        MMKVUtils.putString("user_id", "200");
        // The 100/200 in the path must match the tenant_id and user_id stored just above.
        backend.given("GET", "/api/v1/100/200/Indicator/PollCount", "{\"Code\":200,\"Data\":{\"medalCount\":2}}");
        BusManager.getInstance().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered before the server stops, so this instance no longer receives events posted
        // later.
        BusManager.getInstance().unregister(this);
        backend.stop();
    }

    @Test
    public void newMedalIsAnnouncedOnceAndStopEndsOtherPolls() throws Exception {
        MMKVUtils.putInt(MMKVUtils.KEY.MEDAL_COUNT, 1);
        // Flags 0 and start id 1; the poll request answers on another thread.
        ServiceController<PollService> service = Robolectric.buildService(PollService.class).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s, idling the main looper so posted events reach the subscribers; on
        // timeout the list stays empty and events.get(0) fails the test.
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Stored 1 is below the answered 2, so one medal announcement carries count 2.
        assertEquals(2, ((NewMedalAction) events.get(0)).count);

        // Stored count now equals what the next poll reports: 2 against 2.
        MMKVUtils.putInt(MMKVUtils.KEY.MEDAL_COUNT, 2);
        events.clear();
        // Called directly and checked right away with no looper idle, so it shows the equal count
        // produces no NewMedalAction at that point.
        PollService.handlePollCount("{\"Data\":{\"medalCount\":2}}");
        assertTrue(events.isEmpty());

        // The list was empty before this call, so index 0 can only be what destroying the service
        // produced.
        service.destroy();
        assertTrue(events.get(0) instanceof StopPollServiceAction);
    }
}
