/*
 * Runs barcode scanning between the camera and the scan page. Building the handler starts the
 * preview and asks for a frame; a dedicated decode thread turns each frame into a luminance source
 * and tries MultiFormatReader, then posts the outcome to this main-thread handler. A failure asks
 * for the next frame, while a success ends the loop and hands the result, a thumbnail bitmap and
 * its scale to the activity. quitSynchronously stops the loop, the preview and the thread, and
 * drops results still queued.
 */
package com.belrivik.hybrid.platform.qr.zxing.android;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import com.belrivik.hybrid.platform.qr.zxing.QRScanActivity;
import com.belrivik.hybrid.platform.qr.zxing.camera.CameraManager;
import com.belrivik.hybrid.platform.qr.zxing.decode.DecodeFormatManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫码页的消息处理：预览帧在解码线程里识别，识别出的结果（连同该帧的灰度图）交给
 * QRScanActivity.handleDecode，未识别则取下一帧。
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE goes to the decode thread carrying a frame; the other two come back to this handler.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final QRScanActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Read by this main-thread handler; once false, after a success or quit, every message is
     * ignored.
     */
    private boolean running = true;

    /**
     * Null or empty decodeFormats take the kinds the scanner page stored in the default
     * preferences (preferences_decode_1D_product, _1D_industrial, _QR).
     */
    public CaptureActivityHandler(QRScanActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        // Bound to the main looper so activity callbacks run on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            // A missing key counts as true, so with no preferences saved all three groups are
            // enabled; overlapping formats collapse in the set.
            if (prefs.getBoolean("preferences_decode_1D_product", true)) {
                decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            }
            if (prefs.getBoolean("preferences_decode_1D_industrial", true)) {
                decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            }
            if (prefs.getBoolean("preferences_decode_QR", true)) {
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // Formats and character set are put after baseHints, so they override the same keys there.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);

        // Frames are decoded on this thread to keep the UI thread free.
        decodeThread = new HandlerThread("QRDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Any other message is ignored.
                if (message.what != DECODE) {
                    return;
                }
                PlanarYUVLuminanceSource source = CaptureActivityHandler.this.cameraManager
                        .buildLuminanceSource((byte[]) message.obj, message.arg1, message.arg2);
                try {
                    Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                    // The thumbnail of the decoded frame travels with the result, and the frame's
                    // arg1 is carried through so the main thread can work out the scale.
                    Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                            source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                    CaptureActivityHandler.this.obtainMessage(DECODE_SUCCEEDED, message.arg1, 0,
                            new Object[]{result, barcode}).sendToTarget();
                } catch (ReaderException e) {
                    // Failure carries no data; it only leads to a request for another frame.
                    CaptureActivityHandler.this.obtainMessage(DECODE_FAILED).sendToTarget();
                } finally {
                    // Clears state kept by decodeWithState so the next frame starts fresh.
                    reader.reset();
                }
            }
        };
        // Scanning begins as soon as the handler is built.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            // Set before handing off, so later results are ignored; nothing here asks for another
            // frame.
            running = false;
            Object[] decoded = (Object[]) message.obj;
            // The scale is thumbnail width over frame width: a 640-pixel thumbnail of a 1280-pixel
            // frame gives 0.5.
            Bitmap barcode = (Bitmap) decoded[1];
            // the thumbnail is smaller than the frame by this factor
            activity.handleDecode((Result) decoded[0], barcode, (float) barcode.getWidth() / message.arg1);
        } else if (message.what == DECODE_FAILED) {
            // Asks the camera for the next frame, addressed to the decode thread as DECODE.
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    private void restartPreviewAndDecode() {
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        // Redraws the viewfinder on the page as scanning restarts.
        activity.drawViewfinder();
    }

    /**
     * Stops the preview and the decode thread, and drops results still on their way.
     */
    public void quitSynchronously() {
        // Cleared first so anything the main looper handles from now on is ignored.
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to finish after its looper quits; an
            // interrupt is restored, not swallowed.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Runs after the join so results posted while the thread was finishing are removed too.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
