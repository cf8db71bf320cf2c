/*
 * Tests OrganizationaStructureActivity, opened with Page2Native.toOrgStructure for user 100,
 * against /api/v1/200/100/org/GetSuperiorAndSubordinates. The activity first asks for the given
 * user's line. When that line has a superior, it asks again for the superior's line, whose
 * subordinates fill the same-level pager vp_same_level, while the user's own subordinates fill
 * rv_subordinates. The answer is swapped between those two requests by timing alone. Tapping the
 * centred user shows a popup whose call and SMS views start dial and smsto intents with the number
 * returned by the POST to mobileViewUserFields.
 */
package com.belrivik.hybrid.platform.staff.structure;

import static com.belrivik.hybrid.platform.staff.StaffTestSupport.ok;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.tap;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.StaffTestSupport;
import com.belrivik.hybrid.platform.staff.structure.tubatuView.ClipViewPager;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reporting line (page call OrgStructure) shows the superior button, the user among
 * the colleagues of the same level and the subordinates; tapping the user opens quick contact
 * (call, SMS) with the numbers the field permissions give.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationaStructureActivityTest {

    private static final String STRUCTURE = "/api/v1/200/100/org/GetSuperiorAndSubordinates";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Stores user 100 and tenant 200, the two ids that appear in both request paths.
        backend = StaffTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * One entry of Subordinates: a user with Position Engineer, an empty avatar and a count of
     * their own subordinates.
     */
    private static String person(int id, String name, int subordinates) {
        return "{\"SubUsersCount\":" + subordinates + ",\"User\":{\"Id\":" + id + ",\"Name\":\"" + name
                + "\",\"Position\":\"Engineer\",\"UserAvatar\":{}}}";
    }

    @Test
    public void showsReportingLineAndContactsTheUser() throws Exception {
        // first the user's own line (superior 50, one subordinate), then the superior's line,
        // whose subordinates are the user's colleagues of the same level
        backend.given("GET", STRUCTURE, ok("{\"SuperiorUser\":{\"Id\":50,\"Name\":\"Boss\"},\"Subordinates\":["
                + person(7, "Lin", 2) + "]}"));
        // User 100, the same as the logged-in user.
        Page2Native.getInstance().toOrgStructure("push", "100");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrganizationaStructureActivity activity = Robolectric.buildActivity(OrganizationaStructureActivity.class, intent).setup().get();
        // the main looper is not run here, so the superior's line is asked for only after the switch
        for (int i = 0; i < 500 && backend.requests("GET", STRUCTURE).isEmpty(); i++) {
            // Polls up to 500 times at 20 ms each for the first request, then waits 300 ms more so
            // that request has taken the first answer before the next given replaces it.
            Thread.sleep(20);
        }
        Thread.sleep(300);
        // Superior 50's line: Zhao and Me (100) become the same-level colleagues.
        backend.given("GET", STRUCTURE, ok("{\"Subordinates\":[" + person(99, "Zhao", 0) + "," + person(100, "Me", 1) + "]}"));

        ClipViewPager sameLevel = activity.findViewById(R.id.vp_same_level);
        RecyclerView subordinates = activity.findViewById(R.id.rv_subordinates);
        // Two same-level pages, and Lin as the only subordinate.
        waitUntil(() -> sameLevel.getAdapter().getCount() == 2 && subordinates.getAdapter().getItemCount() == 1);
        // The pager is expected to centre on Me, at index 1.
        assertEquals(1, sameLevel.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_go_leader).getVisibility());
        // Request 0 is for the user, and request 1 is for superior 50.
        assertTrue(backend.requests("GET", STRUCTURE).get(0).query.contains("to_userId=100"));
        assertTrue(backend.requests("GET", STRUCTURE).get(1).query.contains("to_userId=50"));

        // The field permission answer supplies the mobile number that both the call and the SMS
        // use.
        backend.given("POST", "/api/v2/200/100/staff/mobileViewUserFields",
                ok("{\"fieldDic\":{\"Mobile\":\"13800000000\",\"WorkPhone\":\"01012345678\"}}"));
        tapUser(sameLevel);
        // The POST body names the tapped user, 100.
        assertTrue(backend.requests("POST", "/api/v2/200/100/staff/mobileViewUserFields").get(0).body.contains("toUserId=100"));

        contactView(R.id.view_cellphone).performClick();
        // The dial intent is started from the activity, so it is read from the activity's shadow.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // The user is tapped again so that the SMS view comes from a popup that has just been
        // shown.
        tapUser(sameLevel);
        contactView(R.id.view_msg).performClick();
        assertEquals("smsto:13800000000", shadowOf(activity).getNextStartedActivity().getDataString());

    }

    @Test
    public void subordinateOpensItsOwnLine() throws Exception {
        // The answer has no SuperiorUser, only Lin and Wu as subordinates.
        backend.given("GET", STRUCTURE, ok("{\"Subordinates\":[" + person(7, "Lin", 1) + "," + person(8, "Wu", 0) + "]}"));
        Page2Native.getInstance().toOrgStructure("push", "100");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrganizationaStructureActivity activity = Robolectric.buildActivity(OrganizationaStructureActivity.class, intent).setup().get();
        RecyclerView subordinates = activity.findViewById(R.id.rv_subordinates);
        waitUntil(() -> subordinates.getAdapter().getItemCount() == 2);
        // without a superior there is no way up
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_go_leader).getVisibility());

        backend.given("GET", STRUCTURE, ok("{\"SuperiorUser\":{\"Id\":100,\"Name\":\"Me\"},\"Subordinates\":[" + person(70, "Qian", 0) + "]}"));
        // Row 1 is Wu (8). The answer set above makes 100 Wu's superior, with Qian below Wu.
        StaffTestSupport.clickRow(subordinates, 1);

        ClipViewPager sameLevel = activity.findViewById(R.id.vp_same_level);
        waitUntil(() -> subordinates.getAdapter().getItemCount() == 1);
        // Two same-level pages, centred on index 1, once Wu's line is shown.
        assertEquals(2, sameLevel.getAdapter().getCount());
        assertEquals(1, sameLevel.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_go_leader).getVisibility());
        // Request 1 asks for Wu's line, with id 8.
        assertTrue(backend.requests("GET", STRUCTURE).get(1).query.contains("to_userId=8"));
    }

    private void tapUser(ClipViewPager sameLevel) {
        // The page view is looked up by an id equal to the current item index.
        tap(sameLevel, sameLevel.findViewById(sameLevel.getCurrentItem()));
        waitUntil(() -> {
            // getLatestPopupWindow returns the last popup shown in the app, so the wait ends only
            // once the popup opened by this tap is showing.
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
    }

    private static View contactView(int id) {
        // Reads the view from the most recent popup, the one tapUser waited for.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(id);
    }
}
