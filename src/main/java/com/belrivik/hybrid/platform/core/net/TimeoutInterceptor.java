package com.belrivik.hybrid.platform.core.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request may carry "bs-request-timeout: seconds"; the header is removed and its value replaces
 * the client's connect, read and write timeouts for that call only.
 */
public class TimeoutInterceptor implements Interceptor {

    public static final String HEADER = "bs-request-timeout";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String value = request.header(HEADER);
        if (value == null) {
            return chain.proceed(request);
        }
        request = request.newBuilder().removeHeader(HEADER).build();
        int seconds;
        try {
            seconds = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return chain.proceed(request);
        }
        return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
                .withReadTimeout(seconds, TimeUnit.SECONDS)
                .withWriteTimeout(seconds, TimeUnit.SECONDS)
                .proceed(request);
    }
}
