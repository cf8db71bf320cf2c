/*
 * Feeds synthetic touch drags to a PullToRefreshListView and records in calls which refresh
 * callbacks fire. A downward drag from 100 to 400 starts a pull-down refresh. An upward drag from
 * 400 to 100 starts a pull-up refresh, but only once the earlier refresh has been completed. A
 * 5-pixel drag, and any drag after the mode is set to DISABLED, must start nothing.
 */
package com.belrivik.hybrid.platform.core.view.pulltorefresh;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plan, daily and work lists reload on a pull down and load the next page on a pull up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {
    private final StringBuilder calls = new StringBuilder();

    /**
     * Sends down, move and up at the same x, 50 ms apart, so each call is one complete gesture
     * from fromY to toY.
     */
    private static void drag(PullToRefreshListView view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void pullsStartOneRefreshAtATimeAsTheModeAllows() {
        PullToRefreshListView view = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.append("down;");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.append("up;");
            }
        });

        drag(view, 100, 400);
        drag(view, 400, 100); // ignored: the first refresh has not completed
        // onRefreshComplete resets the view so the next pull can start a refresh.
        view.onRefreshComplete();
        drag(view, 400, 100);
        view.onRefreshComplete();
        drag(view, 100, 105); // too short to count as a pull
        view.setMode(PullToRefreshBase.Mode.DISABLED);
        drag(view, 100, 400);

        assertEquals("down;up;", calls.toString());
    }
}
