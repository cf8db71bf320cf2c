/*
 * Opens the photo viewer through its router path with three image addresses and a start position,
 * builds the activity from the recorded intent, and checks the pager's page count and current
 * page. Before returning, it polls until no created page still shows its loading view.
 */
package com.belrivik.hybrid.platform.signin.imagepage;

import static com.belrivik.hybrid.platform.signin.SignTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.view.HackyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    /** The photo viewer opened by its route shows every photo, starting at the tapped one. */
    @Test
    public void routeOpensPagerAtTappedPhoto() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urlList", new ArrayList<>(Arrays.asList("https://127.0.0.1/a.jpg", "https://127.0.0.1/b.jpg", "https://127.0.0.1/c.jpg")));
        // The position is zero-based: 2 is the third photo, c.jpg, and the pager is expected to
        // show page 2.
        bundle.putInt("position", 2);
        // The bundle is passed under the key data.
        ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms that the route resolves to ImagePagerActivity before the activity is built.
        assertEquals(ImagePagerActivity.class.getName(), started.getComponent().getClassName());
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, started).setup().get();
        HackyViewPager pager = activity.findViewById(R.id.hackyViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // let the pages' image loads end here rather than in a later test
        waitUntil(() -> {
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // A page without a view yet is skipped. A page counts as done once its loading
                // view is no longer VISIBLE.
                if (page.getView() != null && page.getView().findViewById(R.id.loading).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }
}
