/*
 * Checks StaffDepartmentActivity, which is opened through ARouter with a ContactDepartment extra.
 * Each test sets the /Contacts/GetContactInfoByDeptId answer on a fresh BackendStub and builds the
 * activity from the recorded intent. It then waits for StaffFragmentAdapter rows on rv_staff and
 * DepartmentTitleAdapter crumbs on rv_title. Setting the next answer before each clickRow ties
 * that answer to the department the tap opens. The last test slows one answer to check that a
 * reply for a department already left does not overwrite the one now on screen.
 */
package com.belrivik.hybrid.platform.staff.department;

import static com.belrivik.hybrid.platform.staff.StaffTestSupport.clickRow;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.ok;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.arouter.ARoutURL;
import com.belrivik.hybrid.platform.core.bean.ContactDepartment;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.StaffFragmentAdapter;
import com.belrivik.hybrid.platform.staff.StaffTestSupport;
import com.belrivik.hybrid.platform.staff.adapter.DepartmentTitleAdapter;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The department page (route /staff/StaffDepartmentActivity with the department) lists its
 * members and sub-departments under the crumbs address book › department.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffDepartmentActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Starts the server and stores user 100 and tenant 200, which is why the answers use
        // tenant 200.
        backend = StaffTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsDepartmentMembers() {
        // Design (8) has two members, Lin and Zhao, and one sub-department, QA (81).
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":2,"
                + "\"users\":[{\"userId\":7,\"departmentId\":8,\"tenantId\":200,\"name\":\"Lin\"},"
                + "{\"userId\":9,\"departmentId\":8,\"tenantId\":200,\"name\":\"Zhao\"}],"
                + "\"subDepartments\":[{\"departmentId\":81,\"parentId\":8,\"tenantId\":200,\"name\":\"QA\"}]}"));
        // Only the id and the name are set. The id is sent in the request, and the name becomes
        // the department's crumb.
        ContactDepartment department = new ContactDepartment();
        department.setDepartmentId(8);
        department.setName("Design");

        // Under Robolectric ARouter only records the start. The intent is taken back on the next
        // line and used to build the activity.
        ARouter.getInstance().build(ARoutURL.ACTIVITY_URL_STAFF_DEPARTMENT).withSerializable("department", department).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StaffDepartmentActivity activity = Robolectric.buildActivity(StaffDepartmentActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_staff);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        // At least three rows are expected: Lin and Zhao first, in the order of the answer, then
        // QA.
        waitUntil(() -> adapter.getData().size() >= 3);
        assertEquals("Lin", adapter.getData().get(0).user.getName());
        assertEquals("Zhao", adapter.getData().get(1).user.getName());
        assertEquals("QA", adapter.getData().get(2).staffDepartment.getName());

        DepartmentTitleAdapter crumbs = (DepartmentTitleAdapter) ((RecyclerView) activity.findViewById(R.id.rv_title)).getAdapter();
        // Checked right after the rows appear, with no wait: the root crumb plus Design, the name
        // taken from the extra.
        assertEquals(2, crumbs.getData().size());
        assertEquals("Design", crumbs.getData().get(1).getName());
        // The first request carries the id from the extra, 8.
        assertTrue(backend.requests("GET", "/Contacts/GetContactInfoByDeptId").get(0).query.contains("departmentId=8"));
    }

    /**
     * The same open steps as listsDepartmentMembers, for any id and name.
     */
    private StaffDepartmentActivity open(long departmentId, String name) {
        ContactDepartment department = new ContactDepartment();
        department.setDepartmentId(departmentId);
        department.setName(name);
        ARouter.getInstance().build(ARoutURL.ACTIVITY_URL_STAFF_DEPARTMENT).withSerializable("department", department).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(StaffDepartmentActivity.class, intent).setup().get();
    }

    @Test
    public void listsSubDepartmentsOfDepartmentWithoutMembers() {
        // the server leaves out the users of a department that has none
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":0,"
                + "\"subDepartments\":[{\"departmentId\":81,\"parentId\":8,\"tenantId\":200,\"name\":\"QA\"}]}"));
        // The answer has no users key and a total of 0. Two rows are expected, with QA first.
        StaffDepartmentActivity activity = open(8, "Design");

        StaffFragmentAdapter adapter = (StaffFragmentAdapter) ((RecyclerView) activity.findViewById(R.id.rv_staff)).getAdapter();
        waitUntil(() -> adapter.getData().size() == 2 && adapter.getData().get(0).staffDepartment != null);
        assertEquals("QA", adapter.getData().get(0).staffDepartment.getName());
    }

    /** Waits until the first row is the department called name. */
    private static void waitForDepartmentRow(StaffFragmentAdapter adapter, String name) {
        // The size is checked first so a list that is still empty cannot throw. staffDepartment is
        // null on user rows.
        waitUntil(() -> adapter.getData().size() > 0 && adapter.getData().get(0).staffDepartment != null
                && name.equals(adapter.getData().get(0).staffDepartment.getName()));
    }

    @Test
    public void crumbSeveralLevelsBackDropsTheDeeperCrumbs() {
        // A chain of answers: QA (81) under Design, Mobile (811) under 81, iOS (8111) under 811,
        // and finally Lin inside 8111.
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":4,\"users\":[],"
                + "\"subDepartments\":[{\"departmentId\":81,\"parentId\":8,\"tenantId\":200,\"name\":\"QA\"}]}"));
        StaffDepartmentActivity activity = open(8, "Design");
        RecyclerView list = activity.findViewById(R.id.rv_staff);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        RecyclerView crumbs = activity.findViewById(R.id.rv_title);
        DepartmentTitleAdapter crumbAdapter = (DepartmentTitleAdapter) crumbs.getAdapter();
        waitForDepartmentRow(adapter, "QA");

        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":3,\"users\":[],"
                + "\"subDepartments\":[{\"departmentId\":811,\"parentId\":81,\"tenantId\":200,\"name\":\"Mobile\"}]}"));
        clickRow(list, 0);
        waitForDepartmentRow(adapter, "Mobile");
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":2,\"users\":[],"
                + "\"subDepartments\":[{\"departmentId\":8111,\"parentId\":811,\"tenantId\":200,\"name\":\"iOS\"}]}"));
        clickRow(list, 0);
        waitForDepartmentRow(adapter, "iOS");
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":1,\"subDepartments\":[],"
                + "\"users\":[{\"userId\":7,\"departmentId\":8111,\"tenantId\":200,\"name\":\"Lin\"}]}"));
        clickRow(list, 0);
        // Checked with no wait, right after clickRow has idled the main looper. Design, QA, Mobile
        // and iOS follow the root, giving five crumbs.
        assertEquals(5, crumbAdapter.getData().size());

        // back to Design, three levels above iOS
        clickRow(crumbs, 1);
        // Crumb 1 is Design. Choosing it trims five crumbs to two, three levels at once.
        waitUntil(() -> crumbAdapter.getData().size() == 2);
        assertEquals("Design", crumbAdapter.getData().get(1).getName());
        assertTrue(crumbAdapter.getData().get(1).isSelect());
    }

    @Test
    public void lateAnswerForThePreviousDepartmentKeepsTheOpenedOne() {
        // The same Design answer serves both opens and yields three rows.
        String design = ok("{\"total\":2,"
                + "\"users\":[{\"userId\":7,\"departmentId\":8,\"tenantId\":200,\"name\":\"Lin\"}],"
                + "\"subDepartments\":[{\"departmentId\":81,\"parentId\":8,\"tenantId\":200,\"name\":\"QA\"}]}");
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", design);
        // The first open fills the cache that the second open shows before its own answer arrives.
        StaffFragmentAdapter first = (StaffFragmentAdapter) ((RecyclerView) open(8, "Design").findViewById(R.id.rv_staff)).getAdapter();
        waitUntil(() -> first.getData().size() == 3);

        // Design opens again from its cache while the server is slow to answer for it
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", design, 1500);
        // This second open's request gets the Design answer that was set just above with 1500,
        // which makes it slow.
        StaffDepartmentActivity activity = open(8, "Design");
        RecyclerView list = activity.findViewById(R.id.rv_staff);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        // The three rows come from the cache while the request is still pending.
        waitUntil(() -> adapter.getData().size() == 3);
        // Two recorded requests show that the slow request has reached the server.
        waitUntil(() -> backend.requests("GET", "/Contacts/GetContactInfoByDeptId").size() == 2);
        // A further 300 ms so the slow request has taken the Design answer before the next given
        // replaces it.
        long asked = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > asked);

        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":1,\"subDepartments\":[],"
                + "\"users\":[{\"userId\":9,\"departmentId\":81,\"tenantId\":200,\"name\":\"Zhao\"}]}"));
        // Row 1 is QA, and QA's answer is Zhao.
        clickRow(list, 1);
        // Two rows with Zhao first show that QA is open; the size check comes before row 0 is
        // read.
        waitUntil(() -> adapter.getData().size() == 2 && "Zhao".equals(adapter.getData().get(0).user.getName()));

        // 2500 ms outlasts the 1500 given to the slow Design reply, so that reply has come back by
        // the end of the wait.
        long end = System.currentTimeMillis() + 2500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // The late reply for Design must not have replaced QA's two rows.
        assertEquals(2, adapter.getData().size());
        assertEquals("Zhao", adapter.getData().get(0).user.getName());
    }
}
