/*
 * Tests ProjectInfoActivity, which is reached through the ARouter route with the WorkExtra.workId
 * extra. Each test scripts headInfo, plus whatever tab endpoints it needs, on a per-test
 * BackendStub, opens the screen, and polls until views or requests appear. Tabs are fragments
 * found by class through the support fragment manager. Every tab's scrolling view shares the id
 * id_stickynavlayout_innerscrollview, so the helpers match on fragment class first and only then
 * look up that id. The last three tests check that requests are sent again with the right id after
 * a reply fails, after the page is stopped and restarted, and after it is recreated.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.work.ui.ProAttachFragment;
import com.belrivik.hybrid.platform.work.ui.ProOperationRecordFragment;
import com.belrivik.hybrid.platform.work.ui.ProProgressFragment;
import com.belrivik.hybrid.platform.work.ui.ProTaskFragment;
import com.belrivik.hybrid.platform.work.ui.ProUserFragment;
import com.belrivik.hybrid.platform.work.ui.ProjectFeedFragment;
import com.belrivik.hybrid.platform.work.ui.ProjectInfoActivity;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The project detail (route /work/WorkDetailActivity, page call WorkDetail) shows the project and loads its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoActivityTest {

    /**
     * This header reply is package-visible because ModifyProjectDateActivityTest also uses it.
     * workName feeds tv_pro_name and progress feeds tv_progress_rate_num. Every authority flag is
     * set to true.
     */
    static final String HEAD = "{\"workId\":55,\"workName\":\"官网改版\",\"progress\":\"40%\",\"startDate\":\"2026/01/01\",\"endDate\":\"2026/06/30\","
            + "\"status\":1,\"applyState\":2,\"membersTotal\":3,\"attachmentTotal\":1,"
            + "\"principal\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{\"Medium\":\"\"}},"
            + "\"authority\":{\"basicInfo\":true,\"status\":true,\"delete\":true}}";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * ARouter starts the activity from the application context, so the started Intent is taken
     * from the application's shadow rather than from an activity's shadow.
     */
    static ProjectInfoActivity open(String workId) {
        ARouter.getInstance().build("/work/WorkDetailActivity").withString("WorkExtra.workId", workId).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ProjectInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsProjectAndLoadsItsTabs() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));

        ProjectInfoActivity activity = open("55");
        TextView name = activity.findViewById(R.id.tv_pro_name);
        waitUntil(() -> "官网改版".equals(name.getText().toString()));

        assertEquals("40%", ((TextView) activity.findViewById(R.id.tv_progress_rate_num)).getText().toString());
        // The work id given to open must appear in the headInfo request's query.
        assertTrue(backend.requests("GET", "/api/v2/200/100/work/headInfo").get(0).query.contains("55"));
        // The feed tab requests objfeed/Get by itself once the page is open; nothing here scripts
        // that reply.
        waitUntil(() -> !backend.requests("GET", "/api/v2/200/100/objfeed/Get").isEmpty());
    }

    @Test
    public void tasksTabListsTheProjectTasks() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        // The tasks endpoint's reply is a raw array that is not wrapped with ok(), unlike the
        // other endpoints in these tests.
        backend.given("GET", "/Tita/200/work/tasks", "[{\"feed_id\":\"t1\",\"task_name\":\"出设计稿\"},{\"feed_id\":\"t2\",\"task_name\":\"上线\"}]");

        ProjectInfoActivity activity = open("55");
        // tasksList returns null until the task fragment has a view, so the null check must come
        // before reading the adapter.
        waitUntil(() -> tasksList(activity) != null && tasksList(activity).getAdapter().getCount() == 2);

        assertEquals("出设计稿", ((Task) tasksList(activity).getAdapter().getItem(0)).getTask_name());
        // The tasks request names the project through work_id.
        assertTrue(backend.requests("GET", "/Tita/200/work/tasks").get(0).query.contains("work_id=55"));
    }

    @Test
    public void feedTabShowsTheProjectFeed() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        // Two feeds are given. The second, with feedType 5, carries an evaluation value of "80"
        // and one comment. These must show as a score of "80分" and as the commenter's name and
        // text joined by " : ".
        backend.given("GET", "/api/v2/200/100/objfeed/Get", ok("{\"isEnd\":true,\"feeds\":[{\"feedId\":\"f1\",\"userId\":100,\"feedType\":1,"
                + "\"createDate\":\"2026/01/02 10:00\",\"content\":\"首页改好了\",\"app\":{\"appId\":\"1\"},\"obj\":{\"objId\":\"55\",\"objName\":\"官网改版\"},"
                + "\"counter\":{},\"feedComments\":{\"total\":0,\"comments\":[]},"
                + "\"publishUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}},"
                // a daily report (feedType 5) the leader rated four stars of five and commented on
                + "{\"feedId\":\"f2\",\"userId\":100,\"feedType\":5,\"reportType\":8,\"name\":\"2026/01/02\",\"createDate\":\"2026/01/02 18:00\","
                + "\"content\":\"改完首页\",\"app\":{\"appId\":\"2\"},\"obj\":{\"objId\":\"55\"},\"taskOverviewTotal\":{\"finishTotal\":2},"
                + "\"evaluation\":{\"type\":1,\"value\":\"80\",\"goal\":20,\"remark\":\"不错\"},\"counter\":{},"
                + "\"feedComments\":{\"total\":1,\"comments\":[{\"commentId\":\"c1\",\"commentType\":1,\"feedId\":\"f2\",\"content\":\"收到\","
                + "\"publishUser\":{\"userId\":101,\"name\":\"Li\"}}]},"
                + "\"publishUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}}]}"));

        ProjectInfoActivity activity = open("55");
        waitUntil(() -> list(activity, ProjectFeedFragment.class) != null && list(activity, ProjectFeedFragment.class).getAdapter().getCount() == 2);

        ListView feeds = list(activity, ProjectFeedFragment.class);
        View row = feeds.getAdapter().getView(0, null, feeds);
        String content = ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.contains("首页改好了"));
        View report = feeds.getAdapter().getView(1, null, feeds);
        // The score text sits in a score view nested inside the star_daily_feed_eva view.
        assertEquals("80分", ((TextView) report.findViewById(R.id.star_daily_feed_eva).findViewById(R.id.score)).getText().toString());
        TextView comment = report.findViewById(R.id.ll_daily_feed_item_comment_bottom).findViewById(R.id.tv_comment_msg);
        assertEquals("Li : 收到", comment.getText().toString());
    }

    @Test
    public void feedFileWithoutExtensionShowsItsName() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        backend.given("GET", "/api/v2/200/100/objfeed/Get", ok("{\"isEnd\":true,\"feeds\":[{\"feedId\":\"f1\",\"userId\":100,\"feedType\":1,"
                + "\"createDate\":\"2026/01/02 10:00\",\"content\":\"说明附上\",\"app\":{\"appId\":\"1\"},\"obj\":{\"objId\":\"55\"},\"counter\":{},"
                + "\"attachments\":[{\"fileName\":\"readme\",\"size\":\"3\",\"downloadUrl\":\"\"}],"
                + "\"publishUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}}]}"));

        ProjectInfoActivity activity = open("55");
        // The waits pass once the feed fragment's adapter holds exactly the one feed given.
        waitUntil(() -> list(activity, ProjectFeedFragment.class) != null && list(activity, ProjectFeedFragment.class).getAdapter().getCount() == 1);

        ListView feeds = list(activity, ProjectFeedFragment.class);
        View row = feeds.getAdapter().getView(0, null, feeds);
        // A file name with no dot in it must still show in full in doc_name.
        assertEquals("readme", ((TextView) row.findViewById(R.id.doc_name)).getText().toString());
    }

    /** A task row first shown for a task with no operation records, then reused for one that has some. */
    @Test
    public void reusedTaskRowShowsTheNextTasksRecord() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        // The shared task fields mean the two feeds below differ only in their id and in t2's
        // feedOperations record.
        String task = "\"userId\":100,\"feedType\":20,\"createDate\":\"2026/01/02 10:00\",\"taskName\":\"出设计稿\",\"app\":{\"appId\":\"1\"},"
                + "\"obj\":{\"objId\":\"55\",\"objType\":1},\"counter\":{},\"publishUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}},"
                + "\"principalUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}";
        backend.given("GET", "/api/v2/200/100/objfeed/Get", ok("{\"isEnd\":true,\"feeds\":[{\"feedId\":\"t1\"," + task + "},"
                + "{\"feedId\":\"t2\"," + task + ",\"feedOperations\":{\"total\":1,\"comments\":[{\"content\":\"改了截止日期\",\"createDate\":\"2026/01/03\","
                + "\"publishUser\":{\"userId\":100,\"name\":\"Wang\"}}]}}]}"));

        ProjectInfoActivity activity = open("55");
        waitUntil(() -> list(activity, ProjectFeedFragment.class) != null && list(activity, ProjectFeedFragment.class).getAdapter().getCount() == 2);

        ListView feeds = list(activity, ProjectFeedFragment.class);
        View row = feeds.getAdapter().getView(0, null, feeds);
        // Row 0's view is passed back as the convertView for position 1, so the adapter rebinds
        // that same view. The checks then show that the record section, which had no data for t1,
        // is made visible and filled for t2.
        feeds.getAdapter().getView(1, row, feeds);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_record).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tv_record)).getText().toString().contains("改了截止日期"));
    }

    @Test
    public void progressFileLogAndMemberRowsAreOneRowHigh() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        String progress = "{\"content\":\"完成设计\",\"workProgress\":\"40%\",\"startDate\":\"2026/01/03\"}";
        // Each tab is given two rows. The progress and document endpoints each return two entries,
        // and the log returns two records. The users reply has one role, which yields one header
        // row and one member row.
        backend.given("GET", "/api/v1/200/100/work/GetProgress", ok("{\"total\":2,\"operations\":{\"total\":2,\"comments\":[" + progress + "," + progress + "]}}"));
        String file = "{\"FileName\":\"a.doc\",\"Size\":10,\"CreateUserName\":\"Wang\",\"CreateDate\":\"2026/01/03\",\"DownloadUrl\":\"\"}";
        backend.given("GET", "/api/v1/200/100/Work/Documents", ok("{\"Docments\":[" + file + "," + file + "]}"));
        String log = "{\"createTime\":\"2026/01/03\",\"content\":\"创建了项目\",\"publishUser\":{\"userId\":100,\"name\":\"Wang\"}}";
        backend.given("GET", "/api/v1/200/100/work/GetOperationV2", ok("[" + log + "," + log + "]"));
        // one role: its header row and one member
        backend.given("GET", "/api/v2/200/100/work/users", ok("[{\"roleType\":0,\"roleName\":\"负责人\",\"users\":[{\"userId\":100,\"name\":\"Wang\",\"avatar\":{\"Medium\":\"\"}}]}]"));

        ProjectInfoActivity activity = open("55");
        for (Class<?> tab : new Class<?>[]{ProProgressFragment.class, ProAttachFragment.class, ProOperationRecordFragment.class, ProUserFragment.class}) {
            waitUntil(() -> rows(activity, tab) != null && rows(activity, tab).getChildCount() == 2);
            RecyclerView rows = rows(activity, tab);
            // Row 0 must be shorter than the list itself, which means a row does not stretch to
            // fill the list's height.
            assertTrue(tab.getSimpleName(), rows.getChildAt(0).getHeight() < rows.getHeight());
        }
    }

    /** Issue 44: a reply the server refuses stays in the input box, so it can be sent again. */
    @Test
    public void refusedReplyStaysInTheInput() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        // comment/Add answers with status 500 and an empty body.
        backend.given("POST", "/api/v2/200/100/comment/Add", 500, "");
        ProjectInfoActivity activity = open("55");
        TextView name = activity.findViewById(R.id.tv_pro_name);
        waitUntil(() -> "官网改版".equals(name.getText().toString()));

        // The reply bar is opened directly for feed id "f1", rather than by tapping a feed row.
        activity.showBottomFeed("f1");
        EditText input = activity.findViewById(R.id.edittext);
        input.setText("收到");
        activity.findViewById(R.id.btn_send).performClick();

        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/comment/Add").isEmpty());
        // Polling accepts either outcome: an input that was never cleared, or one that was cleared
        // on send and then refilled when the reply was refused.
        waitUntil(() -> "收到".equals(input.getText().toString()));
    }

    /** Issue 44: a project page left for another project's page loads its own feed again when it comes back. */
    @Test
    public void earlierProjectPageReloadsItsOwnFeed() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        String feeds = "/api/v2/200/100/objfeed/Get";
        ARouter.getInstance().build("/work/WorkDetailActivity").withString("WorkExtra.workId", "55").navigation();
        // The first page's controller is kept so the test can drive its lifecycle by hand.
        ActivityController<ProjectInfoActivity> first = Robolectric.buildActivity(ProjectInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitUntil(() -> !backend.requests("GET", feeds).isEmpty());
        // Pausing and stopping the first page stands for leaving it for another project's page.
        first.pause().stop();
        open("56");
        // The second page's feed request names its project as obj_id=56.
        waitUntil(() -> backend.requests("GET", feeds).stream().anyMatch(r -> r.query.contains("obj_id=56")));
        // The request count is taken here so that the check below looks only at requests made
        // after the return.
        int before = backend.requests("GET", feeds).size();

        // Coming back with restart, start and resume must produce a new feed request for
        // obj_id=55.
        first.restart().start().resume();
        waitUntil(() -> backend.requests("GET", feeds).stream().skip(before).anyMatch(r -> r.query.contains("obj_id=55")));
    }

    @Test
    public void projectRecreatedAfterAnotherOpenedLoadsItsOwnTabs() {
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(HEAD));
        String[] tabs = {"/Tita/200/work/tasks", "/api/v1/200/100/work/GetProgress",
                "/api/v1/200/100/Work/Documents", "/api/v1/200/100/work/GetOperationV2"};
        ARouter.getInstance().build("/work/WorkDetailActivity").withString("WorkExtra.workId", "55").navigation();
        ActivityController<ProjectInfoActivity> first = Robolectric.buildActivity(ProjectInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Waits only until the task fragment of the first page has a view.
        waitUntil(() -> tasksList(first.get()) != null);
        open("66");
        // The operation-log request for 66, the last tab in the array, must match the query
        // work_id=66 exactly before the counts are taken.
        waitUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(tabs[3]) && "work_id=66".equals(r.query)));

        // e.g. the first screen turned: its tabs come back and load again
        int[] before = new int[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            before[i] = backend.requests("GET", tabs[i]).size();
        }
        // recreate rebuilds the activity and its fragments. The first request after it on each tab
        // path, found at index n, must carry work_id=55 and not 66.
        first.recreate();
        for (int i = 0; i < tabs.length; i++) {
            String path = tabs[i];
            int n = before[i];
            waitUntil(() -> backend.requests("GET", path).size() > n);
            String query = backend.requests("GET", path).get(n).query;
            assertTrue(path + " " + query, query != null && query.contains("work_id=55"));
        }
    }

    /**
     * Returns the scrolling view of the first fragment of that class that has a view, or null
     * before any such fragment has one. Callers poll on that null.
     */
    private static RecyclerView rows(ProjectInfoActivity activity, Class<?> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.id_stickynavlayout_innerscrollview);
            }
        }
        return null;
    }

    private static ListView tasksList(ProjectInfoActivity activity) {
        return list(activity, ProTaskFragment.class);
    }

    /**
     * This is the same lookup as rows, but typed as ListView for the tabs whose shared scrolling
     * id holds a list. findViewById's generic return type lets each caller choose the type.
     */
    private static ListView list(ProjectInfoActivity activity, Class<?> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.id_stickynavlayout_innerscrollview);
            }
        }
        return null;
    }
}
