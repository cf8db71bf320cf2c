/*
 * Checks the floating reward button that FloatManager adds to an activity's decor view. setUp
 * allows overlays, starts a plain activity, sets the red envelope count to 2 and enables showing,
 * which is the state FloatManager.show needs to add the button. floatButton finds the button by
 * scanning the decor view's direct children for a FloatDragView. The tests cover a tap opening the
 * reward WebActivity, the page hiding the button through reward.setGlobalRewardButtonState, no
 * button at count 0, and PollService results adding and then removing the button on the logged-in
 * root activity.
 */
package com.belrivik.hyibrid.platform.redpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.EngineTestBase;
import com.belrivik.hybrid.platform.engine.user.PollService;
import com.belrivik.hybrid.platform.engine.window.NewTabWindowFragment;
import com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

/**
 * With red envelopes counted by the poll, the tab window shows the floating reward button; a tap
 * opens the reward page, and the page can hide the button through reward.setGlobalRewardButtonState;
 * a later poll that counts none takes the button away.
 */
public class FloatManagerTest extends EngineTestBase {

    /**
     * The activity that floatButton scans; the poll test replaces it with the root activity.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // The overlay permission is reported as granted for every test.
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FloatManager.setRedPaperCount(2);      // PollService.handlePollCount
        FloatManager.showRedPaperEnable(true); // NewTabWindowFragment
    }

    private View floatButton() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Only direct children of the decor view are checked; the method returns null when none is
        // a FloatDragView.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof FloatDragView) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tapOpensTheRewardPage() {
        FloatManager.show(activity); // tab window on RedPaperAction(true)
        View button = floatButton();
        assertNotNull(button);

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap removes the button as well as opening the reward page.
        assertNull(floatButton());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.belrivik.hybrid.platform.engine.window.activity.WebActivity", started.getComponent().getClassName());
        // The url extra is URL.APPCENTER_URL followed by "MobileReward/receive".
        assertEquals(URL.APPCENTER_URL + "MobileReward/receive", started.getStringExtra("url"));
    }

    @Test
    public void pageHidesTheButton() {
        FloatManager.show(activity);
        assertNotNull(floatButton());

        Engine.getInstance().executeNativeApi("reward", "setGlobalRewardButtonState", "{\"isShow\":false}", result -> { });
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(floatButton());
        // Hiding from the page also stores HIDDEN_REDPAPER as true in MMKV.
        assertTrue(MMKVUtils.getBoolean(MMKVUtils.KEY.HIDDEN_REDPAPER, false));
    }

    @Test
    public void noButtonWithoutRedEnvelopes() {
        // Count 0 overrides setUp's 2, so show adds no button; HIDDEN_REDPAPER stays false, which
        // keeps this case apart from a page hide.
        FloatManager.setRedPaperCount(0);
        FloatManager.show(activity);

        assertNull(floatButton());
        assertFalse(MMKVUtils.getBoolean(MMKVUtils.KEY.HIDDEN_REDPAPER, false));
    }

    @Test
    public void pollCountingNoneTakesTheButtonAway() throws Exception {
        RootWebWindowActivity root = loggedIn(true);
        await(() -> tabWindow(root) instanceof NewTabWindowFragment);
        activity = root;
        // The poll count for tenant 100 and user 200 answers redPaperCount 1, which should bring
        // the button up.
        backend.given("GET", "/api/v1/100/200/Indicator/PollCount", "{\"Code\":200,\"Data\":{\"redPaperCount\":1}}");
        // Each poll run is a freshly created service started with startId 1 or 2 and destroyed
        // after its check.
        ServiceController<PollService> poll = Robolectric.buildService(PollService.class).create().startCommand(0, 1);
        await(() -> floatButton() != null);
        poll.destroy();

        // The next poll answers redPaperCount 0, and the button must disappear.
        backend.given("GET", "/api/v1/100/200/Indicator/PollCount", "{\"Code\":200,\"Data\":{\"redPaperCount\":0}}");
        poll = Robolectric.buildService(PollService.class).create().startCommand(0, 2);
        await(() -> floatButton() == null);
        poll.destroy();
    }
}
