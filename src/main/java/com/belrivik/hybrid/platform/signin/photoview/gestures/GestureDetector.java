/*
 * Contract for a touch gesture detector: it takes MotionEvents, reports whether a scale gesture is
 * under way, and passes recognized gestures to an OnGestureListener.
 */
package com.belrivik.hybrid.platform.signin.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);
    boolean isScaling();
    void setOnGestureListener(OnGestureListener listener);

}
