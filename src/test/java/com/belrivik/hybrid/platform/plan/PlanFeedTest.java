/*
 * Tests the plan table's feed screen (PlanDaily) and its evaluation comments screen (FeedBackV2)
 * under Robolectric, with a BackendStub started and stopped around each test. The feed tests build
 * PlanDaily directly from an intent carrying tableId, userId and name. They wait for the
 * pull-to-refresh list to show an item, then check the query sent and, in one case, the page added
 * by a synthetic drag. The comment tests reach FeedBackV2 either through the table's MENU_EVALUTE
 * entry or by building it with a feedId extra. They check the posted comment body or that a
 * refused comment ends up back in the input. firstItem lets all these lists be read the same way
 * whether or not the adapter is wrapped.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.activity.FeedBackV2;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.PlanDaily;
import com.belrivik.hybrid.platform.plan.attach.Feed;
import com.belrivik.hybrid.platform.plan.view.menu.MenuUtils;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;

/** A plan table's feed (menu "daily") and its evaluation talk (menu "feedback"). */
@RunWith(RobolectricTestRunner.class)
public class PlanFeedTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * ListView wraps its adapter in HeaderViewListAdapter once headers or footers are added, and
     * there index 0 would be a header, so the wrapped adapter is read instead. Returns null while
     * the list is empty, which is what the waitUntil calls poll on.
     */
    private static Object firstItem(ListView list) {
        ListAdapter a = list.getAdapter();
        if (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a.getCount() > 0 ? a.getItem(0) : null;
    }

    @Test
    public void planTableFeedIsListed() {
        // A single feed, fd1 with user 7, and an empty end_id.
        backend.given("GET", "/Tita/200/feed/plantable", "{\"end_id\":\"\",\"entites\":[{\"feed_id\":\"fd1\",\"feed_type\":5,\"content\":\"本月完成三项\","
                + "\"create_date\":\"2024/05/06 09:00:00\",\"user\":{\"user_id\":7,\"name\":\"Lin\"}}]}");
        // the intent the plan table's menu item "daily" builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDaily.class);
        intent.putExtra("tableId", "pt1");
        intent.putExtra("userId", 7);
        intent.putExtra("name", "2024年4月月计划");
        // setup() runs the activity through create, start and resume, so the first feed request is
        // already under way when it returns.
        PlanDaily activity = Robolectric.buildActivity(PlanDaily.class, intent).setup().get();

        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.followfeed_init_listview)).getRefreshableView();
        waitUntil(() -> firstItem(list) != null);
        assertEquals("本月完成三项", ((Feed) firstItem(list)).getContent());
        String query = backend.requests("GET", "/Tita/200/feed/plantable").get(0).query;
        // The extras reach the query: tableId "pt1" becomes obj_id=pt1 and userId 7 becomes
        // to_userid=7.
        assertTrue(query, query.contains("obj_id=pt1") && query.contains("to_userid=7"));
    }

    @Test
    public void pullUpAddsTheNextPageBelowTheFirst() {
        String feed = "{\"feed_id\":\"%s\",\"feed_type\":5,\"content\":\"%s\",\"create_date\":\"2024/05/06 09:00:00\",\"user\":{\"user_id\":7,\"name\":\"Lin\"}}";
        // The first page's end_id is "fd1", the id of its only feed.
        backend.given("GET", "/Tita/200/feed/plantable", "{\"end_id\":\"fd1\",\"entites\":[" + String.format(feed, "fd1", "本月完成三项") + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDaily.class);
        intent.putExtra("tableId", "pt1");
        intent.putExtra("userId", 7);
        intent.putExtra("name", "2024年4月月计划");
        PlanDaily activity = Robolectric.buildActivity(PlanDaily.class, intent).setup().get();
        PullToRefreshListView feeds = activity.findViewById(R.id.followfeed_init_listview);
        waitUntil(() -> firstItem(feeds.getRefreshableView()) != null);

        // Re-primed with the second page, fd2, and an empty end_id; the test relies on later
        // requests receiving this newer answer.
        backend.given("GET", "/Tita/200/feed/plantable", "{\"end_id\":\"\",\"entites\":[" + String.format(feed, "fd2", "下月计划") + "]}");
        // The request count so far, so the wait below reacts only to a new request and not to the
        // first page's.
        int asked = backend.requests("GET", "/Tita/200/feed/plantable").size();
        // scrolled to its end, a finger drags the list up
        ListView list = feeds.getRefreshableView();
        // Scrolls down one list height at a time while the list can still move down, capped at ten
        // steps so the loop always ends.
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            list.scrollListBy(list.getHeight());
        }
        long t = SystemClock.uptimeMillis();
        // Down at y 400 and up at y 100 after 100 ms, with no move events in between: a 300-pixel
        // upward drag at the list's end.
        feeds.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        feeds.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
        // Waits for both the new request and the end of refreshing, so the second page has been
        // applied before the adapter is read.
        waitUntil(() -> backend.requests("GET", "/Tita/200/feed/plantable").size() > asked && !feeds.isRefreshing());

        ListAdapter shown = feeds.getRefreshableView().getAdapter();
        // Two items, with the first page's feed still first, show the second page was appended
        // below rather than replacing or preceding it.
        assertEquals(2, shown.getCount());
        assertEquals("本月完成三项", ((Feed) firstItem(feeds.getRefreshableView())).getContent());
    }

    @Test
    public void feedbackListsCommentsAndSendsTypedOne() throws Exception {
        // One comment on feed f1; the table's item and subordinate answers are primed as well, so
        // the table can be opened.
        backend.given("GET", "/Tita/200/feed/comments", "{\"total\":1,\"entites\":[{\"commentid\":\"c1\",\"content\":\"请补充数据\",\"feed_id\":\"f1\","
                + "\"create_date\":\"2024/05/06 09:00:00\",\"user\":{\"user_id\":7,\"name\":\"Lin\"}}]}");
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"a\",\"name\":\"整理报表\"" + NewPlanActivityTest.PRINCIPAL + "}]}");
        backend.given("GET", "/Tita/200/user/GetSubordinates", "[]");
        NewPlanActivity table = NewPlanActivityTest.openTable(backend, 100);
        NewPlanActivityTest.tapMenu(table, MenuUtils.MENU_EVALUTE);
        FeedBackV2 activity = PlanTestSupport.startNext(FeedBackV2.class);

        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.plan_fankuai_plancommentlist)).getRefreshableView();
        waitUntil(() -> firstItem(list) != null);
        // Waits for the first comment to be listed before typing, so the send happens on a loaded
        // screen.
        assertEquals("请补充数据", ((Comment) firstItem(list)).getContent());

        ((EditText) activity.findViewById(R.id.edittext)).setText("已补充");
        activity.findViewById(R.id.btn_send).performClick();
        // The comment path carries tenant 200 and user 100 as set by startBackend.
        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/comment/Add").isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", "/api/v2/200/100/comment/Add").get(0).body, "UTF-8");
        // FeedId is expected to be f1, the same id as the listed comment's feed_id.
        assertTrue(body, body.contains("Content=已补充") && body.contains("FeedId=f1"));
    }

    @Test
    public void refusedCommentIsPutBackInTheInput() {
        // Status 500 with an empty body, so every comment post is refused.
        backend.given("POST", "/api/v2/200/100/comment/Add", 500, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackV2.class);
        intent.putExtra("feedId", "f1");
        // Built directly with only feedId f1; no comment list is primed for this screen.
        FeedBackV2 activity = Robolectric.buildActivity(FeedBackV2.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.edittext);

        input.setText("已补充");
        activity.findViewById(R.id.btn_send).performClick();
        // First confirms the post was actually attempted, then waits for the typed text to be in
        // the input after the refusal.
        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/comment/Add").isEmpty());
        waitUntil(() -> "已补充".equals(input.getText().toString()));
    }
}
