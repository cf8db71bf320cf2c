/*
 * Adds the ModuleCore token as a raw Authorization header and sends the request once. The header
 * is skipped when the token is empty or the URL contains OauthInterceptor.OAUTH_TOKEN_BASE_URL.
 * Non-2xx replies are reported to ErrorHandler with their code and body text, and the reply object
 * itself is returned. Exceptions from proceed are not caught here.
 */
package com.belrivik.hybrid.platform.core.net;

import android.content.Context;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.ModuleCore;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OauthInterceptorForPic implements Interceptor {

    private Context context;

    private String tokenInfoJson;

    public OauthInterceptorForPic(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException  {

        Request originalRequest = chain.request();
        Request.Builder newBuilder = originalRequest.newBuilder();
        String token = ModuleCore.getInstance().getToken();
        // Unlike OauthInterceptor, this class adds no cookie or user agent and has no redirect
        // handling or cache fallback.
        if (!TextUtils.isEmpty(token)
                && !originalRequest.url().toString().contains(OauthInterceptor.OAUTH_TOKEN_BASE_URL)) {
            setAuthHeader(newBuilder, token);
            CacheControl cacheControl = originalRequest.cacheControl();
            cacheControl.noCache();
            newBuilder = newBuilder.cacheControl(cacheControl);
        }
        Request newRequest = newBuilder.build();

        //定义response 用来处理请求获取返回参数
        Response originalResponse;
        originalResponse = chain.proceed(newRequest);


        if (!originalResponse.isSuccessful()) {//httpCode != 200
            String contentString = "";
            if (originalResponse.body() != null) {
                contentString = originalResponse.body().string();
            }
            ErrorHandler.handlerHttpError(originalResponse.code(), contentString);
        }
        return originalResponse;
    }

    /**
     * A null token adds nothing.
     */
    private void setAuthHeader(Request.Builder builder, String token) {
        if (token != null)
            builder.header("Authorization", token);
    }
}
