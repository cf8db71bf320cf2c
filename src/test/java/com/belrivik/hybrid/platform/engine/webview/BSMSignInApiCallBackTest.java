/*
 * Tests the sign-in callback an H5 work card calls. setUp serves the sign-in API locally and
 * removes any stored tenant sign-in list. It grants both location permissions, sets high-accuracy
 * location mode, and supplies a position through the stub.location.lat and stub.location.lng
 * system properties. It also stores the current time as server time, with an interval of 1, and
 * registers the test on the default EventBus. The match result does not come through the callback
 * passed to startMatch. It arrives as a CrossEventInfo with action BSMSignMatchResult, which
 * onCrossEvent keeps in matchResult. Clocking in is then checked three ways: the success dialog,
 * the posted body and the callback's result.
 */
package com.belrivik.hybrid.platform.engine.webview;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.api.SignInApi;
import com.belrivik.hybrid.platform.engine.window.BaseSupportFragment;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.dialog.SignSuccessDialog;
import com.belrivik.stub.backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BSMSignInApiCallBackTest {

    private static final String API = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/";
    private BackendStub backend;
    /**
     * Null until a match event arrives; the test polls it from the main thread.
     */
    private Map<?, ?> matchResult;

    @Subscribe
    public void onCrossEvent(CrossEventInfo info) {
        // Other cross events on the same bus are ignored, so only the match outcome fills
        // matchResult.
        if ("BSMSignMatchResult".equals(info.action)) {
            matchResult = (Map<?, ?>) info.param;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        // Every test starts with no stored tenant sign-in list.
        MMKVUtils.remove(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
        Application app = RuntimeEnvironment.getApplication();
        // Both the permissions and the location mode are set before the test runs, so location
        // lookups are not refused by the system.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // 31.2310,121.4740 is about 70 m from the office coordinate 31.2304,121.4737 given in the
        // test (0.0006° of latitude is about 67 m, 0.0003° of longitude about 29 m there), and the
        // test expects that position to match.
        System.setProperty("stub.location.lat", "31.2310");
        System.setProperty("stub.location.lng", "121.4740");
        MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME, System.currentTimeMillis());
        MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, 1);
        // Registered last, after all state is in place; tearDown unregisters before the server
        // stops.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
        // Cleared so later tests in the same JVM do not see this position.
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    /** The H5 work card starts the office match, then clocks in and hears the result. */
    @Test
    public void workCardMatchesThenClocksIn() {
        // One office, id 7, with seekRegion 200, answered for the tenant list request.
        backend.given("GET", API + "GetTenantSigninList", ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"checkAddress\":true,"
                + "\"addressList\":[{\"id\":7,\"address\":\"总部\",\"gcjCoordate\":\"31.2304,121.4737\",\"seekRegion\":200,\"seekRegionNew\":200}]}"));
        backend.given("POST", API + "AddSigninV6", ok("{\"status\":1,\"signInfo\":{\"localId\":\"w1\",\"sign_time\":\"2026-12-15 09:00:00\",\"site_desc\":\"总部\"}}"));
        // A plain AppCompatActivity hosts the fragment; commitNow attaches it synchronously, so
        // the fragment already has its activity when the callback object is built.
        AppCompatActivity page = Robolectric.setupActivity(AppCompatActivity.class);
        BaseSupportFragment fragment = new BaseSupportFragment();
        page.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        BSMSignInApiCallBack signIn = new BSMSignInApiCallBack(fragment);

        // The callback passed here is a no-op; the outcome is read from matchResult instead.
        signIn.callback(SignInApi.startMatch, "{\"refresh\":true}", result -> { });
        // Waits until the match both arrived and succeeded; a failed match would time out here
        // rather than fail on the name.
        waitUntil(() -> matchResult != null && Boolean.TRUE.equals(matchResult.get("isSuccess")));
        assertEquals("总部", matchResult.get("matchName"));

        HybridModuleCallbackResult[] signed = new HybridModuleCallbackResult[1];
        // An empty param string is passed as-is.
        signIn.callback(SignInApi.clickSign, "", result -> signed[0] = result);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignSuccessDialog);
        // Only the first recorded AddSigninV6 POST is checked, and only for an inData field in its
        // body.
        assertTrue(backend.requests("POST", API + "AddSigninV6").get(0).body.contains("inData"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // signed[0] is read only after the dialog is dismissed and the main looper idled.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ((Map<?, ?>) signed[0].result).get("isSuccess"));
    }
}
