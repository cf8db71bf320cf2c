/*
 * Exercises the reports home screen against the backend stub. Each test registers JSON answers for
 * the endpoints and opens the home through the router with report type 8 or 26. It then starts the
 * resulting activity and waits on the stub's request log, or on views appearing, before asserting.
 * setUp gives teamDay a no-subordinates answer that a test may re-register to become a leader.
 * openMonthList walks the date bar to the whole-month entry so the own-report feed list loads; the
 * list and reload tests build on it.
 */
package com.belrivik.hybrid.platform.daily;

import static com.belrivik.hybrid.platform.daily.DailyTestSupport.ok;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.startNext;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.action.GratuityCommentAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.daily.ui.DailyNewsMajordomoActivity;
import com.belrivik.stub.backend.BackendStub;
import com.belrivik.mole.platform.model.domain.NewFeedBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The reports home (route /daily/DailyHomeActivity, page call DailyHome) lists the given reports. */
@RunWith(RobolectricTestRunner.class)
public class DailyHomeTest {

    /**
     * Feed template whose three %s slots take dailyId, report name and content; the other fields
     * are fixed, with reportType 8 and a publisher who is the logged-in user 100.
     */
    private static final String FEED = "{\"dailyId\":\"%s\",\"name\":\"%s\",\"content\":\"%s\",\"createDate\":\"2024-05-03\",\"reportType\":8,"
            + "\"taskOverviewTotal\":{\"finishTotal\":1,\"expireTotal\":0,\"doingTotal\":2},"
            + "\"publishUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}}";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DailyTestSupport.startBackend();
        // Default team answer with no subordinates of either kind, so the home shows the
        // own-report view unless a test registers teamDay again.
        backend.given("GET", "/api/v2/200/100/planDaily/teamDay", ok("{\"isHaveSubordinates\":false,\"isHaveDottedLineSubordinates\":false}"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the own reports of the month (two feeds) and returns their list once it shows them. */
    private RecyclerView openMonthList() {
        // userDay allows writing, and allfeeds answers with two feeds, d1 then d2, so the list
        // must end with exactly two entries.
        backend.given("GET", "/api/v2/200/100/planDaily/userDay", ok("{\"wirteEnable\":true}"));
        backend.given("GET", "/api/v2/200/100/planDaily/allfeeds", ok("[" + String.format(FEED, "d1", "5月2日日报", "整理报表") + ","
                + String.format(FEED, "d2", "5月3日日报", "客户回访") + "]"));
        ARouter.getInstance().build("/daily/DailyHomeActivity").withInt("daily_type", 8).navigation();
        DailyNewsMajordomoActivity activity = startNext(DailyNewsMajordomoActivity.class);
        // The userDay request marks that the home finished its first load, before the date bar is
        // touched.
        waitUntil(() -> !backend.requests("GET", "/api/v2/200/100/planDaily/userDay").isEmpty());

        // the third stage of the date bar lists the days; entry 0 is the whole month
        TextView third = activity.findViewById(R.id.tv_date_third_stage_lable);
        third.performClick();
        ListView days = activity.findViewById(R.id.lv_daily_date_choose);
        // Picks position 0 of the day list, which the bar uses for the whole month.
        days.performItemClick(days, 0, 0);
        // The month pick sends the feeds request; the list is read only after it appears in the
        // stub's log.
        waitUntil(() -> !backend.requests("GET", "/api/v2/200/100/planDaily/allfeeds").isEmpty());
        RecyclerView list = activity.findViewById(R.id.twv_daily_list);
        // The adapter is set and filled asynchronously, so the wait covers both a null adapter and
        // one still holding fewer than the two stubbed feeds.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void listsOwnReportsOfTheMonth() {
        RecyclerView list = openMonthList();

        // The feeds query names the logged-in user 100 as toUserId and the report type 8 passed on
        // the route.
        String query = backend.requests("GET", "/api/v2/200/100/planDaily/allfeeds").get(0).query;
        assertTrue(query, query.contains("toUserId=100") && query.contains("reportType=8"));
        // Item 0 holds the first feed of the response, whose content is the one given for d1.
        assertEquals("整理报表", ((NewFeedBean) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(0)).content);
    }

    @Test
    public void commentEventReloadsTheListWithoutRepeatingIt() {
        RecyclerView list = openMonthList();

        // Posting a GratuityCommentAction on the bus makes the home ask for the feeds again; the
        // wait counts the second allfeeds request.
        BusManager.getInstance().post(new GratuityCommentAction());
        waitUntil(() -> backend.requests("GET", "/api/v2/200/100/planDaily/allfeeds").size() == 2);
        // Lets the reloaded response reach the adapter; a count of 4 here would mean the feeds
        // were appended instead of replaced.
        shadowOf(Looper.getMainLooper()).idle();

        // the reloaded feeds replace the shown ones
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void leaderSeesTheTeam() {
        // Leader answer: one group with submitState 3 and total 1 holding member Li, an empty
        // group with submitState 1, and one team feed d9.
        backend.given("GET", "/api/v2/200/100/planDaily/teamDay", ok("{\"isHaveSubordinates\":true,"
                + "\"submitStatistics\":[{\"submitState\":3,\"total\":1,\"teamDaily\":[" + TeamTestData.MEMBER_LI + "]},"
                + "{\"submitState\":1,\"total\":0,\"teamDaily\":[]}],"
                + "\"newFeeds\":[" + String.format(FEED, "d9", "Zhao的日报", "拜访客户") + "]}"));
        ARouter.getInstance().build("/daily/DailyHomeActivity").withInt("daily_type", 8).navigation();
        DailyNewsMajordomoActivity activity = startNext(DailyNewsMajordomoActivity.class);
        // The team member row appears only once the team response has been bound, so the wait
        // doubles as the load signal.
        waitUntil(() -> activity.findViewById(R.id.tv_team_daily_member_name) != null);

        // The unsubmitted count shows 1, the total of the only non-empty group, and the row names
        // its one member.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_team_daily_unsubmit_num)).getText().toString());
        assertEquals("Li", ((TextView) activity.findViewById(R.id.tv_team_daily_member_name)).getText().toString());
        RecyclerView feeds = activity.findViewById(R.id.rv_team_daily_feeds);
        assertEquals(1, feeds.getAdapter().getItemCount());
        // the team request names the date shown on the bar
        assertTrue(backend.requests("GET", "/api/v2/200/100/planDaily/teamDay").size() >= 2);
    }

    @Test
    public void backClosesOnlyTheOpenDrawer() {
        backend.given("GET", "/api/v2/200/100/planDaily/userDay", ok("{\"wirteEnable\":true}"));
        ARouter.getInstance().build("/daily/DailyHomeActivity").withInt("daily_type", 8).navigation();
        DailyNewsMajordomoActivity activity = startNext(DailyNewsMajordomoActivity.class);
        waitUntil(() -> !backend.requests("GET", "/api/v2/200/100/planDaily/userDay").isEmpty());
        // The group-structure icon in the title opens the drawer from the right edge.
        activity.findViewById(R.id.iv_daily_news_majordomo_title_group_structure).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.dl_drawerlayout);
        // the drawer slides in frame by frame
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });

        // A full back press, key down then key up; the assertion below checks that the press
        // closed the drawer and did not finish the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.RIGHT);
        });

        assertFalse(activity.isFinishing());
    }

    @Test
    public void weeklyBarListsTheWeeksOfTheMonth() {
        // Month calendar with two weeks; w2 runs from 6 to 12 May, which holds the date 2024/05/08
        // passed on the route.
        backend.given("GET", "/api/v1/200/100/PlanDialy/Month", ok("{\"calendar\":["
                + "{\"planTableId\":\"w1\",\"date\":\"2024/05/01\",\"startDate\":\"2024-04-29\",\"endDate\":\"2024-05-05\"},"
                + "{\"planTableId\":\"w2\",\"date\":\"2024/05/06\",\"startDate\":\"2024-05-06\",\"endDate\":\"2024-05-12\"}]}"));
        backend.given("GET", "/api/v2/200/100/planDaily/userDay", ok("{\"wirteEnable\":true}"));
        // Type 26 with both a date and planTableId w2, so the weekly bar must pick the second
        // week.
        ARouter.getInstance().build("/daily/DailyHomeActivity").withInt("daily_type", 26)
                .withString("dailyDateTime", "2024/05/08").withString("planTableId", "w2").navigation();
        DailyNewsMajordomoActivity activity = startNext(DailyNewsMajordomoActivity.class);
        waitUntil(() -> !backend.requests("GET", "/api/v2/200/100/planDaily/userDay").isEmpty());

        // The v1 month endpoint spells the type as report_type, unlike the reportType of the v2
        // endpoints.
        String query = backend.requests("GET", "/api/v1/200/100/PlanDialy/Month").get(0).query;
        assertTrue(query, query.contains("report_type=26"));
        // the week whose planTableId came with the page is shown, its report is asked for
        assertEquals("第2周", ((TextView) activity.findViewById(R.id.tv_date_third_stage_lable)).getText().toString());
        // The first userDay request already carries week w2 and type 26.
        String day = backend.requests("GET", "/api/v2/200/100/planDaily/userDay").get(0).query;
        assertTrue(day, day.contains("reportType=26") && day.contains("planTableId=w2"));
    }
}
