/*
 * Drives the rich-text editor screen under Robolectric, with a stubbed backend, and checks what
 * pressing save does for each content type. Each test opens the editor through the router with a
 * parameter bundle. It then sets the content text, clicks save and drains the main looper. Finally
 * it checks one of three outcomes: the posted bus event, the activity result, or the refusal
 * dialog. A listener is registered on the app bus in setUp and unregistered in tearDown, and it
 * collects every project target posted while a test runs.
 */
package com.belrivik.hybrid.platform.daily;

import static com.belrivik.hybrid.platform.daily.DailyTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.action.ProjectTargetAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.daily.ui.DailyEditorActivity;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;
import com.belrivik.mole.platform.model.domain.TitaCommenEditorUploadTemp;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The rich-text editor (route /daily/DailyEditActivity), as the work module and the report form use it. */
@RunWith(RobolectricTestRunner.class)
public class DailyEditorTest {

    /**
     * Records the target text of each ProjectTargetAction it receives, in arrival order, so a test
     * can count them and read them.
     */
    public static class TargetListener {
        final List<String> targets = new ArrayList<>();

        @Subscribe
        public void onTarget(ProjectTargetAction action) {
            targets.add(action.target);
        }
    }

    private BackendStub backend;
    private final TargetListener listener = new TargetListener();

    @Before
    public void setUp() throws Exception {
        backend = DailyTestSupport.startBackend();
        // Registered only after startBackend returns, because that call clears EventBus's
        // process-wide default instance.
        BusManager.getInstance().register(listener);
    }

    @After
    public void tearDown() {
        BusManager.getInstance().unregister(listener);
        backend.stop();
    }

    /** Opens the editor the way the project screens of work do. */
    private DailyEditorActivity open(int contentType, int limit) {
        // Fills the editor parameter with a title, hint, save label, auto summary and the given
        // content type and character limit; tests vary only the type and the limit.
        TitaEditorParameter param = new TitaEditorParameter();
        param.title = "项目目标";
        param.hint = "填写项目目标";
        param.contentLimit = limit;
        param.saveText = "完成";
        param.isEnableAutoSummary = true;
        param.contentType = contentType;
        Bundle bundle = new Bundle();
        // The parameter travels serialized inside an inner Bundle under the param key, and that
        // Bundle rides on the route under the bundle-extra key; startNext then builds the editor
        // from the intent the router produced.
        bundle.putSerializable("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", param);
        ARouter.getInstance().build("/daily/DailyEditActivity")
                .withBundle("com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY", bundle).navigation();
        return startNext(DailyEditorActivity.class);
    }

    private void type(DailyEditorActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.et_commen_editor_content)).setText(text);
        editor.findViewById(R.id.tv_title_commen_editor_save).performClick();
        // Runs whatever the save click posted to the main thread, so the bus event, result or
        // dialog exists before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void projectTargetIsHandedToWork() {
        // With the project-target type, saved text leaves as one ProjectTargetAction carrying the
        // typed text, and the editor finishes.
        DailyEditorActivity editor = open(TitaEditorParameter.CONTENT_TYPE_PROJECT_TARGET, 5000);
        type(editor, "提升交付质量");

        assertEquals(1, listener.targets.size());
        assertEquals("提升交付质量", listener.targets.get(0));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void summaryComesBackAsResult() {
        // With the summary type, nothing is expected on the bus; the text comes back as a
        // RESULT_OK intent holding a TitaCommenEditorUploadTemp under the same param key used to
        // open the editor.
        DailyEditorActivity editor = open(TitaEditorParameter.CONTENT_TYPE_SUMMARY_HINDER, 4000);
        type(editor, "今天整理了报表");

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        TitaCommenEditorUploadTemp result = (TitaCommenEditorUploadTemp) shadowOf(editor).getResultIntent()
                .getSerializableExtra("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY");
        assertEquals("今天整理了报表", result.content);
    }

    @Test
    public void textOverTheLimitIsRefused() {
        // The limit is 5 and the typed text is six characters, one over, so save must post
        // nothing, keep the editor open and show the over-limit dialog.
        DailyEditorActivity editor = open(TitaEditorParameter.CONTENT_TYPE_PROJECT_TARGET, 5);
        type(editor, "一二三四五六");

        assertTrue(listener.targets.isEmpty());
        assertFalse(editor.isFinishing());
        assertEquals("字数超出限制，请修改后提交", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
