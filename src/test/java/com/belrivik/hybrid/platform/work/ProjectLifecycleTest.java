/*
 * Drives the project detail page's menu actions against a stub backend and checks the requests and
 * toasts they produce. Each action case opens the page for project 55, posts a ProjectMenuAction
 * carrying a label and action code on the event bus, confirms the dialog that follows, then polls
 * the backend's recorded requests and the latest toast. setUp stubs the head-info GET for every
 * case. Every test assigns the activity field, and tearDown reads it to wait for the loading view,
 * unregister the page from the bus and stop the backend, in that order.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.action.ProjectMenuAction;
import com.belrivik.hybrid.platform.core.bean.ProjectActionChannel;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.work.ui.ProjectInfoActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The detail page's action menu finishes, restarts and deletes a project and joins it, each on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProjectLifecycleTest {

    /**
     * Head-info path; finishingClosesTheProject counts GETs on it, and a second one shows the page
     * fetched the head info again after the close.
     */
    private static final String HEAD = "/api/v2/200/100/work/headInfo";
    private BackendStub backend;
    private ProjectInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
        backend.given("GET", HEAD, ok(ProjectInfoActivityTest.HEAD));
    }

    @After
    public void tearDown() {
        // the page's reload ends, and the page is left, as on a device, so no answer or reload
        // runs on into the next case
        waitUntil(() -> activity.findViewById(R.id.giv_loading).getVisibility() == View.GONE);
        BusManager.getInstance().unregister(activity);
        backend.stop();
    }

    /**
     * Builds a channel from just a label and an action code; the join case needs the
     * three-argument channel and calls the other overload directly.
     */
    private ProjectInfoActivity menu(String label, int code) {
        return menu(new ProjectActionChannel(label, code));
    }

    /**
     * The page is shared through the field, so tearDown can reach it even when an assertion in the
     * case fails.
     */
    private ProjectInfoActivity menu(ProjectActionChannel channel) {
        activity = ProjectInfoActivityTest.open("55");
        TextView name = activity.findViewById(R.id.tv_pro_name);
        // The action is posted only once the name view shows this project name, so the page has
        // loaded before the menu acts on it.
        waitUntil(() -> "官网改版".equals(name.getText().toString()));
        ProjectMenuAction action = new ProjectMenuAction();
        action.channel = channel;
        BusManager.getInstance().post(action);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    @Test
    public void tappingTheMoreButtonOpensTheMenu() {
        activity = ProjectInfoActivityTest.open("55");
        View more = activity.findViewById(R.id.iv_title_more);
        // The tap is made only once the button is visible and has a non-zero size, so there is an
        // area to touch.
        waitUntil(() -> more.getVisibility() == View.VISIBLE && more.getWidth() > 0 && more.getHeight() > 0);

        View screen = activity.getWindow().getDecorView();
        WorkTestSupport.tap(screen, more);

        ArrayList<View> items = new ArrayList<>();
        // findViewsWithText appends to items on every poll, so the list only grows; the wait ends
        // at the first poll that finds a view with this text.
        waitUntil(() -> {
            screen.findViewsWithText(items, "完成项目", View.FIND_VIEWS_WITH_TEXT);
            return !items.isEmpty();
        });
    }

    @Test
    public void finishingClosesTheProject() {
        menu("完成项目", 3860);

        // The close must send exactly work_id=55 as its body, the id the page was opened with.
        waitUntil(() -> !backend.requests("POST", "/api/v1/200/100/Work/Close").isEmpty());
        assertEquals("work_id=55", backend.requests("POST", "/api/v1/200/100/Work/Close").get(0).body);
        // Two GETs mean the first load plus one more after the close.
        waitUntil(() -> backend.requests("GET", HEAD).size() == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartingStartsTheProject() {
        menu("重启项目", 61717);

        waitUntil(() -> !backend.requests("POST", "/api/v1/200/100/Work/Start").isEmpty());
        // Only checks that 55 appears somewhere in the body, not the body's exact form.
        assertTrue(backend.requests("POST", "/api/v1/200/100/Work/Start").get(0).body.contains("55"));
        // Waits for any toast, whatever its text, so the answer is handled before tearDown.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void deletingRemovesTheProjectAndLeaves() {
        menu("删除项目", 3861);

        // Finishing is the sign that the delete answer arrived, so get(0) below has an entry.
        waitUntil(activity::isFinishing);
        assertEquals("work_id=55", backend.requests("POST", "/api/v1/200/100/Work/Delete").get(0).body);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joiningAddsTheSignedInUserUnderTheOfferedRole() {
        // the server's roleRelation entry (status 0: not yet in the project)
        menu(new ProjectActionChannel("加入项目", 3, false));

        // The signed-in user 100, Wang, is the one WorkTestSupport stores as login_user_info.
        String path = "/api/v2/200/100/work/addUserByObj";
        waitUntil(() -> !backend.requests("POST", path).isEmpty());
        BackendStub.Request request = backend.requests("POST", path).get(0);
        // The query is passed as the failure message, so a failing check prints what was sent.
        assertTrue(request.query, request.query.contains("workId=55") && request.query.contains("relation=3"));
        assertTrue(request.body, request.body.contains("\"Id\":100") && request.body.contains("Wang"));
        // the answer's toast, so the answer is not handled during the next test
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
