package com.belrivik.hybrid.platform.core.view.time;

/**
 * Called each time the current item of a WheelView changes, with the old and the new index.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
