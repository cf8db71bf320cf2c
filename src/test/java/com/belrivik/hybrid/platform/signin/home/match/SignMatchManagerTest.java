package com.belrivik.hybrid.platform.signin.home.match;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SignMatchManagerTest {

    /** Records what the manager reports for one matching round. */
    static class Result implements BsSignListener {
        MatchType successType;
        MatchSuccessData success;
        HashMap<MatchType, MatchFailedData> failures;

        @Override public void start() { }
        @Override public void finish() { }
        @Override public void onMatchSuccess(MatchType type, MatchSuccessData data) { successType = type; success = data; }
        @Override public void onMatchFailed(MatchType type, MatchFailedData data) { failures = new HashMap<>(); failures.put(type, data); }
        @Override public void onMatchFailed(HashMap<MatchType, MatchFailedData> list) { failures = new HashMap<>(list); }
    }

    /**
     * One office at 31.2304,121.4737 with seekRegion 200 and the address check on. The settings
     * are parsed once and shared by the tests.
     */
    private static final SignMacAddModel OFFICE = JSON.parseObject(ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"checkAddress\":true,"
            + "\"addressList\":[{\"id\":7,\"address\":\"总部\",\"gcjCoordate\":\"31.2304,121.4737\",\"seekRegion\":200,\"seekRegionNew\":200}]}"), SignMacAddModel.class);

    @Before
    public void setUp() {
        // Logs in without starting a backend; only the IP test starts one, and it stops it itself.
        SignTestSupport.logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @After
    public void tearDown() {
        SignMatchManager.getInstance().destroy();
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    /**
     * The position properties are set before match is called, so the round reads the position
     * given here.
     */
    private static Result match(String lat, String lng) {
        System.setProperty("stub.location.lat", lat);
        System.setProperty("stub.location.lng", lng);
        Result result = new Result();
        SignMatchManager.getInstance().init(RuntimeEnvironment.getApplication(), OFFICE).setBsSignListener(result).match();
        waitUntil(() -> result.success != null || result.failures != null);
        return result;
    }

    /** A position within an office's range matches that office; one outside every office does not. */
    @Test
    public void officeMatchByDistance() {
        // 31.2310,121.4740 is about 73 m from the office, inside 200.
        Result near = match("31.2310", "121.4740");
        assertEquals(MatchType.ADD, near.successType);
        assertEquals("总部", near.success.getAdd().matchName);
        // The manager is ended between rounds so the second round starts like the first.
        SignMatchManager.getInstance().destroy();

        // Latitude 31.2500 is about 2.2 km north of the office, far outside 200.
        Result far = match("31.2500", "121.4737");
        assertNull(far.success);
        assertEquals(MatchFailedData.FailedType.Match, far.failures.get(MatchType.ADD).getAdd().type);
    }

    /**
     * When the server's IP check fails, the public IP is matched locally; the last address
     * of a configured range matches, and no failure is reported before that result.
     */
    @Test
    public void officeMatchByIpRangeEndWhenServerCheckFails() throws Exception {
        BackendStub backend = SignTestSupport.startBackend();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The device reports a connected Wi-Fi network for the IP check to use.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // The server-side IP check answers 500, the failing case this test is named for.
            backend.given("GET", "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/IpSignEnv", 500, "{}");
            backend.given("GET", "/api/v1/200/100/ALiYunSignIn/GetUserIP", ok("{\"obj\":\"10.0.0.9\"}"));
            // The address check is off and the IP/Wi-Fi check is on, so an IP match is the only
            // way this round can succeed.
            SignMacAddModel office = JSON.parseObject(ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"checkAddress\":false,\"checkIPWifi\":true,"
                    + "\"wifiIPList\":[{\"id\":3,\"wifiName\":\"办公网\",\"ipAddress\":\"10.0.0.1-10.0.0.9\"}]}"), SignMacAddModel.class);

            Result result = new Result();
            SignMatchManager.getInstance().init(app, office).setBsSignListener(result).match();
            waitUntil(() -> result.success != null || result.failures != null);

            // No failure was reported before the success arrived.
            assertNull(result.failures);
            assertEquals(MatchType.IP, result.successType);
            assertEquals("办公网", result.success.getIp().matchName);
        } finally {
            backend.stop();
        }
    }
}
