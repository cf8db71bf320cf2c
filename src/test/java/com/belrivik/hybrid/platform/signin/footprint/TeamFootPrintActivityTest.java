/*
 * Checks the team footprint page. The team statistics route is stubbed with two members, and only
 * the first has a last clock-in with coordinates. The page is opened through
 * Page2Native.toTeamTrack with the same two members and a date. The member strip is read at once,
 * while the single marker is awaited because the statistics answer arrives on another thread.
 */
package com.belrivik.hybrid.platform.signin.footprint;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TeamFootPrintActivityTest {

    /**
     * The path carries tenant 200 and user 100 from SignTestSupport.
     */
    private static final String STATISTICS = "/api/v1/200/100/Signin/team/statistics";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The team footprint shows the members and a marker at each member's last clock-in of the day. */
    @Test
    public void teamTrackShowsMembersAndLastClockIns() {
        // Written raw, with lowercase code and data, rather than through ok. Member 102 has a null
        // lastSign, so only member 101 can get a marker.
        backend.given("GET", STATISTICS, "{\"code\":0,\"data\":["
                + "{\"user\":{\"userId\":101,\"name\":\"张三\",\"avatar\":{\"normal\":\"\"}},\"lastSign\":{\"gcj_coordate\":\"31.2304,121.4737\"}},"
                + "{\"user\":{\"userId\":102,\"name\":\"李四\",\"avatar\":{\"normal\":\"\"}},\"lastSign\":null}]}");
        String members = "[{\"userId\":101,\"name\":\"张三\",\"avatar\":{\"normal\":\"\"}},{\"userId\":102,\"name\":\"李四\",\"avatar\":{\"normal\":\"\"}}]";
        // The members JSON and the date travel in the intent; the first argument is an empty
        // string.
        Page2Native.getInstance().toTeamTrack("", members, "2026/12/15");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TeamFootPrintActivity activity = Robolectric.buildActivity(TeamFootPrintActivity.class, started).setup().get();

        RecyclerView strip = activity.findViewById(R.id.rv);
        // This is asserted without waiting, so the strip must already be filled from the members
        // passed in the intent before any server reply.
        assertEquals(2, strip.getAdapter().getItemCount());
        AMap map = ReflectionHelpers.getField(activity, "aMap");
        // One marker, for member 101, the only member with coordinates.
        waitUntil(() -> map.getMapScreenMarkers().size() == 1);
        // 31.2304 is the first number of member 101's gcj_coordate, so that value lists latitude
        // first.
        assertEquals(31.2304, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        String query = backend.requests("GET", STATISTICS).get(0).query;
        // The date may arrive with its slashes encoded or not, so both forms are accepted.
        assertTrue(query, query.contains("date=2026/12/15") || query.contains("date=2026%2F12%2F15"));
    }
}
