/*
 * Robolectric tests of today's plan screen, driven through its ARouter route against a stubbed
 * dailyplanV2 endpoint. Each test stubs the answer, builds the activity from the intent the router
 * recorded, and then either reads the list, triggers further loads, or opens the status popup
 * through local broadcasts. Request counts and queries recorded by the stub show which page and
 * type each load asked for. The stub is started before each test and stopped after it.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.plan.activity.TodayPlanActivity;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Today's plan (route /plan/TodayPlanActivity, page call PlanToday) lists the day's items. */
@RunWith(RobolectricTestRunner.class)
public class TodayPlanActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTodaysOwnPlan() {
        // The item list sits under the key "entites", spelled as the stub answer has it. PRINCIPAL
        // is spliced in after the name to supply the principal fields.
        backend.given("GET", "/Tita/200/plan/dailyplanV2", "{\"entites\":[{\"feed_id\":\"d1\",\"task_id\":\"d1\",\"name\":\"晨会\""
                + NewPlanActivityTest.PRINCIPAL + ",\"start_date\":\"2024/05/06 08:00\",\"deadline\":\"2024/05/06 18:00\"}]}");

        ARouter.getInstance().build("/plan/TodayPlanActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TodayPlanActivity activity = Robolectric.buildActivity(TodayPlanActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.list);
        // A single stubbed item gives more than one adapter row, so the wait needs a count above
        // 1. The item itself is then read at position 0.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals("晨会", ((PlanItem) list.getAdapter().getItem(0)).getName());
        assertFalse(activity.findViewById(R.id.empty_content).isShown());
        String query = backend.requests("GET", "/Tita/200/plan/dailyplanV2").get(0).query;
        // The query is passed as the assertion message, so a failure prints what was actually
        // sent.
        assertTrue(query, query.contains("to_userId=100") && query.contains("date_time="));
    }

    /** After more past rows were loaded, a task deleted on its detail screen reloads the day from page 1. */
    @Test
    public void reloadAfterLoadingMoreAsksForTheFirstPage() {
        StringBuilder past = new StringBuilder();
        // Builds ten past items, p0 to p9. The comma separator is skipped only for i == 0, which
        // keeps the JSON array valid.
        for (int i = 0; i < 10; i++) {
            past.append(i == 0 ? "" : ",").append("{\"feed_id\":\"p").append(i).append("\",\"task_id\":\"p").append(i)
                    .append("\",\"name\":\"旧任务").append(i).append("\"").append(NewPlanActivityTest.PRINCIPAL)
                    .append(",\"start_date\":\"2024/05/01 08:00\",\"deadline\":\"2024/05/01 18:00\"}");
        }
        // The ten rows come under "monthplan_entites". The same answer serves every later request
        // as well.
        backend.given("GET", "/Tita/200/plan/dailyplanV2", "{\"monthplan_entites\":[" + past + "]}");
        ARouter.getInstance().build("/plan/TodayPlanActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TodayPlanActivity activity = Robolectric.buildActivity(TodayPlanActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // The count must exceed the ten stubbed rows before row 9 can be used.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 10);

        // the tenth past row offers more, then the detail screen reports a deleted task
        list.getAdapter().getView(9, null, list).findViewById(R.id.bottmom_more).performClick();
        // Waiting for the second request keeps the load-more call from being counted as the
        // reload.
        waitUntil(() -> backend.requests("GET", "/Tita/200/plan/dailyplanV2").size() >= 2);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("delete_task").putExtra("feed_id", "p3"));
        waitUntil(() -> backend.requests("GET", "/Tita/200/plan/dailyplanV2").size() >= 3);

        // Index 2 is the third request, the one made after the delete broadcast. "page_num=1&"
        // includes the trailing ampersand so that page_num=10 or higher does not match.
        String query = backend.requests("GET", "/Tita/200/plan/dailyplanV2").get(2).query;
        assertTrue(query, query.contains("type=0") && query.contains("page_num=1&"));
    }

    /** The status popup closes from its cancel row and from the dimmed area above it. */
    @Test
    public void statusPopupClosesOnCancelAndOutside() {
        // An empty item list is enough here, since only the popup is exercised.
        backend.given("GET", "/Tita/200/plan/dailyplanV2", "{\"entites\":[]}");
        ARouter.getInstance().build("/plan/TodayPlanActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TodayPlanActivity activity = Robolectric.buildActivity(TodayPlanActivity.class, intent).setup().get();

        // Each pass reopens the popup through the broadcast, then closes it with a different row:
        // the cancel row first, then the area above the popup.
        for (int row : new int[] { R.id.cancel2, R.id.top1 }) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("menuIndex").putExtra("status", 1));
            // LocalBroadcastManager delivers through the main looper, so it must be idled before
            // the popup exists.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(row).performClick();
            assertFalse(popup.isShowing());
        }
    }
}
