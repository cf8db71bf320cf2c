package com.belrivik.hybrid.platform.signin.home;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.ok;
import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.dialog.SignSuccessDialog;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SignHomeActivityTest {

    private static final String API = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
        // Removed so that no settings stored by an earlier test in this JVM are found when the
        // page opens.
        MMKVUtils.remove(MMKVUtils.KEY.TENANT_SIGNIN_LIST);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location mode is set to high accuracy alongside the permissions, so the device reports
        // location as switched on.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The stubbed location reports this position. It is passed as system properties, which
        // stay for the whole JVM until tearDown clears them.
        System.setProperty("stub.location.lat", "31.2310");
        System.setProperty("stub.location.lng", "121.4740");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    /** The attendance home shows today's list and the office match, and clocks in. */
    @Test
    public void clockInAtOffice() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        backend.given("GET", API + "GetServerTime", ok("{\"obj\":" + System.currentTimeMillis() + "}"));
        backend.given("GET", API + "List", ok("{\"total\":1,\"signmodels\":[{\"localId\":\"a1\",\"sign_time\":\"" + today + " 08:58:00\",\"site_desc\":\"总部\"}]}"));
        backend.given("GET", API + "GetTenantSigninList", ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"checkAddress\":true,"
                + "\"addressList\":[{\"id\":7,\"address\":\"总部\",\"gcjCoordate\":\"31.2304,121.4737\",\"seekRegion\":200,\"seekRegionNew\":200}]}"));
        // The reply carries a second record, a2 at 18:01, which should join the list after the
        // dialog closes: 1 row becomes 2.
        backend.given("POST", API + "AddSigninV6", ok("{\"status\":1,\"signInfo\":{\"localId\":\"a2\",\"sign_time\":\"" + today + " 18:01:00\",\"site_desc\":\"总部\"}}"));

        Page2Native.getInstance().toSignin(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SignHomeActivity activity = Robolectric.buildActivity(SignHomeActivity.class, started).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_sign_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView status = activity.findViewById(R.id.tv_sign_company_status);
        // The status text turns to the office-located string once the match has found the office.
        waitUntil(() -> activity.getString(R.string.Sign_Home_OfficeLocate).equals(status.getText().toString()));

        activity.findViewById(R.id.rlt_sign_click).performClick();
        // The success dialog appears only after the clock-in reply has come back from the other
        // thread.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignSuccessDialog);
        String body = backend.requests("POST", API + "AddSigninV6").get(0).body;
        assertTrue(body, body.contains("inData"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("打卡成功", ((TextView) dialog.findViewById(R.id.tv_sign_ok)).getText().toString());
        dialog.dismiss();
        // Running the main looper until it is idle lets the work posted by the dismiss finish
        // before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A clock-in the server refuses with code -20 and no data shows its message and is not signed another way. */
    @Test
    public void refusedClockInShowsMessageOnly() {
        backend.given("GET", API + "GetServerTime", ok("{\"obj\":" + System.currentTimeMillis() + "}"));
        backend.given("GET", API + "List", ok("{\"total\":0,\"signmodels\":[]}"));
        backend.given("GET", API + "GetTenantSigninList", ok("{\"timestamp\":\"1\",\"adjustRange\":0,\"checkAddress\":true,"
                + "\"addressList\":[{\"id\":7,\"address\":\"总部\",\"gcjCoordate\":\"31.2304,121.4737\",\"seekRegion\":200,\"seekRegionNew\":200}]}"));
        // Written raw: Code -20, a message and null Data.
        backend.given("POST", API + "AddSigninV6", "{\"Code\":-20,\"Message\":\"操作过于频繁\",\"Data\":null}");
        Page2Native.getInstance().toSignin(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SignHomeActivity activity = Robolectric.buildActivity(SignHomeActivity.class, started).setup().get();
        TextView status = activity.findViewById(R.id.tv_sign_company_status);
        waitUntil(() -> activity.getString(R.string.Sign_Home_OfficeLocate).equals(status.getText().toString()));

        activity.findViewById(R.id.rlt_sign_click).performClick();
        // The refusal's message reaches the user as a toast.
        waitUntil(() -> "操作过于频繁".equals(ShadowToast.getTextOfLatestToast()));
        // No request reached the ALiYunSignIn SignIn route, so the refused clock-in was not sent
        // another way.
        assertTrue(backend.requests("POST", "/api/v1/200/100/ALiYunSignIn/SignIn").isEmpty());
        // The list stays empty: the List stub had 0 rows and the refusal adds none.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_sign_list)).getAdapter().getItemCount());
    }
}
