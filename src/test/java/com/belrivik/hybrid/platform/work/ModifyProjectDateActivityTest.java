package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;
import com.belrivik.hybrid.platform.work.ui.ModifyProjectDateActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 46: saving new project dates sends them with the project's other basic info. */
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
        ProjectSimpleInfo info = new ProjectSimpleInfo();
        info.workId = 55;
        info.workName = "官网改版";
        info.startDate = "2026/01/01";
        info.endDate = "2026/06/30";
        Activity simple = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyProjectDateActivity.start(simple, "2026/02/01", "2026/09/30", false, "55", "0", info);
        Intent intent = shadowOf(simple).getNextStartedActivity();
        ModifyProjectDateActivity activity = Robolectric.buildActivity(ModifyProjectDateActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_title_commen_save).performClick();

        waitUntil(() -> !backend.requests("PUT", "/api/v2/200/100/work/edit").isEmpty());
        String body = backend.requests("PUT", "/api/v2/200/100/work/edit").get(0).body;
        assertTrue(body, body.contains("workId=55") && body.contains("startDate=2026%2F02%2F01") && body.contains("endDate=2026%2F09%2F30"));
    }
}
