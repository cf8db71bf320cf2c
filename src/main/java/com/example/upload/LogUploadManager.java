/*
 * Hands out one LogUpload per folder path and caches it in static maps, so repeated lookups share
 * one writer thread. The Context overloads derive the folder from the app's files directory and
 * the log type, and the size-less overloads pass -1 for the default size.
 */
package com.example.upload;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public class LogUploadManager {
    private static int version = 1;

    private static HashMap<String, LogUpload> logUploadHashMap = new HashMap<>();
    private static HashMap<String, LogType> logTypeHashMap = new HashMap<>();

    public static LogUpload getIntance(String path, LogType type, int maxFileSize) {

        // A cached path returns the existing instance even if the type or size now requested
        // differs.
        if (logTypeHashMap.containsKey(path)) {
            return logUploadHashMap.get(path);
        } else {
            LogUpload logger = new LogUpload(path, type, maxFileSize);
            logTypeHashMap.put(path, type);
            logUploadHashMap.put(path, logger);
            return logger;
        }
    }

    public static LogUpload getIntance(Context context, LogType type) {
        String path = getUploadPath(context, type);
        return getIntance(path, type);
    }

    public static LogUpload getIntance(Context context, LogType type, int maxFileSize) {
        String path = getUploadPath(context, type);
        return getIntance(path, type, maxFileSize);
    }

    public static LogUpload getIntance(String path, LogType type) {
        return getIntance(path, type, -1);
    }

    private static String getUploadPath(Context context, LogType type) {
        String folder = context.getFilesDir().getAbsolutePath();
        if (type == LogType.UserAction) {
            // Only the UserAction folder carries the version suffix, for example
            // logger_UserAction_1; a type not matched below uses the files directory itself.
            folder = folder + File.separatorChar + "logger_UserAction" + "_" + version;
        } else if (type == LogType.SignAction) {
            folder = folder + File.separatorChar + "logger_SignAction";
        } else if (type == LogType.NetMonitor) {
            folder = folder + File.separatorChar + "logger_NetMonitor";
        } else if (type == LogType.Other){
            folder = folder + File.separatorChar + "logger_other";
        }
        return folder;
    }

}
