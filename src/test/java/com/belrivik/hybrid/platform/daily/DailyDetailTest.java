/*
 * Drives the report detail screen through ARouter against a backend stub started by
 * DailyTestSupport. setUp stubs the detail, comments and evaluations for report d1 on feed f1,
 * navigates to the detail route, and takes the started activity once its name view exists. Tests
 * read views, click buttons and inspect the requests the stub received. openSecondReport re-stubs
 * the detail reply as report d2 on feed f2 and opens a second screen, so two detail screens are
 * alive at once. The backend is stopped after each test.
 */
package com.belrivik.hybrid.platform.daily;

import static com.belrivik.hybrid.platform.daily.DailyTestSupport.ok;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.startNext;
import static com.belrivik.hybrid.platform.daily.DailyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.daily.manager.CommentManager;
import com.belrivik.hybrid.platform.daily.ui.DailyDetailActivity;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** A report's detail (route /daily/DailyDetailActivity, page call DailyDetail): comment, reward, attachments, delete. */
@RunWith(RobolectricTestRunner.class)
public class DailyDetailTest {

    private BackendStub backend;
    private DailyDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        backend = DailyTestSupport.startBackend();
        // The reply is editable and has one finished plan, a publisher with user id 100, and one
        // attachment.
        backend.given("GET", "/api/v2/200/100/planDaily/info", ok("{\"dailyId\":\"d1\",\"dailyName\":\"5月3日日报\",\"content\":\"整理报表\","
                + "\"workPlan\":\"客户回访\",\"feedId\":\"f1\",\"reportType\":8,\"dailyDate\":\"2024/05/03\",\"editable\":true,"
                + "\"taskOverview\":{\"finishPlan\":{\"total\":1},\"expirePlan\":{\"total\":0},\"doingPlan\":{\"total\":0}},"
                + "\"Publisher\":{\"UserId\":100,\"Name\":\"Wang\",\"Avatar\":{}},"
                + "\"attachment\":[{\"FileName\":\"报表.xlsx\",\"FileType\":\"2\",\"Size\":\"12KB\",\"DownloadUrl\":\"//127.0.0.1/a.xlsx\",\"DocumentId\":5}]}"));
        backend.given("GET", "/Tita/200/feed/comments", "{\"entites\":[]}");
        backend.given("GET", "/Tita/200/daily/evaluatev2/get", "[]");
        // Navigation issues an activity start, which startNext turns into a running screen.
        ARouter.getInstance().build("/daily/DailyDetailActivity").withString("DailyExtra.EXTRA_DAILY_ID_NAME", "d1")
                .withInt("DailyExtra.EXTRA_DAILY_TYPE", 8).navigation();
        detail = startNext(DailyDetailActivity.class);
        waitUntil(() -> detail.findViewById(R.id.tv_daily_detail_name) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheReportWithItsAttachments() {
        // The detail request must ask for the id passed in the route extra.
        assertTrue(backend.requests("GET", "/api/v2/200/100/planDaily/info").get(0).query.contains("id=d1"));
        assertEquals("5月3日日报", ((TextView) detail.findViewById(R.id.tv_daily_detail_name)).getText().toString());
        // The attachment row appears only after the reply is handled, hence a separate wait.
        waitUntil(() -> detail.findViewById(R.id.tv_item_daily_news_editor_attach_name) != null);
        String name = ((TextView) detail.findViewById(R.id.tv_item_daily_news_editor_attach_name)).getText().toString();
        // Only the start and the extension are checked, leaving the middle of the displayed name
        // free.
        assertTrue(name, name.startsWith("报表") && name.endsWith("xlsx"));
    }

    /** Opens a second report, d2 (feed f2), which has no task overview and no publisher. */
    private DailyDetailActivity openSecondReport() {
        // No taskOverview and no Publisher: the screen must still load and show the finished count
        // as 0.
        backend.given("GET", "/api/v2/200/100/planDaily/info", ok("{\"dailyId\":\"d2\",\"dailyName\":\"5月4日日报\",\"content\":\"整理报表\","
                + "\"feedId\":\"f2\",\"reportType\":8,\"dailyDate\":\"2024/05/04\"}"));
        ARouter.getInstance().build("/daily/DailyDetailActivity").withString("DailyExtra.EXTRA_DAILY_ID_NAME", "d2")
                .withInt("DailyExtra.EXTRA_DAILY_TYPE", 8).navigation();
        return startNext(DailyDetailActivity.class);
    }

    @Test
    public void showsAReportWithoutTaskOverviewOrPublisher() {
        DailyDetailActivity other = openSecondReport();
        waitUntil(() -> other.findViewById(R.id.tv_daily_detail_name) != null);

        assertEquals("5月4日日报", ((TextView) other.findViewById(R.id.tv_daily_detail_name)).getText().toString());
        assertEquals("0", ((TextView) other.findViewById(R.id.tv_task_finished_count_value)).getText().toString());
    }

    @Test
    public void postsTheTypedComment() throws Exception {
        // The stub answers with the new comment. The request body is form-encoded, so it is
        // URL-decoded before it is checked.
        backend.given("POST", "/Tita/200/comment", "{\"commentid\":\"c1\",\"comment_body\":\"写得很好\"}");
        ((EditText) detail.findViewById(R.id.edittext)).setText("写得很好");
        detail.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> !backend.requests("POST", "/Tita/200/comment").isEmpty());

        String body = URLDecoder.decode(backend.requests("POST", "/Tita/200/comment").get(0).body, "UTF-8");
        // The body must carry the typed text and the feed id f1 from the detail reply.
        assertTrue(body, body.contains("comment_body=写得很好") && body.contains("feed_id=f1"));
    }

    @Test
    public void photoLeftOnOneReportIsNotSentWithAnotherReportsComment() throws Exception {
        backend.given("POST", "/Tita/200/feed/upload", "{\"DfsUrl\":\"dfs/p\",\"DownloadUrl\":\"https://127.0.0.1/p\"}");
        backend.given("POST", "/Tita/200/comment", "{\"commentid\":\"c2\",\"comment_body\":\"好\"}");
        File photo = new File(detail.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoSelectedResultAction picked = new PhotoSelectedResultAction();
        // The bus event names its target page by hashCode, so the first screen takes the photo;
        // its delete button turns visible once the photo is attached.
        picked.pageHashCode = detail.hashCode();
        picked.selectedPhotos = new ArrayList<>(Collections.singletonList(photo.getAbsolutePath()));
        BusManager.getInstance().post(picked);
        waitUntil(() -> detail.findViewById(R.id.btn_del).getVisibility() == View.VISIBLE);

        // the photo is left unsent; another report is opened and commented on
        DailyDetailActivity other = openSecondReport();
        waitUntil(() -> other.findViewById(R.id.edittext) != null);
        ((EditText) other.findViewById(R.id.edittext)).setText("好");
        other.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> !backend.requests("POST", "/Tita/200/comment").isEmpty());

        String body = URLDecoder.decode(backend.requests("POST", "/Tita/200/comment").get(0).body, "UTF-8");
        // The second report's comment must go to f2 and must not carry dfs/p, the upload path of
        // the photo left on the first report.
        assertTrue(body, body.contains("feed_id=f2") && !body.contains("dfs/p"));
    }

    @Test
    public void feedCommentNamesItsAuthor() {
        FeedModelNew.CommentsEntity comment = new FeedModelNew.CommentsEntity();
        comment.setCommentType(CommentManager.CommentType.NORMAL_COMMENT);
        comment.setContent("写得很好");
        FeedModelNew.PublishUserEntity author = new FeedModelNew.PublishUserEntity();
        author.setUserId(7);
        author.setName("Li");
        comment.setPublishUser(author);
        FeedModelNew.FeedsEntity feed = new FeedModelNew.FeedsEntity();
        feed.setFeedId("f1");
        LinearLayout container = new LinearLayout(detail);

        // Builds the row for one normal comment; its text joins the author's name and the content
        // with a spaced colon.
        CommentManager.newInstance().buildCommentsViews4Feed(detail, detail.getLayoutInflater(), Collections.singletonList(comment), container, feed);

        assertEquals("Li : 写得很好", ((TextView) container.findViewById(R.id.tv_comment_msg)).getText().toString());
    }

    @Test
    public void rewardOpensTheRewardPage() {
        // the tenant has the reward app (950) and the keyboard height has been measured
        MMKVUtils.putString("startload_apps_key", "{\"Code\":1,\"Data\":{\"apps\":[{\"appId\":950}]}}");
        ModuleCore.keyboradSize = 600;
        detail.findViewById(R.id.btn_call_emoji_image).performClick();
        // Advances the main looper by 200 ms so pending work, including delayed posts, runs and
        // the popup appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The latest popup window holds the reward entry; clicking it starts the web screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reply_pop_dashang).performClick();

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the reward page (route /web/WebActivity) was not opened", web);
        String url = web.getStringExtra("url");
        // The reward URL carries the report id as objId and the publisher's user id from the
        // reply.
        assertTrue(url, url.contains("MobileReward/reward?objId=d1&userId=100"));
    }

    @Test
    public void deletesOwnReportAfterConfirming() {
        // Confirming sends the delete and finishes the screen.
        backend.given("DELETE", "/api/v2/200/100/planDaily/delete", ok("null"));
        detail.findViewById(R.id.iv_tita_single_title_more).performClick();
        // The more button opens a confirm dialog; its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);

        // The delete request carries the id as dailyId in the query.
        assertTrue(backend.requests("DELETE", "/api/v2/200/100/planDaily/delete").get(0).query.contains("dailyId=d1"));
    }

    @Test
    public void longAttachmentNameWithoutDotOffersTheDownload() {
        // A name far longer than a row, with no dot, so no extension can be found in it.
        String name = "2024年第二季度华东区域销售数据汇总及下半年市场拓展计划与预算执行情况说明附全部客户回访记录渠道分析明细和各门店库存盘点结果及整改意见和后续跟进安排最终版";
        backend.given("GET", "/api/v2/200/100/planDaily/info", ok("{\"dailyId\":\"d2\",\"dailyName\":\"5月4日日报\",\"content\":\"汇总\","
                + "\"feedId\":\"f2\",\"reportType\":8,\"dailyDate\":\"2024/05/04\",\"editable\":true,"
                + "\"taskOverview\":{\"finishPlan\":{\"total\":0},\"expirePlan\":{\"total\":0},\"doingPlan\":{\"total\":0}},"
                + "\"Publisher\":{\"UserId\":100,\"Name\":\"Wang\",\"Avatar\":{}},"
                + "\"attachment\":[{\"FileName\":\"" + name + "\",\"FileType\":\"0\",\"Size\":\"12\",\"DownloadUrl\":\"//127.0.0.1/b\",\"DocumentId\":6}]}"));
        ARouter.getInstance().build("/daily/DailyDetailActivity").withString("DailyExtra.EXTRA_DAILY_ID_NAME", "d2")
                .withInt("DailyExtra.EXTRA_DAILY_TYPE", 8).navigation();
        DailyDetailActivity other = startNext(DailyDetailActivity.class);
        waitUntil(() -> other.findViewById(R.id.iv_item_daily_news_editor_attach) != null);

        // Tapping the attachment icon must still show an alert dialog offering the download.
        other.findViewById(R.id.iv_item_daily_news_editor_attach).performClick();

        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
