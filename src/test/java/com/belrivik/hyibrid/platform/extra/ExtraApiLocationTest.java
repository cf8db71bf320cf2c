/*
 * Checks the answer map of extra.getLocation with and without the location permission. setUp
 * places fixed coordinates in the system properties "stub.location.lat" and "stub.location.lng",
 * and tearDown clears them so they do not carry into other tests. With ACCESS_FINE_LOCATION
 * granted, the answer has statusCode 0 and those coordinate strings; without it, statusCode is -1
 * and latitude is empty.
 */
package com.belrivik.hyibrid.platform.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.engine.Engine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The page call extra.getLocation answers the device position (AMap) in the page's format.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraApiLocationTest {

    private final List<HybridModuleCallbackResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        System.setProperty("stub.location.lat", "31.2304");
        System.setProperty("stub.location.lng", "121.4737");
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    @Test
    public void currentPositionAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Engine.getInstance().executeNativeApi("extra", "getLocation", results::add);
        // The answer is posted to the main looper, so the looper is drained before results is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        Map<?, ?> position = (Map<?, ?>) results.get(0).result;
        assertEquals(0, position.get("statusCode"));
        // The coordinates come back as the same strings set in setUp, not as numbers.
        assertEquals("31.2304", position.get("latitude"));
        assertEquals("121.4737", position.get("longitude"));
    }

    @Test
    public void noPermissionAnswersStatusMinusOne() {
        // No permission is granted in this test, so the call takes the refusal path and still
        // answers once.
        Engine.getInstance().executeNativeApi("extra", "getLocation", results::add);
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> position = (Map<?, ?>) results.get(0).result;
        assertEquals(-1, position.get("statusCode"));
        assertEquals("", position.get("latitude"));
    }
}
