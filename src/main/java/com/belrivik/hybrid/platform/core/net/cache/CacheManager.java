/*
 * Lazily created singleton that writes and reads UTF-8 strings as whole files named by their key.
 * encryptMD5 turns text such as a URL into a 32-character hex name usable as a file name. Reads,
 * writes and clear synchronize on the instance. Failures are printed and swallowed, and a failed
 * read returns null.
 */
package com.belrivik.hybrid.platform.core.net.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * Disk cache of response bodies, one file per key under cacheDir/net_cache.
 */
public class CacheManager {

    private static final String TAG = "CacheManager";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance. The
     * first caller's context fixes the directory.
     */
    private static volatile CacheManager instance;
    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "net_cache");
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    public static String encryptMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte, negative ones included, as two lowercase hex digits with
                // a leading zero, so 16 bytes give 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If MD5 is unavailable, the name falls back to the text's hashCode, which can be
            // negative.
            return String.valueOf(text.hashCode());
        }
    }

    public synchronized void setCache(String key, String content) {
        if (key == null || content == null) {
            return;
        }
        try {
            dir.mkdirs();
            Files.write(new File(dir, key).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCache(String key, String content, String url) {
        Log.i(TAG, "cache " + url);
        setCache(key, content);
    }

    /** Returns null when nothing is cached under key. */
    public synchronized String getCache(String key) {
        // String.valueOf keeps the File constructor from receiving a null key, which the next line
        // then rejects.
        File file = new File(dir, String.valueOf(key));
        if (key == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCache(String key, String url) {
        Log.i(TAG, "read cache " + url);
        return getCache(key);
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
