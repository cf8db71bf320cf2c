package com.example.upload;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File file, File newFile) {
        // Sorts newest first: a later lastModified sorts ahead. Equal timestamps compare equal.
        return Long.compare(newFile.lastModified(), file.lastModified());
    }
}
