/*
 * Checks the remind-to-write screen that a leader opens from the reports home. setUp stubs a team
 * whose state-3 group holds member Li, and subordinates Li (7) and Zhao (8) under user 100. It
 * opens the home with type 8 and waits for the member's remind button. Tests open the remind
 * screen for one member or for the whole team, may change the message or the picks, then tap send.
 * The sent request is read back through sentModel, or the test checks that no notification request
 * was made.
 */
package com.belrivik.hybrid.platform.daily;

import static com.belrivik.hybrid.platform.daily.DailyTestSupport.ok;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.startNext;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.daily.ui.DailyNewsMajordomoActivity;
import com.belrivik.hybrid.platform.daily.ui.RemindTeamWriteDailyAcitivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** A leader reminds a teammate, or the whole team, to write the report. */
@RunWith(RobolectricTestRunner.class)
public class RemindWriteTest {

    /**
     * Notification endpoint whose form-encoded POST carries the remind model.
     */
    private static final String NOTIFY = "/Tita/200/daily/notification/add";

    private BackendStub backend;
    private DailyNewsMajordomoActivity home;

    @Before
    public void setUp() throws Exception {
        backend = DailyTestSupport.startBackend();
        backend.given("GET", "/api/v2/200/100/planDaily/teamDay", ok("{\"isHaveSubordinates\":true,"
                + "\"submitStatistics\":[{\"submitState\":3,\"total\":1,\"teamDaily\":[" + TeamTestData.MEMBER_LI + "]}]}"));
        // The subordinate list includes user 100 himself, with Li and Zhao under him; the team
        // test expects only the two of them on the remind screen.
        backend.given("GET", "/Tita/200/user/GetSubordinatesv2", "{\"entites\":[{\"user_id\":100,\"name\":\"Wang\"},"
                + "{\"user_id\":7,\"name\":\"Li\",\"parent_userid\":100},{\"user_id\":8,\"name\":\"Zhao\",\"parent_userid\":100}]}");
        ARouter.getInstance().build("/daily/DailyHomeActivity").withInt("daily_type", 8).navigation();
        home = startNext(DailyNewsMajordomoActivity.class);
        waitUntil(() -> home.findViewById(R.id.btn_team_daily_member_right) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits for the first notification POST and URL-decodes its body. It then checks that the form
     * carries user_id=100 and returns the JSON between "model=" and the next "&user_id=". For
     * example, "model={...}&user_id=100" yields "{...}".
     */
    private JSONObject sentModel() throws Exception {
        waitUntil(() -> !backend.requests("POST", NOTIFY).isEmpty());
        String body = URLDecoder.decode(backend.requests("POST", NOTIFY).get(0).body, "UTF-8");
        assertTrue(body, body.contains("user_id=100"));
        return JSONObject.parseObject(body.substring(body.indexOf("model=") + "model=".length()).split("&user_id=")[0]);
    }

    @Test
    public void remindsOneTeammateWithTheTypedText() throws Exception {
        // The member's right button opens the remind screen for that one member, Li.
        home.findViewById(R.id.btn_team_daily_member_right).performClick();
        RemindTeamWriteDailyAcitivity remind = startNext(RemindTeamWriteDailyAcitivity.class);
        ((EditText) remind.findViewById(R.id.tvMsgEditText)).setText("Li，请今天写日报");
        remind.findViewById(R.id.right).performClick();

        JSONObject model = sentModel();
        // Li's id 7 is the only recipient, the typed text goes out unchanged, and the report type
        // 8 comes from the home's route.
        assertEquals("7", model.getString("user_ids"));
        assertEquals("Li，请今天写日报", model.getString("message_content"));
        assertEquals("8", model.getString("report_type"));
    }

    @Test
    public void failedSendKeepsTheTypedText() {
        // The stub answers the notification request with status 500.
        backend.given("POST", NOTIFY, 500, "{}");
        home.findViewById(R.id.btn_team_daily_member_right).performClick();
        RemindTeamWriteDailyAcitivity remind = startNext(RemindTeamWriteDailyAcitivity.class);
        ((EditText) remind.findViewById(R.id.tvMsgEditText)).setText("Li，请今天写日报");
        remind.findViewById(R.id.right).performClick();
        // Waits for either the failure toast or a finish, so a wrong outcome fails the assertions
        // below instead of a timeout.
        waitUntil(() -> "发送通知失败".equals(ShadowToast.getTextOfLatestToast()) || remind.isFinishing());

        assertFalse(remind.isFinishing());
        assertEquals("Li，请今天写日报", ((EditText) remind.findViewById(R.id.tvMsgEditText)).getText().toString());
    }

    @Test
    public void remindsTheTeam() throws Exception {
        // The subordinate list must have arrived and been applied on the main thread before the
        // title button opens the team remind.
        waitUntil(() -> !backend.requests("GET", "/Tita/200/user/GetSubordinatesv2").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.title_right1).performClick();
        RemindTeamWriteDailyAcitivity remind = startNext(RemindTeamWriteDailyAcitivity.class);
        // every subordinate starts picked
        assertEquals(2, ((GridView) remind.findViewById(R.id.user_hor)).getAdapter().getCount());
        remind.findViewById(R.id.right).performClick();

        // Recipient ids are joined with commas in list order.
        assertEquals("7,8", sentModel().getString("user_ids"));
    }

    @Test
    public void refusesWithoutAnyoneToRemind() {
        home.findViewById(R.id.btn_team_daily_member_right).performClick();
        RemindTeamWriteDailyAcitivity remind = startNext(RemindTeamWriteDailyAcitivity.class);
        GridView users = remind.findViewById(R.id.user_hor);
        // tapping the only teammate unpicks them
        users.performItemClick(users, 0, 0);
        // With nobody picked, send shows the at-least-one-recipient toast and no request is made.
        remind.findViewById(R.id.right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请至少选择一个除自己以外的通知对象", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("POST", NOTIFY).isEmpty());
    }

    @Test
    public void refusesAnEmptyMessage() {
        home.findViewById(R.id.btn_team_daily_member_right).performClick();
        RemindTeamWriteDailyAcitivity remind = startNext(RemindTeamWriteDailyAcitivity.class);
        ((EditText) remind.findViewById(R.id.tvMsgEditText)).setText("   ");
        remind.findViewById(R.id.right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(backend.requests("POST", NOTIFY).isEmpty());
    }
}
