/*
 * Wraps the Universal-Image-Loader singleton so that it is configured once, with memory and disk
 * caching and EXIF-aware decoding as the default display options.
 */
package com.belrivik.hybrid.platform.core.utils.image;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Universal-Image-Loader, configured on first use (memory and disk cache).
 */
public class CommenImageLoader {

    private static CommenImageLoader instance;

    public final ImageLoader loader;

    private CommenImageLoader(Context context) {
        loader = ImageLoader.getInstance();
        // If the library's loader was already initialised elsewhere, its configuration stays; the
        // application context is used so that no activity is held.
        if (!loader.isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
            loader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(options).build());
        }
    }

    /**
     * synchronized, so concurrent first calls build one instance; later calls ignore the context.
     */
    public static synchronized CommenImageLoader newInstance(Context context) {
        if (instance == null) {
            instance = new CommenImageLoader(context);
        }
        return instance;
    }
}
