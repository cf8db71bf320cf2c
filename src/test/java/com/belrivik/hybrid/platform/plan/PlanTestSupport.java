package com.belrivik.hybrid.platform.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.belrivik.hybrid.platform.TestSupport;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.plan.activity.TaskActionMenuActivity;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.stub.backend.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Shared by the plan tests: the backend stand-in and a logged-in user 100 of tenant 200.
 */
public final class PlanTestSupport extends TestSupport {

    private PlanTestSupport() {
    }

    public static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("user_id", "100");
        MMKVUtils.putString("tenant_id", "200");
        MMKVUtils.putString("access_token", "token");
        MMKVUtils.putString("login_user_info", "{\"UserId\":100,\"TenantId\":200,\"Name\":\"Wang\",\"DepartmentId\":3,\"UserAvatar\":{\"Small\":\"\",\"Medium\":\"\"}}");
        // NetUrlConstants builds its addresses once, from the URL of the first run
        backend.pointAt(NetUrlConstants.class);
        // the theme colours the log-in loads (UserApi.didLogon)
        ThemeColorUtils.initThemeInfo();
        return backend;
    }

    static final String USER = "{\"userId\":%d,\"name\":\"%s\",\"avatar\":{\"medium\":\"\",\"small\":\"\",\"original\":\"\"}}";

    /** A task detail answer (api/v2/.../task/TaskInfo) for the logged-in user 100. */
    public static String taskDetail(String taskId, String name, int status, int relation) {
        return ok("{\"code\":1,\"taskId\":\"" + taskId + "\",\"taskName\":\"" + name + "\",\"status\":" + status
                + ",\"relation\":" + relation + ",\"isAccept\":true,\"evaluateable\":true,\"startDate\":\"2024/05/06 08:00\",\"deadLine\":\"2099/05/07 18:00\""
                + ",\"description\":\"旧描述\",\"app\":{\"appId\":\"8\"},\"user\":" + String.format(USER, 100, "Wang")
                + ",\"principalUser\":" + String.format(USER, 100, "Wang")
                + ",\"participators\":[" + String.format(USER, 7, "Lin") + "],\"attachments\":[]}");
    }

    /** Opens the task detail the way the page call TaskDetail does, with the server giving the task. */
    public static TaskDetailActivity openTaskDetail(BackendStub backend, String detailAnswer) {
        backend.given("GET", "/api/v2/200/100/task/TaskInfo", detailAnswer);
        backend.given("GET", "/api/v2/200/100/task/TaskInfoObj", ok("{\"tasks\":[]}"));
        backend.given("GET", "/api/v2/200/100/comment/Get", ok("{\"total\":0,\"comments\":[]}"));
        ARouter.getInstance().build("/task/TaskDetailActivity").withString("planItem_id", "t1").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.taskname);
        waitUntil(() -> name.getText().length() > 0);
        return activity;
    }

    /** Taps item index (0 split, 1 work hours, 2 experience, 3 attachment) of the detail's quick menu. */
    public static void tapQuickMenu(TaskDetailActivity detail, int index) {
        detail.findViewById(R.id.iv_task_open_qiuck_menu).performClick();
        // the menu opens when the button's animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TaskActionMenuActivity menu = startNext(TaskActionMenuActivity.class);
        GridView items = menu.findViewById(R.id.gv_task_quick_menu_container);
        items.getAdapter().getView(index, null, items).findViewById(R.id.cb_quick_button).performClick();
    }

    /** Starts, as the app would, the activity the last click asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
