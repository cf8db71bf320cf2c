package com.belrivik.hybrid.platform.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers: photo file names, avatar colour index, double-click guard, dates, open a file.
 */
public class BaseUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private static final String[] DATE_PATTERNS = {"yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm", "yyyy/MM/dd", "yyyy-MM-dd"};

    /** IMG_yyyyMMdd_HHmmss.jpg for a new camera photo. */
    public static String getPhotoFileName() {
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
    }

    /** The last digit of a user id: the index of its avatar colour in header_img_colors. */
    public static int getPersonIDLast(int userId) {
        return Math.abs(userId % 10);
    }

    /** True when the last click was less than a second ago. */
    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    public static synchronized boolean isFastClick(int intervalMillis) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMillis;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** Today in format. */
    public static String getDateByFormat(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /** dateStr (any of the server's date forms) in format; dateStr itself when it does not parse. */
    public static String getDateByFormat(String format, String dateStr) {
        Date date = parse(dateStr);
        return date == null ? dateStr : new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** Millis of dateStr read with format, 0 when it does not parse. */
    public static long dateStr2Long(String dateStr, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(dateStr).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Eight random letters and digits. */
    public static String getRandomPwd() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** Opens file with the app the system picks for its type. */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), mime == null ? "*/*" : mime);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static Date parse(String dateStr) {
        if (dateStr == null) {
            return null;
        }
        for (String p : DATE_PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.getDefault());
                f.setLenient(false);
                return f.parse(dateStr.trim());
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
