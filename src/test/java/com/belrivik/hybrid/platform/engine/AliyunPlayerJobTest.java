package com.belrivik.hybrid.platform.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.belrivik.hybrid.platform.engine.window.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 70: the page's video player ("aliyunplayer") in a web window records its state and answers the page.
 */
public class AliyunPlayerJobTest extends EngineTestBase {

    @Test
    public void pagePlayerRecordsStateAndAnswers() throws Exception {
        RootWebWindowActivity activity = startApp();
        call(loginPage(activity), "webview", "openWebPage",
                EngineJobsTest.json("url", "widget://pages/video/index.html", "name", "video", "noSign", true));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        BSMX5WebView page = ((X5WebPageFragment) web.getSupportFragmentManager().getFragments().get(0)).getBSMWebView();

        JSONObject created = call(page, "aliyunplayer", "createPlayer",
                "{\"width\":320,\"height\":180,\"seek\":{\"position\":5},\"defaultDefinition\":\"HD\"}");
        assertEquals(0, created.getIntValue("code"));
        assertEquals("prepared", created.getString("param"));
        assertEquals("started", call(page, "aliyunplayer", "start", null).getString("param"));
        assertEquals("paused", call(page, "aliyunplayer", "pause", null).getString("param"));
        assertEquals(42, call(page, "aliyunplayer", "seekTo", EngineJobsTest.json("position", 42)).getIntValue("param"));
        JSONObject position = call(page, "aliyunplayer", "getVideoPosition", null);
        assertEquals(0, position.getIntValue("code"));
        assertEquals(42, position.getIntValue("param"));
        assertEquals("HD", call(page, "aliyunplayer", "getCurrentVodDefinition", null).getString("param"));
    }
}
