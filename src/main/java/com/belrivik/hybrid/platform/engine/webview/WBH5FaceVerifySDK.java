/*
 * Holds at most one pending file-chooser callback per API style and fills it with a recorded
 * video. recordVideoForApi21 and recordVideoForApiBelow21 accept a chooser request only for a
 * video type and keep its callback; recording starts separately through recordVideo, and
 * receiveH5FaceVerifyResult delivers the video URI and clears the stored callback.
 */
package com.belrivik.hybrid.platform.engine.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * H5 刷脸（视频核身）：页面的文件选择要的是视频时，由原生相机录制，录好的视频交回页面的文件选择回调。
 * 录制结果经宿主 Activity 的 onActivityResult 交给 receiveH5FaceVerifyResult。
 */
public class WBH5FaceVerifySDK {

    /**
     * Request code 0x11, which is 17, tags the capture so receiveH5FaceVerifyResult can pick out
     * its own result.
     */
    public static final int VIDEO_REQUEST = 0x11;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialisation
     * makes that thread-safe.
     */
    private static class Holder {
        private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();
    }

    public static WBH5FaceVerifySDK getInstance() {
        return Holder.INSTANCE;
    }

    private static boolean isVideo(String acceptType) {
        return acceptType != null && acceptType.contains("video");
    }

    /**
     * Only stores the callback and reports true for a video type; recording is not started here,
     * so the caller must call recordVideo next.
     */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (isVideo(acceptType)) {
            mUploadMessage = uploadMsg;
            return true;
        }
        return false;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
            for (String acceptType : fileChooserParams.getAcceptTypes()) {
                if (isVideo(acceptType)) {
                    mUploadCallbackAboveL = filePathCallback;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 打开前置摄像头录像。
     */
    public void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds, so recording stops at 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * 把录像结果交回页面；不是本 SDK 的请求时返回 false。
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        // A cancelled capture or missing data gives null, the value the file chooser takes as no
        // file picked.
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        // The newer callback is served first, and each is set to null after use so it is never
        // called twice.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        // Returns true once the request code matches, even if no callback was waiting.
        return true;
    }
}
