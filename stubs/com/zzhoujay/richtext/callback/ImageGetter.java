// Stand-in for RichText's ImageGetter (com.zzhoujay.richtext): gives the drawable of each image; one
// that loads later tells the registered ImageLoadNotify, and RichText lays the text out again.
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;

public interface ImageGetter {
    Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView);

    void registerImageLoadNotify(ImageLoadNotify imageLoadNotify);

    void recycle();
}
