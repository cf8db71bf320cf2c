package com.example.upload;

/**
 * Kind of log a LogUpload writes; each kind has its own folder (see LogUploadManager).
 */
public enum LogType {
    UserAction(1), SignAction(2), NetMonitor(3), Other(4);

    private final int value;

    LogType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
