/*
 * Robolectric tests drive the place-search page the way a user would. Each test opens the page
 * through the router with a clock-in point, types a keyword, presses Enter and then reads the
 * result list. The places a search finds are taken from the system property stub.poi.places, which
 * is set before the page opens and cleared after each test, so every test decides which places
 * exist and where they lie. One test checks range filtering, order and the place handed back on a
 * tap; the other checks that an empty second page leaves the first page on screen.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.aspsine.irecyclerview.IRecyclerView;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationPoiSearchActivityTest {

    @After
    public void tearDown() {
        // Clears the place list after every test so a later test never sees the places an earlier
        // one set.
        System.clearProperty("stub.poi.places");
    }

    private static LocationPoiSearchActivity open(LatLonPoint point) {
        // Routing only records the start intent under Robolectric, so the next line takes that
        // intent and builds the activity from it; this way the point extra reaches the page
        // through the same route the app uses.
        ARouter.getInstance().build("/sign/LocationPOISearchActivity").withParcelable("point", point).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LocationPoiSearchActivity.class, started).setup().get();
    }

    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_feed_search_box);
        box.setText(keyword);
        // Enter on the search box starts the search; the idle on the main looper that follows lets
        // the posted results reach the list before the caller asserts on it.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searching places near the clock-in point lists only those within the sign range,
     * and the chosen place goes back to the map page.
     */
    @Test
    public void searchNearPointAndChoosePlace() {
        SignTestSupport.logIn();
        // Each entry is name|latitude|longitude|district and entries are split by ';'. Both plaza
        // entries lie a few hundred metres from the point, for example B is about 0.0006° north
        // and 0.0027° west, roughly 265 m, while the third lies near latitude 39, far outside the
        // range.
        System.setProperty("stub.poi.places", "星海广场A座|31.2300|121.4700|浦东;星海广场B座|31.2310|121.4710|浦东;星海湾|39.0000|121.6000|大连");
        // Sets the sign range to 1000, which keeps both nearby plazas and drops the distant one,
        // leaving two results.
        MMKVUtils.putLong("adjustRangef21706", 1000L);
        LocationPoiSearchActivity activity = open(new LatLonPoint(31.2304, 121.4737));

        search(activity, "星海");

        IRecyclerView list = activity.findViewById(R.id.iRecyclerView);
        // the list's own header and footer rows surround the results
        assertEquals(2, list.getAdapter().getItemCount() - 2);
        // The list must be measured and laid out before any view holder exists; without this
        // findViewHolderForAdapterPosition returns null. Position 1 is the first result because
        // the header takes position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // nearest first: B is closer to the point than A
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // A tap closes the page with RESULT_OK and puts the chosen place under searchLocationInfo.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        LocationSearchResult chosen = shadow.getResultIntent().getParcelableExtra("searchLocationInfo");
        assertEquals("星海广场B座", chosen.locationAddressName);
    }

    /** A load-more page that comes back empty keeps the places already listed on screen. */
    @Test
    public void emptyLoadMoreKeepsListedPlaces() {
        SignTestSupport.logIn();
        StringBuilder places = new StringBuilder();
        // Twenty-one places, all at the clock-in point itself so none falls outside the range; the
        // final count of 20 shows that the first page lists twenty of them and leaves one for a
        // second page.
        for (int i = 0; i < 21; i++) {
            places.append("星海商铺").append(i).append("|31.2304|121.4737;");
        }
        System.setProperty("stub.poi.places", places.toString());
        LocationPoiSearchActivity activity = open(new LatLonPoint(31.2304, 121.4737));
        search(activity, "星海");
        IRecyclerView list = activity.findViewById(R.id.iRecyclerView);
        // A 400-pixel-high list cannot show twenty rows, so scrolling down reaches the end and
        // asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);

        // the last place is gone by the time the second page is asked for
        System.setProperty("stub.poi.places", places.substring(0, places.lastIndexOf("星海商铺20")));
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();

        // Still twenty rows besides header and footer, the list stays visible and the empty view
        // stays hidden even though the last page was empty.
        assertEquals(20, list.getAdapter().getItemCount() - 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }
}
