package com.belrivik.hybrid.platform.staff.department;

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
 * Job 62: the department page (route /staff/StaffDepartmentActivity with the department) lists its
 * members and sub-departments under the crumbs address book › department.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffDepartmentActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = StaffTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsDepartmentMembers() {
        backend.given("GET", "/Contacts/GetContactInfoByDeptId", ok("{\"total\":2,"
                + "\"users\":[{\"userId\":7,\"departmentId\":8,\"tenantId\":200,\"name\":\"Lin\"},"
                + "{\"userId\":9,\"departmentId\":8,\"tenantId\":200,\"name\":\"Zhao\"}],"
                + "\"subDepartments\":[{\"departmentId\":81,\"parentId\":8,\"tenantId\":200,\"name\":\"QA\"}]}"));
        ContactDepartment department = new ContactDepartment();
        department.setDepartmentId(8);
        department.setName("Design");

        ARouter.getInstance().build(ARoutURL.ACTIVITY_URL_STAFF_DEPARTMENT).withSerializable("department", department).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StaffDepartmentActivity activity = Robolectric.buildActivity(StaffDepartmentActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_staff);
        StaffFragmentAdapter adapter = (StaffFragmentAdapter) list.getAdapter();
        waitUntil(() -> adapter.getData().size() >= 3);
        assertEquals("Lin", adapter.getData().get(0).user.getName());
        assertEquals("Zhao", adapter.getData().get(1).user.getName());
        assertEquals("QA", adapter.getData().get(2).staffDepartment.getName());

        DepartmentTitleAdapter crumbs = (DepartmentTitleAdapter) ((RecyclerView) activity.findViewById(R.id.rv_title)).getAdapter();
        assertEquals(2, crumbs.getData().size());
        assertEquals("Design", crumbs.getData().get(1).getName());
        assertTrue(backend.requests("GET", "/Contacts/GetContactInfoByDeptId").get(0).query.contains("departmentId=8"));
    }
}
