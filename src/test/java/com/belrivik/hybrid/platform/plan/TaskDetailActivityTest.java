/*
 * Exercises TaskDetailActivity against task JSON built by PlanTestSupport.taskDetail, which
 * several tests alter by string replacement before opening. open delegates to openTaskDetail,
 * which primes the detail, sub-task and comment answers and returns once the task name is shown.
 * From there the tests check what the page displays, the POSTs it sends for a status change and a
 * comment, and the toast or dialog shown when an action is refused or needs a confirmation.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.ok;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** The task detail page (route /task/TaskDetailActivity) shows the task the server gives. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    /**
     * A new backend per test, started in setUp and stopped in tearDown.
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

    private TaskDetailActivity open(String detail) {
        return PlanTestSupport.openTaskDetail(backend, detail);
    }

    @Test
    public void showsTaskFromServer() {
        // Relation 2 here. taskDetail always lists exactly one participator, user 7, which is why
        // parters should hold one child.
        TaskDetailActivity activity = open(taskDetail("t1", "写周报", 1, 2));

        assertEquals("写周报", ((TextView) activity.findViewById(R.id.taskname)).getText().toString());
        // The page asks for the task by the planItem_id "t1" that openTaskDetail routes with.
        assertTrue(backend.requests("GET", "/api/v2/200/100/task/TaskInfo").get(0).query.contains("task_id=t1"));
        TagGroup parters = activity.findViewById(R.id.parters);
        assertEquals(1, parters.getChildCount());
    }

    @Test
    public void finishingTheTaskPostsStatusTwo() {
        // Relation 1 here, unlike the display test's 2.
        TaskDetailActivity activity = open(taskDetail("t1", "写周报", 1, 1));

        activity.findViewById(R.id.status).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Chooses the popup's R.id.f entry, which the test name ties to finishing; the posted body
        // should hold status=2.
        popup.getContentView().findViewById(R.id.f).performClick();

        waitUntil(() -> !backend.requests("POST", "/api/v1/200/100/task/UpdateStatus").isEmpty());
        String body = backend.requests("POST", "/api/v1/200/100/task/UpdateStatus").get(0).body;
        assertTrue(body, body.contains("task_id=t1") && body.contains("status=2"));
    }

    @Test
    public void taskUnderApprovalIsNotDeleted() {
        // Adds isApply:true next to isAccept; the delete entry should then be refused with a
        // toast, without a confirmation.
        TaskDetailActivity activity = open(taskDetail("t1", "写周报", 1, 1).replace("\"isAccept\":true", "\"isAccept\":true,\"isApply\":true"));

        activity.findViewById(R.id.right).performClick();
        // lets the title buttons take clicks again (they ignore a second click until the looper runs)
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.f_planinfo_delete).performClick();

        assertEquals(activity.getString(R.string.approvaling_can_not_operation), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedCommentIsSentAndBlankOneRefused() {
        TaskDetailActivity activity = open(taskDetail("t1", "写周报", 1, 2));
        EditText input = activity.findViewById(R.id.edittext);

        // Spaces alone count as empty: a toast is shown and nothing is posted.
        input.setText("   ");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reply_content_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "/api/v2/200/100/comment/Add").isEmpty());
        // Drains main-looper work left by the refused click before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();

        // The comment answer is primed only after the blank attempt, just before the real send.
        backend.given("POST", "/api/v2/200/100/comment/Add", ok("{\"commentId\":\"c1\",\"content\":\"今天完成\",\"createDate\":\"2024/05/06 09:00:00\","
                + "\"publishUser\":" + String.format(PlanTestSupport.USER, 100, "Wang") + ",\"attachments\":[]}"));
        input.setText("今天完成");
        activity.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/comment/Add").isEmpty());
        String body = backend.requests("POST", "/api/v2/200/100/comment/Add").get(0).body;
        // Content is checked on the decoded body because its text is not ASCII, while FeedId=t1
        // can be matched in the raw body.
        assertTrue(body, URLDecoder.decode(body).contains("Content=今天完成") && body.contains("FeedId=t1"));
    }

    /** Disagreeing with an approval to-do asks for a reason in a dialog whose buttons read confirm and cancel. */
    @Test
    public void disagreeDialogShowsConfirmAndCancel() {
        // Changing app.appId from 8 to 901 turns the task into the approval to-do case.
        TaskDetailActivity activity = open(taskDetail("t1", "报销审批", 1, 1).replace("\"appId\":\"8\"", "\"appId\":\"901\""));

        activity.findViewById(R.id.unaccept).performClick();
        // Lets the dialog be shown before ShadowDialog reads the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agree and cancel views should carry the shared confirm and cancel strings.
        assertEquals(activity.getString(R.string.Commen_Confirm), ((TextView) dialog.findViewById(R.id.agree)).getText().toString());
        assertEquals(activity.getString(R.string.Commen_Cancel), ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
    }
}
