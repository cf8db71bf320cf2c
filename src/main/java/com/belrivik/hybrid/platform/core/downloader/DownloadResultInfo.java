/*
 * Result of downloadSync: the local file, its content type, and whether it came from the disk
 * cache.
 */
package com.belrivik.hybrid.platform.core.downloader;

import java.io.File;

public class DownloadResultInfo {

    public String contentType;
    public File file;
    public boolean fromCache;
}
