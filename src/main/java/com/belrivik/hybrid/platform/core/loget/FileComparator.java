/*
 * Orders files newest first by last-modified time, so sorting puts the most recently changed file
 * at index 0.
 */
package com.belrivik.hybrid.platform.core.loget;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File o1, File o2) {
        return Long.compare(o2.lastModified(), o1.lastModified());
    }
}
