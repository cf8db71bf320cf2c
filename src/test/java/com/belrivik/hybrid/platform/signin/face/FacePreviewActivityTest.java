package com.belrivik.hybrid.platform.signin.face;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FacePreviewActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Stored before the page opens, so the settings are already in local storage when the
        // activity is built.
        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"isOpenInternalVerifyFace\":true}"));
        MMKVUtils.putString("key_tencent_face_basic_img_path", "face/base.jpg");
        // The key reply carries token tok and timestamp 1700. The verify paths stubbed in the
        // tests hold exactly these values, so a page that sent other values would reach an
        // unstubbed path.
        backend.given("GET", "/api/v1/200/100/Signin/getVerifyFaceKey", ok("{\"verifyFaceTimestamp\":\"1700\",\"verifyFaceToken\":\"tok\"}"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The face verification page takes a picture and returns the server's verification key. */
    @Test
    public void verifyFaceReturnsServerKey() {
        // The path is built from tok/1700, taken from the key reply, followed by 200100, which is
        // tenant 200 followed by user 100.
        backend.given("POST", "/signface/tok/1700/200100/SigninVerifyFace/VerifyFace", ok("\"dfs-key-1\""));
        ARouter.getInstance().build("/common/PreviewFaceActivity").withString("mode", "mode_face_id").navigation();
        // Under Robolectric, navigation only records the started intent. The test builds the
        // activity from that intent so that the route's mode extra reaches the page.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FacePreviewActivity activity = Robolectric.buildActivity(FacePreviewActivity.class, started).setup().get();

        // The picture the camera would have taken (Robolectric has no camera); then the page's submit.
        ReflectionHelpers.setField(activity, "imgBase64", "data:image/jpeg;base64,/9j/4AAQ");
        activity.findViewById(R.id.btn_submit).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The verification answer arrives on another thread, so the test polls until the page
        // finishes instead of asserting at once.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("dfs-key-1", shadow.getResultIntent().getStringExtra("face_verify_dfs_key"));
        String body = backend.requests("POST", "/signface/tok/1700/200100/SigninVerifyFace/VerifyFace").get(0).body;
        // The request body must hold both the injected picture data and the base picture path
        // stored in setUp.
        assertTrue(body, body.contains("/9j/4AAQ") && body.contains("face/base.jpg"));
    }

    /** A server error (5xx) while verifying lets the clock-in go on without the face check. */
    @Test
    public void serverErrorSkipsVerification() {
        // The stub answers with status 503 and an empty body: a server error rather than a refusal
        // written in a reply.
        backend.given("POST", "/signface/tok/1700/200100/SigninVerifyFace/VerifyFace", 503, "");
        ARouter.getInstance().build("/common/PreviewFaceActivity").withString("mode", "mode_face_id").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FacePreviewActivity activity = Robolectric.buildActivity(FacePreviewActivity.class, started).setup().get();

        ReflectionHelpers.setField(activity, "imgBase64", "data:image/jpeg;base64,/9j/4AAQ");
        activity.findViewById(R.id.btn_submit).performClick();

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result code is still RESULT_OK. Only this flag tells the caller that the face check
        // was skipped.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("face_verify_server_error", false));
    }

    /** When the server refuses the verification key, its message is shown and the submitting spinner goes away. */
    @Test
    public void refusedKeyEndsTheSubmittingSpinner() {
        // Written raw rather than through ok, so the key reply carries Code 0, a message and null
        // Data. This stub replaces the one from setUp for this test only.
        backend.given("GET", "/api/v1/200/100/Signin/getVerifyFaceKey", "{\"Code\":0,\"Message\":\"人脸服务未开通\",\"Data\":null}");
        ARouter.getInstance().build("/common/PreviewFaceActivity").withString("mode", "mode_face_id").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FacePreviewActivity activity = Robolectric.buildActivity(FacePreviewActivity.class, started).setup().get();
        // the page asks for the key as it opens, and shows the refusal's message at once
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == 1);

        ReflectionHelpers.setField(activity, "imgBase64", "data:image/jpeg;base64,/9j/4AAQ");
        activity.findViewById(R.id.btn_submit).performClick();
        // Right after the click, the submitting spinner is up.
        assertTrue(DialogMaker.isShowing());

        // the server's message comes up in a dialog of its own
        waitUntil(() -> ShadowDialog.getShownDialogs().size() > 2);
        // The spinner has gone, and because the page is not finishing, no result was returned to
        // the caller.
        assertFalse(DialogMaker.isShowing());
        assertFalse(activity.isFinishing());
    }
}
