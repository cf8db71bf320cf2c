package com.belrivik.hybrid.platform.signin.setting;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.hybrid.platform.signin.home.SignHomeActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignSettingActivityTest {

    private static final String USER_BEHAVIOR = "/mrest/SignInDomain/SignInDomain/100000/SignInForMobile/SetUserBehavior";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Job 58: switching quick clock-in on is saved, and the clock-in shortcut goes to the desktop. */
    @Test
    public void quickClockInSwitchAndShortcut() {
        SignSettingActivity activity = Robolectric.buildActivity(SignSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignSettingActivity.class)).setup().get();

        activity.findViewById(R.id.btn_usersigninquickly).performClick();
        waitUntil(() -> !backend.requests("POST", USER_BEHAVIOR).isEmpty());
        String body = backend.requests("POST", USER_BEHAVIOR).get(0).body;
        assertTrue(body, body.contains("\"UserSigninQuickly\":\"1\""));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
        activity.findViewById(R.id.rl_sign_desk).performClick();
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent open = pinned.get(0).getIntent();
        assertEquals(SignHomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("shortcut", false));
    }
}
