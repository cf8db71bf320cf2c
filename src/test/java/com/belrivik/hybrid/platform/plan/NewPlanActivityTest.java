/*
 * Robolectric tests for the plan table screen, plus static helpers other test classes reuse.
 * openTable stubs the current-date and table-list calls with table pt1 in group 12, tag 5, routes
 * to the screen with a user id and builds it, then waits for rows; tapMenu opens the bottom menu
 * and clicks an entry by menu id. Each test stubs the plan-item call first, opens the table and
 * checks rows, marks and header texts, plus the to_user_id and plan_table_id sent. setUp clears
 * PlanApp.userPlan so an earlier test's state does not carry over.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.hybrid.platform.plan.view.menu.MenuInfo;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The plan table (route /plan/PlanTableActivity, page call PlanHome) lists the items the server gives. */
@RunWith(RobolectricTestRunner.class)
public class NewPlanActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
        // PlanApp.userPlan is static and outlives one test, so it is emptied before each.
        PlanApp.userPlan.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Starts with a comma so it can be appended inside an item object after its other fields.
     */
    static final String PRINCIPAL = ",\"principal\":{\"user_id\":100,\"name\":\"Wang\",\"avatars\":{\"medium\":\"\",\"small\":\"\"}}";

    /** Opens the plan table of userId the way the page call PlanHome does (table 12_5_pt1). */
    static NewPlanActivity openTable(BackendStub backend, int userId) {
        // The current date points at table pt1 in group 12, tag 5.
        backend.given("GET", "/Tita/200/getcurrentdate", "{\"group_id\":12,\"group_name\":\"2024\",\"tag_id\":5,\"tag_name\":\"4月\",\"plan_tableid\":\"pt1\",\"name\":\"月计划\",\"feed_id\":\"f1\"}");
        // Two tables share one group and tag; the switch test picks the second, pt2.
        backend.given("GET", "/Tita/200/plan/table/get", "[{\"group_id\":12,\"group_name\":\"2024\",\"plan_Table_list_models\":[{\"tag_id\":5,\"tag_name\":\"4月\","
                + "\"plan_table_models\":[{\"plan_tableid\":\"pt1\",\"name\":\"月计划\",\"feed_id\":\"f1\",\"group_id\":12,\"group_name\":\"2024\",\"tag_id\":5,\"tag_name\":\"4月\"},"
                + "{\"plan_tableid\":\"pt2\",\"name\":\"项目计划\",\"feed_id\":\"f2\",\"group_id\":12,\"group_name\":\"2024\",\"tag_id\":5,\"tag_name\":\"4月\"}]}]}]");
        // plan_table joins group, tag and table id with underscores: 12, 5 and pt1.
        ARouter.getInstance().build("/plan/PlanTableActivity").withString("plan_table", "12_5_pt1")
                .withInt("userId", userId).withString("from_username", "").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewPlanActivity activity = Robolectric.buildActivity(NewPlanActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.planfeedListView)).getRefreshableView();
        // A table with a single item still passes this wait, so the count includes at least one
        // row beyond the items.
        waitUntil(() -> list.getAdapter().getCount() > 1);
        return activity;
    }

    /** Opens the table's menu (its bottom button) and taps the item menuId (MenuUtils) it offers. */
    static void tapMenu(NewPlanActivity activity, int menuId) {
        // The bottom button opens the menu grid.
        activity.findViewById(R.id.planbottom).performClick();
        // the menu is asked for when the button's animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GridView menu = activity.findViewById(R.id.gvmenu);
        waitUntil(() -> menu.getAdapter() != null);
        // Entries are matched by menuId, not position, so the helper does not depend on the menu's
        // order.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuInfo) menu.getAdapter().getItem(i)).menuId == menuId) {
                menu.performItemClick(null, i, i);
                return;
            }
        }
        // Fails the calling test when the menu lacks the entry, instead of going on without a tap.
        fail("the menu does not offer item " + menuId);
    }

    private ListView open(int userId) {
        NewPlanActivity activity = openTable(backend, userId);
        return ((PullToRefreshListView) activity.findViewById(R.id.planfeedListView)).getRefreshableView();
    }

    @Test
    public void listsOwnPlanItems() {
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"a\",\"name\":\"整理报表\"" + PRINCIPAL + "},{\"feed_id\":\"b\",\"name\":\"客户回访\"" + PRINCIPAL + "}]}");

        ListView list = open(100);

        // Items must appear in the order the server gave them.
        assertEquals("整理报表", ((PlanItem) list.getAdapter().getItem(0)).getName());
        assertEquals("客户回访", ((PlanItem) list.getAdapter().getItem(1)).getName());
        // The second header spinner shows the tag name of the current table (4月).
        assertEquals("4月", ((TextView) list.getRootView().findViewById(R.id.planheader_spinner2)).getText().toString());
        String query = backend.requests("GET", "/Tita/200/plan/item/getv2").get(0).query;
        assertTrue(query, query.contains("to_user_id=100") && query.contains("plan_table_id=pt1"));
    }

    @Test
    public void itemAwaitingApprovalShowsItsMark() {
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"a\",\"name\":\"整理报表\",\"is_apply\":true" + PRINCIPAL + "}]}");

        ListView list = open(100);
        // A null convertView makes the adapter build a fresh row for item 0.
        View row = list.getAdapter().getView(0, null, list);

        // An item with is_apply true shows the sp mark and hides the row's picture.
        assertEquals(View.VISIBLE, row.findViewById(R.id.sp).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.plan_plandetaillist_pic).getVisibility());
    }

    @Test
    public void listsSubordinatesPlan() {
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"c\",\"name\":\"下属的计划\"" + PRINCIPAL + "}]}");

        // Opening for user 7 views a subordinate's plan, which the items query must name.
        ListView list = open(7);

        assertEquals("下属的计划", ((PlanItem) list.getAdapter().getItem(0)).getName());
        assertTrue(backend.requests("GET", "/Tita/200/plan/item/getv2").get(0).query.contains("to_user_id=7"));
    }

    @Test
    public void switchingTableLoadsItsItems() {
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"a\",\"name\":\"整理报表\"" + PRINCIPAL + "}]}");
        NewPlanActivity activity = openTable(backend, 100);

        // The third header spinner opens the list of tables in the current tag.
        activity.findViewById(R.id.planheader_spinner3).performClick();
        ListView tables = activity.findViewById(R.id.listview);
        assertEquals(2, tables.getAdapter().getCount());
        // Position 1 is pt2, the second table in the stubbed list.
        tables.performItemClick(null, 1, 1);

        // The first load already asked for pt1, so the wait looks for any request naming pt2.
        waitUntil(() -> backend.requests("GET", "/Tita/200/plan/item/getv2").stream().anyMatch(r -> r.query.contains("plan_table_id=pt2")));
        assertEquals("项目计划", ((TextView) activity.findViewById(R.id.planheader_spinner3)).getText().toString());
    }

    @Test
    public void sharedPlanOfColleagueIsShown() {
        backend.given("GET", "/Tita/200/plan/item/getv2", "{\"monthplan_entites\":[{\"feed_id\":\"a\",\"name\":\"整理报表\"" + PRINCIPAL + "}]}");
        // One colleague, user 9, shares a plan with the current user.
        backend.given("GET", "/Tita/200/plan/share/getsharemeplanusers", "{\"total\":1,\"entites\":[{\"user_id\":9,\"name\":\"Zhao\",\"avatars\":{\"medium\":\"\"}}]}");
        NewPlanActivity activity = openTable(backend, 100);

        // the drawer's "shared with me" tab
        activity.findViewById(R.id.btn_right).performClick();
        // Runs the work the drawer posted to the main looper so its grid is in place.
        shadowOf(Looper.getMainLooper()).idle();
        GridView sharers = activity.findViewById(R.id.plan_shareuser);
        // The sharer list loads asynchronously, so the test waits for its single entry.
        waitUntil(() -> sharers.getAdapter().getCount() == 1);
        sharers.performItemClick(null, 0, 0);

        // Tapping the sharer must load items for user 9.
        waitUntil(() -> backend.requests("GET", "/Tita/200/plan/item/getv2").stream().anyMatch(r -> r.query.contains("to_user_id=9")));
        // The title becomes the sharer's name followed by the ones_plan string.
        assertEquals("Zhao" + activity.getString(R.string.ones_plan), ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
