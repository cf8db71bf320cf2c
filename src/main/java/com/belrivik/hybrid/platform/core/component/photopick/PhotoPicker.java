/*
 * Holds the intent extra keys and defaults for the picker screens, plus a builder that gathers
 * options into a Bundle and starts a picker for a result. The builder copies that Bundle into one
 * Intent whose target class is set on each call: PhotoPickerActivity through getIntent and the
 * start overloads, and PhotoHeadActivity through getIntentHead and startHead. PhotoHeadActivity
 * returns its multi-select result under KEY_SELECTED_PHOTOS.
 */
package com.belrivik.hybrid.platform.core.component.photopick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PhotoPicker {
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    public static final String EXTRA_GRID_COLUMN = "column";
    public static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_PICWIDTH = "PICWIDTH";
    public static final String EXTRA_PICHEIGHT = "PICHEIGHT";
    public static final String EXTRA_PAGE_LANG = "APP_LANG";
    public static final String EXTRA_COMPRESSIONRATIO = "COMPRESSIONRATIO";
    public static final String EXTRA_ALLOWEDIT = "ALLOWEDIT";
    public static final String EXTRA_IS_SINGLE = "single";
    public static final String EXTRA_PAGE_HASHCODE = "page_hashcode";

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static final int DEFAULT_COLUMN_NUMBER = 3;
    public static final int DEFAULT_MAX_COUNT = 9;
    public static final int DEFAULT_PICWIDTH = 300;
    public static final int DEFAULT_COMPRESSIONRATIO = 85;
    /**
     * Request code used by the start overloads that take none.
     */
    public static final int REQUEST_CODE = 233;

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        /**
         * Every setter writes here; the contents are copied into the intent each time an intent is
         * built.
         */
        private Bundle mPickerOptionsBundle;
        /**
         * One Intent per builder, reused: each getIntent or getIntentHead call retargets it, so an
         * intent returned earlier changes class too.
         */
        private Intent mPickerIntent;

        public PhotoPickerBuilder() {
            mPickerOptionsBundle = new Bundle();
            mPickerIntent = new Intent();
        }

        public void start(Activity activity, int mRequestCode) {
            activity.startActivityForResult(getIntent(activity), mRequestCode);
        }

        public void startHead(Activity activity, int mRequestCode) {
            activity.startActivityForResult(getIntentHead(activity), mRequestCode);
        }

        public void start(Context context, Fragment fragment, int mRequestCode) {
            // Started through the fragment, so the result goes to the fragment's onActivityResult.
            fragment.startActivityForResult(getIntent(context), mRequestCode);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), REQUEST_CODE);
        }

        public Intent getIntent(Context context) {
            mPickerIntent.setClass(context, PhotoPickerActivity.class);
            // putExtras merges, so keys from earlier calls stay and current Bundle values
            // overwrite them.
            mPickerIntent.putExtras(mPickerOptionsBundle);
            return mPickerIntent;
        }

        public Intent getIntentHead(Context context) {
            mPickerIntent.setClass(context, PhotoHeadActivity.class);
            mPickerIntent.putExtras(mPickerOptionsBundle);
            return mPickerIntent;
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }

        public PhotoPickerBuilder setPhotoCount(int count) {
            mPickerOptionsBundle.putInt(EXTRA_MAX_COUNT, count);
            return this;
        }

        public PhotoPickerBuilder setLang(String lang) {
            mPickerOptionsBundle.putString(EXTRA_PAGE_LANG, lang);
            return this;
        }

        public PhotoPickerBuilder setSingle(boolean single) {
            mPickerOptionsBundle.putBoolean(EXTRA_IS_SINGLE, single);
            return this;
        }

        public PhotoPickerBuilder setGridColumnCount(int gridColumnCount) {
            mPickerOptionsBundle.putInt(EXTRA_GRID_COLUMN, gridColumnCount);
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean isShow) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_GIF, isShow);
            return this;
        }

        public PhotoPickerBuilder setPicWidth(int picWidth) {
            mPickerOptionsBundle.putInt(EXTRA_PICWIDTH, picWidth);
            return this;
        }

        public PhotoPickerBuilder setCompressionRatio(int compressionRatio) {
            mPickerOptionsBundle.putInt(EXTRA_COMPRESSIONRATIO, compressionRatio);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            mPickerOptionsBundle.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selectedPhotos) {
            // PhotoHeadActivity uses the size of this list in the done item's title and enables
            // that item when the list is non-empty.
            mPickerOptionsBundle.putStringArrayList(EXTRA_ORIGINAL_PHOTOS, selectedPhotos);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            mPickerOptionsBundle.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

    }
}
