/*
 * Drives the photo picker and photo-taking screens under Robolectric and checks what they hand
 * back. The first test starts the picker with size and quality extras, puts a selection into its
 * grid fragment and clicks done, then expects the result intent to return the paths and the same
 * extras. The other two tests start the take-photo screen on a small JPEG written by
 * takePhotoIntent. One follows the crop screen it launches and checks the cropped image's size.
 * The other checks that recreating the take-photo screen still leads to only one crop launch.
 */
package com.belrivik.hybrid.platform.core.component.photopick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.component.photopick.fragment.PhotoHeadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** openImagePicker reads the picked files from the picker's "imagesPath" result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoHeadActivityTest {

    @Test
    public void doneReturnsSelectedPathsAndTheRequestedSize() {
        // Multi selection with a maximum of three; the width, height and quality given here are
        // the values the result must carry back unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoHeadActivity.class)
                .putExtra("singleSelection", false)
                .putExtra("maximum", 3)
                .putExtra("picWidth", 640)
                .putExtra("picHeight", 480)
                .putExtra("quality", 70);
        PhotoHeadActivity activity = Robolectric.buildActivity(PhotoHeadActivity.class, intent).setup().get();
        // The grid fragment is looked up by the tag the activity adds it under; a null here means
        // it was added under another tag or not attached by the end of setup().
        PhotoHeadFragment grid = (PhotoHeadFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");

        // Sets the selection directly on the fragment instead of tapping grid cells, so the test
        // depends only on how done reads the fragment's selection.
        grid.setSelectedPaths(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        activity.findViewById(R.id.picker_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Compared as lists, so the paths must come back in the order they were set.
        assertEquals(new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg")),
                result.getStringArrayListExtra("imagesPath"));
        assertEquals(640, result.getIntExtra("picWidth", 0));
        assertEquals(480, result.getIntExtra("picHeight", 0));
        assertEquals(70, result.getIntExtra("quality", 0));
    }

    /** takePhoto with a size larger than the photo: the crop is scaled up to it, not to a square. */
    @Test
    public void takenPhotoIsCroppedToTheRequestedSize() throws Exception {
        // The photo is 80x60 and 400x300 is asked for, so the crop must scale up five times in
        // each direction. setup() makes the taker start the crop screen, which is rebuilt from the
        // next started activity.
        TakePhotoActivity taker = Robolectric.buildActivity(TakePhotoActivity.class, takePhotoIntent(400, 300)).setup().get();
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, shadowOf(taker).getNextStartedActivity()).setup().get();
        // Runs pending main-looper work so the crop screen has its image loaded before done is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        cropper.findViewById(R.id.btn_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The crop screen reports the file it wrote under this extra key; the file is decoded to
        // read its pixel size.
        Uri output = shadowOf(cropper).getResultIntent().getParcelableExtra("com.kevin.crop.OutputUri");
        Bitmap image = BitmapFactory.decodeFile(output.getPath());
        assertEquals(400, image.getWidth());
        assertEquals(300, image.getHeight());
    }

    /** A take-photo screen recreated under its open crop screen opens no second one. */
    @Test
    public void recreatedTakePhotoScreenOpensOneCrop() throws Exception {
        // setup() followed by recreate() runs the taker's creation twice, as a configuration
        // change would.
        Robolectric.buildActivity(TakePhotoActivity.class, takePhotoIntent(400, 300)).setup().recreate();
        int crops = 0;
        // Drains every start recorded on the application and counts only those aimed at the crop
        // screen; other starts are ignored.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            crops += CropActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, crops);
    }

    /**
     * Writes an 80x60 JPEG into the cache dir, over any earlier file of that name, and returns an
     * intent for the take-photo screen that points at it with the requested crop size.
     */
    private static Intent takePhotoIntent(int width, int height) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "taken.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity.class)
                .putExtra("takePhotoPath", photo.getPath())
                .putExtra("picWidth", width)
                .putExtra("picHeight", height);
    }
}
