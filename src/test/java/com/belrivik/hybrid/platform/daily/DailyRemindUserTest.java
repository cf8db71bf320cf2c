/*
 * Starts from a report's detail, opened by id d1, follows its remind row into the full list and
 * adds one colleague. It then checks the POST body sent to the remind endpoint. setUp stubs the
 * detail with six remind users and answers comments and evaluations with empty lists so the detail
 * can load. The test stands in for the colleague chooser by handing a result intent back to the
 * list activity, then confirms the dialog that follows.
 */
package com.belrivik.hybrid.platform.daily;

import static com.belrivik.hybrid.platform.daily.DailyTestSupport.ok;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.startNext;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.daily.ui.DailyDetailActivity;
import com.belrivik.hybrid.platform.daily.ui.DailyRemindUserActivity;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** From a report's detail, the full list of people reminded to read it, and adding more. */
@RunWith(RobolectricTestRunner.class)
public class DailyRemindUserTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DailyTestSupport.startBackend();
        // Builds six users U1 to U6 with ids 1 to 6; only the first one gets no leading comma, so
        // the result is a valid JSON array body.
        StringBuilder users = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            users.append(i == 1 ? "" : ",").append("{\"userId\":").append(i).append(",\"name\":\"U").append(i).append("\",\"avatar\":{}}");
        }
        // Detail answer for d1, type 8, published by the logged-in user 100, with the six users as
        // remindUsers.
        backend.given("GET", "/api/v2/200/100/planDaily/info", ok("{\"dailyId\":\"d1\",\"dailyName\":\"5月3日日报\",\"feedId\":\"f1\",\"reportType\":8,"
                + "\"dailyDate\":\"2024/05/03\",\"Publisher\":{\"UserId\":100,\"Name\":\"Wang\",\"Avatar\":{}},"
                + "\"taskOverview\":{\"finishPlan\":{},\"expirePlan\":{},\"doingPlan\":{}},\"remindUsers\":[" + users + "]}"));
        // Comments and evaluations are answered with raw bodies rather than ok(), each holding
        // nothing.
        backend.given("GET", "/Tita/200/feed/comments", "{\"entites\":[]}");
        backend.given("GET", "/Tita/200/daily/evaluatev2/get", "[]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addsPickedColleaguesToTheReport() {
        ARouter.getInstance().build("/daily/DailyDetailActivity").withString("DailyExtra.EXTRA_DAILY_ID_NAME", "d1").navigation();
        DailyDetailActivity detail = startNext(DailyDetailActivity.class);
        // The remind row is bound only after the detail response arrives, so the test waits for it
        // to exist and to have children.
        waitUntil(() -> detail.findViewById(R.id.rv_daily_detail_at_users) != null
                && ((RecyclerView) detail.findViewById(R.id.rv_daily_detail_at_users)).getChildCount() > 0);
        RecyclerView row = detail.findViewById(R.id.rv_daily_detail_at_users);
        // the row ends with the "more" entry, which opens the full list
        row.getChildAt(row.getChildCount() - 1).performClick();
        DailyRemindUserActivity list = startNext(DailyRemindUserActivity.class);
        RecyclerView grid = list.findViewById(R.id.rv_daily_remind_user);
        // Seven cells means the six stubbed users plus the adding entry, which is why child 6 is
        // the one clicked next.
        waitUntil(() -> grid.getChildCount() == 7);

        // the last entry adds people: the colleague chooser answers with one pick
        grid.getChildAt(6).performClick();
        // Skips any other start-for-result the list made until it finds the chooser class, and
        // fails if none.
        ShadowActivity.IntentForResult chooser = DailyTestSupport.nextForResult(list, "com.belrivik.hyibrid.platform.colleague.ChooseStaffActivity");
        // The picked colleague has id 9; the id is what the remind body must carry.
        User picked = new User();
        picked.setUser_id(9);
        picked.setName("Sun");
        picked.setEmail("sun@example.com");
        picked.setAvatars(new Avatar());
        ArrayList<User> users = new ArrayList<>();
        users.add(picked);
        // Answers the chooser request with RESULT_OK and the picks as an ArrayList of User under
        // the extra "user".
        shadowOf(list).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("user", users));
        // Confirming the dialog shown after the pick is what sends the remind request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/planDaily/remind").isEmpty());

        // The body names report d1, asks for email, and lists the pick's id 9 as a string under
        // "Id".
        JSONObject body = JSONObject.parseObject(backend.requests("POST", "/api/v2/200/100/planDaily/remind").get(0).body);
        assertEquals("d1", body.getString("planDailyId"));
        assertTrue(body.getBooleanValue("isSendEmail"));
        assertEquals("9", body.getJSONArray("remindUserIds").getJSONObject(0).getString("Id"));
    }
}
