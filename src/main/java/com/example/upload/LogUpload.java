/*
 * Pairs one log folder with a WriteHandler on its own background thread: log posts each line as a
 * message, and the handler appends it to the newest file. uploadFile rolls over to a fresh empty
 * file, then hands each older non-empty file to the listener and deletes older empty ones.
 */
package com.example.upload;

import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class LogUpload {
    //FileLog写入的目录
    private String path;
    private LogType type;
    private WriteHandler handler;
    private static final int MAX_BYTES = 1024 * 1024;

    private UploadFileListener mUploadFileListener;

    /**
     * maxFileSize is in KiB: 512 becomes 524288 bytes, a negative value selects MAX_BYTES (1 MiB),
     * and 0 gives a 0-byte limit, so every line starts a new file.
     */
    public LogUpload(String folder, LogType type, int maxFileSize) {
        this.path = folder;
        this.type = type;
        // This thread's looper runs every write, so lines from all callers are appended one at a
        // time in the order they were sent.
        HandlerThread ht = new HandlerThread("AndroidFileLogger." + System.currentTimeMillis());
        ht.start();
        if (maxFileSize < 0) {
            handler = new WriteHandler(ht.getLooper(), folder, MAX_BYTES);
        } else {
            handler = new WriteHandler(ht.getLooper(), folder, maxFileSize * 1024);
        }
    }

    public void log(String msg) {
        if (handler != null) {
            // The message code is the log type's value, but WriteHandler reads only the string in
            // obj.
            Message data = handler.obtainMessage(type.getValue(), msg);
            handler.sendMessage(data);
        }
    }

    public LogUpload setUploadFileListener(UploadFileListener listener) {
        this.mUploadFileListener = listener;
        return this;
    }

    public void uploadFile() {
        // createNewFile runs on the calling thread: it trims the folder to its size cap and adds
        // an empty newest file, which receives the next logged line.
        if (type == LogType.SignAction) {
            handler.createNewFile();
            File folder = new File(path);
            if (folder.exists()) {

                File[] files = folder.listFiles();
                // Sorts oldest first, so the file just created ends up last.
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File file, File newFile) {
                        long difference = file.lastModified() - newFile.lastModified();
                        if (difference > 0)
                            return 1;
                        if (difference == 0)
                            return 0;
                        return -1;
                    }

                    public boolean equals(Object obj) {
                        return true;
                    }
                });
                if (files.length == 0)
                    return;
                // Stopping before the last entry leaves the current file alone. Non-empty files go
                // to the listener and are not deleted here; with no listener set they are left as
                // they are.
                for (int i = 0; i < files.length - 1; i++) {
                    if (files[i].isFile()) {
                        if (files[i].length() > 0) {
                            if (mUploadFileListener != null) {
                                mUploadFileListener.uploadFile(files[i], LogType.SignAction);
                            }
                        } else {
                            files[i].delete();
                        }
                    }
                }
            }

        } else if (type == LogType.NetMonitor || type == LogType.UserAction) {
            handler.createNewFile();
            File folder = new File(path);
            if (folder.exists()) {
                File[] files = folder.listFiles();
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File file, File newFile) {
                        long difference = file.lastModified() - newFile.lastModified();
                        if (difference > 0)
                            return 1;
                        if (difference == 0)
                            return 0;
                        return -1;
                    }

                    public boolean equals(Object obj) {
                        return true;
                    }
                });
                if (files.length == 0)
                    return;
                for (int i = 0; i < files.length - 1; i++) {
                    if (files[i].isFile()) {
                        if (files[i].length() > 0) {
                            if (mUploadFileListener != null) {
                                mUploadFileListener.uploadFile(files[i], type);
                            }
                        } else {
                            files[i].delete();
                        }
                    }
                }
            }
        }
    }

    public interface UploadFileListener {

        /**
         * 上传文件接口
         */
        void uploadFile(File file, LogType type);
    }

}
