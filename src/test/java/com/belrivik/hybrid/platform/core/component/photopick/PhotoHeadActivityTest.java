package com.belrivik.hybrid.platform.core.component.photopick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.photopick.fragment.PhotoHeadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** openImagePicker (job 10) reads the picked files from the picker's "imagesPath" result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoHeadActivityTest {

    @Test
    public void doneReturnsSelectedPathsAndTheRequestedSize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoHeadActivity.class)
                .putExtra("singleSelection", false)
                .putExtra("maximum", 3)
                .putExtra("picWidth", 640)
                .putExtra("picHeight", 480)
                .putExtra("quality", 70);
        PhotoHeadActivity activity = Robolectric.buildActivity(PhotoHeadActivity.class, intent).setup().get();
        PhotoHeadFragment grid = (PhotoHeadFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");

        grid.setSelectedPaths(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        activity.findViewById(R.id.picker_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg")),
                result.getStringArrayListExtra("imagesPath"));
        assertEquals(640, result.getIntExtra("picWidth", 0));
        assertEquals(480, result.getIntExtra("picHeight", 0));
        assertEquals(70, result.getIntExtra("quality", 0));
    }
}
