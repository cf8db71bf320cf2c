// Stand-in for RichText's DefaultImageGetter (com.zzhoujay.richtext): loads each image (http(s) url
// or file path) on a background thread, keeping downloads in RichText's cache dir unless the cache
// type is none, then sizes it through the ImageFixCallback and tells the ImageLoadNotify so the text
// is laid out again. Until then the image is an empty box of the size onInit gave.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.callback.ImageLoadNotify;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DefaultImageGetter implements ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "RichText-image");
            thread.setDaemon(true);
            return thread;
        }
    });
    private volatile ImageLoadNotify notify;

    @Override
    public Drawable getDrawable(final ImageHolder holder, final RichTextConfig config, final TextView textView) {
        final ImageDrawable drawable = new ImageDrawable();
        drawable.setBounds(0, 0, Math.max(holder.getWidth(), 0), Math.max(holder.getHeight(), 0));
        final ImageFixCallback fix = config.imageFixCallback;
        if (fix != null) {
            fix.onLoading(holder);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        // Every cache type but none keeps downloaded bytes here, layout included, whereas in the
        // library layout keeps only image sizes and all also keeps the images.
        final File cacheDir = config.cacheType == CacheType.none ? null : RichText.getCacheDir();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = load(holder.getSource(), cacheDir);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            ready(holder, fix, drawable, bitmap, textView);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (fix != null) {
                                fix.onFailure(holder, e);
                            }
                        }
                    });
                }
            }
        });
        return drawable;
    }

    private void ready(ImageHolder holder, ImageFixCallback fix, ImageDrawable drawable, Bitmap bitmap, TextView textView) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ImageHolder.SizeHolder size = new ImageHolder.SizeHolder(width, height);
        if (fix != null) {
            fix.onSizeReady(holder, width, height, size);
        }
        boolean autoFix = holder.isAutoFix();
        holder.setSize(size.getWidth(), size.getHeight());
        holder.setAutoFix(autoFix);
        if (fix != null) {
            fix.onImageReady(holder, width, height);
        }
        int shownWidth = holder.getWidth();
        int shownHeight = holder.getHeight();
        int room = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (holder.isAutoFix() && room > 0 && shownWidth > 0) {
            shownHeight = shownHeight * room / shownWidth;
            shownWidth = room;
        }
        drawable.bitmap = bitmap;
        drawable.fitCenter = holder.getScaleType() == ImageHolder.ScaleType.fit_center;
        drawable.setBounds(0, 0, shownWidth, shownHeight);
        ImageLoadNotify current = notify;
        if (current != null) {
            current.done(holder);
        }
    }

    private static Bitmap load(String source, File cacheDir) throws Exception {
        byte[] bytes;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            File cached = cacheDir == null ? null : new File(cacheDir, sha1(source));
            if (cached != null && cached.isFile()) {
                bytes = read(new java.io.FileInputStream(cached));
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try {
                    bytes = read(connection.getInputStream());
                } finally {
                    connection.disconnect();
                }
                if (cached != null) {
                    try (FileOutputStream out = new FileOutputStream(cached)) {
                        out.write(bytes);
                    }
                }
            }
        } else {
            bytes = read(new java.io.FileInputStream(source.startsWith("file://") ? source.substring(7) : source));
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        return bitmap;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String sha1(String text) throws Exception {
        StringBuilder name = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
            name.append(String.format("%02x", b));
        }
        return name.toString();
    }

    @Override
    public void registerImageLoadNotify(ImageLoadNotify imageLoadNotify) {
        this.notify = imageLoadNotify;
    }

    @Override
    public void recycle() {
        notify = null;
    }

    /** Empty until its bitmap arrives; then draws it over its bounds, or fitted and centred. */
    private static class ImageDrawable extends Drawable {
        Bitmap bitmap;
        boolean fitCenter;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap == null) {
                return;
            }
            Rect bounds = getBounds();
            Rect target = new Rect(bounds);
            if (fitCenter && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                float scale = Math.min(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
                int w = Math.round(bitmap.getWidth() * scale);
                int h = Math.round(bitmap.getHeight() * scale);
                target.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() - w / 2 + w, bounds.centerY() - h / 2 + h);
            }
            canvas.drawBitmap(bitmap, null, target, null);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
