// Stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk): without the X5 core the system WebView's stores are the caches.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    /** Clears web storage, form data and HTTP auth data, and with isClearCookie the cookies too. */
    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {
        android.webkit.WebStorage.getInstance().deleteAllData();
        android.webkit.WebViewDatabase db = android.webkit.WebViewDatabase.getInstance(context);
        db.clearFormData();
        db.clearHttpAuthUsernamePassword();
        if (isClearCookie) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
