/*
 * Holds one cached JS file record: its local path, its hash, the URL it came from and its file
 * name, exposed both as public fields and as getter/setter pairs.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * 缓存的 JS 文件（greenDAO entity, table JSFILE_CACHE_INFO）；md5 holds the file's SHA-256 hex.
 */
public class JSFileCacheInfo {

    public String filePath;
    public String md5;
    public String fileUrl;
    public String fileName;

    /**
     * Leaves all four fields null; the four-argument constructor sets them in the order path,
     * hash, URL, name.
     */
    public JSFileCacheInfo() {
    }

    public JSFileCacheInfo(String filePath, String md5, String fileUrl, String fileName) {
        this.filePath = filePath;
        this.md5 = md5;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
