/*
 * Receives gestures from a GestureDetector: a drag as position deltas, a fling as a start point
 * plus velocities, and a scale as a factor around a focus point.
 */
package com.belrivik.hybrid.platform.signin.photoview.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
