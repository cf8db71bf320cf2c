/*
 * Checks that AttachListActivity shows the attachments handed to its static start method. A bare
 * Activity built by Robolectric launches it, and the shadow records the Intent that start
 * produced. That Intent is then used to build the list screen. The attachments travel inside the
 * Intent as a JSON array string, so each test compares the adapter's item count with the number of
 * objects in that array.
 */
package com.belrivik.hybrid.platform.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.work.ui.AttachListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An attachment link of a project feed opens the list of those attachments. */
@RunWith(RobolectricTestRunner.class)
public class AttachListActivityTest {

    @Test
    public void listsTheLinkedAttachments() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AttachListActivity.start(feed, "[{\"fileName\":\"方案.docx\",\"downloadUrl\":\"https://127.0.0.1/f/1\",\"size\":\"2048\",\"CreateUserName\":\"Wang\",\"CreateDate\":\"2026/01/02\"},"
                + "{\"fileName\":\"预算.xlsx\",\"downloadUrl\":\"https://127.0.0.1/f/2\",\"size\":\"1024\",\"CreateUserName\":\"Li\",\"CreateDate\":\"2026/01/03\"}]");
        // getNextStartedActivity takes the Intent that start recorded. Building the screen from
        // any other Intent would leave it with no attachment data.
        Intent intent = shadowOf(feed).getNextStartedActivity();
        AttachListActivity activity = Robolectric.buildActivity(AttachListActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_attach_list);
        // Two items, one for each object in the JSON array passed to start. The title check reads
        // the shared single-title header that the screen fills in.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("附件", ((TextView) activity.findViewById(R.id.tv_tita_single_title_center)).getText().toString());
    }

    @Test
    public void aListOpenedBeforeAnotherKeepsItsOwnAttachments() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        AttachListActivity.start(feed, "[{\"fileName\":\"方案.docx\",\"downloadUrl\":\"https://127.0.0.1/f/1\",\"size\":\"2048\"},"
                + "{\"fileName\":\"预算.xlsx\",\"downloadUrl\":\"https://127.0.0.1/f/2\",\"size\":\"1024\"}]");
        // The first Intent is taken from the shadow before the second start call, so it is the one
        // built below.
        Intent first = shadowOf(feed).getNextStartedActivity();
        // A second start from the same launcher must not change what the earlier Intent carries,
        // even though this array has only one object.
        AttachListActivity.start(feed, "[{\"fileName\":\"纪要.pdf\",\"downloadUrl\":\"https://127.0.0.1/f/3\",\"size\":\"512\"}]");

        AttachListActivity activity = Robolectric.buildActivity(AttachListActivity.class, first).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_attach_list);
        // Expects two, the size of the first array; a one here would mean the later call's data
        // leaked into the earlier list.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
