/*
 * Checks that tracked events and user-action log files travel from the app to a backend stub, and
 * that the base activity's click collection and screen closing work. setUp starts a new
 * BackendStub, selects the dev URL config and points the URL class at the stub; tearDown stops it,
 * so each test sees only its own requests. The work runs on background threads and the main
 * looper, so assertions go through await. It idles the main looper and polls the condition for up
 * to 15 seconds. The event tests also check the local DB of unsent sign events: a failed post adds
 * a row, and a later upload removes it.
 */
package com.belrivik.hybrid.platform.core.loget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.db.DBManager;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.LogUploadUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.mole.lib.MoleUAction;
import com.belrivik.mole.lib.UActionInfoVo;
import com.belrivik.stub.backend.BackendStub;
import com.example.upload.LogType;
import com.example.upload.LogUpload;
import com.example.upload.LogUploadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Recorded events and H5 behaviour logs reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerManagerTest {

    private BackendStub backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendStub.start(0, null, null);
        // Selects the dev URL config; pointAt then redirects the URL class to this stub.
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void eventIsPostedToErrorTracker() {
        // A reply with errorCode 1 counts as delivered, so the DB of unsent events must be empty
        // afterwards.
        backend.given("POST", "/api/ErrorTracker", "{\"errorCode\":1}");
        EventTrackerManager.getInstance().reportETLog(app,
                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("签到环境检测").build());

        await(() -> !backend.requests("POST", "/api/ErrorTracker").isEmpty());
        String body = backend.requests("POST", "/api/ErrorTracker").get(0).body;
        // The action is sent as the message form field; the check accepts it either
        // percent-encoded or raw.
        assertTrue(body, body.contains("message=%E7%AD%BE%E5%88%B0") || body.contains("message=签到"));
        assertTrue(DBManager.getIntance().findAllSignInfo().isEmpty());
    }

    @Test
    public void failedEventIsKeptAndSentAgain() {
        // A 500 reply makes the send fail, so the event must be kept as exactly one DB row for a
        // later retry.
        backend.given("POST", "/api/ErrorTracker", 500, "");
        EventTrackerManager.getInstance().reportETLog(app,
                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("a").build());
        await(() -> DBManager.getIntance().findAllSignInfo().size() == 1);

        backend.given("POST", "/api/ErrorTracker", "{\"errorCode\":1}");
        // uploadLocalSignLog resends the stored rows; with the success reply now in place, the DB
        // must drain to empty.
        EventTrackerManager.getInstance().uploadLocalSignLog();
        await(() -> DBManager.getIntance().findAllSignInfo().isEmpty());
    }

    @Test
    public void userActionLogFileIsUploadedAndDeleted() throws Exception {
        // Both lines go into one file in the logger_UserAction_1 folder under the files dir; the
        // await waits until the second line has been written.
        LogUpload logger = LogUploadManager.getIntance(app, LogType.UserAction);
        logger.log("{\"event\":\"open\"}");
        logger.log("{\"event\":\"close\"}");
        File folder = new File(app.getFilesDir(), "logger_UserAction_1");
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1
                && FileUtils.txt2String(folder.listFiles()[0]).contains("close"));
        File written = folder.listFiles()[0];
        // written well before the upload, as in use: the upload tells files apart by their age
        written.setLastModified(System.currentTimeMillis() - 60000);

        // The listener is the real upload helper, so uploadFile posts the file's lines as a JSON
        // array to /api/frontend/logs, and the written file must then be gone.
        logger.setUploadFileListener(LogUploadUtil::uploadFile).uploadFile();

        await(() -> !backend.requests("POST", "/api/frontend/logs").isEmpty() && !written.exists());
        BackendStub.Request request = backend.requests("POST", "/api/frontend/logs").get(0);
        JSONArray logs = JSON.parseArray(request.body);
        // Two logged lines become two array items in order, so index 1 is the close event.
        assertEquals(2, logs.size());
        assertEquals("close", logs.getJSONObject(1).getString("event"));
        // Header names are matched ignoring case, so the check does not depend on how the stub
        // stores them.
        assertTrue(request.headers.entrySet().stream().anyMatch(
                h -> h.getKey().equalsIgnoreCase("log-terminal") && h.getValue().contains("mobile")));
        // The shared isUploading flag must be cleared once the upload finishes.
        assertFalse(LogUploadUtil.isUploading);
    }

    /**
     * An empty concrete subclass, so the base activity can be built under Robolectric.
     */
    public static class TapScreen extends ABaseAcitvity {
    }

    @Test
    public void clickUnderAListKeepsOnlyTheClickedViewsPath() {
        MMKVUtils.putBoolean("isTenantConfigured", true);
        TapScreen screen = Robolectric.buildActivity(TapScreen.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        TextView label = new TextView(screen);
        label.setText("Lower");
        root.addView(label);
        // The ListView is added after the label and is drawn over it. The tap still targets the
        // label, and the logged path must name only the label, not the list.
        root.addView(new ListView(screen));
        screen.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Turns on automatic event collection for the screen after the layout has been idled, with
        // empty action info.
        screen.setBaseMoleUAction(MoleUAction.newBuilder().isAutoCollectEvent(true)
                .withUActionInfo(UActionInfoVo.newBuilder().build()).build());

        TestSupport.tap(screen.getWindow().getDecorView(), label);

        File folder = new File(app.getFilesDir(), "logger_UserAction_1");
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1
                && FileUtils.txt2String(folder.listFiles()[0]).contains("Lower"));
        // Each logged line is one JSON object whose ent field holds a view path of class names
        // with child indexes. For example, FrameLayout[0].TextView[0] is the label as the first
        // child of the root, which is itself the content's first child.
        String path = JSON.parseObject(FileUtils.txt2String(folder.listFiles()[0]).trim()).getString("ent");
        assertTrue(path, path.endsWith(".FrameLayout[0].TextView[0]"));
    }

    @Test
    public void tapOnAGroupWithANumberTagStillClicks() {
        TapScreen screen = Robolectric.buildActivity(TapScreen.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        FrameLayout button = new FrameLayout(screen);
        // An Integer tag on the tapped group: the collector must cope with a tag that is not a
        // String, and the click listener must still run.
        button.setTag(7);
        boolean[] clicked = {false};
        button.setOnClickListener(v -> clicked[0] = true);
        root.addView(button);
        screen.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        screen.setBaseMoleUAction(MoleUAction.newBuilder().isAutoCollectEvent(true)
                .withUActionInfo(UActionInfoVo.newBuilder().build()).build());

        TestSupport.tap(screen.getWindow().getDecorView(), button);
        // Idles the looper so the posted click is delivered before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked[0]);
    }

    @Test
    public void closeAllActivityFinishesTheOtherOpenScreens() {
        TapScreen first = Robolectric.buildActivity(TapScreen.class).setup().get();
        TapScreen second = Robolectric.buildActivity(TapScreen.class).setup().get();

        // Called on the second screen, it must finish the first screen as well as the second.
        second.closeAllActivity();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    /**
     * Polls the condition every 20 ms and idles the main looper each round so posted callbacks
     * run; it fails with "timed out" after 15 seconds.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
