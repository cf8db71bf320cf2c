/*
 * Covers two ways into ModifyProjectDateActivity. In the first, it is started directly and saving
 * sends a PUT to work/edit. In the second, it is reached from the project detail menu through
 * ProjectSimpleInfoActivity. Both tests run against a BackendStub that is created and stopped
 * around each test. The second test reuses ProjectInfoActivityTest's header JSON and its open
 * helper to reach the detail screen.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;
import com.belrivik.hybrid.platform.daily.ui.DailyEditorActivity;
import com.belrivik.hybrid.platform.work.ui.ModifyProjectDateActivity;
import com.belrivik.hybrid.platform.work.ui.ProjectInfoActivity;
import com.belrivik.hybrid.platform.work.ui.ProjectSimpleInfoActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The basic info from the detail menu; saving new project dates sends them with the project's other basic info. */
@RunWith(RobolectricTestRunner.class)
public class ModifyProjectDateActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void savesTheChosenDates() {
        // The info object holds the project's current basic fields. The new dates are passed to
        // start separately, so the body must carry those new dates rather than the info's own
        // dates.
        ProjectSimpleInfo info = new ProjectSimpleInfo();
        info.workId = 55;
        info.workName = "官网改版";
        info.startDate = "2026/01/01";
        info.endDate = "2026/06/30";
        Activity simple = Robolectric.buildActivity(Activity.class).setup().get();
        // Arguments in order: new start date, new end date, a flag, the work id, "0", and the
        // current basic info.
        ModifyProjectDateActivity.start(simple, "2026/02/01", "2026/09/30", false, "55", "0", info);
        Intent intent = shadowOf(simple).getNextStartedActivity();
        ModifyProjectDateActivity activity = Robolectric.buildActivity(ModifyProjectDateActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_title_commen_save).performClick();

        // The save is sent asynchronously as a PUT to work/edit, so the test waits until the stub
        // has recorded it.
        waitUntil(() -> !backend.requests("PUT", "/api/v2/200/100/work/edit").isEmpty());
        String body = backend.requests("PUT", "/api/v2/200/100/work/edit").get(0).body;
        // The workId from the info object and both new dates must appear together in the form
        // body, with slashes encoded as %2F.
        assertTrue(body, body.contains("workId=55") && body.contains("startDate=2026%2F02%2F01") && body.contains("endDate=2026%2F09%2F30"));
    }

    /** 查看项目详情 from the detail menu lists the basic info; the name and date rows open their editors. */
    @Test
    public void menuOpensBasicInfoAndItsRowsLeadOn() {
        // The detail header needs headInfo, and the basic-info list needs basicInfo. Both are
        // scripted before the screen opens so that neither request falls back to the stub's
        // default answer.
        backend.given("GET", "/api/v2/200/100/work/headInfo", ok(ProjectInfoActivityTest.HEAD));
        backend.given("GET", "/api/v2/200/100/work/basicInfo", ok("{\"workId\":55,\"workName\":\"官网改版\",\"startDate\":\"2026/01/01\",\"endDate\":\"2026/06/30\"}"));
        ProjectInfoActivity detail = ProjectInfoActivityTest.open("55");
        TextView name = detail.findViewById(R.id.tv_pro_name);
        // Seeing the project name means the header has loaded, so the menu is opened only after
        // that.
        waitUntil(() -> "官网改版".equals(name.getText().toString()));

        detail.findViewById(R.id.iv_title_more).performClick();
        // The menu is a DialogPlus list attached to the window's decor view, so it is found there
        // by the library's own list id rather than in the activity's content.
        ListView menu = detail.getWindow().getDecorView().findViewById(com.orhanobut.dialogplus.R.id.dialogplus_list);
        // Builds row 0 through the adapter to read its label, without depending on layout having
        // run.
        TextView first = menu.getAdapter().getView(0, null, menu).findViewById(R.id.tv_project_menu_lable);
        assertEquals("查看项目详情", first.getText().toString());
        // Choosing position 0 starts ProjectSimpleInfoActivity, whose Intent is then taken from
        // the detail screen's shadow.
        menu.performItemClick(null, 0, 0);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ProjectSimpleInfoActivity info = Robolectric.buildActivity(ProjectSimpleInfoActivity.class, intent).setup().get();

        RecyclerView rows = info.findViewById(R.id.rv_pro_simple_info_content);
        // Five rows appear once basicInfo has loaded. Row 0 shows the name and row 1 shows the
        // dates.
        waitUntil(() -> rows.getChildCount() == 5);
        assertEquals("官网改版", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_pro_simple_value)).getText().toString());

        rows.getChildAt(0).performClick();
        // Clicking the name row starts the shared text editor, DailyEditorActivity.
        assertEquals(DailyEditorActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(1).performClick();
        Intent dates = shadowOf(info).getNextStartedActivity();
        assertEquals(ModifyProjectDateActivity.class.getName(), dates.getComponent().getClassName());
        // Opening the date editor must also finish the basic-info screen.
        assertTrue(info.isFinishing());
    }
}
