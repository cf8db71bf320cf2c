/*
 * Implements the rich-text library's image getter and load-notify callbacks with empty bodies.
 * getDrawable returns null for every image, and registration, done and recycle do nothing, so no
 * image is loaded through this class.
 */
package com.belrivik.hybrid.platform.core.attach;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.callback.ImageLoadNotify;

public class BelrivikTextViewImageGetter implements ImageGetter, ImageLoadNotify {
    @Override
    public Drawable getDrawable(ImageHolder imageHolder, RichTextConfig config, TextView textView) {
        return null;
    }

    @Override
    public void registerImageLoadNotify(ImageLoadNotify imageLoadNotify) {

    }

    @Override
    public void done(Object o) {

    }

    @Override
    public void recycle() {

    }
}
