package com.belrivik.hybrid.platform.core.attach;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;

/**
 * Synchronous image fetch through the app's image loader (memory and disk cached).
 */
public class ImageManager {

    private final Context mContext;

    public ImageManager(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The image at url, null when it cannot be loaded. Blocks; call off the main thread. */
    public Bitmap safeGet(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return CommenImageLoader.newInstance(mContext).loader.loadImageSync(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
