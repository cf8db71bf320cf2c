// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): intercepts Alipay H5 pay pages (http/https, host
// alipay.com or a subdomain) and answers on a worker thread. With no Alipay app here the answer is unpaid
// ("6001", user cancelled) unless a test's own call PayTask.setNextResult(code, returnUrl) sets another result.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    private static String resultCode = "6001";
    private static String returnUrl = "";

    public PayTask(Activity activity) {
    }

    /** Sets the result of the next payments (test input). */
    public static void setNextResult(String code, String url) {
        resultCode = code;
        returnUrl = url;
    }

    public boolean payInterceptorWithUrl(String url, boolean showLoading, final H5PayCallback callback) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        final H5PayResultModel result = new H5PayResultModel();
        result.setResultCode(resultCode);
        result.setReturnUrl(returnUrl);
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(result);
            }
        }, "alipay-h5").start();
        return true;
    }
}
