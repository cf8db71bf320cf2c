/*
 * Robolectric tests for the task-creation form and an older task form, each posting to a
 * BackendStub started per test. Forms are opened through the ARouter route, the detail page's
 * quick menu or directly, filled by setting EditText text, and saved by clicking a button. The
 * tests wait for the activity to finish or for a request to arrive, then URL-decode the recorded
 * POST body and look for JSON fields in it. Other cases cover a blank name, a second tap while the
 * server is slow, pickers run as activities for result, and photo uploads.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.component.photopick.PhotoPicker;
import com.belrivik.hybrid.platform.plan.activity.NewAddPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.NewPlanCycActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskAddNewActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.adapter.TitaCommonAttachAdapter;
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

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

/** Creating a task (route /task/TaskCreatorActivity, page call CreateTask) posts what was typed. */
@RunWith(RobolectricTestRunner.class)
public class NewAddPlanActivityTest {

    /**
     * Path the creation form posts new tasks to; tests that save stub it first, and the blank-name
     * test checks that nothing reached it.
     */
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

    /**
     * ARouter's navigation only hands an intent to the Robolectric application, so the intent is
     * taken back and the activity built from it; setup runs it through create, start and resume.
     */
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

        // Finishing marks the end of the save round trip, so the request is on record once this
        // returns.
        waitUntil(activity::isFinishing);
        // The body is URL-encoded, so it is decoded before the JSON text is searched.
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        assertTrue(body, body.contains("\"task_name\":\"准备发布会\"") && body.contains("\"description\":\"场地和嘉宾\""));
        // Nothing on the form picked a principal, yet principal_id 100 must be sent.
        assertTrue(body, body.contains("\"principal_id\":100"));
        // The form must set RESULT_OK before it finishes, so the caller learns a task was made.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The older task form (feed/task/addv2) sends the user's department (3) only for department-only visibility. */
    @Test
    public void taskFormSendsTheDepartmentOnlyForDepartmentVisibility() throws Exception {
        backend.given("POST", "/Tita/200/feed/task/addv2", "{\"feed_id\":\"t9\",\"task_name\":\"订场地\"}");
        // Both posts go to one stub; each call reads its own request by the count taken before its
        // send, so members gets the first post and department the second.
        String members = postFromTaskForm(R.id.camera);
        String department = postFromTaskForm(R.id.tasktoplan);

        // The camera choice must send department 0 and the tasktoplan choice department 3, with
        // visibility 2 in both.
        assertTrue(members, members.contains("\"department_id\":0") && members.contains("\"visibility\":2"));
        assertTrue(department, department.contains("\"department_id\":3") && department.contains("\"visibility\":2"));
    }

    /**
     * Builds a fresh form, types a name, picks a visibility entry from the privacy popup and
     * sends. It counts the requests already on record, waits for one more and returns that new
     * request's decoded body.
     */
    private String postFromTaskForm(int visibilityChoice) throws Exception {
        TaskAddNewActivity activity = Robolectric.buildActivity(TaskAddNewActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_taskname)).setText("订场地");
        activity.findViewById(R.id.task_privacy).performClick();
        // visibilityChoice is the id of the popup entry to tap.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(visibilityChoice).performClick();
        int sent = backend.requests("POST", "/Tita/200/feed/task/addv2").size();
        activity.findViewById(R.id.btnSend).performClick();
        waitUntil(() -> backend.requests("POST", "/Tita/200/feed/task/addv2").size() > sent);
        return URLDecoder.decode(backend.requests("POST", "/Tita/200/feed/task/addv2").get(sent).body, "UTF-8");
    }

    @Test
    public void secondSaveTapBeforeTheAnswerPostsNoSecondTask() throws Exception {
        // the server takes half a second to answer
        backend.given("POST", ADD, "{\"feed_id\":\"t9\",\"task_name\":\"准备发布会\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}", 500);
        NewAddPlanActivity activity = open();

        ((EditText) activity.findViewById(R.id.work_name)).setText("准备发布会");
        // Both taps land before the answer comes back 500 ms later, so only a guard in the form
        // can stop a second post.
        activity.findViewById(R.id.right).performClick();
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        // Exactly one add request, even though save was tapped twice.
        assertEquals(1, backend.requests("POST", ADD).size());
    }

    @Test
    public void emptyTitleIsRefused() {
        NewAddPlanActivity activity = open();

        ((EditText) activity.findViewById(R.id.work_name)).setText("  ");
        activity.findViewById(R.id.right).performClick();

        // The refusal is a toast shown at once, so no wait is needed, and no add request may
        // follow.
        assertEquals(activity.getString(R.string.name_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", ADD).isEmpty());
    }

    @Test
    public void subtaskFromQuickMenuCarriesItsParent() throws Exception {
        backend.given("POST", ADD, "{\"feed_id\":\"t10\",\"task_name\":\"订场地\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}");
        // No add path is used to open the form here; the detail page's quick menu starts it with
        // the parent task.
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, PlanTestSupport.taskDetail("t1", "准备发布会", 1, 2));
        // item 0 of the quick menu splits the task
        PlanTestSupport.tapQuickMenu(detail, 0);
        NewAddPlanActivity activity = PlanTestSupport.startNext(NewAddPlanActivity.class);

        ((EditText) activity.findViewById(R.id.work_name)).setText("订场地");
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        // parent_feed must carry the id of the task whose quick menu started the form (t1).
        assertTrue(body, body.contains("\"task_name\":\"订场地\"") && body.contains("\"parent_feed\":\"t1\""));
    }

    @Test
    public void everyDayRecurrenceIsPostedWithTheTask() throws Exception {
        backend.given("POST", ADD, "{\"feed_id\":\"t11\",\"task_name\":\"晨会\",\"principal\":{\"user_id\":100,\"name\":\"Wang\"}}");
        NewAddPlanActivity activity = open();

        // The recurrence row starts the cycle chooser for a result rather than a plain activity.
        activity.findViewById(R.id.cyc_wrap).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is built from the intent the form asked with, so it sees the same extras.
        NewPlanCycActivity cycle = Robolectric.buildActivity(NewPlanCycActivity.class, asked.intent).setup().get();
        // the second kind is "every day" (cyc_type 1; the first is workdays, 2)
        cycle.findViewById(R.id.wrap2).performClick();
        cycle.findViewById(R.id.right).performClick();
        ShadowActivity shadowCycle = shadowOf(cycle);
        // Separately built activities are not linked, so the chooser's result code and intent are
        // handed back to the form by hand.
        shadowOf(activity).receiveResult(asked.intent, shadowCycle.getResultCode(), shadowCycle.getResultIntent());

        ((EditText) activity.findViewById(R.id.work_name)).setText("晨会");
        activity.findViewById(R.id.right).performClick();

        waitUntil(activity::isFinishing);
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        // cyc_type 1 is the value for the every-day choice picked above.
        assertTrue(body, body.contains("\"task_name\":\"晨会\"") && body.contains("\"cyc_type\":1"));
    }

    @Test
    public void ownUserCanBeChosenAsApprover() {
        // The contact list holds only user 100, the same id sent as principal when the form picks
        // none.
        backend.given("GET", "/Contacts/GetAllContactInfo", PlanTestSupport.ok("{\"isLast\":true,\"scrollId\":\"\",\"users\":["
                + "{\"userId\":100,\"tenantId\":200,\"name\":\"Wang\",\"firstNameLetter\":\"W\"}]}"));
        NewAddPlanActivity activity = open();

        // The approver row starts the staff chooser for a result.
        activity.findViewById(R.id.applyer).performClick();
        ChooseStaffActivity chooser = Robolectric.buildActivity(ChooseStaffActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_list);
        // The contacts load asynchronously, so the test waits for the single row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        StaffTestSupport.clickRow(list, 0);

        // The chooser returns the chosen User as a serializable extra under SINGALCHOOSE.
        User approver = (User) shadowOf(chooser).getResultIntent().getSerializableExtra(ChooseStaffActivity.SINGALCHOOSE);
        // The chooser must not leave out the user's own entry (100).
        assertEquals(100, approver.getUser_id());
    }

    @Test
    public void photoPickedWhileAnotherUploadsIsSentOnce() throws Exception {
        String upload = "/Tita/200/feed/upload";
        // Each upload answer takes a second, so the first is still running when the second photo
        // is picked.
        backend.given("POST", upload, "{\"DfsUrl\":\"dfs/p\",\"DownloadUrl\":\"https://127.0.0.1/p\"}", 1000);
        NewAddPlanActivity activity = open();
        RecyclerView attachs = activity.findViewById(R.id.rv_attachs);

        pickPhoto(activity, attachs, "a.png");
        // Waits until the first upload has reached the stub before picking the second photo.
        waitUntil(() -> backend.requests("POST", upload).size() == 1);
        // the second photo comes while the first is still uploading
        pickPhoto(activity, attachs, "b.png");
        waitUntil(((TitaCommonAttachAdapter) attachs.getAdapter())::isAllAttachUploaded);

        // Two photos must give exactly two upload requests: none lost and none sent twice.
        assertEquals(2, backend.requests("POST", upload).size());
    }

    /** Taps the add tile and picks one new photo in the gallery. */
    private static void pickPhoto(NewAddPlanActivity activity, RecyclerView attachs, String name) throws Exception {
        // The list must be laid out first, or findViewHolderForAdapterPosition finds no holder to
        // click.
        layout(attachs);
        // The add tile is the last position in the attachment list.
        int add = attachs.getAdapter().getItemCount() - 1;
        attachs.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.rl_common_attach_add).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A real 80 by 60 PNG is written to the cache dir so the form has a readable file to
        // upload.
        File photo = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result lists the picked path under PhotoPicker.KEY_SELECTED_PHOTOS, as the
        // picker would send it.
        Intent picked = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, picked);
        // Laid out again so the new attachment and the moved add tile get bound holders for the
        // next pick.
        layout(attachs);
    }

    /**
     * The activity is never shown in a window, so the list is measured and laid out by hand at a
     * fixed 1080 by 1920 size, which binds its visible rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
