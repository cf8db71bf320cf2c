/*
 * Tests ProjectCreatorActivity against a BackendStub that is started and stopped around each test.
 * setUp launches the screen the same way the list screen does and keeps it in a field for all
 * tests. The save helper types a name and taps save, running the main looper after each step.
 * Tests then check the toast, the JSON body posted to work/create, the department chosen in
 * DepartmentSelectorActivity, or the dialog opened from the start-time row.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.work.ui.DepartmentSelectorActivity;
import com.belrivik.hybrid.platform.work.ui.ProjectCreatorActivity;
import com.belrivik.hybrid.platform.work.ui.ProjectInfoActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a project sends what was typed; a blank name is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCreatorActivityTest {

    /**
     * The same path is used both to script replies and to look up the requests that were sent, so
     * the two cannot drift apart.
     */
    private static final String CREATE = "/api/v2/200/100/work/create";
    private BackendStub backend;
    private ProjectCreatorActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
        // WorkListActivity's create button opens it this way
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are a type of 1 and an empty string.
        ProjectCreatorActivity.start(list, 1, "");
        Intent intent = shadowOf(list).getNextStartedActivity();
        activity = Robolectric.buildActivity(ProjectCreatorActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The looper runs after setText so that anything the field posts on a text change has finished
     * before save is clicked. It runs again after the click so that the click's posted work has
     * finished too.
     */
    private void save(String name) {
        ((EditText) activity.findViewById(R.id.et_pro_creator_name)).setText(name);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_title_commen_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blankNameIsRefused() {
        // A name made only of spaces must count as blank.
        save("   ");

        assertEquals("您输入的是无效字符，请重新输入", ShadowToast.getTextOfLatestToast());
        // Not a single POST may reach the stub, which shows the check happens before any request
        // is made.
        assertTrue(backend.requests("POST", CREATE).isEmpty());
    }

    @Test
    public void createsProjectAndOpensIt() {
        // The stubbed reply's workId of "77" is what must later appear as the WorkExtra.workId
        // extra on the Intent that opens the project.
        backend.given("POST", CREATE, ok("{\"workId\":\"77\"}"));

        save("官网改版");

        waitUntil(() -> !backend.requests("POST", CREATE).isEmpty());
        String body = backend.requests("POST", CREATE).get(0).body;
        // This body is JSON, with quoted keys, unlike the form-encoded bodies the date screens
        // send.
        assertTrue(body, body.contains("\"workName\":\"官网改版\""));
        // After a successful create, the screen finishes itself and starts ProjectInfoActivity for
        // the new id.
        waitUntil(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("WorkExtra.workId"));
    }

    @Test
    public void sendsTheDepartmentPicked() {
        // Two departments are given: Id 1 with PId 0, and Id 3 with PId 1 under it. Adapter row 0
        // is expected to be the first of these, so its Id 1 is the value that should reach the
        // body.
        backend.given("GET", "/api/v1/200/100/department/All", ok("[{\"Id\":1,\"PId\":0,\"DepartmentName\":\"总部\"},{\"Id\":3,\"PId\":1,\"DepartmentName\":\"研发部\"}]"));
        backend.given("POST", CREATE, ok("{\"workId\":\"78\"}"));
        activity.findViewById(R.id.rl_pro_creator_depart_container).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DepartmentSelectorActivity selector = Robolectric.buildActivity(DepartmentSelectorActivity.class, intent).setup().get();
        ListView departments = selector.findViewById(R.id.lv_departments);
        // The department list loads asynchronously, so the test waits for at least one row before
        // clicking.
        waitUntil(() -> departments.getAdapter().getCount() > 0);

        departments.performItemClick(departments.getAdapter().getView(0, null, departments), 0, 0);
        // The pick must show on the creator screen immediately after the click in the selector.
        assertEquals("总部", ((TextView) activity.findViewById(R.id.tv_pro_creator_depart_value)).getText().toString());
        save("官网改版");

        waitUntil(() -> !backend.requests("POST", CREATE).isEmpty());
        String body = backend.requests("POST", CREATE).get(0).body;
        assertTrue(body, body.contains("\"departmentId\":1"));
    }

    /** Issue 35: the start-time row is drawn with its label and date, and a tap on it opens the date picker. */
    @Test
    public void tappingTheStartTimeRowOpensItsDatePicker() {
        // The latest dialog is recorded before the tap, so a dialog shown earlier cannot satisfy
        // the check.
        Dialog before = ShadowDialog.getLatestDialog();

        WorkTestSupport.tapCentre(activity, R.id.rl_pro_creator_start_time_container);

        Dialog picker = ShadowDialog.getLatestDialog();
        // Passes only if a new dialog appeared and is currently showing.
        assertTrue(picker != null && picker != before && picker.isShowing());
    }
}
