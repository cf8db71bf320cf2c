/*
 * Drives the colleague chooser, opened through its ARouter route for a result from a plain caller
 * activity. open() navigates with request code 17, takes the started-for-result intent off the
 * caller's shadow and builds the chooser from it. setUp stubs one contact page with Alice under A
 * and Bob under B, so the letter list holds two rows. The cases cover several picks confirmed with
 * the right button, a server search for Bob over one or several pages, a contact scroll whose last
 * page has no user list, and a single pick that is refused because the colleague already holds the
 * role. Results are read from the chooser's own shadow.
 */
package com.belrivik.hyibrid.platform.colleague;

import static com.belrivik.hybrid.platform.staff.StaffTestSupport.clickRow;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.ok;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.staff.StaffTestSupport;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Picking colleagues for plan, daily and work (route /chooseStaff/ChooseStaffActivity,
 * opened for a result): the A–Z list of the tenant, several picks handed back on confirm, one pick
 * handed back at once, and a search over the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseStaffActivityTest {

    private BackendStub backend;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        backend = StaffTestSupport.startBackend();
        // isLast is true here, so this single page is the whole tenant list in every case but the
        // scroll case, which stubs it again.
        backend.given("GET", "/Contacts/GetAllContactInfo", ok("{\"isLast\":true,\"scrollId\":\"\",\"users\":["
                + "{\"userId\":1,\"tenantId\":200,\"name\":\"Alice\",\"firstNameLetter\":\"A\",\"departmentName\":\"R&D\",\"positionName\":\"Dev\"},"
                + "{\"userId\":2,\"tenantId\":200,\"name\":\"Bob\",\"firstNameLetter\":\"B\"}]}"));
        // The caller is needed for startActivityForResult; its shadow records the intent the route
        // starts.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ChooseStaffActivity open(boolean moreSelect) {
        // ISMORESELECT chooses between the multi-pick list and the single pick.
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("ISMORESELECT", moreSelect)
                .navigation(caller, 17);
        // Only the intent is recorded; the chooser itself is built from it by hand below.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<ChooseStaffActivity> controller = Robolectric.buildActivity(ChooseStaffActivity.class, intent);
        return controller.setup().get();
    }

    /** Opens the single pick and searches "Bob", whom the server finds among total results. */
    private ChooseStaffActivity searchBob(int total) {
        // Each page's answer holds only Bob; Total alone says how many results the server reports.
        backend.given("GET", "/api/v2/200/100/Search/Staffs", "{\"Code\":1,\"Data\":{\"Total\":" + total + ",\"Users\":[{\"UserId\":2,"
                + "\"UserName\":\"Bob\",\"CustomerUserFieldModels\":[]}]}}");
        ChooseStaffActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The search is typed only after the letter list shows both contacts.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        ((ClearEditTextForLogin) activity.findViewById(R.id.search_staff_text)).setText("Bob");
        activity.findViewById(R.id.search_staff_but).performClick();
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksSeveralColleaguesFromTheLetterList() {
        ChooseStaffActivity activity = open(true);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // Tapping Alice and then Bob; the right title button confirms both.
        clickRow(list, 0);
        clickRow(list, 1);
        activity.findViewById(R.id.btn_right).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Several picks come back as an ArrayList under the key user, in the order they were
        // tapped.
        ArrayList<User> users = (ArrayList<User>) shadowOf(activity).getResultIntent().getSerializableExtra("user");
        assertEquals(2, users.size());
        assertEquals("Alice", users.get(0).getName());
        assertEquals(2, users.get(1).getUser_id());
    }

    @Test
    public void searchThenPickOne() {
        ChooseStaffActivity activity = searchBob(1);
        RecyclerView found = activity.findViewById(R.id.rv_search);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        // The keyword is sent in the query as filter.
        assertTrue(backend.requests("GET", "/api/v2/200/100/Search/Staffs").get(0).query.contains("filter=Bob"));

        clickRow(found, 0);
        // In the single pick, one tap on a search row finishes the chooser without any confirm.
        assertTrue(activity.isFinishing());
        // A single pick comes back under SINGALCHOOSE, not under user.
        User user = (User) shadowOf(activity).getResultIntent().getSerializableExtra(ChooseStaffActivity.SINGALCHOOSE);
        assertEquals(2, user.getUser_id());
        assertEquals("Bob", user.getName());
    }

    @Test
    public void searchShowsEveryPageOfALargeResult() {
        ChooseStaffActivity activity = searchBob(250);
        RecyclerView found = activity.findViewById(R.id.rv_search);
        waitUntil(() -> found.getVisibility() == View.VISIBLE);

        // 250 results of 99 a page are 3 pages
        List<BackendStub.Request> pages = backend.requests("GET", "/api/v2/200/100/Search/Staffs");
        // Three requests, one per page.
        assertEquals(3, pages.size());
        // The third request asks for page_num=3.
        assertTrue(pages.get(2).query.contains("page_num=3"));
        // Each page answers with Bob, so three rows.
        assertEquals(3, found.getAdapter().getItemCount());
    }

    @Test
    public void contactsShownWhenTheLastPageHasNoUserList() throws Exception {
        // the first page comes 3 s late, so the last page's answer can be given before the app asks for it
        backend.given("GET", "/Contacts/GetAllContactInfo", ok("{\"isLast\":false,\"scrollId\":\"s1\",\"users\":["
                + "{\"userId\":1,\"tenantId\":200,\"name\":\"Alice\",\"firstNameLetter\":\"A\"}]}"), 3000);
        // Multi-pick mode, so the letter list fills from the contact pages.
        ChooseStaffActivity activity = open(true);
        // Polls in 20 ms steps until the delayed first request is recorded, then waits 100 ms
        // more, so the second answer is given while the first is still held back.
        while (backend.requests("GET", "/Contacts/GetAllContactInfo").isEmpty()) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // The last page has a null users list; the single contact from the first page must still
        // show.
        backend.given("GET", "/Contacts/GetAllContactInfo", ok("{\"isLast\":true,\"scrollId\":\"\",\"users\":null}"));

        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Exactly two contact requests: the page with scrollId s1 and the last one.
        assertEquals(2, backend.requests("GET", "/Contacts/GetAllContactInfo").size());
    }

    @Test
    public void colleagueWhoAlreadyHoldsTheRoleIsRefused() {
        // Alice is already a member and an approver of the project; she is picked as approver again
        BSUser alice = new BSUser();
        alice.userId = 1;
        alice.name = "Alice";
        HashMap<Integer, List<BSUser>> members = new HashMap<>();
        // members maps a role type to the project's users; keys 2 and 4 both hold Alice, and
        // role_type 4 asks for the role she already holds.
        members.put(2, new ArrayList<>(Collections.singletonList(alice)));
        members.put(4, new ArrayList<>(Collections.singletonList(alice)));
        // Single pick with choose_one and is_choose_project_member, the member map and role_type
        // 4; the request code is 4 as well.
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity").withBoolean("ISMORESELECT", false)
                .withBoolean("choose_one", true).withBoolean("is_choose_project_member", true)
                .withSerializable("project_members", members).withInt("role_type", 4).navigation(caller, 4);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ChooseStaffActivity activity = Robolectric.buildActivity(ChooseStaffActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Both contacts load, so row 0 below is Alice.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        clickRow(list, 0);

        // The chooser stays open and shows the toast instead of handing Alice back.
        assertFalse(activity.isFinishing());
        assertEquals("该审批人已存在", ShadowToast.getTextOfLatestToast());
    }
}
