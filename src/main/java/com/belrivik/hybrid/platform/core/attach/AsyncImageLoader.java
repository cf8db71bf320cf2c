/*
 * Resolves an image url in three steps: the shared in-memory LruCache, then, when file caching is
 * on and a directory is set, a file in that directory, then an HTTP GET through a shared
 * OkHttpClient. Memory hits are answered on the caller's thread; other loads run on a three-thread
 * pool and post the callback to the main thread. The memory cache, pool and client are static, so
 * every instance shares them.
 */
package com.belrivik.hybrid.platform.core.attach;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.belrivik.hybrid.platform.core.net.cache.CacheManager;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads images off the main thread and hands them to an ImageCallback on the main thread.
 * Images are kept in memory (when asked) and, with setCache2File, as files in the cached dir.
 */
public class AsyncImageLoader {

    /**
     * Capacity is counted in bytes because sizeOf returns the bitmap's byte count. A 1000x1000
     * ARGB_8888 bitmap takes 4,000,000 bytes, so about two such images fit in the 8 MiB before the
     * least recently used one is evicted.
     */
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cache2File = false;
    private String cachedDir;

    public interface ImageCallback {
        void onImageLoaded(Bitmap bitmap, String imageUrl);
    }

    public AsyncImageLoader(Context context) {
        this.context = context;
    }

    public void setCache2File(boolean cache2File) {
        this.cache2File = cache2File;
    }

    public void setCachedDir(String cachedDir) {
        this.cachedDir = cachedDir;
    }

    public void downloadImage(String url, ImageCallback callback) {
        downloadImage(url, true, callback);
    }

    /**
     * Loads url from memory, the file cache or the network; the callback gets null when it fails.
     */
    public void downloadImage(final String url, final boolean cache2Memory, final ImageCallback callback) {
        // An empty url and a memory hit call back synchronously on the calling thread, not on the
        // main thread.
        if (TextUtils.isEmpty(url)) {
            callback.onImageLoaded(null, url);
            return;
        }
        Bitmap cached = MEMORY.get(url);
        if (cached != null) {
            callback.onImageLoaded(cached, url);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                // Failed loads are never cached, so a later call for the same url tries again.
                if (bitmap != null && cache2Memory) {
                    MEMORY.put(url, bitmap);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageLoaded(bitmap, url);
                    }
                });
            }
        });
    }

    /** Loads url through the app's image loader. */
    public void downloadImageProxy(String url, ImageLoadingListener listener) {
        CommenImageLoader.newInstance(context).loader.loadImage(url, listener);
    }

    private Bitmap load(String url) {
        // The cache file name comes from CacheManager.encryptMD5 of the url. With cache2File off
        // or no directory set, no file is read or written.
        File file = cache2File && cachedDir != null ? new File(cachedDir, CacheManager.encryptMD5(url)) : null;
        if (file != null && file.isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // A file that does not decode falls through to the network, and the download then
            // overwrites it.
            if (bitmap != null) {
                return bitmap;
            }
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            byte[] bytes = response.body().bytes();
            if (file != null) {
                // Raw response bytes are written before decoding, so the file holds what the
                // server sent. An exception while writing makes the whole load return null.
                try (OutputStream os = new FileOutputStream(file)) {
                    os.write(bytes);
                }
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
