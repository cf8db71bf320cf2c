/*
 * Opens the project list through its ARouter route with displayMode push, takes the started intent
 * from the application's shadow and builds the activity from it. setUp stubs a secondary
 * navigation with one role of type 1 and a list answer with one project. The test checks that the
 * first load asks for relation 21 under the 最近查看 title. It then clicks the second top-menu row and
 * waits for a list request for relation 1 under 我负责的.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.work.ui.WorkListActivity;
import com.belrivik.mole.platform.model.tita.Work;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project list (route /work/WorkListActivity, page call WorkHome) lists the projects of the chosen top-menu filter. */
@RunWith(RobolectricTestRunner.class)
public class WorkListActivityTest {

    private static final String LIST = "/api/v2/200/100/work/list";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
        // The navigation answer is written out with Code 1 and a Data array; it holds a single
        // role, type 1.
        backend.given("GET", "/api/v2/200/100/work/secondaryNavigation", "{\"Code\":1,\"Data\":[{\"roleType\":1,\"roleName\":\"负责的\",\"order\":1}]}");
        // One project, id 55, named 官网改版, led by user 100.
        backend.given("POST", LIST, ok("{\"total\":1,\"works\":[{\"workId\":55,\"workName\":\"官网改版\",\"status\":1,\"counter\":{},"
                + "\"principalUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}}]}"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsProjectsAndSwitchesFilter() {
        ARouter.getInstance().build("/work/WorkListActivity").withString("displayMode", "push").navigation();
        // navigation() was called without an activity, so the started intent is read from the
        // application's shadow, not from a host.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WorkListActivity activity = Robolectric.buildActivity(WorkListActivity.class, intent).setup().get();

        ListView page = activity.findViewById(R.id.lv_work_list);
        // One row, the single project in the stubbed answer.
        waitUntil(() -> page.getAdapter().getCount() == 1);
        assertEquals("官网改版", ((Work) page.getAdapter().getItem(0)).getWork_name());
        assertEquals("最近查看", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The first list request is for the default filter, relation 21.
        assertTrue(backend.requests("POST", LIST).get(0).body.contains("relation=21"));

        ListView menu = activity.findViewById(R.id.list_menu);
        // Three menu rows are expected while the navigation answer holds one role.
        waitUntil(() -> menu.getAdapter().getCount() == 3);
        // Position 1 and id 1 select the second row, which should switch the title to 我负责的.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);

        assertEquals("我负责的", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The trailing ampersand keeps relation=1 from also matching a value such as relation=10;
        // anyMatch is needed because the earlier relation=21 request is still recorded.
        waitUntil(() -> backend.requests("POST", LIST).stream().anyMatch(r -> r.body.contains("relation=1&")));
    }
}
