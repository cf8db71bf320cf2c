// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud.SpeechRecognizer): dictation without a microphone or cloud. The speech of
// a run is the text in system property stub.iflytek.text: startListening reports begin and end of speech and then the
// text as one last result, in iFlytek's dictation JSON ({"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,
// "w":TEXT}]}]}) or, with result_type "plain", as the text itself. With no text the error is 10118 (no speech); without
// RECORD_AUDIO permission it is 20006. Callbacks come on the main thread; cancel() drops a pending result.
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Runnable pending;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        final String text = System.getProperty("stub.iflytek.text", "");
        final boolean canRecord = context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        cancel();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (!canRecord) {
                    listener.onError(new SpeechError(SpeechError.RECORD_FAILED));
                    return;
                }
                listener.onBeginOfSpeech();
                if (text.isEmpty()) {
                    listener.onError(new SpeechError(SpeechError.NO_SPEECH));
                    return;
                }
                listener.onEndOfSpeech();
                listener.onResult(new RecognizerResult(result(text)), true);
            }
        };
        handler.post(pending);
        return 0;
    }

    private String result(String text) {
        if ("plain".equals(parameters.get("result_type"))) {
            return text;
        }
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends recording; a pending result still arrives. */
    public void stopListening() {
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public boolean isListening() {
        return pending != null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    /** The cloud takes the lexicon; the stand-in reports success. */
    public int updateLexicon(final String name, String content, final LexiconListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLexiconUpdated(name, null);
            }
        });
        return 0;
    }
}
