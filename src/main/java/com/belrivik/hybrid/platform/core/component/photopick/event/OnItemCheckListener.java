package com.belrivik.hybrid.platform.core.component.photopick.event;

import com.belrivik.hybrid.platform.core.component.photopick.entity.Photo;

/**
 * Asked before a photo's check state flips. isCheck and selectedItemCount describe the state
 * before the tap; returning false keeps it unchanged.
 */
public interface OnItemCheckListener {
    boolean OnItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount);
}
