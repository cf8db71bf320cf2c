/*
 * Checks that RemindEditActivity, opened from the task detail's title menu, posts a reminder with
 * the expected form fields. Each test opens task t1 through PlanTestSupport.openTaskDetail, taps
 * the right title button, clicks the remind entry in the latest popup window and takes the started
 * screen with startNext. A new reminder is posted to ADD. A task marked isRemind instead loads its
 * reminder from GET /Tita/200/remind and saves it to updatev2. Both bodies are URL-decoded before
 * fields are matched.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.activity.RemindEditActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;

/** A reminder set from the task's menu is posted with its text, repeat and recipients. */
@RunWith(RobolectricTestRunner.class)
public class RemindEditActivityTest {

    private static final String ADD = "/Tita/200/remind/addv2";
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
    public void dailyReminderIsPosted() throws Exception {
        // Primed before the detail opens, so the answer is waiting whenever the screen posts.
        backend.given("POST", ADD, "{\"Status\":2,\"content\":\"交周报\"}");
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, taskDetail("t1", "写周报", 1, 2));
        detail.findViewById(R.id.right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.f_planinfo_remind).performClick();
        RemindEditActivity activity = startNext(RemindEditActivity.class);

        ((EditText) activity.findViewById(R.id.et_remindcontent)).setText("交周报");
        // Chooses the everyday repeat, which the body is expected to carry as cyc_type=1.
        activity.findViewById(R.id.rl_remindeveryday).performClick();
        activity.findViewById(R.id.btnSend).performClick();

        waitUntil(() -> !backend.requests("POST", ADD).isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        assertTrue(body, body.contains("content=交周报") && body.contains("obj_id=t1") && body.contains("obj_type=7"));
        // renmind_userids is spelled as the form sends it; no recipient is picked, yet the
        // logged-in user 100 is expected.
        assertTrue(body, body.contains("cyc_type=1") && body.contains("renmind_userids=100"));
    }

    @Test
    public void weeklyReminderEditedUnchangedKeepsItsRepeat() throws Exception {
        String edit = "/Tita/200/remind/updatev2";
        // The existing reminder repeats with CycType "3" and CycTypeDate "6", and user 100 is its
        // recipient.
        backend.given("GET", "/Tita/200/remind", "{\"Content\":\"交周报\",\"ObjectId\":\"t1\",\"ActivateDate\":\"2024-05-10 09:00:00\","
                + "\"CycType\":\"3\",\"CycTypeDate\":\"6\",\"Users\":[{\"user_id\":100,\"name\":\"Wang\"}]}");
        backend.given("POST", edit, "{\"operation_result\":true}");
        // a task that already has a reminder: the menu opens it for editing
        String task = taskDetail("t1", "写周报", 1, 2).replace("\"isAccept\":true", "\"isAccept\":true,\"isRemind\":true");
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, task);
        detail.findViewById(R.id.right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.f_planinfo_remind).performClick();
        RemindEditActivity activity = startNext(RemindEditActivity.class);
        TextView weekday = activity.findViewById(R.id.tv_selectweekday);
        // The reminder is loaded asynchronously, so the weekday label is empty until its answer is
        // applied.
        waitUntil(() -> weekday.getText().length() > 0);

        // day 6 is Friday (1 is Sunday)
        assertEquals("周五", weekday.getText().toString());
        activity.findViewById(R.id.btnSend).performClick();

        waitUntil(() -> !backend.requests("POST", edit).isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", edit).get(0).body, "UTF-8");
        // Nothing is edited, so the loaded repeat is sent back as CycType and CycTypeDate joined
        // by an underscore: "3" and "6" give 3_6.
        assertTrue(body, body.contains("cyc_type=3_6") && body.contains("content=交周报"));
    }
}
