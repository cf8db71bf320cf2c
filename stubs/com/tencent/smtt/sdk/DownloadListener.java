// Stand-in for Tencent X5 (com.tencent.smtt.sdk.DownloadListener): download callback of the web view.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
