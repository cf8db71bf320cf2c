/*
 * Loads photos as bitmaps, reads their EXIF rotation and rotates them, turns a content or file Uri
 * into a path, saves bitmaps as JPEG and draws text avatars. getBitmapFromBigFile decodes the
 * bounds first and then the sampled image. The avatar builders differ only in size, text size and
 * colour; all of them draw through createAvatar, which takes its text from avatarText.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmaps from files (sampled, rotated by EXIF) and text avatars: the name's last characters on a
 * coloured circle.
 */
public class BitmapUtil {

    /** A photo file decoded at most 1024 px on its long side. */
    public static Bitmap getBitmapFromFilePath(String filePath) {
        return getBitmapFromBigFile(filePath, 1024, 1024);
    }

    /** The file decoded with the sample size that fits it into reqWidth x reqHeight. */
    public static Bitmap getBitmapFromBigFile(String filePath, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The sample keeps halving while both halves stay at or above the request, so neither side
        // ends up smaller than asked. Example: 4000×3000 into 1024×1024 gives sample 2 and
        // 2000×1500, because 1000 is below 1024. An unreadable file leaves outWidth at -1, the
        // sample stays 1 and decodeFile returns null.
        int inSampleSize = 1;
        int w = options.outWidth;
        int h = options.outHeight;
        while (w / 2 >= reqWidth && h / 2 >= reqHeight) {
            w /= 2;
            h /= 2;
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** Rotation of a photo per its EXIF orientation: 0, 90, 180 or 270. */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Flips, transposes, a missing tag and an unreadable file all give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** The bitmap rotated by angle degrees. */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap, int width, int height) {
        if (angle == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // width and height pick the source region from the top left and must fit inside the
        // bitmap. An angle of 0 returns the same instance; any other angle returns a new filtered
        // bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /** File path of a content or file uri. */
    public static String getImageAbsolutePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: uri carries the path itself. Any other uri is looked up in MediaStore's DATA
        // column, which gives null when there is no row or no such column, or when the query
        // throws.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        // Missing parent folders are created. If they cannot be, opening the stream throws and the
        // method returns false.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Text avatar, 120 px. */
    public static Bitmap createBitmapByTextAndColor(String name, String color) {
        // Plain pixels, not scaled by density: a 120 px circle with 40 px text.
        return createAvatar(name, color, 120, 40);
    }

    /** Text avatar, 40 dp; textSize in sp. */
    public static Bitmap createBitmapByTextAndColorMid(Context context, String name, String color, int textSize) {
        // The text size is textSize plus 4, converted with DensityUtil.dip2px in the same way as
        // the 40 dp size.
        return createAvatar(name, color, DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, textSize + 4));
    }

    /** Text avatar, 30 dp. */
    public static Bitmap createBitmapByTextAndColorSmall(Context context, String name, String color) {
        return createAvatar(name, color, DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 11));
    }

    /** Text avatar, 40 dp, in the theme colour. */
    public static Bitmap createNewBitmapByTextAndColorMid(Context context, String name) {
        // An empty theme colour falls back to #14B7BF.
        String color = TextUtils.isEmpty(com.belrivik.hybrid.platform.core.theme.ThemeColorUtils.hexS6)
                ? "#14B7BF" : com.belrivik.hybrid.platform.core.theme.ThemeColorUtils.hexS6;
        return createAvatar(name, color, DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 14));
    }

    /** Chinese names show their last two characters, others their first two letters. */
    static String avatarText(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String n = name.trim();
        // Examples: "张三丰" gives "三丰" when TextUtil.isChineseByREG accepts it, "alice" gives "AL"
        // and "Bo" gives "BO".
        if (TextUtil.isChineseByREG(n)) {
            return n.length() > 2 ? n.substring(n.length() - 2) : n;
        }
        return (n.length() > 2 ? n.substring(0, 2) : n).toUpperCase();
    }

    private static Bitmap createAvatar(String name, String color, int size, int textSize) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A colour that Color.parseColor rejects, null included, gives a grey circle instead of an
        // exception.
        try {
            paint.setColor(Color.parseColor(color));
        } catch (Exception e) {
            paint.setColor(Color.GRAY);
        }
        // The circle fills the disc inscribed in the square, and the corners stay transparent
        // because a new ARGB_8888 bitmap starts clear.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        String text = avatarText(name);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The baseline sits half the text's bound height below the centre, so the glyphs straddle
        // the centre. With size 120 and bounds 30 px high, the baseline lies at y 75.
        canvas.drawText(text, size / 2f, size / 2f + bounds.height() / 2f, paint);
        return bitmap;
    }
}
