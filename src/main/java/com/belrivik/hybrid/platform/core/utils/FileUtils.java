package com.belrivik.hybrid.platform.core.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers: app picture folders, copy, delete, read text.
 */
public class FileUtils {

    private final String SDPATH;

    public FileUtils() {
        File root = Utils.getApp().getExternalFilesDir(null);
        SDPATH = (root != null ? root : Utils.getApp().getFilesDir()).getAbsolutePath() + File.separator;
    }

    /** The folder dirName under the app's external files dir, created when missing. */
    public File creatSDDir(String dirName) {
        File dir = new File(SDPATH + dirName);
        dir.mkdirs();
        return dir;
    }

    /** A new empty JPEG file for a camera photo in the app's pictures dir. */
    /** A new empty JPEG file in the app's pictures folder; null when it can't be made. */
    public static File createImageFile() {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        dir.mkdirs();
        try {
            return File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isdCardIsAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean copyFile(String from, String to) {
        return copyFile(new File(from), new File(to));
    }

    /** Copies from to to (replacing it); false when from is missing or the copy fails. */
    public static boolean copyFile(File from, File to) {
        if (from == null || !from.isFile()) {
            return false;
        }
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The file's text (UTF-8) with its line breaks. */
    public static String txt2String(File file) {
        StringBuilder result = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String s;
            while ((s = br.readLine()) != null) {
                result.append(s).append(System.lineSeparator());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
