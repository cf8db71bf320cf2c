/*
 * Robolectric tests for the task evaluation screen. setUp stubs the settings call with one star
 * type whose goal is 5, plus a successful evaluate answer that a test may replace. open builds the
 * screen from an intent and waits until the settings reach the first star row. Tests then tap
 * stars and send, and check the posted body, that the screen stays open on a refused answer, or
 * that the confirm bar blocks an unscored send.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrivik.hybrid.platform.plan.activity.NewEvaluatePlanActivity;
import com.belrivik.hybrid.platform.plan.view.Star;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** Scoring a task with stars and a remark posts them; an unscored star blocks sending. */
@RunWith(RobolectricTestRunner.class)
public class NewEvaluatePlanActivityTest {

    private static final String EVALUATE = "/Tita/200/newtask/evaluatev2";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
        // One type (1) with one star item, goal 5 and value "0", so the star starts unscored.
        backend.given("POST", "/Tita/200/newtask/evaluatesetting",
                "{\"types\":[1],\"settings\":{\"1\":[{\"type\":1,\"ctype\":1,\"goal\":5,\"name\":\"完成度\",\"value\":\"0\"}]}}");
        // Default success answer; the refusal test stubs the same path again.
        backend.given("POST", EVALUATE, "{\"operation_result\":true}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The intent the task detail's go-to-evaluate row builds; returns once the settings reached the star row. */
    private NewEvaluatePlanActivity open() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NewEvaluatePlanActivity.class);
        // These extras mark an existing task (is_add false), name the task t1 and give app id "8".
        in.putExtra("is_add", false);
        in.putExtra("task_id", "t1");
        in.putExtra("app_id", "8");
        NewEvaluatePlanActivity activity = Robolectric.buildActivity(NewEvaluatePlanActivity.class, in).setup().get();
        Star star = activity.findViewById(R.id.type1_star);
        // A goal of 5 on the star row shows the settings answer has been applied; tapping stars
        // earlier would hit an unconfigured row.
        waitUntil(() -> star.getInfoModel().getGoal() == 5);
        return activity;
    }

    @Test
    public void starsAndRemarkArePosted() throws Exception {
        NewEvaluatePlanActivity activity = open();
        // s_4 is the fourth star inside the first star row.
        activity.findViewById(R.id.type1_star).findViewById(R.id.s_4).performClick();
        ((EditText) activity.findViewById(R.id.comment)).setText("按时完成");
        activity.findViewById(R.id.right).performClick();

        waitUntil(() -> !backend.requests("POST", EVALUATE).isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", EVALUATE).get(0).body, "UTF-8");
        // the fourth of five stars on a goal of 5 scores 20
        assertTrue(body, body.contains("\"obj_id\":\"t1\"") && body.contains("\"remark\":\"按时完成\"") && body.contains("\"value\":\"20\""));
        // The screen closes only after the success answer, so this waits for that last step.
        waitUntil(activity::isFinishing);
    }

    @Test
    public void refusedEvaluationKeepsTheScreenOpen() {
        // The evaluate call now answers operation_result false.
        backend.given("POST", EVALUATE, "{\"operation_result\":false}");
        NewEvaluatePlanActivity activity = open();
        activity.findViewById(R.id.type1_star).findViewById(R.id.s_4).performClick();
        activity.findViewById(R.id.right).performClick();

        // Waits for either outcome, so a wrong finish shows up as a failed assertion rather than a
        // hung wait.
        waitUntil(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        // A refused answer must show the network error text.
        assertEquals(activity.getString(R.string.lable_tips_network_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unscoredStarBlocksSending() {
        NewEvaluatePlanActivity activity = open();

        // No star was tapped, so the row's value is still "0".
        activity.findViewById(R.id.right).performClick();

        // The confirm bar appears instead of a request being sent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sure_wrap).getVisibility());
        assertTrue(backend.requests("POST", EVALUATE).isEmpty());
    }
}
