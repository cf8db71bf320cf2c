/*
 * Tests a task's experiences through five screens and paths. openEditor opens task t1's detail
 * page and taps quick menu item 2 to reach AddExperienceActivity. Saving there posts a form body;
 * saving with no text shows a toast and posts nothing; the camera button leads to an image-capture
 * intent. ExperienceListActivity is built directly from an intent with task_id. Its list tests
 * wait for the loaded entries, and one checks the preview intent for a tapped image.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.belrivik.hybrid.platform.plan.activity.AddExperienceActivity;
import com.belrivik.hybrid.platform.plan.activity.ExperienceListActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.mole.platform.model.domain.Experience;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** A task's experiences: written from the quick menu, listed from the detail page. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    /**
     * The server records requests to this path, so tests can read bodies or prove nothing was
     * sent.
     */
    private static final String ADD = "/Tita/200/task/exprence/add";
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
     * Quick menu item 2 leads to the experience editor; item 1 leads to the work-hours screen.
     */
    private AddExperienceActivity openEditor() {
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, taskDetail("t1", "写周报", 1, 2));
        PlanTestSupport.tapQuickMenu(detail, 2);
        return startNext(AddExperienceActivity.class);
    }

    @Test
    public void writtenExperienceIsPosted() throws Exception {
        // A canned answer so the save request succeeds.
        backend.given("POST", ADD, "{\"commentid\":\"e1\",\"content\":\"先列提纲\"}");
        AddExperienceActivity activity = openEditor();

        ((EditText) activity.findViewById(R.id.msgEditText)).setText("先列提纲");
        activity.findViewById(R.id.btnSave).performClick();

        // Saving is asynchronous; finishing the activity marks its completion.
        waitUntil(activity::isFinishing);
        // The body is form-encoded key=value pairs; decoding lets the Chinese content be matched
        // literally.
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        // The posted fields include task_id t1 and user_id 100.
        assertTrue(body, body.contains("content=先列提纲") && body.contains("task_id=t1") && body.contains("user_id=100"));
    }

    @Test
    public void emptyExperienceIsRefused() {
        AddExperienceActivity activity = openEditor();

        // Nothing was typed, so the content is empty.
        activity.findViewById(R.id.btnSave).performClick();

        assertEquals(activity.getString(R.string.content_can_not_null), ShadowToast.getTextOfLatestToast());
        // The empty-content check fires before any request.
        assertTrue(backend.requests("POST", ADD).isEmpty());
    }

    @Test
    public void cameraWritesThePhotoThroughAContentUri() {
        AddExperienceActivity activity = openEditor();
        // Storage is reported mounted and CAMERA granted before the tap, so the camera path is
        // reachable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        activity.findViewById(R.id.btnCamera).performClick();
        // The button opens a popup window; the test takes the application's latest popup and taps
        // its camera entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.camera).performClick();

        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output URI must use the content scheme, not file.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void listsExperiences() {
        // One entry in entites; total is 1.
        backend.given("GET", "/Tita/200/task/exprence/get", "{\"total\":1,\"entites\":[{\"commentid\":\"e1\",\"content\":\"先列提纲\","
                + "\"start_date\":\"2024/05/06\",\"end_date\":\"2024/05/07\",\"create_date\":\"2024/05/06 09:00:00\",\"user\":{\"user_id\":100,\"name\":\"Wang\"}}]}");
        // the intent the detail page's experience section builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperienceListActivity.class);
        // The only extra the list screen is given here.
        intent.putExtra("task_id", "t1");
        ExperienceListActivity activity = Robolectric.buildActivity(ExperienceListActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.lv_task_experience_list);
        // The list fills after the GET answers on another thread, so the test waits for exactly
        // one adapter item.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("先列提纲", ((Experience) list.getAdapter().getItem(0)).content);
    }

    @Test
    public void tappedImageOpensAtItsPlaceAmongTheImages() {
        // Template for one attachment; its three %s are fileType, fileName and a path appended to
        // the server's base URL.
        String file = "{\"fileType\":\"%s\",\"fileName\":\"%s\",\"size\":\"1\",\"downloadUrl\":\"" + backend.baseUrl() + "%s\"}";
        // Attachments in order: fileType 3 with a .docx name, then fileType 1 with a .png name.
        backend.given("GET", "/Tita/200/task/exprence/get", "{\"total\":1,\"entites\":[{\"commentid\":\"e1\",\"content\":\"先列提纲\","
                + "\"start_date\":\"2024/05/06\",\"end_date\":\"2024/05/07\",\"create_date\":\"2024/05/06 09:00:00\",\"user\":{\"user_id\":100,\"name\":\"Wang\"},"
                + "\"attachments\":[" + String.format(file, "3", "提纲.docx", "d.docx") + "," + String.format(file, "1", "图.png", "a.png") + "]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperienceListActivity.class);
        intent.putExtra("task_id", "t1");
        ExperienceListActivity activity = Robolectric.buildActivity(ExperienceListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_task_experience_list);
        // Waits for the row view itself, not just the adapter, because the grid is looked up
        // inside child 0.
        waitUntil(() -> list.getChildCount() == 1);

        // the document comes first in the grid, the only image second
        GridView attachments = list.getChildAt(0).findViewById(R.id.gv_task_experience_item_attach);
        // Taps grid position 1 with id 1; a null view is enough for performItemClick.
        attachments.performItemClick(null, 1, 1);

        // The preview start is read from the application's shadow.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // urlList holds only the one image, so the document is left out.
        assertEquals(1, preview.getBundleExtra("data").getStringArrayList("urlList").size());
        // The tapped image is at grid position 1 but at index 0 among the images, since the
        // document before it is not counted.
        assertEquals(0, preview.getBundleExtra("data").getInt("position"));
    }
}
