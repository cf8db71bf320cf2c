/*
 * Tests the "add work hours" screen reached from task t1's detail page: PlanTestSupport opens the
 * detail, item 1 of its quick menu is tapped, and the next started activity is taken as the
 * editor. One test fills the name and sets the hour wheel to 3, taps save, waits for the screen to
 * finish and reads the URL-decoded POST body. The other leaves the wheel untouched and expects a
 * refusal toast with no request.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.taskDetail;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belrivik.hybrid.platform.core.view.time.WheelView;
import com.belrivik.hybrid.platform.plan.activity.AddWorkingHoursActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** The task's quick menu opens "add work hours", which posts what was entered. */
@RunWith(RobolectricTestRunner.class)
public class AddWorkingHoursActivityTest {

    /**
     * The path embeds 200; the server records every request to it for the assertions.
     */
    private static final String ADD = "/Tita/200/newtask/add/worktime";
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
     * Quick menu item 1 is the one that starts AddWorkingHoursActivity; startNext picks up that
     * started activity.
     */
    private AddWorkingHoursActivity openFromQuickMenu() {
        TaskDetailActivity detail = PlanTestSupport.openTaskDetail(backend, taskDetail("t1", "写周报", 1, 2));
        PlanTestSupport.tapQuickMenu(detail, 1);
        return startNext(AddWorkingHoursActivity.class);
    }

    @Test
    public void enteredHoursArePosted() throws Exception {
        // A canned answer so the save request succeeds.
        backend.given("POST", ADD, "{\"name\":\"写方案\",\"hour\":3}");
        AddWorkingHoursActivity activity = openFromQuickMenu();

        ((EditText) activity.findViewById(R.id.name)).setText("写方案");
        // the wheel's item 3 is "03" hours
        ((WheelView) activity.findViewById(R.id.hour)).setCurrentItem(3);
        // R.id.right is the save action.
        activity.findViewById(R.id.right).performClick();

        // Saving goes through the server, so the test waits for the activity to finish instead of
        // checking right after the click.
        waitUntil(activity::isFinishing);
        // The body is URL-encoded; decoding makes the JSON text and the Chinese name directly
        // comparable.
        String body = URLDecoder.decode(backend.requests("POST", ADD).get(0).body, "UTF-8");
        // obj_id is t1, the id of the task whose detail page opened the editor.
        assertTrue(body, body.contains("\"name\":\"写方案\"") && body.contains("\"obj_id\":\"t1\""));
        // Wheel item 3 arrives as the number 3, not the string "03".
        assertTrue(body, body.contains("\"hour\":3"));
    }

    @Test
    public void zeroHoursAreRefused() {
        // The hour wheel is never moved, so save is tapped with its initial value.
        AddWorkingHoursActivity activity = openFromQuickMenu();

        ((EditText) activity.findViewById(R.id.name)).setText("写方案");
        activity.findViewById(R.id.right).performClick();

        // The refusal toast is compared against the string resource, so the check does not depend
        // on the device language.
        assertEquals(activity.getString(R.string.man_haur_can_not_zero), ShadowToast.getTextOfLatestToast());
        // No POST was recorded: the check stops the save before any request.
        assertTrue(backend.requests("POST", ADD).isEmpty());
    }
}
