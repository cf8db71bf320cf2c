// Stand-in for okgo 3.x file helpers (com.lzy.okgo.utils.IOUtils).
package com.lzy.okgo.utils;

import java.io.Closeable;
import java.io.File;

/**
 * Null-tolerant helpers that close quietly and create or recursively delete folders.
 */
public class IOUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static boolean createFolder(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isDirectory();
        return file.mkdirs();
    }

    public static boolean delFileOrFolder(File file) {
        if (file == null || !file.exists()) return true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File f : children) delFileOrFolder(f);
        }
        return file.delete();
    }
}
