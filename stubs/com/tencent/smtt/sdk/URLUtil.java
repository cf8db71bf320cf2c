// Stand-in for Tencent X5 (com.tencent.smtt.sdk.URLUtil): hands on to android.webkit.URLUtil.
package com.tencent.smtt.sdk;

public final class URLUtil {
    private URLUtil() {
    }

    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        return android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
}
