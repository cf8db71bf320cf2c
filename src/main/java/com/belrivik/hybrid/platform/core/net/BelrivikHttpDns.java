/*
 * Resolves hostnames for OkHttp. It uses the HttpDNS service only when the url set earlier through
 * setRequestUrl contains one of five path fragments, and the system resolver otherwise. lookup
 * falls back to the system resolver when the service is absent, the url is empty, or the async
 * lookup has no result yet. If resolution throws UnknownHostException, the catch block retries
 * through HttpDNS for any url. requestUrl is one shared field, so whichever url was set last
 * applies to the next lookup.
 */
package com.belrivik.hybrid.platform.core.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * 自定义 DNS，实现 OkHttp 的 Dns 接口
 */
public class BelrivikHttpDns implements Dns {

    private static BelrivikHttpDns instance;
    private String requestUrl = "";
    private static final Dns SYSTEM = Dns.SYSTEM;

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    HttpDnsService httpdns;
    private BelrivikHttpDns(Context context) {
        try {
            httpdns = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID");
            httpdns.setHTTPSRequestEnabled(false);
            httpdns.setLogEnabled(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The first call's context creates the instance; later calls ignore their context.
     */
    public static BelrivikHttpDns getInstance(Context context) {
        if(instance == null) {
            instance = new BelrivikHttpDns(context);
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Log.e("BelrivikHttpDns", "requestUrl:"+requestUrl);
        try {
            if(httpdns == null){
                return SYSTEM.lookup(hostname);
            }
            if(TextUtils.isEmpty(requestUrl)){
                return SYSTEM.lookup(hostname);
            }
            if(requestUrl.contains("OAuth/Token") || requestUrl.contains("/register/")
                    || requestUrl.contains("/initData") || requestUrl.contains("/Signin")
                    || requestUrl.contains("/SignIn")) {
                //优先使用异步解析结果，无结果时回退系统解析
                String result = httpdns.getIpByHostAsync(hostname);
                if (result != null) {
                    // The result is an IP literal, so getAllByName parses it without a further DNS
                    // query.
                    List<InetAddress> intelAddresses = Arrays.asList(InetAddress.getAllByName(result));
                    Log.e("BelrivikHttpDns", "intelAddresses:"+intelAddresses);
                    return intelAddresses;
                }
            }
            return SYSTEM.lookup(hostname);
        } catch (UnknownHostException e1) {
            if(httpdns == null){
                return SYSTEM.lookup(hostname);
            }
            String ip = httpdns.getIpByHostAsync(hostname);
            if (ip == null) {
                throw e1;
            }
            List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
            Log.e("BelrivikHttpDns", "inetAddresses:"+inetAddresses);
            return inetAddresses;
        }
    }
}
