/*
 * Exercises the project search screen against the leftlist POST and WorkInfoManager's saved
 * history. setUp clears the history and then builds the activity, so each case starts with no
 * saved keywords. The history case saves two entries and builds a second activity so the screen
 * reads them on start. The cases cover a typed search, the history rows with their clear footer,
 * and an empty keyword.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.hybrid.platform.work.repo.WorkSearchHistory;
import com.belrivik.hybrid.platform.work.ui.WorkSearchActivity;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching projects sends the typed keyword, lists the hits and keeps the keyword in the local history. */
@RunWith(RobolectricTestRunner.class)
public class WorkSearchActivityTest {

    private static final String SEARCH = "/api/v2/200/100/work/leftlist";
    private BackendStub backend;
    private WorkSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
        // Cleared before the activity is built, so no keyword from an earlier case appears.
        WorkInfoManager.getInstance().clearHistory();
        activity = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void searchesTypedKeywordAndKeepsIt() {
        backend.given("POST", SEARCH, ok("{\"total\":1,\"works\":[{\"workId\":55,\"workName\":\"官网改版\"}]}"));

        ((EditText) activity.findViewById(R.id.et_work_search_box)).setText("官网");
        activity.findViewById(R.id.tv_search_action).performClick();

        RecyclerView results = activity.findViewById(R.id.rv_work_search_content);
        waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        String body = backend.requests("POST", SEARCH).get(0).body;
        // The keyword is sent form-encoded, as the UTF-8 percent-encoding of 官网.
        assertTrue(body, body.contains("keywords=%E5%AE%98%E7%BD%91"));
        // The search also stores the keyword as the newest history entry.
        assertEquals("官网", WorkInfoManager.getInstance().getSearchHistories().get(0).getKeyWord());
    }

    @Test
    public void historyRowsAndTheClearFooterShowTogether() {
        WorkInfoManager.getInstance().saveSearchHistory(new WorkSearchHistory(1L, "官网", 1001L, 100));
        WorkInfoManager.getInstance().saveSearchHistory(new WorkSearchHistory(2L, "首页", 1002L, 100));
        // A new activity is built because the one from setUp was created while the history was
        // empty.
        activity = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();

        RecyclerView history = activity.findViewById(R.id.rv_work_search_content);
        // Three children: the two saved keywords and a footer row below them.
        waitUntil(() -> history.getChildCount() == 3);
        // The footer reuses the keyword row's text view id; the click goes to its parent row.
        TextView clear = history.getChildAt(2).findViewById(R.id.tv_work_search_item_keyword);
        assertEquals("清除搜索记录", clear.getText().toString());
        ((View) clear.getParent()).performClick();
        assertTrue(WorkInfoManager.getInstance().getSearchHistories().isEmpty());
    }

    @Test
    public void emptyKeywordIsRefused() {
        // Nothing is typed, so the search box is empty.
        activity.findViewById(R.id.tv_search_action).performClick();

        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        // A refused keyword sends no request.
        assertTrue(backend.requests("POST", SEARCH).isEmpty());
    }
}
