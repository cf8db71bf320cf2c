package com.belrivik.hybrid.platform.core.component.photopick;

/**
 * The picker started through PhotoPicker.getIntent: the same grid, selection and result as
 * PhotoHeadActivity.
 */
public class PhotoPickerActivity extends PhotoHeadActivity {
}
