/*
 * Builds and holds two OkHttpClient singletons and hands out Retrofit service proxies over them.
 * getInstance chooses between them on each call by the MMKV privacy_agreement_enable flag. With
 * the flag set, the client resolves hosts through the custom Dns; without it, the client uses the
 * system resolver. Both clients otherwise share the same interceptor order, timeouts, cookie jar
 * setup and disabled redirects. Each instance caches one Retrofit per service, base URL and RxJava
 * choice.
 */
package com.belrivik.hybrid.platform.core.net;

import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.net.Proxy;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 帮助类
 */
public class RequestHelper {

    private static final String TAG = "RequestHelper";

    private OkHttpClient client;
    private static RequestHelper requestHelper;
    private Retrofit retrofit;
    private ClearableCookieJar cookieJar;
    /**
     * This instance is built only while the privacy flag is off; both instances can exist at once,
     * and changing the flag discards neither.
     */
    private static RequestHelper noDnsRequestHelper;

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Every instance uses a 15-second connect, read and write timeout.
     */
    private RequestHelper(boolean hasDns) {
        init(15, hasDns);
    }

    private HashMap<String, Retrofit> map;

    private void init(int httpTimeOut, boolean hasDns) {
        map = new HashMap<>();
        // Each instance gets its own jar: an in-memory SetCookieCache backed by
        // MMKVCookiePersistor.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new MMKVCookiePersistor());

        // The specs are modern TLS, cleartext and compatible TLS, so plain http URLs are allowed
        // as well.
        List<ConnectionSpec> connectionSpecs = new ArrayList<>();
        connectionSpecs.add(ConnectionSpec.MODERN_TLS);
        connectionSpecs.add(ConnectionSpec.CLEARTEXT);
        connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS);

        OkHttpClient.Builder clientBuilder = null;
        if (hasDns) {
            // Application interceptors run in the order added, so PreProcessInterceptor sees each
            // request first and AjaxInterceptor last before the network. Redirects are off, so
            // OauthInterceptor handles a 302 itself. cache(null) leaves caching to CacheManager.
            // The pool keeps up to 15 idle connections for 8 minutes.
            clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(new PreProcessInterceptor())
                    .addInterceptor(new TimeoutInterceptor())
                    .addInterceptor(new OauthInterceptor(Utils.getApp()))
                    .addInterceptor(new AjaxInterceptor(Utils.getApp()))
                    .dns(BelrivikHttpDns.getInstance(Utils.getApp()))
                    .connectTimeout(httpTimeOut, TimeUnit.SECONDS)
                    .readTimeout(httpTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(httpTimeOut, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followSslRedirects(false)
                    .followRedirects(false)
                    .eventListener(EventListener.NONE)
                    .connectionPool(new ConnectionPool(15, 8L, TimeUnit.MINUTES))
                    .cache(null)
                    .cookieJar(cookieJar).connectionSpecs(connectionSpecs);
        } else {
            // Same setup as above but without the custom Dns.
            clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(new PreProcessInterceptor())
                    .addInterceptor(new TimeoutInterceptor())
                    .addInterceptor(new OauthInterceptor(Utils.getApp()))
                    .addInterceptor(new AjaxInterceptor(Utils.getApp()))
                    .connectTimeout(httpTimeOut, TimeUnit.SECONDS)
                    .readTimeout(httpTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(httpTimeOut, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followSslRedirects(false)
                    .followRedirects(false)
                    .eventListener(EventListener.NONE)
                    .connectionPool(new ConnectionPool(15, 8L, TimeUnit.MINUTES))
                    .cache(null)
                    .cookieJar(cookieJar).connectionSpecs(connectionSpecs);
        }

        try {
            // Proxy.NO_PROXY makes the client connect directly and ignore any system proxy.
            clientBuilder.proxy(Proxy.NO_PROXY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        client = clientBuilder.build();

    }

    private synchronized SSLSocketFactory getDefaultSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sslContext.init(null, null,
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Being synchronized, each flavor is built at most once; because the flag is read on every
     * call, callers may get the other instance after the flag changes.
     */
    public synchronized static RequestHelper getInstance() {
        if (MMKVUtils.getBoolean("privacy_agreement_enable")) {// 已同意隐私协议
            if (requestHelper == null) {
                requestHelper = new RequestHelper(true);
            }
            return requestHelper;
        } else {// 未同意隐私协议
            if (noDnsRequestHelper == null) {
                noDnsRequestHelper = new RequestHelper(false);
            }
            return noDnsRequestHelper;
        }
    }

    /**
     * Defaults to adding the RxJava2 call adapter.
     */
    public <T> T create(Class<T> service, String baseUrl) {
        return create(service, baseUrl, true);
    }

    public <T> T create(Class<T> service, String baseUrl, boolean hasRxJava) {

        // A hit reuses the cached Retrofit; a miss builds one with the FastJson converter on this
        // instance's client and stores it under the same key.
        if (map.containsKey(service.getName() + baseUrl + hasRxJava)) {
            Retrofit retrofit = map.get(service.getName() + baseUrl + hasRxJava);
            return retrofit.create(service);
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        if (hasRxJava) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        builder.addConverterFactory(FastJsonConverterFactory.create());
        builder.client(client);
        // The retrofit field is overwritten with each newly built instance.
        retrofit = builder.build();
        map.put(service.getName() + baseUrl + hasRxJava, retrofit);
        return retrofit.create(service);
    }

    /**
     * Clears only this instance's cookie jar.
     */
    public void clearCookie() {
        if (cookieJar != null) {
            cookieJar.clear();
        }
    }

}
