package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.belrivik.hybrid.platform.plan.activity.NewEditPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** Job 27: editing a task from its detail page (menu › edit) posts the new name. */
@RunWith(RobolectricTestRunner.class)
public class NewEditPlanActivityTest {

    private static final String RENAME = "/Tita/200/newtask/update/taskname";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private NewEditPlanActivity openEditor() {
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, taskDetail("t1", "写周报", 1, 1));
        detail.findViewById(R.id.right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.f_planinfo_edit).performClick();
        return startNext(NewEditPlanActivity.class);
    }

    @Test
    public void newNameIsPosted() throws Exception {
        backend.given("POST", RENAME, "{\"object_id\":\"1\"}");
        NewEditPlanActivity editor = openEditor();
        EditText name = editor.findViewById(R.id.work_name);
        assertEquals("写周报", name.getText().toString());

        name.setText("写月报");
        editor.findViewById(R.id.right).performClick();

        waitUntil(() -> !backend.requests("POST", RENAME).isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", RENAME).get(0).body, "UTF-8");
        assertTrue(body, body.contains("task_id=t1") && body.contains("\"task_name\":\"写月报\""));
    }

    @Test
    public void emptyNameIsRefused() {
        NewEditPlanActivity editor = openEditor();

        ((EditText) editor.findViewById(R.id.work_name)).setText(" ");
        editor.findViewById(R.id.right).performClick();

        assertEquals(editor.getString(R.string.task_name_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", "/api/v2/200/100/task/EditAttachment").isEmpty());
    }
}
