/*
 * Opens a web window through the login page's bridge, then calls the "aliyunplayer" module with
 * the JSON a page would send. Robolectric's ShadowMediaPlayer is told about the video URL (60000
 * ms long) and made to fail for the same URL with "?gone" appended. The test checks that
 * createPlayer answers "prepared" and adds a SurfaceView placed by the JSON's rectangle. It then
 * checks the answers to start, pause, position, seek and definition, and finally that a source
 * which fails gives code -1 with the error text.
 */
package com.belrivik.hybrid.platform.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;
import com.belrivik.hybrid.platform.engine.window.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

/**
 * The page's video player ("aliyunplayer") in a web window plays the page's video with the
 * system player, placed at the page's rectangle; the host (Robolectric) is the media.
 */
public class AliyunPlayerJobTest extends EngineTestBase {

    @Test
    public void pagePlayerPlaysTheVideo() throws Exception {
        String url = "https://127.0.0.1/video/lesson.m3u8";
        // MediaInfo(60000, 0) makes the player report a duration of 60000 ms, which getDuration
        // returns, and it prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Setting this source throws an IOException whose message "not found" must reach the
        // page's errorMsg.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url + "?gone"), new IOException("not found"));
        RootWebWindowActivity activity = startApp();
        call(loginPage(activity), "webview", "openWebPage",
                EngineJobsTest.json("url", "widget://pages/video/index.html", "name", "video", "noSign", true));
        // openWebPage only starts the activity. The test builds the web window itself from the
        // started intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        // The page the player module is called on is the web window's first fragment.
        BSMX5WebView page = ((X5WebPageFragment) web.getSupportFragmentManager().getFragments().get(0)).getBSMWebView();

        String create = "{\"width\":320,\"height\":180,\"left\":10,\"top\":60,\"seek\":{\"position\":5},"
                + "\"defaultDefinition\":\"HD\",\"dataSource\":{\"param\":{\"url\":\"" + url + "\"}}}";
        JSONObject created = call(page, "aliyunplayer", "createPlayer", create);
        assertEquals(0, created.getIntValue("code"));
        assertEquals("prepared", created.getString("param"));
        ViewGroup root = web.findViewById(R.id.rootWindowLayout);
        // The player's surface is expected to be the last child added to the window's root layout.
        // Its width of 320 and top margin of 60 come from the create JSON.
        SurfaceView surface = (SurfaceView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(320, surface.getLayoutParams().width);
        assertEquals(60, ((ViewGroup.MarginLayoutParams) surface.getLayoutParams()).topMargin);
        assertEquals(60000, call(page, "aliyunplayer", "getDuration", null).getIntValue("param"));

        assertEquals("started", call(page, "aliyunplayer", "start", null).getString("param"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("paused", call(page, "aliyunplayer", "pause", null).getString("param"));
        // 1005 is the start position of 5 from the create JSON plus the 1000 ms the main looper
        // advanced while playing.
        assertEquals(1005, call(page, "aliyunplayer", "getVideoPosition", null).getIntValue("param"));
        // seekTo answers the new position. Because the player is paused, getVideoPosition still
        // reads 42 right after.
        assertEquals(42, call(page, "aliyunplayer", "seekTo", EngineJobsTest.json("position", 42)).getIntValue("param"));
        assertEquals(42, call(page, "aliyunplayer", "getVideoPosition", null).getIntValue("param"));
        assertEquals("HD", call(page, "aliyunplayer", "getCurrentVodDefinition", null).getString("param"));

        // Only the URL changes, so the same create JSON now points at the source that throws.
        JSONObject missing = call(page, "aliyunplayer", "createPlayer", create.replace(".m3u8", ".m3u8?gone"));
        assertEquals(-1, missing.getIntValue("code"));
        assertTrue(missing.getString("errorMsg").contains("not found"));
    }
}
