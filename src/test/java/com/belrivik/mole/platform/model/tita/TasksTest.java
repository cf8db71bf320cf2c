/*
 * Checks that Tasks.fillOne reads the "tasks" array of a JSON object into task objects and
 * replaces the list on each call.
 */
package com.belrivik.mole.platform.model.tita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.codehaus.jettison.json.JSONObject;
import org.junit.Test;

/** The task list page (TaskListFragment) is read through Tasks.fillOne. */
public class TasksTest {

    @Test
    public void taskListPageKeepsEachTaskObjectInOrder() throws Exception {
        Tasks tasks = new Tasks();
        // The array holds two objects and the string "junk"; only the objects become tasks, in
        // array order, so the size is 2 and "Report" is second.
        tasks.fillOne(new JSONObject("{\"tasks\":[{\"feed_id\":\"f1\",\"task_name\":\"Plan review\",\"status\":2,"
                + "\"principal\":{\"user_id\":7,\"name\":\"Lin\"}},\"junk\",{\"feed_id\":\"f2\",\"task_name\":\"Report\"}]}"));

        assertEquals(2, tasks.getTasks().size());
        assertEquals("f1", tasks.getTasks().get(0).getFeed_id());
        assertEquals("Plan review", tasks.getTasks().get(0).getTask_name());
        assertEquals(2, tasks.getTasks().get(0).getStatus());
        assertEquals("Report", tasks.getTasks().get(1).getTask_name());

        // A second call with no tasks array leaves the list empty, so fillOne replaces the earlier
        // contents rather than adding to them.
        tasks.fillOne(new JSONObject("{\"total\":0}"));
        assertTrue(tasks.getTasks().isEmpty());
    }
}
