/*
 * Robolectric tests for two entries of a task detail page's popup menu: edit, which renames the
 * task, and 关联计划, which relates it to a parent task. tapMenu opens the detail page of task t1 with
 * the stub, opens the menu from the right button and taps one entry. The edit tests pick up the
 * started NewEditPlanActivity, while the relation test builds the parent chooser from the
 * for-result intent and hands its result back to the detail page by hand. Assertions read recorded
 * POST bodies and toasts.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.ok;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.activity.NewEditPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.PlanNewChangePtaskActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.mole.platform.model.tita.PlanItemModel;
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

/** Editing a task from its detail page (menu › edit) posts the new name; menu › 关联计划 posts the chosen parent. */
@RunWith(RobolectricTestRunner.class)
public class NewEditPlanActivityTest {

    /**
     * Path the editor posts a new task name to.
     */
    private static final String RENAME = "/Tita/200/newtask/update/taskname";
    /**
     * Path the detail page posts the chosen parent task to.
     */
    private static final String RELATE = "/Tita/200/newtask/changerelatetask";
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
     * Each call opens a new detail page for t1 named 写周报; it returns the page so a for-result
     * start can be read from it.
     */
    private TaskDetailActivity tapMenu(int item) {
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, taskDetail("t1", "写周报", 1, 1));
        detail.findViewById(R.id.right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        return detail;
    }

    private NewEditPlanActivity openEditor() {
        tapMenu(R.id.f_planinfo_edit);
        // The edit entry starts the editor as a plain activity, which startNext builds.
        return startNext(NewEditPlanActivity.class);
    }

    @Test
    public void newNameIsPosted() throws Exception {
        backend.given("POST", RENAME, "{\"object_id\":\"1\"}");
        NewEditPlanActivity editor = openEditor();
        EditText name = editor.findViewById(R.id.work_name);
        // The editor must start filled with the task's current name.
        assertEquals("写周报", name.getText().toString());

        name.setText("写月报");
        editor.findViewById(R.id.right).performClick();

        // The post is asynchronous, so the test waits until it is on record.
        waitUntil(() -> !backend.requests("POST", RENAME).isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", RENAME).get(0).body, "UTF-8");
        // task_id arrives as a form field and task_name inside the JSON text, so both forms are
        // searched in the decoded body.
        assertTrue(body, body.contains("task_id=t1") && body.contains("\"task_name\":\"写月报\""));
    }

    @Test
    public void emptyNameIsRefused() {
        NewEditPlanActivity editor = openEditor();

        ((EditText) editor.findViewById(R.id.work_name)).setText(" ");
        editor.findViewById(R.id.right).performClick();

        // A name of one space must count as empty and be refused with a toast.
        assertEquals(editor.getString(R.string.task_name_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "/api/v2/200/100/task/EditAttachment").isEmpty());
    }

    @Test
    public void parentChosenRightAfterLoginIsPosted() {
        // a fresh login: no plan home has loaded the current plan yet
        PlanApp.currentPlan = new PlanItemModel();
        // One shared set of table fields keeps the current-date answer and the table list in
        // agreement on table pt1.
        String table = "\"group_id\":12,\"group_name\":\"2024\",\"tag_id\":5,\"tag_name\":\"4月\",\"plan_tableid\":\"pt1\",\"name\":\"月计划\"";
        // the current date answers after the plan tables
        backend.given("GET", "/Tita/200/getcurrentdate", "{" + table + "}", 1000);
        backend.given("GET", "/Tita/200/plan/table/get", "[{\"group_id\":12,\"group_name\":\"2024\",\"plan_Table_list_models\":[{\"tag_id\":5,\"tag_name\":\"4月\",\"plan_table_models\":[{" + table + "}]}]}]");
        // One candidate parent, p1, which the chooser must list.
        backend.given("POST", "/api/v2/200/100/task/plantable/tasks", ok("{\"tasks\":[{\"taskId\":\"p1\",\"taskName\":\"季度目标\"}]}"));
        backend.given("POST", RELATE, "{}");
        // The relation entry starts the parent chooser for a result from the detail page.
        TaskDetailActivity detail = tapMenu(R.id.f_planinfo_relation_add);
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        PlanNewChangePtaskActivity chooser = Robolectric.buildActivity(PlanNewChangePtaskActivity.class, asked.intent).setup().get();
        ListView parents = ((PullToRefreshListView) chooser.findViewById(R.id.planfeedListView)).getRefreshableView();

        // The list counts headers and footers, so the wait needs at least one row beyond them.
        waitUntil(() -> parents.getCount() > parents.getHeaderViewsCount() + parents.getFooterViewsCount());
        // Adding the header count makes the click hit the first data row, p1.
        parents.performItemClick(null, parents.getHeaderViewsCount(), 0);
        // Separately built activities are not linked, so the chooser's result is handed to the
        // detail page by hand.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        waitUntil(() -> !backend.requests("POST", RELATE).isEmpty());
        // The body is read without decoding because both values checked are plain ids.
        String body = backend.requests("POST", RELATE).get(0).body;
        assertTrue(body, body.contains("task_id=t1") && body.contains("parent_taskid=p1"));
    }
}
