/*
 * Drives the reports home and the report writer under Robolectric against a stubbed backend, as a
 * user whose request paths carry 200 and 100. setUp stubs the three backend calls the screens make
 * before any of them opens, and tearDown stops the stub after each test. openWriter routes to the
 * home with report type 8, waits for the write button, taps it and returns the writer that the tap
 * started. One test reads the task counts, passes typed text through the rich-text editor and
 * inspects the body posted to the add endpoint. The other checks that an empty report leaves the
 * save button off.
 */
package com.belrivik.hybrid.platform.daily;

import static com.belrivik.hybrid.platform.daily.DailyTestSupport.ok;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.startNext;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.daily.ui.DailyEditorActivity;
import com.belrivik.hybrid.platform.daily.ui.DailyNewsMajordomoActivity;
import com.belrivik.hybrid.platform.daily.ui.WriteDailyActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Write and submit a report from the reports home (task overview, visibility, typed text). */
@RunWith(RobolectricTestRunner.class)
public class WriteDailyTest {

    /**
     * A fresh stub for each test. The requests it records are what the assertions read, so nothing
     * carries over between tests.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DailyTestSupport.startBackend();
        // teamDay answers that the user has no subordinates, and userDay answers with the key
        // "wirteEnable" spelled as the app reads it. taskOverview gives totals of 2 finished, 1
        // expired and 0 doing, which the first test reads back as the texts "2" and "1".
        backend.given("GET", "/api/v2/200/100/planDaily/teamDay", ok("{\"isHaveSubordinates\":false}"));
        backend.given("GET", "/api/v2/200/100/planDaily/userDay", ok("{\"wirteEnable\":true}"));
        backend.given("POST", "/api/v2/200/100/planDaily/taskOverview", ok("{\"finishPlan\":{\"total\":2,\"tasks\":[]},"
                + "\"expirePlan\":{\"total\":1,\"tasks\":[]},\"doingPlan\":{\"total\":0,\"tasks\":[]}}"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the home on today's (unwritten) report and taps its write button. */
    private WriteDailyActivity openWriter() {
        // daily_type 8 is the report type that the first test later expects as reportType 8, both
        // in the add body and in the overview query.
        ARouter.getInstance().build("/daily/DailyHomeActivity").withInt("daily_type", 8).navigation();
        DailyNewsMajordomoActivity home = startNext(DailyNewsMajordomoActivity.class);
        // The button is looked up again on every poll because it may not exist yet, and it is
        // clicked only once it is also shown.
        waitUntil(() -> home.findViewById(R.id.iv_daily_nothing_write) != null && home.findViewById(R.id.iv_daily_nothing_write).isShown());
        home.findViewById(R.id.iv_daily_nothing_write).performClick();
        // Advances the main looper by two seconds so that the activity start caused by the click
        // is queued before startNext picks it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return startNext(WriteDailyActivity.class);
    }

    @Test
    public void submitsTheTypedReport() {
        WriteDailyActivity writer = openWriter();
        TextView finished = writer.findViewById(R.id.tv_task_finished_count_value);
        // Waiting for "2", taken from finishPlan's total, shows that the overview answer has
        // reached the form. Only after that is the expired count of 1 checked without waiting.
        waitUntil(() -> "2".equals(finished.getText().toString()));
        assertEquals("1", ((TextView) writer.findViewById(R.id.tv_task_expired_count_value)).getText().toString());

        // the summary opens the rich-text editor; what is typed there comes back to the form
        writer.findViewById(R.id.tv_write_daily_summary_hinder_content).performClick();
        // The summary starts the editor for a result. Keeping that request lets the test build the
        // editor from its intent and hand the editor's result back under the same intent.
        ShadowActivity.IntentForResult forEditor = DailyTestSupport.nextForResult(writer, DailyEditorActivity.class.getName());
        DailyEditorActivity editor = org.robolectric.Robolectric.buildActivity(DailyEditorActivity.class, forEditor.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_commen_editor_content)).setText("完成了季度报表");
        editor.findViewById(R.id.tv_title_commen_editor_save).performClick();
        // Saving in the editor finishes it. Its result intent is then delivered to the writer as
        // RESULT_OK, which puts the text into the form.
        assertTrue(editor.isFinishing());
        shadowOf(writer).receiveResult(forEditor.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        View save = writer.findViewById(R.id.tv_title_commen_save);
        // With text in the form, save is enabled. The empty-report test checks the opposite state.
        assertTrue(save.isEnabled());
        // ButterKnife's click debouncing lets the next click through once the main looper ran
        shadowOf(Looper.getMainLooper()).idle();
        save.performClick();
        // Waits until the stub has recorded the add request, and only then reads the body of the
        // first such request.
        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/planDaily/add").isEmpty());

        JSONObject body = JSONObject.parseObject(backend.requests("POST", "/api/v2/200/100/planDaily/add").get(0).body);
        assertEquals("完成了季度报表", body.getString("content"));
        assertEquals(8, body.getIntValue("reportType"));
        // The test never touches visibility, so 2 is the value the form posts when left as it is.
        assertEquals(2, body.getIntValue("visibility"));
        // reportType travels in the overview request's query rather than its body. The query is
        // passed as the assertion message so that a failure shows it.
        String query = backend.requests("POST", "/api/v2/200/100/planDaily/taskOverview").get(0).query;
        assertTrue(query, query.contains("reportType=8"));
    }

    @Test
    public void emptyReportCannotBeSubmitted() {
        WriteDailyActivity writer = openWriter();
        // Waits for the overview request and then runs the looper, so that its answer has been
        // applied before the button state is read.
        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/planDaily/taskOverview").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // With no text typed, save is both disabled and not clickable.
        assertFalse(writer.findViewById(R.id.tv_title_commen_save).isEnabled());
        assertFalse(writer.findViewById(R.id.tv_title_commen_save).isClickable());
    }
}
