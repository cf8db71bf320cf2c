/*
 * Tests the progress editor from start to save: start() is called on a plain host activity, the
 * intent it fires is taken from the host's shadow and used to build the editor, and the editor
 * must show the progress it was given. A description is then typed and saved with the title's save
 * button. Once the editor finishes, the recorded JSON POST must hold the work id, the progress and
 * the description.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivik.hybrid.platform.work.ui.ProjectProgressEditorActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The progress editor (opened from the project menu with the current progress) saves what was entered. */
@RunWith(RobolectricTestRunner.class)
public class ProjectProgressEditorActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void savesProgressAndDescription() {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectProgressEditorActivity.start(detail, "55", "40%");
        // start() must have called startActivity on the host; this is that intent, carrying 55 and
        // 40% into the editor built next.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ProjectProgressEditorActivity activity = Robolectric.buildActivity(ProjectProgressEditorActivity.class, intent).setup().get();

        assertEquals("40%", ((TextView) activity.findViewById(R.id.tv_pro_modify_progress_value)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_pro_modify_progress_desc)).setText("设计稿已定");
        activity.findViewById(R.id.tv_title_commen_save).performClick();

        // The POST is read only after the editor finishes, by which point the save request has
        // been recorded.
        waitUntil(activity::isFinishing);
        String body = backend.requests("POST", "/api/v2/200/100/work/progress").get(0).body;
        // workId and progress are expected as JSON strings, quoted, not as numbers.
        assertTrue(body, body.contains("\"workId\":\"55\"") && body.contains("\"progress\":\"40%\"") && body.contains("设计稿已定"));
    }
}
