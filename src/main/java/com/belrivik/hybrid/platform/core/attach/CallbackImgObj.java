/*
 * Pairs an ImageView with a profile image cache callback.
 */
package com.belrivik.hybrid.platform.core.attach;

import android.widget.ImageView;

public class CallbackImgObj {
    public ImageView imageView;
   public ProfileImageCacheCallback profileImageCacheCallback;
}
