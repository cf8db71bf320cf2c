/*
 * Calls extra.startSpeech and extra.stopSpeech through the bridge, with RECORD_AUDIO granted in
 * setUp. The recognised text comes from the "stub.iflytek.text" system property, and tearDown
 * clears it after every test. When the property is set, startSpeech answers "ok" and stopSpeech
 * answers a map with status "end" and the text as message. When it is unset, the first answer is a
 * map with status "error".
 */
package com.belrivik.hyibrid.platform.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.engine.Engine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A page calls extra.startSpeech / stopSpeech through the bridge and gets the recogniser's text.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraApiSpeechTest {

    private final List<HybridModuleCallbackResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.iflytek.text");
    }

    @Test
    public void dictationReturnsTheRecognisedText() {
        System.setProperty("stub.iflytek.text", "明天上午十点开会");
        Engine.getInstance().executeNativeApi("extra", "startSpeech", "{\"language\":\"zh_cn\"}", results::add);
        // stopSpeech is called before the looper is idled, yet the start answer still lands at
        // index 0 and the stop answer at index 1.
        Engine.getInstance().executeNativeApi("extra", "stopSpeech", results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ok", results.get(0).result);
        Map<?, ?> speech = (Map<?, ?>) results.get(1).result;
        assertEquals("end", speech.get("status"));
        assertEquals("明天上午十点开会", speech.get("message"));
    }

    @Test
    public void silenceBeforeEndOfSpeechIsReportedAsError() {
        // The text property is not set in this test, so the first answer is the error map rather
        // than "ok".
        Engine.getInstance().executeNativeApi("extra", "startSpeech", "{}", results::add);
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> speech = (Map<?, ?>) results.get(0).result;
        assertEquals("error", speech.get("status"));
    }
}
