/*
 * Drives CreateProjectApproveActivity against BackendStub, a local HTTP stub that is started
 * before each test and stopped after it. Each test launches the screen through its static start
 * method with work id "55" and action code 49, then taps the title-bar save view. It then polls
 * the stub until the POST to updateDateV2 arrives and inspects that request's query and
 * form-encoded body. The remark test also passes through DailyEditorActivity, whose saved text
 * must reach both the remark row and the request.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivik.hybrid.platform.daily.ui.DailyEditorActivity;

import com.belrivik.hybrid.platform.work.ui.approve.CreateProjectApproveActivity;
import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.ApproveFlowVo;
import com.belrivik.stub.backend.BackendStub;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A date change that needs no approver is submitted with the new dates (action 49, as ModifyProjectDateActivity starts it). */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectApproveActivityTest {

    /**
     * A fresh stub for each test; requests(method, path) returns what the app has sent to it so
     * far.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Stopping the stub here keeps one test's recorded requests and server out of the next
        // test.
        backend.stop();
    }

    /**
     * Start takes, in order: the work id, a flag, the approval flow, the action code, the new
     * start and end dates, and a second flag. The flow here is empty, so no approver is
     * configured.
     */
    private CreateProjectApproveActivity openDateApproval() {
        Activity dates = Robolectric.buildActivity(Activity.class).setup().get();
        CreateProjectApproveActivity.start(dates, "55", false, new ApproveFlowVo(), 49, "2026/02/01", "2026/09/30", false);
        // The Intent that start recorded on the launcher carries all of these arguments to the
        // built screen.
        Intent intent = shadowOf(dates).getNextStartedActivity();
        return Robolectric.buildActivity(CreateProjectApproveActivity.class, intent).setup().get();
    }

    @Test
    public void submitsDateChange() {
        CreateProjectApproveActivity activity = openDateApproval();

        activity.findViewById(R.id.tv_title_commen_save).performClick();

        String path = "/api/v2/200/100/work/updateDateV2";
        // The click does not send the request synchronously, so the test polls until the stub has
        // recorded at least one POST on this path.
        waitUntil(() -> !backend.requests("POST", path).isEmpty());
        BackendStub.Request request = backend.requests("POST", path).get(0);
        // The work id travels in the query string, while the dates travel in the form body, where
        // each slash appears as %2F.
        assertTrue(request.query, request.query.contains("workId=55"));
        assertTrue(request.body, request.body.contains("startDate=2026%2F02%2F01") && request.body.contains("endDate=2026%2F09%2F30"));
    }

    /** Issue 44: a flow with a default approver and no approver limit opens with the approver shown, and is submitted to them. */
    @Test
    public void defaultApproverWithoutLimitIsShownAndSubmitted() {
        ApproveFlowVo flow = new ApproveFlowVo();
        flow.isCustomized = true;
        flow.maxApplyUserCount = "";
        // The flow's only user has id 7. That id must come back in the body as
        // applyObjects[0][Id], with the brackets form-encoded as %5B and %5D.
        BSUser approver = new BSUser();
        approver.userId = 7;
        approver.name = "Li";
        approver.avatar = new BSAvatar();
        flow.users = new ArrayList<>(Collections.singletonList(approver));
        Activity dates = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike openDateApproval, this passes true as the first flag and uses the customised
        // flow.
        CreateProjectApproveActivity.start(dates, "55", true, flow, 49, "2026/02/01", "2026/09/30", false);
        CreateProjectApproveActivity activity = Robolectric.buildActivity(CreateProjectApproveActivity.class, shadowOf(dates).getNextStartedActivity()).setup().get();

        // The approver list must be visible as soon as the screen opens, before anything is
        // tapped.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_project_approve_persons).getVisibility());
        activity.findViewById(R.id.tv_title_commen_save).performClick();
        String path = "/api/v2/200/100/work/updateDateV2";
        waitUntil(() -> !backend.requests("POST", path).isEmpty());
        String body = backend.requests("POST", path).get(0).body;
        assertTrue(body, body.contains("applyObjects%5B0%5D%5BId%5D=7"));
    }

    /** Issue 39: a tap on the 备注 row opens the editor; the text saved there shows in the row and is sent as the remark. */
    @Test
    public void tappingTheRemarkRowWritesTheRemark() {
        CreateProjectApproveActivity activity = openDateApproval();
        // WorkTestSupport.tapCentre performs the tap. The editor's Intent is then looked up on the
        // application's shadow rather than on the activity's.
        WorkTestSupport.tapCentre(activity, R.id.rv_project_approve_remark_container);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Guards against a null Intent before reading its component, so the assertion fails with a
        // message instead of throwing.
        assertTrue(String.valueOf(next), next != null && DailyEditorActivity.class.getName().equals(next.getComponent().getClassName()));
        DailyEditorActivity editor = Robolectric.buildActivity(DailyEditorActivity.class, next).setup().get();
        ((EditText) editor.findViewById(R.id.et_commen_editor_content)).setText("请尽快审批");
        editor.findViewById(R.id.tv_title_commen_editor_save).performClick();
        // Running the main looper lets the editor's save reach the approval screen before the
        // remark row is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请尽快审批", ((TextView) activity.findViewById(R.id.tv_project_approve_remark_content)).getText().toString());

        activity.findViewById(R.id.tv_title_commen_save).performClick();
        String path = "/api/v2/200/100/work/updateDateV2";
        waitUntil(() -> !backend.requests("POST", path).isEmpty());
        String body = backend.requests("POST", path).get(0).body;
        // The remark field must hold the editor's text in percent-encoded form, which is how the
        // form body carries non-ASCII characters.
        assertTrue(body, body.contains("remark=%E8%AF%B7%E5%B0%BD%E5%BF%AB%E5%AE%A1%E6%89%B9"));
    }
}
