/*
 * Checks that members picked in the member editor reach the server under the right role. The
 * editor is started for project 55 with an authority that allows changing participants, and the
 * test waits for the member container to show. A picked user is then handed back through
 * onActivityResult, as the colleague chooser would, and the addUserByObj POST is inspected. The
 * role list stubbed in setUp holds one role of type 2, the number used as the request code and
 * expected as relation=2.
 */
package com.belrivik.hybrid.platform.work;

import static com.belrivik.hybrid.platform.work.WorkTestSupport.ok;
import static com.belrivik.hybrid.platform.work.WorkTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrivik.hybrid.platform.work.ui.ProjectUserEditorActivity;
import com.belrivik.mole.platform.model.domain.WebWorkInfoTemp;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.stub.backend.BackendStub;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Members picked for the member role are added to the project on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProjectUserEditorActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = WorkTestSupport.startBackend();
        // One role, type 2, named 参与人; the result below uses 2 as its request code.
        backend.given("GET", "/api/v2/200/100/work/formRoleInfo", ok("[{\"roleType\":2,\"roleName\":\"参与人\"}]"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addsPickedMembers() {
        WebWorkInfoTemp.AuthorityBean authority = new WebWorkInfoTemp.AuthorityBean();
        // Only participateChange is set; the other authority fields keep their defaults.
        authority.participateChange = true;
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectUserEditorActivity.start(detail, "55", authority);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ProjectUserEditorActivity activity = Robolectric.buildActivity(ProjectUserEditorActivity.class, intent).setup().get();
        View members = activity.findViewById(R.id.rl_pro_creator_member_container);
        // The result below is delivered only after the container shows.
        waitUntil(() -> members.getVisibility() == View.VISIBLE);

        User user = new User();
        user.setUser_id(7);
        user.setName("Li");
        user.setEmail("li@example.com");
        user.setAvatars(new Avatar());
        ArrayList<User> picked = new ArrayList<>();
        // An ArrayList is Serializable, so it can go into the intent extra under the key user.
        picked.add(user);
        // what the colleague chooser (request code = role type 2) hands back
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("user", picked));

        waitUntil(() -> !backend.requests("POST", "/api/v2/200/100/work/addUserByObj").isEmpty());
        BackendStub.Request request = backend.requests("POST", "/api/v2/200/100/work/addUserByObj").get(0);
        assertTrue(request.query, request.query.contains("workId=55") && request.query.contains("relation=2"));
        // The body must carry the picked user's id 7 and email, and the query must carry workId=55
        // and relation=2.
        assertTrue(request.body, request.body.contains("\"Id\":7") && request.body.contains("li@example.com"));
    }
}
