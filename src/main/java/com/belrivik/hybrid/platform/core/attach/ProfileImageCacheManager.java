/*
 * Loads profile images through a shared universal image loader, either asynchronously with rounded
 * corners applied straight to an ImageView or synchronously returning the bitmap. It also holds a
 * background pipeline: URLs go into a bounded queue, a worker thread fetches each through
 * ImageManager.safeGet, and the result is posted to a Handler. The Handler passes the result to
 * CallbackManager, which refreshes each non-null callback registered for that URL and then drops
 * the entry. Both get overloads and the async listener write the same bitmap field.
 */
package com.belrivik.hybrid.platform.core.attach;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ProfileImageCacheManager {

    /**
     * Get image thread
     */
    private GetImageTask mTask;
    /**
     * Download queue, holding up to 50 urls
     */
    private BlockingQueue<String> mUrlList;
    /**
     * Maps each URL to its pending callbacks; the Handler consumes it on its own thread.
     */
    private CallbackManager mCallbackManager;

    /**
     * Holds only the most recently loaded bitmap, overwritten by every load rather than kept per
     * call.
     */
    private Bitmap bitmap;

    private static final String TAG = "ProfileImageCacheManager";

    private Context context;
    /**
     * Wrapper whose public loader field is the ImageLoader used by display and both get methods.
     */
    private CommenImageLoader imageLoader;

    /**
     * Bundle keys shared by the worker, which writes them, and the Handler, which reads them.
     */
    public static final String EXTRA_IMAGE_URL = "extra_image_url";
    public static final String EXTRA_BITMAP = "extra_bitmap";
    public static final int HANDLER_MESSAGE_ID = 1;
    /**
     * 图片下载器
     */
    private ImageManager mImageManager;


    /**
     * The queue holds at most 50 URLs. The worker thread is only created here; startDownloadThread
     * starts it.
     */
    public ProfileImageCacheManager(Context context) {

        mUrlList = new ArrayBlockingQueue<String>(50);
        mCallbackManager = new CallbackManager();
        mTask = new GetImageTask();
        this.context = context;
        mImageManager = new ImageManager(context);
        imageLoader = CommenImageLoader.newInstance(context);
    }

    public void displayImage(String url, ImageView imageView) {
        imageLoader.loader.displayImage(url, imageView);
    }

    public ImageLoader getImageLoader() {
        return imageLoader.loader;
    }

    /**
     * loadImage returns at once. On success the listener stores the raw bitmap in the field,
     * rounds it by roundPX and sets the rounded copy on imageView. On failure it only logs, so the
     * view keeps whatever it showed before.
     */
    public void get(final String url, final ProfileImageCacheCallback callback, final ImageView imageView, final float roundPX) {
        imageLoader.loader.loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String url, View view) {

            }

            @Override
            public void onLoadingFailed(String url, View view, FailReason failReason) {
                Logger.i("==url  + url " + url);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                ProfileImageCacheManager.this.bitmap = bitmap;
                // The rounded copy replaces only the listener's local parameter; the field keeps
                // the unrounded bitmap.
                bitmap = ImageUtils.getRoundedCornerBitmap(ProfileImageCacheManager.this.bitmap, roundPX);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String url, View view) {

            }
        });
    }

    /**
     * 获取Profile 图片
     *
     * @param url
     * @param callback
     * @return Profile 图片 要不然为NULL
     */
    public Bitmap get(String url, ProfileImageCacheCallback callback, ImageView imageView) {
        // loadImageSync blocks the calling thread until the image is loaded.
        bitmap = imageLoader.loader.loadImageSync(url);
        return bitmap;

    }


    /**
     * Start download image thread
     *
     * @param url
     */
    private void startDownloadThread(String url) {
        // A null url skips the enqueue but still makes sure the worker is running.
        if (url != null) {
            addUrlToDownloadQueue(url);
        }

        // A Thread can be started only once. NEW is started directly, and TERMINATED needs a fresh
        // instance because restarting throws IllegalThreadStateException. A running or waiting
        // worker is left alone.
        Thread.State state = mTask.getState();
        if (Thread.State.NEW == state) {
            mTask.start();
        } else if (Thread.State.TERMINATED == state) {
            mTask = new GetImageTask();
            mTask.start();
        }
    }


    /**
     * Add download task to download queue
     *
     * @param url
     */
    private void addUrlToDownloadQueue(String url) {
        // Skips a URL that is already queued. put blocks while all 50 slots are full.
        if (!mUrlList.contains(url)) {
            try {
                mUrlList.put(url);
            } catch (InterruptedException e) {
                // If interrupted while waiting for space, the URL is dropped.
                e.printStackTrace();
            }
        }
    }

    public ImageManager getImageManager() {
        return mImageManager;
    }

    /**
     * Asynchronous loading picture thread
     */
    private class GetImageTask extends Thread {
        /**
         * Timeout time, unit second
         */
        private static final int TIMEOUT = 3 * 60;

        /**
         * volatile so shutDown from another thread is seen. It is checked only between URLs, so it
         * does not wake a blocked take.
         */
        private volatile boolean mTaskTerminated = false;

        /**
         * When true, take waits indefinitely. When false, poll waits up to 180 seconds and the
         * loop ends if nothing arrives.
         */
        private boolean isPermanent = true;

        @Override
        public void run() {
            try {
                while (!mTaskTerminated) {
                    String url;
                    if (isPermanent) {
                        url = mUrlList.take();
                    } else {
                        url = mUrlList.poll(TIMEOUT, TimeUnit.SECONDS);
                        if (url == null) {
                            break;
                        }
                    }
                    // Only logs; the url is still handed to safeGet.
                    if (url == null || url.equals("")) Logger.e(TAG, "URL  IS  NUL! ");
                    Bitmap bitmap = mImageManager.safeGet(url);

                    // A failed fetch notifies no one, and its callbacks stay registered.
                    if (bitmap == null) {
                        Logger.e(TAG, "RUN   bitmap  IS  NULL! ");
                        continue;
                    }
                    // The URL and bitmap travel in the message's Bundle so the callbacks run on
                    // the Handler's thread, not the worker.
                    Message msg = handler.obtainMessage(HANDLER_MESSAGE_ID);
                    Bundle bundle = msg.getData();
                    bundle.putString(EXTRA_IMAGE_URL, url);
                    bundle.putParcelable(EXTRA_BITMAP, bitmap);
                    handler.sendMessage(msg);
                }
            } catch (Exception e) {
                // Any exception, including an InterruptedException from take or poll, ends the
                // loop.
                Logger.e(TAG, "Get Image failed, " + e.getMessage());
            } finally {
                Logger.v(TAG, "Get image task terminated.");
                // Marking it terminated in finally covers both a normal exit and an exception.
                mTaskTerminated = true;
            }
        }

        public boolean isPermanent() {
            return isPermanent;
        }

        public void setPermanent(boolean isPermanent) {
            this.isPermanent = isPermanent;
        }

        public void shutDown() {
            mTaskTerminated = true;
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the manager, so
     * callbacks run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_MESSAGE_ID) {
                Bundle bundle = msg.getData();
                String url = bundle.getString(EXTRA_IMAGE_URL);
                Bitmap bitmap = (Bitmap) bundle.get(EXTRA_BITMAP);
                mCallbackManager.call(url, bitmap);
            }
        }
    };

    public static class CallbackManager {
        private final static String TAG = "CallbackManager";

        /**
         * Example: two puts for the same url give a list of size 2, and one call refreshes both.
         */
        private ConcurrentHashMap<String, List<CallbackImgObj>> mCallbackMap = new ConcurrentHashMap<String, List<CallbackImgObj>>();

        public void put(String url, CallbackImgObj callback) {
            Logger.v(TAG, "url=" + url);
            if (!mCallbackMap.containsKey(url)) {
                Logger.v(TAG, "url does not exist, add list to map");
                mCallbackMap.put(url, new ArrayList<CallbackImgObj>());
            }
            mCallbackMap.get(url).add(callback);
            Logger.v(TAG, "Add callback to list, count(url)=" + mCallbackMap.get(url).size());
        }

        public void call(String url, Bitmap bitmap) {
            Logger.v(TAG, "call url=" + url);
            List<CallbackImgObj> callbackList = mCallbackMap.get(url);
            // A bitmap with no registered callbacks is discarded.
            if (callbackList == null) {
                Logger.e(TAG, "callbackList=null");
                return;
            }
            for (CallbackImgObj callback : callbackList) {
                if (callback != null) {
                    callback.profileImageCacheCallback.refresh(url, bitmap, callback.imageView);
                }
            }
            // Clearing and removing makes each callback fire once per download; a later put for
            // the same url starts a new list.
            callbackList.clear();
            mCallbackMap.remove(url);
        }
    }
}
