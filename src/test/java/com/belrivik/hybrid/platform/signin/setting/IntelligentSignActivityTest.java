/*
 * A Robolectric test enters a device MAC on IntelligentSignActivity and saves it to the smart
 * clock-in endpoint of a local backend. The isClickMac extra opens the page for MAC entry; the
 * right title button submits. A badly formed MAC must bring up a dialog and send nothing, while a
 * well-formed one, padded with spaces and in lower case, is sent upper-cased together with the
 * user id and handed back in the result intent.
 */
package com.belrivik.hybrid.platform.signin.setting;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.SignTestSupport;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class IntelligentSignActivityTest {

    private static final String SAVE = "/mrest/Attendance/AutoSwipingCard/100000/SmartSwipingCardUser/SaveInfo";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = SignTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The device MAC is refused unless it has six hex pairs; a valid one is saved upper-cased and returned. */
    @Test
    public void macIsCheckedThenSavedUpperCase() throws Exception {
        // The save endpoint answers IsSucceed true, so the valid MAC below finishes the page.
        backend.given("POST", SAVE, "{\"IsSucceed\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentSignActivity.class).putExtra("isClickMac", true);
        IntelligentSignActivity activity = Robolectric.buildActivity(IntelligentSignActivity.class, intent).setup().get();
        EditText mac = activity.findViewById(R.id.et_content);

        // Dashes instead of colons make the address invalid, so no request may be sent.
        mac.setText("a4-5e-60-0b-1c-ff");
        activity.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests("POST", SAVE).isEmpty());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        refused.dismiss();
        Thread.sleep(1100); // a second tap within a second is ignored as a double tap

        // Leading and trailing spaces are trimmed and the hex letters upper-cased, which turns
        // this into A4:5E:60:0B:1C:FF.
        mac.setText(" a4:5e:60:0b:1c:ff ");
        activity.findViewById(R.id.btn_right).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("A4:5E:60:0B:1C:FF", shadowOf(activity).getResultIntent().getStringExtra("mac"));
        String body = backend.requests("POST", SAVE).get(0).body;
        // The saved body must hold the upper-cased MAC and userId 100.
        assertTrue(body, body.contains("\"MAC\":\"A4:5E:60:0B:1C:FF\"") && body.contains("\"userId\":100"));
    }
}
