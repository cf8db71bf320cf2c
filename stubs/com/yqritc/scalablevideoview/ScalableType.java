// Stand-in for ScalableVideoView's ScalableType (com.yqritc.scalablevideoview.ScalableType): how the
// video fills the view.
package com.yqritc.scalablevideoview;

public enum ScalableType {
    /** Stretch the video to the view's size. */
    FIT_XY
}
