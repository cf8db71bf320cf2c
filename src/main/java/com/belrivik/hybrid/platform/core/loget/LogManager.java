/*
 * Keeps one LogUpload per file path in static maps, creating it on the first request and returning
 * the cached one afterwards. The Context-based overloads derive the path from the app files
 * directory plus logger_<logType>. Overloads without a count pass -1. Once a path is cached, later
 * calls with a different logType or logNumber still get the first instance.
 */
package com.belrivik.hybrid.platform.core.loget;

import android.content.Context;

import com.example.upload.LogType;
import com.example.upload.LogUpload;

import java.io.File;
import java.util.HashMap;

/**
 * 日志的处理类
 */
public class LogManager {


    /**
     * Both maps are keyed by file path. The type map records the logType given at first creation,
     * and its keys decide whether a cached LogUpload exists.
     */
    private static HashMap<String, LogUpload> logUploadHashMap = new HashMap<>();
    private static HashMap<String, String> logTypeHashMap = new HashMap<>();

    public static LogUpload getIntance(String filePath, String logType, int logNumber) {
        if (logTypeHashMap.containsKey(filePath)) {
            return logUploadHashMap.get(filePath);
        }
        LogUpload logUpload = new LogUpload(filePath, LogType.Other, logNumber);
        logTypeHashMap.put(filePath, logType);
        logUploadHashMap.put(filePath, logUpload);
        return logUpload;
    }

    public static LogUpload getIntance(Context context, String logType) {
        return getIntance(getUploadPath(context, logType), logType);
    }

    public static LogUpload getIntance(Context context, String logType, int logNumber) {
        return getIntance(getUploadPath(context, logType), logType, logNumber);
    }

    public static LogUpload getIntance(String filePath, String logType) {
        return getIntance(filePath, logType, -1);
    }

    public static LogUpload getIntance(String filePath) {
        return getIntance(filePath, "default", -1);
    }

    public static LogUpload getIntance(Context context) {
        return getIntance(getUploadPath(context, "default"), "default", -1);
    }


    /**
     * Example: logType "default" yields <filesDir>/logger_default, joined with the platform
     * separator.
     */
    private static String getUploadPath(Context context, String logType) {
        StringBuilder filePath = new StringBuilder(context.getFilesDir().getAbsolutePath())
                .append(File.separatorChar)
                .append("logger_")
                .append(logType);
        return filePath.toString();
    }
}
