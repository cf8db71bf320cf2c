package com.belrivik.hybrid.platform.signin.footprint;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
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

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyFootPrintActivityTest {

    private static final String LIST = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/List";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** My footprint lists today's clock-ins and puts a point on the map for each located one. */
    @Test
    public void myTrackShowsTodaysClockIns() {
        // The times are built from the device's current date, so every record falls on the day the
        // test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The third record's coordinates are 0.0,0.0. The asserts below expect it to be listed but
        // left off the map.
        backend.given("GET", LIST, ok("{\"total\":3,\"signmodels\":["
                + "{\"localId\":\"a\",\"sign_time\":\"" + today + " 09:00:00\",\"site_desc\":\"总部\",\"gcj_coordate\":\"31.2304,121.4737\"},"
                + "{\"localId\":\"b\",\"sign_time\":\"" + today + " 14:00:00\",\"site_desc\":\"客户\",\"gcj_coordate\":\"31.2400,121.4800\"},"
                + "{\"localId\":\"c\",\"sign_time\":\"" + today + " 18:00:00\",\"site_desc\":\"未定位\",\"gcj_coordate\":\"0.0,0.0\"}]}"));

        Page2Native.getInstance().toMyTrack(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyFootPrintActivity activity = Robolectric.buildActivity(MyFootPrintActivity.class, started).setup().get();

        RecyclerView list = activity.findViewById(R.id.list);
        // All 3 records are listed, including the one without a position.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The map and the point list are read by field name through reflection, so renaming either
        // field breaks this test.
        AMap map = ReflectionHelpers.getField(activity, "aMap");
        waitUntil(() -> map.getMapScreenMarkers().size() == 2);
        String query = backend.requests("GET", LIST).get(0).query;
        // The query must name to_userid=100, the user that SignTestSupport logs in.
        assertTrue(query, query.contains("to_userid=100"));
        // Two points, which matches the two markers: 0.0,0.0 is not among them.
        assertEquals(2, ((java.util.List<?>) ReflectionHelpers.getField(activity, "latlngs")).size());
    }
}
