/*
 * Drives the contacts home page under Robolectric. Each test starts a fresh BackendStub through
 * StaffTestSupport (user 100, tenant 200) and sets the answer for
 * /Contacts/GetContactInfoByDeptId. It then opens StaffActivity from the intent that
 * Page2Native.toStaffPage records and waits for StaffFragmentAdapter rows and
 * DepartmentTitleAdapter crumbs. A later backend.given replaces the answer before a tap, so the
 * request that tap causes gets the new department. Taps go through clickRow, which lays the list
 * out at 1080 by 1920 and idles the main looper, so the order is always given, then tap, then
 * wait.
 */
package com.belrivik.hybrid.platform.staff;

import static com.belrivik.hybrid.platform.staff.StaffTestSupport.clickRow;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.ok;
import static com.belrivik.hybrid.platform.staff.StaffTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.core.bean.ContactDepartmentDao;
import com.belrivik.hybrid.platform.core.bean.StaffEntity;
import com.belrivik.hybrid.platform.core.db.DaoManager;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.staff.activity.StaffActivity;
import com.belrivik.hybrid.platform.staff.adapter.DepartmentTitleAdapter;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The contacts page opened by the page call ContactHome lists the company level, opens a
 * department in place with a breadcrumb, and carries the staff-list watermark.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffFragmentTest {

    /**
     * Set in setUp and stopped in tearDown, so each test works against its own server and its own
     * recorded requests.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // startBackend starts on port 0, meaning any free port, and points URL at it. It stores
        // user 100 and tenant 200, which is why every answer here uses tenantId 200.
        backend = StaffTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void browsesDepartmentsWithBreadcrumbAndWatermark() {
        // The watermark setting has to be in MMKV before the page opens, because the watermark
        // assertion below comes right after the first rows and never waits for it.
        MMKVUtils.putString("staff_list_config", "{\"Data\":{\"isShowWatermark\":true,\"watermarkValue\":\"Lin 0042\"}}");
        // Root answer with one user and one sub-department, both carrying -1 as their department
        // or parent, and a total of 12. The page is expected to turn this into four rows.
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":12,"
                + "\"users\":[{\"userId\":1,\"departmentId\":-1,\"tenantId\":200,\"name\":\"Wang\"}],"
                + "\"subDepartments\":[{\"departmentId\":5,\"parentId\":-1,\"tenantId\":200,\"name\":\"R&D\"}]}"));

        // Under Robolectric toStaffPage only records the start. The next line takes that intent
        // back, and buildActivity(...).setup() runs the activity through create, start and resume.
        Page2Native.getInstance().toStaffPage("push");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StaffActivity activity = Robolectric.buildActivity(StaffActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.staff_recyclerview);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        // Rows come from a network answer handled on another thread, so the test waits. Row 0 is
        // expected to be the user, row 1 the sub-department and row 2 the row carrying the total
        // 12.
        waitUntil(() -> adapter.getData().size() == 4);
        List<StaffEntity> rows = adapter.getData();
        assertEquals("Wang", rows.get(0).user.getName());
        assertEquals("R&D", rows.get(1).staffDepartment.getName());
        assertEquals(12, rows.get(2).info.getTotal());
        // The watermark is found by its tag inside the window content, not inside the staff list.
        assertNotNull(((ViewGroup) activity.findViewById(R.id.content)).findViewWithTag("watermark_view"));

        // Set before the tap so that the request made for R&D (id 5) receives Lin rather than the
        // root answer again.
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":1,"
                + "\"users\":[{\"userId\":7,\"departmentId\":5,\"tenantId\":200,\"name\":\"Lin\"}],\"subDepartments\":[]}"));
        // Row 1 is R&D.
        clickRow(list, 1);

        RecyclerView crumbs = activity.findViewById(R.id.rv_title);
        DepartmentTitleAdapter crumbAdapter = (DepartmentTitleAdapter) crumbs.getAdapter();
        // After one level there are two crumbs, the root crumb and R&D, and the crumb just opened
        // is the selected one.
        waitUntil(() -> crumbAdapter.getData().size() == 2);
        assertEquals("R&D", crumbAdapter.getData().get(1).getName());
        assertTrue(crumbAdapter.getData().get(1).isSelect());
        // user is null on department rows, so it is checked before the name. The wait passes only
        // once Lin's answer has replaced the root rows.
        waitUntil(() -> adapter.getData().size() > 0 && adapter.getData().get(0).user != null
                && "Lin".equals(adapter.getData().get(0).user.getName()));
        // Shows that the tap asked for the tapped department's id, 5, and not for the root again.
        assertTrue(backend.requests("GET", "/Contacts/GetContactInfoByDeptId").stream()
                .anyMatch(r -> r.query != null && r.query.contains("departmentId=5")));
    }

    private static final String DEPT = "/Contacts/GetContactInfoByDeptId";

    /**
     * The same open steps as the first test, for tests that need nothing stored in MMKV
     * beforehand.
     */
    private StaffActivity openContacts() {
        Page2Native.getInstance().toStaffPage("push");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(StaffActivity.class, intent).setup().get();
    }

    /**
     * Builds one sub-department as JSON with tenant 200 to match the stored tenant. The name is
     * pasted in unescaped, so it must contain no quotes.
     */
    private static String department(long id, long parentId, String name) {
        return "{\"departmentId\":" + id + ",\"parentId\":" + parentId + ",\"tenantId\":200,\"name\":\"" + name + "\"}";
    }

    /** Waits until the first row is the department called name. */
    private static void waitForDepartmentRow(StaffFragmentAdapter adapter, String name) {
        // The size is checked first so an empty list during loading cannot throw, and
        // staffDepartment is checked because it is null on user rows.
        waitUntil(() -> adapter.getData().size() > 0 && adapter.getData().get(0).staffDepartment != null
                && name.equals(adapter.getData().get(0).staffDepartment.getName()));
    }

    @Test
    public void colleagueWithoutDepartmentShowsOnlyThePosition() {
        // A colleague with department -1 and a positionName. Three rows are expected, with the
        // user first.
        backend.given("GET", DEPT, ok("{\"total\":1,\"subDepartments\":[],"
                + "\"users\":[{\"userId\":1,\"departmentId\":-1,\"tenantId\":200,\"name\":\"Wang\",\"positionName\":\"Engineer\"}]}"));
        StaffActivity activity = openContacts();

        RecyclerView list = activity.findViewById(R.id.staff_recyclerview);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 3);
        // Item views exist only after measure and layout. Without these two steps
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView position = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_person_position);
        // Only the position text is shown on the row, with no department name in front of it.
        assertEquals("Engineer", position.getText().toString());
    }

    @Test
    public void crumbTwoLevelsBackDropsTheDeeperCrumbs() {
        // The answers nest one level deeper each time: R&D (5) under the root, QA (51) under 5,
        // Mobile (511) under 51, then Lin inside 511.
        backend.given("GET", DEPT, ok("{\"total\":9,\"users\":[],\"subDepartments\":[" + department(5, -1, "R&D") + "]}"));
        StaffActivity activity = openContacts();
        RecyclerView list = activity.findViewById(R.id.staff_recyclerview);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        DepartmentTitleAdapter crumbAdapter = (DepartmentTitleAdapter) ((RecyclerView) activity.findViewById(R.id.rv_title)).getAdapter();
        waitForDepartmentRow(adapter, "R&D");

        backend.given("GET", DEPT, ok("{\"total\":3,\"users\":[],\"subDepartments\":[" + department(51, 5, "QA") + "]}"));
        clickRow(list, 0);
        waitForDepartmentRow(adapter, "QA");
        backend.given("GET", DEPT, ok("{\"total\":2,\"users\":[],\"subDepartments\":[" + department(511, 51, "Mobile") + "]}"));
        clickRow(list, 0);
        waitForDepartmentRow(adapter, "Mobile");
        backend.given("GET", DEPT, ok("{\"total\":1,\"subDepartments\":[],"
                + "\"users\":[{\"userId\":7,\"departmentId\":511,\"tenantId\":200,\"name\":\"Lin\"}]}"));
        // Tapping Mobile opens it, which gives four crumbs: root, R&D, QA and Mobile.
        clickRow(list, 0);
        waitUntil(() -> crumbAdapter.getData().size() == 4);

        // back to R&D, two levels above Mobile
        clickRow((RecyclerView) activity.findViewById(R.id.rv_title), 1);
        // Crumb 1 is R&D. Choosing it trims four crumbs to two and selects R&D again.
        waitUntil(() -> crumbAdapter.getData().size() == 2);
        assertEquals("R&D", crumbAdapter.getData().get(1).getName());
        assertTrue(crumbAdapter.getData().get(1).isSelect());
    }

    @Test
    public void departmentEmptiedOnTheServerNoLongerShowsItsOldSubdepartment() {
        // The same R&D-then-QA setup as the previous test.
        backend.given("GET", DEPT, ok("{\"total\":9,\"users\":[],\"subDepartments\":[" + department(5, -1, "R&D") + "]}"));
        StaffActivity activity = openContacts();
        RecyclerView list = activity.findViewById(R.id.staff_recyclerview);
        RecyclerView crumbs = activity.findViewById(R.id.rv_title);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        DepartmentTitleAdapter crumbAdapter = (DepartmentTitleAdapter) crumbs.getAdapter();
        waitForDepartmentRow(adapter, "R&D");
        backend.given("GET", DEPT, ok("{\"total\":3,\"users\":[],\"subDepartments\":[" + department(51, 5, "QA") + "]}"));
        clickRow(list, 0);
        waitForDepartmentRow(adapter, "QA");

        // QA is dissolved: the server now has nobody and nothing under R&D or QA
        backend.given("GET", DEPT, ok("{\"total\":0,\"users\":[],\"subDepartments\":[]}"));
        // The tap on QA receives the empty answer, and QA opens as the third crumb.
        clickRow(list, 0);
        waitUntil(() -> crumbAdapter.getData().size() == 3);
        // R&D opens from its cache while the server is asked again
        clickRow(crumbs, 1);
        waitUntil(() -> crumbAdapter.getData().size() == 2);
        // The local department table, which holds the cached sub-departments that let R&D show
        // before its answer arrives.
        ContactDepartmentDao departments = DaoManager.newInstance().getContactDepartmentDao();
        // Waits until the refreshed, empty answer for R&D has removed QA (parent 5) from the
        // table. Before that, reopening R&D could still show QA from the cache.
        waitUntil(() -> departments.queryBuilder().where(ContactDepartmentDao.Properties.ParentId.eq(5)).count() == 0);

        // the next visit of R&D shows it empty, not the dissolved QA
        clickRow(list, 0);
        // Row 0 has opened a level again, giving three crumbs, before crumb 1 leads back to R&D.
        waitUntil(() -> crumbAdapter.getData().size() == 3);
        clickRow(crumbs, 1);
        waitUntil(() -> crumbAdapter.getData().size() == 2);
        // Two rows are expected, the first of item type 3, instead of a department row for QA.
        waitUntil(() -> adapter.getData().size() == 2 && adapter.getData().get(0).getItemType() == 3);
    }
}
