/*
 * Probes camera and microphone access by actually opening the device and then releasing it. The
 * camera probe opens it and round-trips its parameters; the microphone probe needs an AudioRecord
 * that reaches the recording state. Each probe returns false when it fails. The same class shows a
 * two-button dialog whose right button sends the user to the permission settings page through
 * PermissionPageUtils.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.view.View;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;

public class PermissionCheckUtil {

    /**
     * Any exception from opening or configuring the camera yields false. If Camera.open() finds no
     * back-facing camera it returns null, the getParameters call then throws, and the result is
     * also false.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }
        // Runs whether or not configuring succeeded, so the camera is not left held after the
        // probe.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCanUse;
    }

    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int sampleRateInHz = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Shared static state: microphoneIsCanUse resets it and then recomputes it on every call.
     */
    public static int bufferSizeInBytes = 0;

    public static boolean microphoneIsCanUse(Context ctx) {
        boolean isCanUse = true;
        bufferSizeInBytes = 0;
        // Asks for the minimum buffer for 44.1 kHz stereo 16-bit PCM, which is enough for a
        // start-and-stop probe.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz,
                channelConfig, audioFormat, bufferSizeInBytes);
        try {
            // When access is denied, startRecording may throw or may just fail to enter the
            // recording state. Either way, the state check below decides the result.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        //根据开始录音判断是否有录音权限
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        }
        //有权限，停止录音并释放资源
        audioRecord.stop();
        audioRecord.release();
        return isCanUse;
    }

    /**
     * The left button only closes the dialog. Both labels come from LangUtils, with the bundled
     * string resources as fallback text, and the activity must still be alive to show the dialog.
     */
    public static void showPermissionGotoSettingDialog(final Activity activityContext, String message) {

        new BelrivikDialog.Builder()
                .withActivity(activityContext)
                .withMessage(message)
                .withLeftButtonText(LangUtils.getNewLangValue("Sign_Home_Know", activityContext.getString(R.string.Sign_Home_Know)))
                .withRightButtonText(LangUtils.getNewLangValue("Scanner_GoSetting", activityContext.getString(R.string.Scanner_GoSetting)))
                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                    @Override
                    public void callback(Dialog dialog, View v) {
                        dialog.dismiss();
                        new PermissionPageUtils(activityContext)
                                .jumpPermissionPage();
                    }
                })
                .build()
                .show();
    }
}
