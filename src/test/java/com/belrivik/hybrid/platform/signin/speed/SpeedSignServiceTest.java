/*
 * Robolectric tests start SpeedSignService with a sign config placed in MMKV and watch the
 * clock-in request sent to a local backend. With quick clock-in on, creating the service alone
 * sends AddSigninV6; the answer is handled off the main thread and later posted as a sticky
 * SpeedSignAction on EventBus. The first test then hands that event to SpeedSignPopManager and
 * checks the success dialog. The second test sets a quick clock-in time range that the current
 * time is outside of and expects no request.
 */
package com.belrivik.hybrid.platform.signin.speed;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.action.SpeedSignAction;
import com.belrivik.hybrid.platform.signin.dialog.SignSuccessDialog;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpeedSignServiceTest {

    private static final String ADD_SIGN = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/AddSigninV6";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        // Removes sticky events left by other tests, so a stale SpeedSignAction cannot satisfy the
        // waits below.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** At app start, with quick clock-in on, the service clocks in and the app shows the result. */
    @Test
    public void quickClockInAtStartShowsSuccess() {
        // The config must be stored before the service is created, because creation alone triggers
        // the clock-in.
        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"isQuicklySignin\":true}"));
        // The answer reports status 1 with a sign time, a site and a normal sign type, which leads
        // to a successful action.
        backend.given("POST", ADD_SIGN, ok("{\"status\":1,\"signInfo\":{\"sign_time\":\"2026-12-15 08:55:00\",\"site_desc\":\"总部\",\"signType\":\"normal\"}}"));
        Robolectric.setupActivity(AppCompatActivity.class); // the page the result shows over

        SpeedSignService service = Robolectric.buildService(SpeedSignService.class,
                new Intent(RuntimeEnvironment.getApplication(), SpeedSignService.class)).create().get();

        waitUntil(() -> !backend.requests("POST", ADD_SIGN).isEmpty());
        // The clock-in request body carries inData.
        assertTrue(backend.requests("POST", ADD_SIGN).get(0).body.contains("inData"));
        // the answer is handled off the main thread; the result is posted (sticky) two seconds later
        waitUntil(() -> ReflectionHelpers.getField(service, "action") != null);
        // Each poll moves the main looper clock two seconds ahead, so the delayed sticky post runs
        // without any real waiting.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return EventBus.getDefault().getStickyEvent(SpeedSignAction.class) != null;
        });
        SpeedSignAction action = EventBus.getDefault().getStickyEvent(SpeedSignAction.class);
        assertTrue(action.isSuccess);

        // The event is shown through the pop manager singleton over the activity set up above, and
        // the result must be a showing SignSuccessDialog.
        SpeedSignPopManager.getInstance().show(action);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignSuccessDialog);
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Sign_Setting_Tip_SignSuccess),
                ((TextView) dialog.findViewById(R.id.tv_sign_ok)).getText().toString());
    }

    /** Outside every quick clock-in time range nothing is sent. */
    @Test
    public void outsideQuickRangeSendsNothing() throws Exception {
        // The only quick clock-in range lies on one morning in the year 2000, so the current time
        // is never inside it.
        MMKVUtils.putString(MMKVUtils.KEY.TENANT_SIGNIN_LIST, ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"isQuicklySignin\":true,"
                + "\"quicklyTimeRange\":[{\"StartDateTime\":\"2000-01-01 08:00:00\",\"StopDateTime\":\"2000-01-01 09:00:00\"}]}"));

        Robolectric.buildService(SpeedSignService.class, new Intent(RuntimeEnvironment.getApplication(), SpeedSignService.class)).create();

        // Nothing would appear to wait for, so the short sleep and the looper idle give any
        // request time to be sent before asserting that none was.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests("POST", ADD_SIGN).isEmpty());
    }
}
