/*
 * Tests StaffSearchActivity, which setUp opens through ARouter. search types a keyword into the
 * box and sends Enter, after which the activity queries /api/v1/200/100/Search/StaffsV2 and fills
 * an IRecyclerView; 200 and 100 are the tenant and user that startBackend stores. Item counts
 * include the refresh header and load-more footer rows. Paging is driven by scrolling a laid-out
 * list past its end.
 */
package com.belrivik.hybrid.platform.staff.search;

import static com.belrivik.hybrid.platform.staff.StaffTestSupport.ok;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.belrivik.hybrid.platform.core.arouter.ARoutURL;
import com.belrivik.hybrid.platform.core.bean.StaffSearchHistory;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.StaffTestSupport;
import com.belrivik.hybrid.platform.staff.dao.StaffSearchHitoryHelper;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Searching colleagues by keyword (route /staff/StaffSearchActivity) lists the matches and
 * keeps the keyword in the history; a search with no match shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffSearchActivityTest {

    private static final String SEARCH = "/api/v1/200/100/Search/StaffsV2";
    private BackendStub backend;
    private StaffSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = StaffTestSupport.startBackend();
        ARouter.getInstance().build(ARoutURL.ACTIVITY_URL_STAFF_SEARCH).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(StaffSearchActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Only a key-down Enter event is sent, and the search is expected to start from it.
     */
    private void search(String keyword) {
        ClearEditTextForLogin box = activity.findViewById(R.id.et_feed_search_box);
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchListsMatchesAndKeepsHistory() {
        // One match. The keys are capitalised, unlike the contacts answers.
        backend.given("GET", SEARCH, ok("{\"Total\":1,\"Users\":[{\"UserId\":7,\"UserName\":\"Lin\","
                + "\"Department\":\"R&D\",\"Position\":\"Engineer\",\"CustomerUserFieldModels\":[]}]}"));
        search("Lin");

        IRecyclerView list = activity.findViewById(R.id.iRecyclerView);
        // the refresh header and load-more footer rows come around the results
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // With a match, the empty state stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // The keyword is sent as the filter query parameter.
        assertTrue(backend.requests("GET", SEARCH).get(0).query.contains("filter=Lin"));
        // The history is read for user 100, the stored user, and its first entry is the keyword
        // Lin.
        List<StaffSearchHistory> history = StaffSearchHitoryHelper.getHistories(100);
        assertEquals("Lin", history.get(0).getKeyWord());
    }

    @Test
    public void searchWithoutMatchShowsEmptyState() {
        backend.given("GET", SEARCH, ok("{\"Total\":0,\"Users\":[]}"));
        search("Nobody");

        // With Total 0 the empty view shows and the list itself is hidden.
        waitUntil(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        IRecyclerView list = activity.findViewById(R.id.iRecyclerView);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        // Thirty users out of a total of 60, so a full first page with another page still to come.
        StringBuilder users = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            users.append(i > 1 ? "," : "").append("{\"UserId\":").append(i).append(",\"UserName\":\"Lin ").append(i)
                    .append("\",\"CustomerUserFieldModels\":[]}");
        }
        backend.given("GET", SEARCH, ok("{\"Total\":60,\"Users\":[" + users + "]}"));
        search("Lin");
        IRecyclerView list = activity.findViewById(R.id.iRecyclerView);
        // 30 results plus the header and footer rows make 32.
        waitUntil(() -> list.getAdapter().getItemCount() == 32);

        // An 800-pixel tall list, so that scrolling by 100000 reaches the end and asks for the
        // next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        // Status 500 with an empty body makes the page 2 request fail, and a toast is expected.
        backend.given("GET", SEARCH, 500, "");
        list.scrollBy(0, 100000);
        waitUntil(() -> backend.requests("GET", SEARCH).size() == 2);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The failed request was for page 2.
        assertTrue(backend.requests("GET", SEARCH).get(1).query.contains("page_num=2"));

        // the user scrolls down to the end again once the network is back
        backend.given("GET", SEARCH, ok("{\"Total\":60,\"Users\":[" + users + "]}"));
        // Scrolling up and then back to the end asks again. That request must still be for page 2,
        // showing the failure did not advance the page number.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
        waitUntil(() -> backend.requests("GET", SEARCH).size() == 3);
        assertTrue(backend.requests("GET", SEARCH).get(2).query.contains("page_num=2"));
    }
}
