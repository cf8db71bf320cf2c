/*
 * Robolectric tests drive SignSettingActivity against a local backend and inspect what it posts to
 * SetUserBehavior. The page loads its settings first, so each test waits for the loading view to
 * hide before it touches anything. Time rows open a picker dialog that pick() operates by its view
 * positions, and the server's answer decides whether a change is kept on screen. The tests cover
 * turning quick clock-in on, pinning the desktop shortcut, refused start times, refused off-duty
 * start and end values, and a refused reminder switch.
 */
package com.belrivik.hybrid.platform.signin.setting;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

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

    /** Switching quick clock-in on is saved, and the clock-in shortcut goes to the desktop. */
    @Test
    public void quickClockInSwitchAndShortcut() {
        SignSettingActivity activity = Robolectric.buildActivity(SignSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignSettingActivity.class)).setup().get();

        // One tap turns quick clock-in on and sends UserSigninQuickly "1".
        activity.findViewById(R.id.btn_usersigninquickly).performClick();
        waitUntil(() -> !backend.requests("POST", USER_BEHAVIOR).isEmpty());
        String body = backend.requests("POST", USER_BEHAVIOR).get(0).body;
        assertTrue(body, body.contains("\"UserSigninQuickly\":\"1\""));

        // The shortcut row needs the launcher's install-shortcut permission before it will pin
        // anything.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT");
        activity.findViewById(R.id.rl_sign_desk).performClick();
        // Exactly one shortcut is pinned, and it opens SignHomeActivity with the boolean extra
        // shortcut set to true.
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent open = pinned.get(0).getIntent();
        assertEquals(SignHomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("shortcut", false));
    }

    /** Opens the picker behind row, turns its wheel to index and confirms; returns the item picked. */
    private static String pick(SignSettingActivity activity, int row, int index) {
        // The picker is expected to keep its header row as the first child of its root and the
        // wheel as the third child; the confirm button is the third child of that header row.
        activity.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) root.getChildAt(2);
        wheel.setValue(index);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        // The label is read after confirming and is the text shown at the chosen index.
        return wheel.getDisplayedValues()[index];
    }

    /** A quick clock-in start time the server refuses is not shown as saved; one it accepts is. */
    @Test
    public void quickClockInStartTimeShownOnlyWhenSaved() {
        SignSettingActivity activity = Robolectric.buildActivity(SignSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignSettingActivity.class)).setup().get();
        View loading = activity.findViewById(R.id.loading);
        TextView start = activity.findViewById(R.id.tv_usersigninquickly_ondutyTime_value);
        waitUntil(() -> loading.getVisibility() == View.GONE);
        // Keeps the label shown after loading, which must stay unchanged when the save is refused.
        String before = start.getText().toString();

        // Code 0 with the message 保存失败 is the refusal; the page must keep the old value on screen.
        backend.given("POST", USER_BEHAVIOR, "{\"Code\":0,\"Message\":\"保存失败\",\"Data\":null}");
        String refused = pick(activity, R.id.rl_usersigninquickly_ondutyTime, 0);
        waitUntil(() -> backend.requests("POST", USER_BEHAVIOR).size() == 1 && loading.getVisibility() == View.GONE);
        // The refused label must differ from the old one, otherwise the unchanged-label check
        // below would pass without proving anything.
        assertNotEquals(before, refused);
        assertEquals(before, start.getText().toString());

        // An accepted save makes the picked label appear on the row.
        backend.given("POST", USER_BEHAVIOR, SignTestSupport.ok("null"));
        String saved = pick(activity, R.id.rl_usersigninquickly_ondutyTime, 0);
        waitUntil(() -> saved.equals(start.getText().toString()));
    }

    /** An off-duty start refused for matching the end is not sent with the next quick clock-in save. */
    @Test
    public void refusedOffDutyStartIsNotSentLater() {
        // End index 0 is saved first; start index 3 carries the same label and is refused. The
        // body checked is the later quick clock-in save, whose setting values sit in a nested,
        // escaped JSON string, hence the backslashes.
        String body = sendAfterRefusedPick(R.id.rl_usersigninquickly_OffDutyTimeEnd, 0,
                R.id.tv_usersigninquickly_OffDutyTime_valueEnd, R.id.rl_usersigninquickly_OffDutyTime, 3);
        assertTrue(body, body.contains("OffDutyQuicklySigninStartTime\\\":0"));
    }

    /** An off-duty end refused for matching the start is not sent with the next quick clock-in save. */
    @Test
    public void refusedOffDutyEndIsNotSentLater() {
        // The mirror case: start index 3 is saved, then end index 0 with the same label is
        // refused, and the later save must still carry StopTime 180.
        String body = sendAfterRefusedPick(R.id.rl_usersigninquickly_OffDutyTime, 3,
                R.id.tv_usersigninquickly_OffDutyTime_value, R.id.rl_usersigninquickly_OffDutyTimeEnd, 0);
        assertTrue(body, body.contains("OffDutyQuicklySigninStopTime\\\":180"));
    }

    /**
     * Saves the pick at index on row (shown in label), then picks the same label on refusedRow,
     * which the page refuses; returns what the next quick clock-in save sends.
     */
    private String sendAfterRefusedPick(int row, int index, int label, int refusedRow, int refusedIndex) {
        SignSettingActivity activity = Robolectric.buildActivity(SignSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignSettingActivity.class)).setup().get();
        View loading = activity.findViewById(R.id.loading);
        TextView shown = activity.findViewById(label);
        waitUntil(() -> loading.getVisibility() == View.GONE);

        // Saves the first pick and waits until its label is shown and loading has ended, so the
        // next pick is compared against the saved value.
        String oneHour = pick(activity, row, index);
        waitUntil(() -> oneHour.equals(shown.getText().toString()) && loading.getVisibility() == View.GONE);
        // The refused pick must show the same label as the saved one, which proves that the two
        // indexes were chosen to match.
        assertEquals(oneHour, pick(activity, refusedRow, refusedIndex));
        // The refused pick sends no request, so this start-time save is the second POST: the first
        // pick makes POST 1 and this one POST 2, whose body is returned.
        pick(activity, R.id.rl_usersigninquickly_ondutyTime, 0);
        waitUntil(() -> backend.requests("POST", USER_BEHAVIOR).size() == 2);
        return backend.requests("POST", USER_BEHAVIOR).get(1).body;
    }

    /** A reminder switch the server refuses goes back, so the next tap asks to turn reminders on again. */
    @Test
    public void refusedReminderSwitchGoesBack() {
        SignSettingActivity activity = Robolectric.buildActivity(SignSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignSettingActivity.class)).setup().get();
        View loading = activity.findViewById(R.id.loading);
        waitUntil(() -> loading.getVisibility() == View.GONE);

        // The server refuses the first reminder change.
        backend.given("POST", USER_BEHAVIOR, "{\"Code\":0,\"Message\":\"保存失败\",\"Data\":null}");
        activity.findViewById(R.id.btn_sign_remind).performClick();
        waitUntil(() -> backend.requests("POST", USER_BEHAVIOR).size() == 1 && loading.getVisibility() == View.GONE);
        // Had the switch stayed on, this tap would ask to turn reminders off; both bodies holding
        // UserSigninRemind "1" shows that it went back to off.
        activity.findViewById(R.id.btn_sign_remind).performClick();
        waitUntil(() -> backend.requests("POST", USER_BEHAVIOR).size() == 2);
        for (BackendStub.Request request : backend.requests("POST", USER_BEHAVIOR)) {
            assertTrue(request.body, request.body.contains("\"UserSigninRemind\":\"1\""));
        }
    }
}
