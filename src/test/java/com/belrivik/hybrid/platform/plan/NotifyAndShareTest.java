/*
 * Drives the plan table's notification and sharing screens under Robolectric and checks the
 * requests the app sends to a BackendStub that each test primes with canned answers. setUp starts
 * a fresh backend and empties PlanApp.userPlan and PlanApp.sharers, and tearDown stops the
 * backend. Each test opens the table as user 100 with NewPlanActivityTest.openTable, triggers a
 * title button or menu entry, and takes the started screen with startNext. It then waits for the
 * expected POST and reads its form body, URL-decoding it where the values are not plain ASCII. The
 * sharing tests go through openSharers, which primes a sharer list holding only user 9.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.startNext;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.hybrid.platform.plan.activity.PlanMyShareActivity;
import com.belrivik.hybrid.platform.plan.activity.WriteNotificationActivity;
import com.belrivik.hybrid.platform.plan.view.menu.MenuUtils;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLDecoder;

/** Notifying subordinates about the plan table, and the colleagues it is shared with. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAndShareTest {

    /**
     * Recreated in every setUp, so answers primed by one test never reach another.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
        // Static collections on PlanApp outlive a single test, so they are emptied before the
        // table is opened again.
        PlanApp.userPlan.clear();
        PlanApp.sharers.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * One plan item with feed_id "a"; PRINCIPAL is spliced in before the closing brace, so it must
     * be a fragment that continues the same JSON object.
     */
    static final String ITEMS = "{\"monthplan_entites\":[{\"feed_id\":\"a\",\"name\":\"整理报表\"" + NewPlanActivityTest.PRINCIPAL + "}]}";
    /** Lin reports to Boss (1), Zhao to the logged-in Wang (100). */
    static final String SUBORDINATES = "[{\"user\":{\"user_id\":7,\"name\":\"Lin\"},\"parent_user\":{\"user_id\":1,\"name\":\"Boss\"}},"
            + "{\"user\":{\"user_id\":8,\"name\":\"Zhao\"},\"parent_user\":{\"user_id\":100,\"name\":\"Wang\"}}]";

    /**
     * The MMKV flag is written before openTable builds the table. The expected recipients 7 and 8
     * are both users in SUBORDINATES, in their listed order, even though user 7's parent is 1
     * rather than the logged-in 100.
     */
    @Test
    public void notificationGoesToSubordinatesWithTypedText() throws Exception {
        MMKVUtils.putBoolean("showOrganizationalStructureEntryd6da83", true);
        backend.given("GET", "/Tita/200/plan/item/getv2", ITEMS);
        backend.given("GET", "/Tita/200/user/GetSubordinates", SUBORDINATES);
        NewPlanActivity table = NewPlanActivityTest.openTable(backend, 100);

        table.findViewById(R.id.title_right).performClick();
        WriteNotificationActivity activity = startNext(WriteNotificationActivity.class);
        // A recorded GET only shows the request went out; idling the main looper lets the response
        // be applied to the screen before the message is typed and sent.
        waitUntil(() -> !backend.requests("GET", "/Tita/200/user/GetSubordinates").isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.tvMsgEditText)).setText("请周五前填好计划");
        activity.findViewById(R.id.right).performClick();

        waitUntil(() -> !backend.requests("POST", "/Tita/200/plan/table/notification").isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", "/Tita/200/plan/table/notification").get(0).body, "UTF-8");
        // Passing body as the assertion message prints the whole decoded form when a field is
        // missing; pt1 is the table id these tests expect openTable to use.
        assertTrue(body, body.contains("user_ids=7,8") && body.contains("message_content=请周五前填好计划") && body.contains("plan_table_id=pt1"));
    }

    /**
     * Without the MMKV flag the table is reached through MENU_NOTICE, and the reminder is expected
     * to go to user 1, the parent_user of the first subordinate.
     */
    @Test
    public void reminderGoesToTheSuperior() throws Exception {
        backend.given("GET", "/Tita/200/plan/item/getv2", ITEMS);
        backend.given("GET", "/Tita/200/user/GetSubordinates", SUBORDINATES);
        NewPlanActivity table = NewPlanActivityTest.openTable(backend, 100);

        NewPlanActivityTest.tapMenu(table, MenuUtils.MENU_NOTICE);
        WriteNotificationActivity activity = startNext(WriteNotificationActivity.class);
        // Sent without typing anything, so whatever text the screen starts with is posted.
        activity.findViewById(R.id.right).performClick();

        waitUntil(() -> !backend.requests("POST", "/Tita/200/plan/table/notification").isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", "/Tita/200/plan/table/notification").get(0).body, "UTF-8");
        // The trailing "&" makes the match exact: "user_ids=1,8" or "user_ids=100" would not
        // contain "user_ids=1&".
        assertTrue(body, body.contains("user_ids=1&") && body.contains("plan_table_id=pt1"));
    }

    /** With the email option unticked the reminder goes out without email content. */
    @Test
    public void untickedEmailSendsNoEmailContent() throws Exception {
        backend.given("GET", "/Tita/200/plan/item/getv2", ITEMS);
        backend.given("GET", "/Tita/200/user/GetSubordinates", SUBORDINATES);
        NewPlanActivity table = NewPlanActivityTest.openTable(backend, 100);

        NewPlanActivityTest.tapMenu(table, MenuUtils.MENU_NOTICE);
        WriteNotificationActivity activity = startNext(WriteNotificationActivity.class);
        // The click unticks the email option, so it must start ticked.
        activity.findViewById(R.id.email).performClick();
        activity.findViewById(R.id.right).performClick();

        waitUntil(() -> !backend.requests("POST", "/Tita/200/plan/table/notification").isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", "/Tita/200/plan/table/notification").get(0).body, "UTF-8");
        // "email_content=&" means the field is sent but empty; "你好" is the message the screen
        // holds when nothing is typed.
        assertTrue(body, body.contains("email_content=&") && body.contains("message_content=你好"));
    }

    @Test
    public void sharerIsListedAndRemoved() {
        PlanMyShareActivity activity = openSharers();
        GridView users = activity.findViewById(R.id.plan_shareuser);
        // the sharer, then the "add" tile
        waitUntil(() -> users.getAdapter().getCount() == 2);
        // Item 0 is user 9, the only sharer openSharers primes.
        assertEquals(9, ((User) users.getAdapter().getItem(0)).getUser_id());

        // The item click is expected to raise an alert, and only its positive button leads to the
        // delete request.
        users.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> !backend.requests("POST", "/Tita/200/plan/share/deleteshareuser").isEmpty());
        // The body is read without decoding because both checked values are plain ASCII.
        String body = backend.requests("POST", "/Tita/200/plan/share/deleteshareuser").get(0).body;
        assertTrue(body, body.contains("accept_user_id=9") && body.contains("plan_table_id=pt1"));
    }

    /** Picking a colleague who already shares the plan leaves the grid as it was. */
    @Test
    public void pickingAnExistingSharerAddsNoSecondTile() {
        // Same starting grid as the previous test: user 9 at position 0, add tile at position 1.
        PlanMyShareActivity activity = openSharers();
        GridView users = activity.findViewById(R.id.plan_shareuser);
        waitUntil(() -> users.getAdapter().getCount() == 2);

        // the "add" tile opens the staff picker, which answers with Zhao again
        users.performItemClick(null, 1, 1);
        // The add tile starts the picker for a result; its intent is needed so receiveResult can
        // route the answer back to this activity.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        User zhao = new User();
        zhao.setUser_id(9);
        zhao.setName("Zhao");
        // The picker answers with user 9, who is already in the grid.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("user", zhao));

        // These checks run straight after receiveResult, so they cover what the result handler
        // does synchronously.
        assertEquals(2, users.getAdapter().getCount());
        // The add tile is itself a User whose id is -1, so it still being at position 1 shows no
        // second tile was inserted before it.
        assertEquals(-1, ((User) users.getAdapter().getItem(1)).getUser_id());
        assertTrue(backend.requests("POST", "/Tita/200/plan/share/addshareuser").isEmpty());
    }

    /** The plan's sharers page, shared with Zhao (user 9). */
    private PlanMyShareActivity openSharers() {
        // One sharer in the answer: total 1 and a single entry with user_id 9; the subordinate
        // list is primed as an empty array.
        backend.given("GET", "/Tita/200/plan/share/getcanlookplanusers", "{\"total\":1,\"entites\":[{\"user_id\":9,\"name\":\"Zhao\"}]}");
        backend.given("GET", "/Tita/200/plan/item/getv2", ITEMS);
        backend.given("GET", "/Tita/200/user/GetSubordinates", "[]");
        NewPlanActivity table = NewPlanActivityTest.openTable(backend, 100);
        NewPlanActivityTest.tapMenu(table, MenuUtils.MENU_SHARE);
        return startNext(PlanMyShareActivity.class);
    }
}
