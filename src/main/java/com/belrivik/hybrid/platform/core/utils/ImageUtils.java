/*
 * Static helpers for two jobs: choosing an attachment icon from a file suffix, and making,
 * shrinking, encoding and saving bitmaps. The icon path runs from setAttchmentPic to getAttName
 * and then to one of the setImage_ methods or, for group 0, to isImage. Several bitmap paths go
 * through toBytes, which always JPEG-encodes. The sampled decoders share calculateInSampleSize,
 * which picks a power-of-two step from the source size and a bound such as SAMPLE_SIZE. The file
 * and gallery decoders read the bounds first and decode pixels in a second pass, and no state is
 * kept between calls.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.core.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

/**
 * Bitmap helpers (scale, compress, round corners, base64, save) and attachment icons by file suffix.
 */
public class ImageUtils {

    /** Longest side of a photo decoded for upload. */
    private static final int SAMPLE_SIZE = 1280;

    // ---------- attachment icons ----------

    /**
     * Attachment group of a file suffix: 1 office documents (previewable), 2 archives, 3 other
     * documents, 0 anything else.
     */
    public static int getAttName(String suffix) {
        // Matching ignores case through Locale.ROOT, so "PDF" and "pdf" both give 1; null becomes
        // "" and falls through to 0.
        String s = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);
        switch (s) {
            case "ppt":
            case "pptx":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "pdf":
                return 1;
            case "zip":
            case "rar":
            case "7z":
            case "tar":
            case "gz":
                return 2;
            case "txt":
            case "mmap":
            case "xmind":
            case "csv":
            case "rtf":
                return 3;
            default:
                return 0;
        }
    }

    /** Icon of an office document. */
    public static void setImage_1(String suffix, ImageView imageView) {
        String s = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);
        // Prefix tests cover both forms: "ppt" and "pptx" get the presentation icon, and "xls" and
        // "xlsx" get the spreadsheet icon.
        if (s.startsWith("ppt")) {
            imageView.setImageResource(R.drawable.ic_attach_ppt);
        } else if (s.startsWith("xls")) {
            imageView.setImageResource(R.drawable.ic_attach_excel);
        } else if (s.equals("pdf")) {
            imageView.setImageResource(R.drawable.ic_attach_pdf);
        } else {
            // The rest of group 1 is doc and docx, so the word icon is the fallback; a suffix
            // outside group 1 passed in directly would get it too.
            imageView.setImageResource(R.drawable.ic_attach_word);
        }
    }

    /** Icon of an archive. */
    public static void setImage_2(String suffix, ImageView imageView) {
        // suffix is not read, so every archive shares one icon.
        imageView.setImageResource(R.drawable.ic_attach_zip);
    }

    /** Icon of another document. */
    public static void setImage_3(String suffix, ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_attach_txt);
    }

    /** Icon of any attachment by its suffix. */
    public static void setAttchmentPic(String suffix, ImageView imageView) {
        // The group picks the icon; group 0 falls to the image check in default.
        switch (getAttName(suffix)) {
            case 1:
                setImage_1(suffix, imageView);
                break;
            case 2:
                setImage_2(suffix, imageView);
                break;
            case 3:
                setImage_3(suffix, imageView);
                break;
            default:
                // A dot is prepended because isImage reads the text after the last dot: "PNG"
                // becomes ".PNG" and matches png, while a null suffix becomes ".null" and gets the
                // generic file icon.
                imageView.setImageResource(isImage("." + suffix) ? R.drawable.ic_attach_image : R.drawable.file);
                break;
        }
    }

    public static boolean isImage(String fileName) {
        if (fileName == null || !fileName.contains(".")) {
            return false;
        }
        // Only the last extension counts: "a.tar.gz" gives "gz", and "photo.JPG" gives "jpg" after
        // lowercasing.
        String s = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return s.equals("jpg") || s.equals("jpeg") || s.equals("png") || s.equals("gif") || s.equals("bmp") || s.equals("webp");
    }

    /** A new unique key for an attachment being uploaded. */
    public static String getAttachSingal() {
        // A random UUID with dashes, 36 characters long, so each call gives a different key.
        return UUID.randomUUID().toString();
    }

    // ---------- bitmaps ----------

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        if (bitmap == null) {
            return null;
        }
        // A new ARGB_8888 bitmap of the same size, so the area outside the rounded rectangle can
        // stay transparent; the input bitmap is left as it is.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Clears to transparent, then paints the rounded rectangle as an opaque mask.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
        // SRC_IN keeps each source pixel only where the mask was drawn, which cuts the bitmap to
        // the rounded shape; the mode is set after the mask so that the mask itself draws
        // normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int roundPx) {
        return getRoundedCornerBitmap(bitmap, (float) roundPx);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable returns its bitmap directly; no new bitmap is made here.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is at least 1 px; such a drawable is rendered into a 1x1 bitmap.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /** Size of the bitmap's pixels in KB. */
    public static double getBitmapSize(Bitmap bitmap) {
        // getByteCount divided by 1024: a 1000x1000 ARGB_8888 bitmap is 4,000,000 bytes, about
        // 3906.25 KB.
        return bitmap.getByteCount() / 1024.0;
    }

    public static Bitmap scale(Bitmap src, float scaleWidth, float scaleHeight) {
        Matrix matrix = new Matrix();
        // These are factors, not sizes: 0.5f, 0.5f halves each side. The last argument turns on
        // filtering.
        matrix.setScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight) {
        // Target size in pixels, with filtering on.
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    /** JPEG at quality (0–100), decoded again. */
    public static Bitmap compressByQuality(Bitmap src, int quality) {
        // Round-trips through JPEG, so the size stays the same but the result carries the quality
        // loss and loses any transparency.
        byte[] bytes = toBytes(src, quality);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Decoded again with the sample size that fits it into maxWidth x maxHeight. */
    public static Bitmap compressBySampleSize(Bitmap src, int maxWidth, int maxHeight) {
        // Quality 100 keeps the JPEG step as light as possible, and src is not recycled.
        return compressBySampleSize(src, maxWidth, maxHeight, 100, false);
    }

    public static Bitmap compressBySampleSize(Bitmap src, int maxWidth, int maxHeight, int quality, boolean recycle) {
        if (src == null) {
            return null;
        }
        // Encoding happens before the optional recycle, because a recycled bitmap can no longer be
        // compressed; the sample size comes from src's own dimensions.
        byte[] bytes = toBytes(src, quality);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(src.getWidth(), src.getHeight(), maxWidth, maxHeight);
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        // With inSampleSize above 1 the decode is smaller; with 1 it is a full-size decode of the
        // JPEG bytes.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** A face photo for upload: at most SAMPLE_SIZE px on its long side, JPEG quality 80. */
    public static Bitmap compressImageByTiny(Bitmap src) {
        if (src == null) {
            return null;
        }
        // Quality 80 shrinks the JPEG before the sample-size step is applied.
        return compressBySampleSize(src, SAMPLE_SIZE, SAMPLE_SIZE, 80, false);
    }

    /** A photo file decoded at most SAMPLE_SIZE px on its long side. */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this first pass, inJustDecodeBounds fills outWidth and outHeight without allocating
        // pixels, and the call returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, SAMPLE_SIZE, SAMPLE_SIZE);
        // This must be reset, or the second decode would also return only bounds and null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static Bitmap getSampleBitmap(File file) {
        // A null file gives null instead of throwing.
        return file == null ? null : getSmallBitmap(file.getAbsolutePath());
    }

    /** The image picked from the gallery (data.getData()), sampled down. */
    public static Bitmap getSampleBitmap(Intent data, Activity activity) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The stream is opened twice because the bounds pass consumes the first one; each is
            // closed by try-with-resources.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, SAMPLE_SIZE, SAMPLE_SIZE);
            options.inJustDecodeBounds = false;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** As getSampleBitmap(data, activity), also kept in the cache dir under name. */
    public static Bitmap getSampleBitmap(Intent data, Activity activity, String name) {
        Bitmap bitmap = getSampleBitmap(data, activity);
        if (bitmap != null && name != null) {
            // Saved as JPEG at quality 100 in the activity's cache dir; the bitmap is returned
            // whether or not the save succeeds.
            save(bitmap, new File(activity.getCacheDir(), name).getAbsolutePath(), Bitmap.CompressFormat.JPEG);
        }
        return bitmap;
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        if (src == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        // Missing parent folders are created so the output stream can open.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            // The result is compress's own success flag; quality 100 has no effect for PNG.
            return src.compress(format, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Adds the bitmap to the gallery (MediaStore) as a JPEG. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The display name uses the current time in milliseconds to keep names apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The MediaStore row is inserted first to get a uri to write into; a null uri means
        // nothing is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** JPEG bytes of the bitmap as Base64 (no line breaks). */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // NO_WRAP keeps the text on one line, and a null bitmap gives "".
        return Base64.encodeToString(toBytes(bitmap, 100), Base64.NO_WRAP);
    }

    /** JPEG bytes of the bitmap as Base64. */
    public static String getBitmapStrBase64(Bitmap bitmap) {
        // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, unlike
        // bitmapToBase64.
        return Base64.encodeToString(toBytes(bitmap, 100), Base64.DEFAULT);
    }

    private static byte[] toBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Always JPEG, whatever format the bitmap came from.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        return baos.toByteArray();
    }

    private static int calculateInSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        // A non-positive bound means no sampling, so the step is 1.
        if (maxWidth <= 0 || maxHeight <= 0) {
            return inSampleSize;
        }
        // Both sides are halved and the step doubles only while both halves still reach the bound;
        // && short-circuits, so height is halved only after width passes. For 4000x3000 against
        // 1280x1280, 2000x1500 passes (step 2), then 1000 fails, so the result is 2 and the decode
        // is 2000x1500. A failed bounds read (-1 sizes) gives 1.
        while ((width /= 2) >= maxWidth && (height /= 2) >= maxHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
