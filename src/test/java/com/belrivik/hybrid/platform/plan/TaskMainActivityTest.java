/*
 * Robolectric tests of the task list screen against a stubbed backend. Each test registers canned
 * JSON answers on the BackendStub, navigates to /task/TaskListActivity through ARouter, takes the
 * intent the router recorded and builds the activity from it. The helpers read Task rows from the
 * pull-to-refresh list of whichever fragment is currently visible and skip every other row. The
 * first test checks the relation sent with the first request and the switch to the unaccepted list
 * from the side menu. The second sends a local "addnewtask" broadcast and checks that the list
 * grows by exactly one row.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.bean.TaskInfo;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.activity.TaskMainActivity;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The task lists by relation (route /task/TaskListActivity, page call TaskHome). */
@RunWith(RobolectricTestRunner.class)
public class TaskMainActivityTest {

    /**
     * A new stub is started in setUp and stopped in tearDown, so stubbed answers and recorded
     * requests never carry over from one test to the next.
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

    /**
     * Puts the name into a JSON string literal without escaping it, so the name must not contain
     * quotes or backslashes. Every task built here has feed_id "x".
     */
    private static String tasks(String name) {
        return "{\"tasks\":[{\"feed_id\":\"x\",\"task_name\":\"" + name + "\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}]}";
    }

    /**
     * Returns the refreshable ListView of the first visible fragment, or null while no fragment is
     * visible yet. The callers treat null as "no rows", so waitUntil keeps polling instead of
     * failing.
     */
    private static ListView shownList(TaskMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return ((PullToRefreshListView) f.getView().findViewById(R.id.task_listview)).getRefreshableView();
            }
        }
        return null;
    }

    /** The name of the first task the shown list holds (the pull-to-refresh list may add header rows). */
    private static String firstTask(TaskMainActivity activity) {
        ListView list = shownList(activity);
        // list != null is checked on every pass, so a null list ends the loop at once and the
        // method returns null.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Task) {
                return ((Task) list.getAdapter().getItem(i)).getTask_name();
            }
        }
        return null;
    }

    @Test
    public void listsOwnTasksThenUnacceptedOnes() {
        // Both lists are stubbed before launch because the second one is only requested later,
        // when the menu is clicked.
        backend.given("GET", "/Tita/200/feed/user/task/usertaskv2", tasks("我负责的"));
        backend.given("GET", "/Tita/200/newtask/getunaccepttask", tasks("待接受的"));

        ARouter.getInstance().build("/task/TaskListActivity").navigation();
        // Under Robolectric, navigation() only records the started intent; the activity is then
        // built from that intent, and setup() drives it through create, start and resume.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaskMainActivity activity = Robolectric.buildActivity(TaskMainActivity.class, intent).setup().get();

        waitUntil(() -> "我负责的".equals(firstTask(activity)));
        // get(0) is safe here because the list showed the stubbed name, which means at least one
        // request was recorded.
        assertTrue(backend.requests("GET", "/Tita/200/feed/user/task/usertaskv2").get(0).query.contains("relation=1"));

        ListView menu = activity.findViewById(R.id.list_menu);
        // Clicks position 0 of the menu without a row view; the test expects this entry to show
        // the unaccepted list.
        menu.performItemClick(null, 0, 0);
        waitUntil(() -> "待接受的".equals(firstTask(activity)));
    }

    /** The names of the tasks the shown list holds. */
    private static List<String> taskNames(TaskMainActivity activity) {
        List<String> names = new ArrayList<>();
        ListView list = shownList(activity);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Task) {
                names.add(((Task) list.getAdapter().getItem(i)).getTask_name());
            }
        }
        return names;
    }

    @Test
    public void newTaskFromTheCreateScreenIsAddedOnce() {
        backend.given("GET", "/Tita/200/feed/user/task/usertaskv2", tasks("我负责的"));
        ARouter.getInstance().build("/task/TaskListActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaskMainActivity activity = Robolectric.buildActivity(TaskMainActivity.class, intent).setup().get();
        // Waits for the first load so that the broadcast task is added to a list that already
        // holds the stubbed task.
        waitUntil(() -> "我负责的".equals(firstTask(activity)));

        // the create screen reports the task it created
        TaskInfo created = new TaskInfo();
        created.setFeed_id("n1");
        created.setTask_name("新任务");
        // The created TaskInfo travels as a Base64-encoded object in the "taskinfo" extra,
        // together with the "flag" extra.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("addnewtask")
                .putExtra("flag", "123456").putExtra("taskinfo", Base64.encodeObject(created)));
        waitUntil(() -> taskNames(activity).contains("新任务"));

        // 2 is the one stubbed task plus the broadcast one. If the same task were added twice, the
        // count would be 3.
        assertEquals(2, taskNames(activity).size());
    }
}
