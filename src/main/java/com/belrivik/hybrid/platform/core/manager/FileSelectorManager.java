/*
 * Builds PhotoPicker options from one shared setup: camera, single choice, count, and preview only
 * when several photos may be picked. The openGallery variants add a headless ResultFragment to the
 * caller's fragment manager and launch the picker from it. The result therefore returns to that
 * fragment, which wraps the paths and the caller's hashCode into an event on BusManager and then
 * removes itself.
 */
package com.belrivik.hybrid.platform.core.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrivik.hybrid.platform.core.component.photopick.PhotoPicker;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;

import java.util.ArrayList;

/**
 * Opens the photo picker. openGallery delivers the chosen paths as a PhotoSelectedResultAction on
 * the bus, marked with the hashCode of the page that asked; the other calls return them as the
 * activity result (extra "SELECTED_PHOTOS").
 */
public class FileSelectorManager {

    private static final FileSelectorManager INSTANCE = new FileSelectorManager();
    private static final String TAG_RESULT_FRAGMENT = "FileSelectorManager.result";

    public static FileSelectorManager getInstance() {
        return INSTANCE;
    }

    public void openGallery(Activity activity) {
        openGallery(activity, false, false, PhotoPicker.DEFAULT_MAX_COUNT);
    }

    public void openGallery(Activity activity, boolean showCamera, boolean single) {
        openGallery(activity, showCamera, single, PhotoPicker.DEFAULT_MAX_COUNT);
    }

    public void openGallery(Activity activity, boolean showCamera, boolean single, int maxCount) {
        Intent intent = picker(showCamera, single, maxCount).getIntent(activity);
        // The cast throws ClassCastException unless the activity is a FragmentActivity. The
        // activity's hashCode becomes the pageHashCode carried by the posted event.
        start(((FragmentActivity) activity).getSupportFragmentManager(), activity.hashCode(), intent);
    }

    public void openGallery(Fragment fragment) {
        Intent intent = picker(false, false, PhotoPicker.DEFAULT_MAX_COUNT).getIntent(fragment.getContext());
        // A child fragment manager keeps the helper inside the requesting fragment. The fragment's
        // own hashCode, not its activity's, tags the result.
        start(fragment.getChildFragmentManager(), fragment.hashCode(), intent);
    }

    /** One photo; the result comes to activity.onActivityResult under requestCode. */
    public void openGallerySingle(Activity activity, int requestCode) {
        // No helper fragment is involved, so nothing is posted on the bus.
        picker(false, true, 1).start(activity, requestCode);
    }

    /** One photo for a web page's file chooser (result under PhotoPicker.REQUEST_CODE). */
    public void openWebView(Activity activity) {
        openGallerySingle(activity, PhotoPicker.REQUEST_CODE);
    }

    private PhotoPicker.PhotoPickerBuilder picker(boolean showCamera, boolean single, int maxCount) {
        return PhotoPicker.builder().setShowCamera(showCamera).setSingle(single).setPhotoCount(maxCount)
                .setPreviewEnabled(!single);
    }

    private void start(FragmentManager fm, int pageHashCode, Intent intent) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt(PhotoPicker.EXTRA_PAGE_HASHCODE, pageHashCode);
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, because a fragment that is not yet
        // attached cannot call startActivityForResult.
        fm.beginTransaction().add(fragment, TAG_RESULT_FRAGMENT).commitNow();
        fragment.startActivityForResult(intent, PhotoPicker.REQUEST_CODE);
    }

    /**
     * Headless fragment that receives the picker's result and posts it.
     */
    public static class ResultFragment extends Fragment {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancel, another request code or missing data posts nothing, but the fragment is
            // still removed below.
            if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                PhotoSelectedResultAction action = new PhotoSelectedResultAction();
                action.pageHashCode = requireArguments().getInt(PhotoPicker.EXTRA_PAGE_HASHCODE);
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // A missing extra becomes an empty list, so the event never carries null photos.
                action.selectedPhotos = photos != null ? photos : new ArrayList<String>();
                BusManager.getInstance().post(action);
            }
            // The result can arrive right after the host's state was saved, so state loss is
            // allowed. Each open adds a fresh fragment that removes only itself.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
