/*
 * Appends log lines to rolling text files in one folder, on the Looper it is built with.
 * handleMessage writes each message's string to the newest file and starts a new logs_<millis>.txt
 * once that file reaches maxFileSize bytes. createNewFile first deletes the oldest files to keep
 * the folder near 20 MiB, then forces a rollover with an empty file.
 */
package com.example.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WriteHandler extends Handler {
    private final String folder;
    private final int maxFileSize;
    /**
     * The 20 MiB folder cap is enforced only when createNewFile runs, not on each write.
     */
    private final long maxfolderlength = 20 * 1024 * 1024;
    private long folderlength;
    private File[] deletefiles;
    private List<File> deletefileList;

    WriteHandler(Looper looper, String folder, int maxFileSize) {
        super(looper);
        this.folder = folder;
        this.maxFileSize = maxFileSize;
    }

    /**
     * Recomputes the folder's total size, sorts newest first and, while the total exceeds the cap,
     * deletes the last (oldest) file and recurses, always keeping at least one file. For example,
     * newest to oldest 12, 6 and 5 MiB total 23 MiB, so the 5 MiB file goes and the remaining 18
     * MiB stops the recursion.
     */
    private void deleteFiles(File folder) {
        folderlength = 0;
        deletefiles = folder.listFiles();
        deletefileList = new ArrayList<>();
        for (File file : deletefiles) {
            deletefileList.add(file);
            folderlength = folderlength + file.length();
        }
        Collections.sort(deletefileList, new FileComparator());
        if (folderlength > maxfolderlength && deletefileList.size() > 1) {
            deletefileList.get(deletefileList.size() - 1).delete();
            deleteFiles(folder);
        }
    }

    public void createNewFile() {
        File folder = new File(this.folder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        deleteFiles(folder);
        // The new file is the newest, so getLogFile picks it for the next line.
        File logFile = new File(folder, String.format("%s_%s.txt", "logs", System.currentTimeMillis()));
        try {
            logFile.createNewFile();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        FileWriter fileWriter = null;
        File logFile = null;
        // The message's obj must be a String; its what code is not used.
        String logLine = (String) msg.obj;
        logFile = getLogFile(this.folder, "logs");
        try {
            fileWriter = new FileWriter(logFile, true);
            writeLog(fileWriter, logLine);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                    fileWriter.close();
                } catch (IOException ioe) {
                }
            }
        }
    }


    private void writeLog(FileWriter out, String logLine) throws IOException {
        out.append(logLine + System.getProperty("line.separator"));
    }

    private File getLogFile(String folderName, String fileName) {
        File folder = new File(folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        List<File> logFiles = new ArrayList<>();
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            // An empty folder yields a File that does not exist yet; FileWriter in append mode
            // creates it on the first write.
            if (files == null || files.length == 0) {
                return new File(folder,
                        String.format("%s_%s.txt", fileName, System.currentTimeMillis()));
            }
            for (int i = 0; i < files.length; i++) {
                logFiles.add(files[i]);
            }
            Collections.sort(logFiles, new FileComparator());
            File f = logFiles.get(0);
            File logFile = null;
            if (f != null) {
                // Once the newest file holds at least maxFileSize bytes, a new timestamped name is
                // returned instead.
                if (f.length() >= maxFileSize) {
                    logFile =
                            new File(folder, String.format("%s_%s.txt", fileName, System.currentTimeMillis()));
                } else {
                    logFile = f;
                }
            }
            return logFile;
        }
        return null;
    }
}
