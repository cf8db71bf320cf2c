package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.plan.activity.TodayPlanActivity;
import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: today's plan (route /plan/TodayPlanActivity, page call PlanToday) lists the day's items. */
@RunWith(RobolectricTestRunner.class)
public class TodayPlanActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PlanTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTodaysOwnPlan() {
        backend.given("GET", "/Tita/200/plan/dailyplanV2", "{\"entites\":[{\"feed_id\":\"d1\",\"task_id\":\"d1\",\"name\":\"晨会\""
                + NewPlanActivityTest.PRINCIPAL + ",\"start_date\":\"2024/05/06 08:00\",\"deadline\":\"2024/05/06 18:00\"}]}");

        ARouter.getInstance().build("/plan/TodayPlanActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TodayPlanActivity activity = Robolectric.buildActivity(TodayPlanActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals("晨会", ((PlanItem) list.getAdapter().getItem(0)).getName());
        assertFalse(activity.findViewById(R.id.empty_content).isShown());
        String query = backend.requests("GET", "/Tita/200/plan/dailyplanV2").get(0).query;
        assertTrue(query, query.contains("to_userId=100") && query.contains("date_time="));
    }
}
