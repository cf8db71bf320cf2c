/*
 * Provides static wrappers over OkGo that fill the user placeholders in the URL, then start the
 * request with the given callback. get and post attach params only when they are non-null.
 * postJson sends the string as a JSON body with an explicit UTF-8 content type.
 */
package com.belrivik.hybrid.platform.core.net;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * 网络访问
 */

public class OkHttpUtil {
    public static void get(String url, HttpParams httpParams, StringCallback callback) {
        GetRequest getRequest = OkGo.get(withUser(url));
        if(httpParams!=null){
            getRequest.params(httpParams);
        }
        getRequest.execute(callback);
    }

    public static void post(String url, HttpParams httpParams, StringCallback callback) {
        PostRequest postRequest = OkGo.post(withUser(url));
        if(httpParams!=null){
            postRequest.params(httpParams);
        }
        postRequest.execute(callback);
    }

    public static void postJson(String url, String strJson, StringCallback callback) {
        PostRequest postRequest = OkGo.post(withUser(url));
        postRequest.headers("Content-Type", "application/json; charset=UTF-8");
        postRequest.upJson(strJson).execute(callback);
    }

    /**
     * Fills the {tenantId} and {userId} of a NetUrlConstants URL with the user logged in now.
     */
    private static String withUser(String url) {
        // For example ".../{tenantId}/users/{userId}" with tenant 12 and user 345 becomes
        // ".../12/users/345"; a URL without the placeholders is returned unchanged.
        return url.replace("{tenantId}", String.valueOf(ModuleCore.getInstance().getTenantId()))
                .replace("{userId}", String.valueOf(ModuleCore.getInstance().getUserId()));
    }
}
