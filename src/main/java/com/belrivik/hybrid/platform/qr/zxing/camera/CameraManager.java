/*
 * Holds at most one android.hardware.Camera, from openDriver until closeDriver. Every method
 * except buildLuminanceSource is synchronized on the instance, which keeps the camera and the
 * previewing flag consistent across threads. The expected order is openDriver, then startPreview,
 * then requestPreviewFrame once for each frame wanted. closeDriver stops the preview before it
 * releases the camera.
 */
package com.belrivik.hybrid.platform.qr.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 摄像头管理：打开/关闭后置摄像头、预览，并把单帧预览数据交给解码线程。
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the back camera and shows its preview on holder; IOException when the device has no
     * camera or it cannot be opened.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A camera kept from an earlier call is reused, so a second openDriver only re-attaches
        // the preview surface and sets the focus again.
        Camera theCamera = camera;
        if (theCamera == null) {
            try {
                theCamera = Camera.open();
            } catch (RuntimeException e) {
                // Camera.open reports failures as RuntimeException; wrapping them leaves
                // IOException as the only failure callers handle.
                throw new IOException("Camera.open() failed", e);
            }
            // Camera.open returns null when the device has no back-facing camera.
            if (theCamera == null) {
                throw new IOException("No camera");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        // Continuous-picture focus is set only when the device lists it; otherwise the default
        // focus mode stays.
        if (parameters != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            theCamera.setParameters(parameters);
        }
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview is stopped before release so that previewing does not stay true for a camera
            // that is gone.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback first means a frame already requested is not
            // delivered after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with arg1 width, arg2 height and the
     * NV21 bytes as obj.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * 扫描框：屏幕中间的正方形，边长为短边的 5/8。
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // For a 1080×1920 screen: side = 1080 × 5 / 8 = 675, left = (1080 − 675) / 2 = 202,
            // top = (1920 − 675) / 2 = 622. Multiplying before dividing keeps the integer result
            // exact.
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The whole preview frame as luminance for the decoder.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The crop is the full frame from (0,0), not the framing rect, and false leaves the image
        // unmirrored.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
