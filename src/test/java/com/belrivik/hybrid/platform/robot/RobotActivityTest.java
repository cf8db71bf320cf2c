/*
 * Robolectric tests of the assistant screen against a stubbed GetAnswer endpoint. open() navigates
 * to the route, keeps the activity controller for teardown, and advances the main looper by three
 * seconds before returning. Spoken input is supplied through the system property
 * stub.iflytek.text, and typed input through ask(). The tests check which result sections show,
 * the request body sent, the fallback and submit flow, the refusal of short input, the help pages,
 * and a keyword uploaded through RobotApi that is handled on the device.
 */
package com.belrivik.hybrid.platform.robot;

import static com.belrivik.hybrid.platform.robot.RobotTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.robot.api.RobotApi;
import com.belrivik.hybrid.platform.robot.view.RecognizerResultView;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The assistant opened by the page call Robot (route /robot/RobotActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RobotActivityTest {

    private static final String ANSWER = "/api/KnowledgeApi/GetAnswer";
    private BackendStub backend;
    /**
     * Set only by open(), so tearDown runs the lifecycle shutdown only for tests that opened the
     * screen.
     */
    private ActivityController<RobotActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = RobotTestSupport.startBackend();
        // Sticky events left by earlier tests are cleared so they cannot reach this test's screen.
        EventBus.getDefault().removeAllStickyEvents();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Cleared so that speech text set by one test is not heard by the next.
        System.clearProperty("stub.iflytek.text");
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private RobotActivity open() {
        ARouter.getInstance().build("/robot/RobotActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RobotActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume. The controller is kept so tearDown can pause,
        // stop and destroy the activity.
        controller = Robolectric.buildActivity(RobotActivity.class, intent).setup();
        // the greeting fades out, then the content (help page and voice) comes in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return controller.get();
    }

    private RecognizerResultView result(RobotActivity activity) {
        return activity.findViewById(R.id.view_recognizer_result);
    }

    private String title(RobotActivity activity) {
        return ((TextView) result(activity).findViewById(R.id.tv_content_title)).getText().toString();
    }

    @Test
    public void spokenQuestionIsAnsweredWithStaffMenusAndProjects() {
        System.setProperty("stub.iflytek.text", "张三");
        // One answer with three result groups (colleague, app and project), so all three result
        // sections are filled.
        backend.given("POST", ANSWER, "{\"code\":200,\"commonMsg\":\"\",\"isPerfectMatchAction\":false,\"result\":["
                + "{\"type\":\"同事\",\"detail\":[{\"userId\":7,\"userName\":\"张三\",\"mediumPicture\":\"\","
                + "\"customerUserFieldModels\":[{\"key\":\"Mobile\",\"value\":\"13800000000\"}]}]},"
                + "{\"type\":\"应用\",\"detail\":[{\"id\":1,\"title\":\"签到\",\"href\":\"action://[{\\\"target\\\":\\\"attendance\\\"}]\"}]},"
                + "{\"type\":\"项目\",\"detail\":[{\"workId\":9,\"workName\":\"张三的项目\",\"progress\":\"45%\"}]}]}");

        RobotActivity activity = open();
        waitUntil(() -> "为你找到以下内容".equals(title(activity)));

        // The recognized speech text is sent as the "question" field of the JSON body.
        assertTrue(backend.requests("POST", ANSWER).get(0).body.contains("\"question\":\"张三\""));
        assertEquals(View.VISIBLE, result(activity).getStaffView().getVisibility());
        assertEquals(View.VISIBLE, result(activity).getMenuView().getVisibility());
        assertEquals(View.VISIBLE, result(activity).getProjectView().getVisibility());
        assertEquals("13800000000", result(activity).getStaffView().getUser().getMobilePhone());
        // the 45 % project's bar fills only 45 % of its track
        ProgressBar bar = result(activity).getProjectView().findViewById(R.id.progress);
        Drawable filled = ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
        assertTrue(filled instanceof ClipDrawable);
        // A ClipDrawable's level runs from 0 to 10000, so 45 % gives 45 * 100 = 4500.
        assertEquals(4500, filled.getLevel());
    }

    /** Types the question into the field and presses Enter, as the user does. */
    private void ask(RobotActivity activity, String question) {
        // The edit view is clicked first to switch the screen to text input.
        activity.findViewById(R.id.view_edit).performClick();
        EditText field = activity.findViewById(R.id.et_robot);
        field.setText(question);
        // Only the ACTION_DOWN of Enter is sent, and the test expects it alone to submit the
        // question.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedQuestionMatchingOneProjectOpensIt() {
        // Here result is a JSON array encoded as a string, and isPerfectMatchAction is true with a
        // single project in it.
        backend.given("POST", ANSWER, "{\"code\":200,\"isPerfectMatchAction\":true,\"result\":"
                + "\"[{\\\"type\\\":\\\"项目\\\",\\\"detail\\\":[{\\\"workId\\\":9,\\\"workName\\\":\\\"年度计划\\\"}]}]\"}");
        RobotActivity activity = open();

        ask(activity, "年度计划");
        // The screen finishes once it has opened the matched project.
        waitUntil(activity::isFinishing);

        Intent project = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // workId 9 is passed to the project screen as the string "9".
        assertEquals("9", project.getStringExtra("WorkExtra.workId"));
    }

    @Test
    public void unansweredQuestionShowsFallbackThenSubmittedQuestion() throws Exception {
        // Consultation is reported as available, which the test expects to lead to the submit row
        // being shown.
        backend.given("GET", "/api/RobotConfigApi/GetConsultationAvailableState", "{\"Code\":200,\"Data\":true}");
        // An empty result list, given as the string "[]", is what triggers the fallback answer.
        backend.given("POST", ANSWER, "{\"code\":200,\"commonMsg\":\"\",\"result\":\"[]\"}");
        RobotActivity activity = open();

        ask(activity, "年假还剩几天");
        waitUntil(() -> "抱歉，没有找到你想要的答案".equals(title(activity)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlRobotSubmitProblemHr).getVisibility());

        // the submit page (H5) reports success through the bridge module robot
        new RobotApi().submitRobotQuestionsSuccess(result -> { });
        assertEquals("问题已提交，被回复后会给你发送消息^^", title(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.rlRobotSubmitProblemHr).getVisibility());
    }

    @Test
    public void oneCharacterQuestionIsRefusedWithoutAsking() {
        RobotActivity activity = open();

        // A one-character question is answered locally with the "too short" title.
        ask(activity, "嗯");

        assertEquals("内容太短，我不明白你的意思", title(activity));
        // No request reaches the stub, which confirms that the short question was refused on the
        // device.
        assertTrue(backend.requests("POST", ANSWER).isEmpty());
    }

    @Test
    public void helpShowsExamplesOfTheChosenKind() {
        RobotActivity activity = open();

        activity.findViewById(R.id.iv_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_help).getVisibility());
        RecyclerView kinds = activity.findViewById(R.id.rv);
        // Position 1 of the kinds list is the one whose examples the test then expects to see.
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RobotContentFragment content = (RobotContentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.view_content);
        assertEquals(1, content.getCustomScrollViewPager().getCurrentItem());
        // The help detail is taken as the second child fragment of the content fragment.
        RobotHelpDetailFragment detail = (RobotHelpDetailFragment) content.getChildFragmentManager().getFragments().get(1);
        assertEquals("找同事", ((TextView) detail.getView().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.getView().findViewById(R.id.tv_content)).getText().toString().contains("“给张三打电话”"));

        // the title's left button goes back to the help list instead of closing
        activity.findViewById(R.id.iv_title_left).performClick();
        assertEquals(0, content.getCustomScrollViewPager().getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void uploadedKeywordOpensItsMenuWithoutAskingTheServer() throws Exception {
        // The upload's own answer is not examined.
        HybridModuleCallback ignored = result -> { };
        // Registers one menu keyword, with id 3, before the screen opens and before the speech
        // text is set.
        new RobotApi().uploadRobotKeywords("{\"menus\":[{\"id\":3,\"title\":\"签到\","
                + "\"href\":\"action://[{\\\"plat\\\":\\\"bsapp\\\",\\\"target\\\":\\\"attendance\\\"}]\"}]}", ignored);
        System.setProperty("stub.iflytek.text", "打开签到");

        RobotActivity activity = open();
        waitUntil(activity::isFinishing);

        // the server only hears about it (client auto reply) and its answer is not shown
        waitUntil(() -> !backend.requests("POST", ANSWER).isEmpty());
        // The question is still sent, but flagged as a client auto reply.
        assertTrue(backend.requests("POST", ANSWER).get(0).body.contains("\"isClientAutoReply\":true"));
    }
}
