package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.plan.activity.NewAddPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.NewPlanCycActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.staff.StaffTestSupport;
import com.belrivik.hyibrid.platform.colleague.ChooseStaffActivity;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** Job 25: creating a task (route /task/TaskCreatorActivity, page call CreateTask) posts what was typed. */
@RunWith(RobolectricTestRunner.class)
public class NewAddPlanActivityTest {

    private static final String ADD = "/Tita/200/newtask/add/task/100";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private NewAddPlanActivity open() {
        ARouter.getInstance().build("/task/TaskCreatorActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NewAddPlanActivity.class, intent).setup().get();
    }

    @Test
    public void typedTaskIsPosted() throws Exception {
        backend.given("POST", ADD, "{\"feed_id\":\"t9\",\"task_name\":\"准备发布会\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}");
        NewAddPlanActivity activity = open();

        ((EditText) activity.findViewById(R.id.work_name)).setText("准备发布会");
        ((EditText) activity.findViewById(R.id.desc)).setText("场地和嘉宾");
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        assertTrue(body, body.contains("\"task_name\":\"准备发布会\"") && body.contains("\"description\":\"场地和嘉宾\""));
        assertTrue(body, body.contains("\"principal_id\":100"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void secondSaveTapBeforeTheAnswerPostsNoSecondTask() throws Exception {
        // the server takes half a second to answer
        backend.given("POST", ADD, "{\"feed_id\":\"t9\",\"task_name\":\"准备发布会\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}", 500);
        NewAddPlanActivity activity = open();

        ((EditText) activity.findViewById(R.id.work_name)).setText("准备发布会");
        activity.findViewById(R.id.right).performClick();
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        assertEquals(1, backend.requests("POST", ADD).size());
    }

    @Test
    public void emptyTitleIsRefused() {
        NewAddPlanActivity activity = open();

        ((EditText) activity.findViewById(R.id.work_name)).setText("  ");
        activity.findViewById(R.id.right).performClick();

        assertEquals(activity.getString(R.string.name_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", ADD).isEmpty());
    }

    @Test
    public void subtaskFromQuickMenuCarriesItsParent() throws Exception {
        backend.given("POST", ADD, "{\"feed_id\":\"t10\",\"task_name\":\"订场地\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}");
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, PlanTestSupport.taskDetail("t1", "准备发布会", 1, 2));
        // item 0 of the quick menu splits the task
        PlanTestSupport.tapQuickMenu(detail, 0);
        NewAddPlanActivity activity = PlanTestSupport.startNext(NewAddPlanActivity.class);

        ((EditText) activity.findViewById(R.id.work_name)).setText("订场地");
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        assertTrue(body, body.contains("\"task_name\":\"订场地\"") && body.contains("\"parent_feed\":\"t1\""));
    }

    @Test
    public void everyDayRecurrenceIsPostedWithTheTask() throws Exception {
        backend.given("POST", ADD, "{\"feed_id\":\"t11\",\"task_name\":\"晨会\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}");
        NewAddPlanActivity activity = open();

        activity.findViewById(R.id.cyc_wrap).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        NewPlanCycActivity cycle = Robolectric.buildActivity(NewPlanCycActivity.class, asked.intent).setup().get();
        // the second kind is "every day" (cyc_type 1; the first is workdays, 2)
        cycle.findViewById(R.id.wrap2).performClick();
        cycle.findViewById(R.id.right).performClick();
        ShadowActivity shadowCycle = shadowOf(cycle);
        shadowOf(activity).receiveResult(asked.intent, shadowCycle.getResultCode(), shadowCycle.getResultIntent());

        ((EditText) activity.findViewById(R.id.work_name)).setText("晨会");
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        assertTrue(body, body.contains("\"task_name\":\"晨会\"") && body.contains("\"cyc_type\":1"));
    }

    @Test
    public void ownUserCanBeChosenAsApprover() {
        backend.given("GET", "/Contacts/GetAllContactInfo", PlanTestSupport.ok("{\"isLast\":true,\"scrollId\":\"\",\"users\":["
                + "{\"userId\":100,\"tenantId\":200,\"name\":\"Wang\",\"firstNameLetter\":\"W\"}]}"));
        NewAddPlanActivity activity = open();

        activity.findViewById(R.id.applyer).performClick();
        ChooseStaffActivity chooser = Robolectric.buildActivity(ChooseStaffActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        StaffTestSupport.clickRow(list, 0);

        User approver = (User) shadowOf(chooser).getResultIntent().getSerializableExtra(ChooseStaffActivity.SINGALCHOOSE);
        assertEquals(100, approver.getUser_id());
    }
}
