// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud.SpeechSynthesizer): synthesis without audio output: startSpeaking
// reports begin, full buffer and play progress and completion on the main thread; stopSpeaking drops what is pending.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        stopSpeaking();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                int end = text == null ? 0 : text.length();
                listener.onSpeakBegin();
                // Progress arrives once, at 100 percent for the whole text; the iFlytek SDK
                // reports buffering and play progress in steps while it synthesizes and plays.
                listener.onBufferProgress(100, 0, end, null);
                listener.onSpeakProgress(100, 0, end);
                listener.onCompleted(null);
            }
        };
        handler.post(pending);
        return 0;
    }

    public void stopSpeaking() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    /**
     * This is true only until the queued callbacks run on the main thread, not for any length of
     * playback as in the SDK.
     */
    public boolean isSpeaking() {
        return pending != null;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
