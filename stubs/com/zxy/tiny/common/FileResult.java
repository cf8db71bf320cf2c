// Stand-in for Tiny's FileResult (com.zxy.tiny.common.FileResult): the outcome of a file compression.
package com.zxy.tiny.common;

public class FileResult {
    public boolean success;
    public String outfile;
    public Throwable throwable;
}
