/*
 * Robolectric tests of the scanner opened by QRModuleApi.showCodeScanner, whose callback stores
 * the page's answer in answer[0]. showScanner checks that the started intent targets
 * QRScanActivity and builds the activity. pick fakes the album picker's result. picture renders a
 * QR code, or a blank image, into a PNG file. shows searches a view tree for a given text. The
 * tests cover an album picture with a code, one without a code, closing through hideCodeScanner,
 * and a code delivered as a camera preview frame.
 */
package com.belrivik.hybrid.platform.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.qr.zxing.QRScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The page's qr module opens the scanner; a picture picked from the album is decoded (there
 * is no camera under the host) and its text goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class QRScanActivityTest extends TestSupport {

    /**
     * A one-element array lets the callback lambdas assign the result; a plain local could not be
     * reassigned from inside a lambda.
     */
    private final HybridModuleCallbackResult[] answer = new HybridModuleCallbackResult[1];
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any scanner is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** showCodeScanner as the page calls it, then the scanner screen it opens. */
    private QRScanActivity showScanner(String params) {
        new QRModuleApi().showCodeScanner(params, result -> answer[0] = result);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
    }

    /** Taps 相册 and picks the picture. */
    private void pick(QRScanActivity activity, File picture) {
        activity.findViewById(R.id.mQRTitleOpenAlbum).performClick();
        // The intent the album tap started for a result is reused, so the result is delivered
        // against the same request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picked picture comes back as a one-path list under "SELECTED_PHOTOS".
        Intent data = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture.getPath())));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    private File picture(String text) throws Exception {
        int size = 300;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A null text gives no matrix, so every pixel below turns white and the picture holds no
        // code.
        BitMatrix matrix = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // The bitmap and the matrix are both 300 by 300, so each module pixel maps
                // one-to-one: a set bit becomes black, anything else white.
                bitmap.setPixel(x, y, matrix != null && matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Every call writes to the same cache file, overwriting the previous picture.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * A depth-first search that returns true at the first TextView whose text equals the given
     * text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pictureWithQrCodeGoesBackToThePageAndCloses() throws Exception {
        QRScanActivity activity = showScanner("{\"type\":1,\"autoBack\":true}");

        pick(activity, picture("ORDER-2024-0042"));
        // The 20 second limit gives the decode of the picked file time to finish before the answer
        // is checked.
        waitUntil(() -> answer[0] != null, 20000);

        // The page's result is a map, and the decoded text sits under "result".
        assertEquals("ORDER-2024-0042", ((Map<?, ?>) answer[0].result).get("result"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pictureWithoutCodeShowsTheFailureAnswer() throws Exception {
        QRScanActivity activity = showScanner("{\"type\":1}");

        pick(activity, picture(null));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null, 20000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), app.getString(R.string.Scanner_Unidentified_QR)));
        // A failed decode shows the dialog but sends no answer to the page.
        assertNull(answer[0]);
    }

    @Test
    public void hideCodeScannerClosesIt() {
        QRScanActivity activity = showScanner("{}");
        // without type and autoBack the page gets a QR-code scanner that closes on a result
        assertEquals(1, activity.getIntent().getIntExtra("scannerType", -1));
        assertTrue(activity.getIntent().getBooleanExtra("isAutoBack", false));

        new QRModuleApi().hideCodeScanner(result -> answer[0] = result);

        // hideCodeScanner finishes the open scanner and answers with code 0.
        assertTrue(activity.isFinishing());
        assertEquals(0, answer[0].code);
    }

    @Test
    public void codeInTheCameraPreviewGoesBackToThePageAndCloses() throws Exception {
        QRScanActivity activity = showScanner("{\"type\":1,\"autoBack\":true}");
        // the preview surface comes up and the scanner opens the camera on it
        SurfaceView preview = activity.findViewById(R.id.preview_view);
        // Robolectric makes no surface callbacks, so surfaceCreated is called directly to open the
        // camera.
        activity.surfaceCreated(preview.getHolder());
        // Reads the camera manager's private "camera" field so the test can feed frames to that
        // camera.
        Camera camera = ReflectionHelpers.getField(activity.getCameraManager(), "camera");

        // one preview frame (NV21) showing the code
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn as a square with the smaller preview side, so it fits inside the
        // frame.
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode("ORDER-2024-0042", BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame holds width*height luma bytes followed by half as many chroma bytes. For
        // example, 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma. Every luma byte is overwritten by the loop below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Luma 0 for a dark module and 255 for everything else, including the area outside
                // the code square.
                frame[y * size.width + x] = x < side && y < side && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        waitUntil(() -> answer[0] != null, 20000);

        assertEquals("ORDER-2024-0042", ((Map<?, ?>) answer[0].result).get("result"));
        assertTrue(activity.isFinishing());
    }
}
