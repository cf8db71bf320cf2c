/*
 * Robolectric tests of the work-hours detail screen. openAndDelete stubs WorkTime/Get under a
 * given tenant and user, starts the activity with the extras a task detail row passes, and waits
 * for the stubbed name to show. It then taps delete and confirm, and waits for a POST to the
 * tenant's worktime/delete path. The second test rewrites the signed-in tenant, user and login
 * info in MMKV between two such runs.
 */
package com.belrivik.hybrid.platform.plan;

import static com.belrivik.hybrid.platform.plan.PlanTestSupport.ok;
import static com.belrivik.hybrid.platform.plan.PlanTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.plan.activity.WorkTimeInfoActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A work-hours entry of a task shows what the server holds and can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class WorkTimeInfoActivityTest {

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
    public void showsEntryAndDeletesIt() {
        openAndDelete("200", "100");
        // w5 is the work_time_id extra, so the delete body carries the id the screen was opened
        // with.
        assertTrue(backend.requests("POST", "/Tita/200/worktime/delete").get(0).body.contains("workTimeId=w5"));
    }

    /** Signed out and in again under another tenant, the delete goes to the new tenant. */
    @Test
    public void deleteFollowsTheTenantSignedInAgain() {
        openAndDelete("200", "100");
        // All three stored values change, so the second run only passes if the delete request is
        // built from the newly stored tenant.
        MMKVUtils.putString("tenant_id", "300");
        MMKVUtils.putString("user_id", "101");
        MMKVUtils.putString("login_user_info", "{\"UserId\":101,\"TenantId\":300,\"Name\":\"Zhao\"}");
        openAndDelete("300", "101");
    }

    private void openAndDelete(String tenant, String user) {
        // The stub path includes tenant and user, so the screen only sees this answer when it asks
        // under those ids.
        backend.given("GET", "/api/v1/" + tenant + "/" + user + "/WorkTime/Get", ok("{\"id\":\"w5\",\"name\":\"写方案\",\"hoursTotal\":\"3\","
                + "\"description\":\"初稿\",\"editable\":true,\"time\":\"2024/05/06\",\"attachments\":[]}"));
        // the intent a work-hours row of the task detail builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkTimeInfoActivity.class);
        intent.putExtra("task_id", "t1");
        intent.putExtra("work_time_id", "w5");
        intent.putExtra("is_showdelete", true);
        WorkTimeInfoActivity activity = Robolectric.buildActivity(WorkTimeInfoActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.name);
        // getText returns a CharSequence, so contentEquals compares the text without converting it
        // to a String first.
        waitUntil(() -> "写方案".contentEquals(name.getText()));

        // The right title button opens the confirmation, and quitask__sure confirms the delete.
        activity.findViewById(R.id.right).performClick();
        activity.findViewById(R.id.quitask__sure).performClick();
        // The delete is sent asynchronously, so the test waits until the stub records it instead
        // of asserting right away.
        waitUntil(() -> !backend.requests("POST", "/Tita/" + tenant + "/worktime/delete").isEmpty());
    }
}
