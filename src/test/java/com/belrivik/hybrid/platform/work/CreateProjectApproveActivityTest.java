package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrivik.hybrid.platform.work.ui.approve.CreateProjectApproveActivity;
import com.belrivik.mole.platform.model.domain.ApproveFlowVo;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 48: a date change that needs no approver is submitted with the new dates (action 49, as ModifyProjectDateActivity starts it). */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectApproveActivityTest {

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
    public void submitsDateChange() {
        Activity dates = Robolectric.buildActivity(Activity.class).setup().get();
        CreateProjectApproveActivity.start(dates, "55", false, new ApproveFlowVo(), 49, "2026/02/01", "2026/09/30", false);
        Intent intent = shadowOf(dates).getNextStartedActivity();
        CreateProjectApproveActivity activity = Robolectric.buildActivity(CreateProjectApproveActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_title_commen_save).performClick();

        String path = "/api/v2/200/100/work/updateDateV2";
        waitUntil(() -> !backend.requests("POST", path).isEmpty());
        BackendStub.Request request = backend.requests("POST", path).get(0);
        assertTrue(request.query, request.query.contains("workId=55"));
        assertTrue(request.body, request.body.contains("startDate=2026%2F02%2F01") && request.body.contains("endDate=2026%2F09%2F30"));
    }
}
