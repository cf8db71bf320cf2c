// Stand-in for Aliyun HttpDNS (com.alibaba.sdk.android.httpdns.HttpDnsService): there is no HTTPDNS server here, so
// every lookup answers with no IP and the app resolves hosts through the system as usual.
package com.alibaba.sdk.android.httpdns;

public class HttpDnsService {
    HttpDnsService() {
    }

    /** No cached IP for the host: null. */
    public String getIpByHostAsync(String host) {
        return null;
    }

    public void setHTTPSRequestEnabled(boolean enabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }
}
