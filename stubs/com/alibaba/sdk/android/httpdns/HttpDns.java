// Stand-in for Aliyun HttpDNS (com.alibaba.sdk.android.httpdns.HttpDns): gives the service for an account.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {
    private static HttpDnsService service;

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        if (service == null) {
            service = new HttpDnsService();
        }
        return service;
    }
}
