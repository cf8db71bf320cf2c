/*
 * Hosts WorkUndoFragment in a bare FragmentActivity and checks what it lists for a filter. open()
 * passes a type, a status tab and user 100 to NewInstance, then commits synchronously so the view
 * exists when it returns. Each case stubs the list POST before opening, so the answer is in place
 * when the fragment asks. The cases cover two listed projects, an empty answer, and the name
 * colour of a row view that is reused.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrivik.hybrid.platform.work.ui.WorkUndoFragment;
import com.belrivik.mole.platform.model.tita.Work;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page of the project list (as WorkListActivity builds it for a top-menu type and a status tab)
 * lists the projects the server gives for that filter.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkUndoFragmentTest {

    private static final String LIST = "/api/v2/200/100/work/list";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private View open(int workType, int status) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The three numbers come back as relation, status and toUserId in the list request, as the
        // first case checks.
        WorkUndoFragment fragment = WorkUndoFragment.NewInstance(new Bundle(), workType, status, 100);
        // commitNow adds the fragment at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void listsProjectsOfTheChosenFilter() {
        // Two projects: the first has a status name and a task count, the second an empty counter.
        backend.given("POST", LIST, ok("{\"total\":2,\"works\":["
                + "{\"workId\":1,\"workName\":\"官网改版\",\"status\":1,\"statusName\":\"审批中\",\"dateContent\":\"2026/01/01\",\"counter\":{\"taskTotal\":4},\"principalUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}},"
                + "{\"workId\":2,\"workName\":\"年会\",\"status\":2,\"counter\":{},\"principalUser\":{\"userId\":7,\"name\":\"Li\",\"avatar\":{}}}]}"));

        View root = open(22, 2);
        ListView list = root.findViewById(R.id.lv_work_list);
        // Both projects must be listed.
        waitUntil(() -> list.getAdapter().getCount() == 2);

        Work first = (Work) list.getAdapter().getItem(0);
        assertEquals("官网改版", first.getWork_name());
        assertEquals("审批中", first.getStatusName());
        assertEquals("年会", ((Work) list.getAdapter().getItem(1)).getWork_name());
        String body = backend.requests("POST", LIST).get(0).body;
        // open(22, 2) with user 100 gives relation=22, status=2 and toUserId=100 in the body.
        assertTrue(body, body.contains("relation=22") && body.contains("status=2") && body.contains("toUserId=100"));
    }

    @Test
    public void showsEmptyHintWhenNoProjects() {
        backend.given("POST", LIST, ok("{\"total\":0,\"works\":[]}"));

        View root = open(21, 1);

        // An answer with no works must show the empty hint.
        waitUntil(() -> root.findViewById(R.id.tv_work_list_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowReusedFromWithdrawnProjectShowsNextNameDark() {
        // The first project's status name is 已撤销; the second project has none.
        backend.given("POST", LIST, ok("{\"total\":2,\"works\":["
                + "{\"workId\":1,\"workName\":\"官网改版\",\"status\":1,\"statusName\":\"已撤销\",\"counter\":{},\"principalUser\":{\"userId\":100,\"name\":\"Wang\",\"avatar\":{}}},"
                + "{\"workId\":2,\"workName\":\"年会\",\"status\":1,\"counter\":{},\"principalUser\":{\"userId\":7,\"name\":\"Li\",\"avatar\":{}}}]}"));
        ListView list = open(22, 2).findViewById(R.id.lv_work_list);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        // the list view hands the withdrawn project's row back for the next project
        View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);

        // The view passed in as convertView was last drawn for the withdrawn project; the next
        // project's name is expected in the dark colour 0xff323232, so any colour set for the
        // withdrawn row must not carry over.
        assertEquals(0xff323232, ((TextView) row.findViewById(R.id.name)).getCurrentTextColor());
    }
}
