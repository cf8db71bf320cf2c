/*
 * Robolectric tests that drive the operation-history screens against a BackendStub started before
 * each test and stopped after it. Each test stubs the history endpoint, then reaches the history
 * activity through the same taps a user makes: a task detail's popup menu, or a plan table's
 * bottom menu. It waits for the list to fill from the stubbed answer, then checks the grouping
 * shown and the query string the activity sent.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.NewPlanHistoryActivity;
import com.belrivik.hybrid.platform.plan.activity.PlanHistoryActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.adapter.WorkHistoryAdapter;
import com.belrivik.hybrid.platform.plan.view.menu.MenuUtils;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The operation history of a task (its menu) and of a plan table (the table's menu). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Stub server that answers the app's HTTP calls with canned bodies and keeps each request, so
     * tests can read back its query or body.
     */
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
    public void taskHistoryIsGroupedByMonth() {
        // Two entries fall in May 2024 and one in June, so grouping by month must give two keys,
        // with two entries under the May key.
        backend.given("GET", "/Tita/200/newtask/getoperration", "{\"entites\":[{\"content\":\"创建了任务\",\"create_date\":\"2024/05/06 09:00:00\"},"
                + "{\"content\":\"修改了名称\",\"create_date\":\"2024/05/08 10:00:00\"},{\"content\":\"完成了任务\",\"create_date\":\"2024/06/01 18:00:00\"}]}");
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, taskDetail("t1", "写周报", 1, 2));
        // The detail page's right title button opens its popup menu, which is then read back as
        // the latest popup window from the Robolectric application shadow.
        detail.findViewById(R.id.right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.f_planinfo_history).performClick();
        // The menu tap only starts an intent; startNext builds the activity that intent names.
        NewPlanHistoryActivity activity = startNext(NewPlanHistoryActivity.class);

        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        // The pull-to-refresh list may hand back a HeaderViewListAdapter when it has headers or
        // footers, so the real adapter is unwrapped before the cast.
        WorkHistoryAdapter history = (WorkHistoryAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
        // Loading is asynchronous, so the test polls until both month groups exist instead of
        // asserting right after start.
        waitUntil(() -> history.getHashMap().size() == 2);
        assertEquals(2, history.getHashMap().get("2024年05月").size());
        // The id given to the detail page (t1) must reach the history request as task_id.
        assertTrue(backend.requests("GET", "/Tita/200/newtask/getoperration").get(0).query.contains("task_id=t1"));
    }

    @Test
    public void planHistoryListsOperations() {
        // Two operations with different dates, which the expandable list must show as two groups.
        backend.given("GET", "/Tita/200/plan/operation/get", "[{\"create_date\":\"2024/05/06\",\"resource\":{\"TepId\":1,\"UserName\":\"Lin\",\"Content1\":\"添加了\"}},"
                + "{\"create_date\":\"2024/05/07\",\"resource\":{\"TepId\":1,\"UserName\":\"Lin\",\"Content1\":\"完成了\"}}]");
        // The user, plan item and subordinate calls are stubbed only so that opening the table for
        // user 7 can finish loading.
        backend.given("GET", "/Tita/200/userV2", "{\"user_id\":7,\"name\":\"Lin\"}");
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"c\",\"name\":\"下属的计划\"" + NewPlanActivityTest.PRINCIPAL + "}]}");
        backend.given("GET", "/Tita/200/user/GetSubordinates", "[]");
        NewPlanActivity table = NewPlanActivityTest.openTable(backend, 7);
        NewPlanActivityTest.tapMenu(table, MenuUtils.MENU_HISORY);
        PlanHistoryActivity activity = startNext(PlanHistoryActivity.class);

        ExpandableListView list = ((PullToRefreshExpandableListView) activity.findViewById(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        String query = backend.requests("GET", "/Tita/200/plan/operation/get").get(0).query;
        // The request must name the viewed user (7) and the opened table (pt1); the query is the
        // failure message, so a failure shows what was sent.
        assertTrue(query, query.contains("to_user_id=7") && query.contains("plan_table_id=pt1"));
    }
}
