/*
 * Turns a JSON request description from the hybrid layer into an OkHttp call and reports the
 * outcome asynchronously through a HybridModuleCallback. request parses the content into a
 * RequestBean and builds a body only for POST, PUT and PATCH. It copies headers from a JSON object
 * string, adds two fixed headers, and enqueues the call on the client from RequestHelper. The
 * enqueued callback fills a per-call map with the status, body and headers, or with an error code,
 * and hands it to the callback on an OkHttp background thread. Every call overwrites the
 * singleton's mediaType and request fields, so they reflect only the latest request.
 */
package com.belrivik.hybrid.platform.core.net;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.net.bean.RequestBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AjaxRequestHelper {

    private static AjaxRequestHelper ajaxRequestHelper = new AjaxRequestHelper();

    public MediaType mediaType;
    public Request request;

    private AjaxRequestHelper() {

    }

    public static AjaxRequestHelper getInstance() {
        return ajaxRequestHelper;
    }

    public void request(String content, final HybridModuleCallback hybridModuleCallback) throws Exception {
        // A fresh map for each call, captured by the anonymous callback, so results of overlapping
        // requests never mix.
        final HashMap<String, Object> map = new HashMap<>();
        RequestBean requestBean = JSON.parseObject(content,RequestBean.class);
        RequestBody requestBody = null;
        OkHttpClient okHttpClient = RequestHelper.getInstance().getClient();
        // MediaType.get throws IllegalArgumentException on a malformed string, and this happens
        // outside any try, so the exception leaves request before anything is sent; a null content
        // type leaves the body without a media type.
        final MediaType mediaType = requestBean.getContentType() == null ? null : MediaType.get(requestBean.getContentType());
        this.mediaType = mediaType;
        // Only POST, PUT and PATCH, in any letter case, get a body. Other methods keep a null body,
        // because OkHttp rejects a body on GET and rejects a missing body on POST, PUT and PATCH.
        if(!TextUtils.isEmpty(requestBean.getMethod())
                && ("post".equals(requestBean.getMethod().toLowerCase()) ||
                "put".equals(requestBean.getMethod().toLowerCase()) ||
                "patch".equals(requestBean.getMethod().toLowerCase()))) {
            if (!TextUtils.isEmpty(requestBean.getParams())) {
                String params = requestBean.getParams();
                FormBody.Builder formBuilder = new FormBody.Builder();
                // Form encoding is chosen only when the content type contains the urlencoded
                // string; params must then be a JSON object, e.g. {"a":1,"b":"x"} becomes a=1&b=x.
                // addEncoded treats values as already percent-encoded, and a JSON null value
                // becomes the text "null".
                if (requestBean.getContentType() != null && requestBean.getContentType().contains("application/x-www-form-urlencoded")) {
                    JSONObject jsonObject = JSON.parseObject(params);
                    Set<String> keys = jsonObject.keySet();
                    for (String key : keys) {
                        formBuilder.addEncoded(key, String.valueOf(jsonObject.get(key)));
                    }
                    requestBody = formBuilder.build();
                } else {
                    // Any other content type sends params verbatim as a text body.
                    requestBody = RequestBody.create(mediaType, params);
                }
            } else {
                // POST, PUT and PATCH with no params still send an empty body, because OkHttp requires
                // one for these methods.
                requestBody = RequestBody.create(mediaType, "");
            }

        }

        String requestUrl = requestBean.getUrl().replaceFirst("http:", "https:");
        // The method must be non-null here because it is uppercased, and OkHttp's method() throws
        // if a body is given for GET or HEAD or is missing for POST, PUT or PATCH.
        Request.Builder builder = new Request.Builder()
                .url(requestUrl)
                .method(requestBean.getMethod().toUpperCase(), requestBody);
        // Header parsing errors are swallowed, so a malformed headers string still sends the
        // request with the fixed headers and any added before the failure.
        try {
            String headersObject = requestBean.getHeaders();
            if(!TextUtils.isEmpty(headersObject)) {
                JSONObject headers = JSON.parseObject(headersObject);
                if (headers != null) {
                    Set<String> keys = headers.keySet();
                    for (String key : keys) {
                        builder.addHeader(key, String.valueOf(headers.get(key)));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // These are appended after the caller's headers on every request; addHeader keeps a caller
        // header of the same name alongside rather than replacing it.
        builder.addHeader("SetCookie","true");
        builder.addHeader("urlEncode","true");
        final Request builtRequest = builder.build();
        request = builtRequest;

        // enqueue returns at once; later exactly one of onFailure or onResponse runs for this
        // call.
        okHttpClient.newCall(builtRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A Net401Exception is reported as statusCode 401 with its message as body, parsed
                // as JSON when fastjson accepts it and kept as the raw string if parsing throws.
                if(e instanceof Net401Exception){
                    map.put("statusCode", 401);
                    try {
                        Object body = JSON.parse(e.getLocalizedMessage());
                        map.put("body", body);
                    }catch (Exception exception){
                        map.put("body", e.getLocalizedMessage());
                    }

                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    hybridModuleCallbackResult.result = map;
                    hybridModuleCallback.callback(hybridModuleCallbackResult);
                }else {
                    // Other failures use a different key set, "code" as the string "551" plus
                    // "message", with no statusCode or body.
                    map.put("code", "551");
                    map.put("message", e.getMessage());

                    HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                    hybridModuleCallbackResult.result = map;
                    hybridModuleCallback.callback(hybridModuleCallbackResult);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and consumes it, so it can be read
                // only once.
                String data = response.body().string();
                try {
                    // Timings are epoch milliseconds, e.g. sent 1000 and received 1250 logs 250
                    // ms.
                    long sentRequestAtMillis = response.sentRequestAtMillis();
                    long l = response.receivedResponseAtMillis();
                    map.put("sentRequestAtMillis", sentRequestAtMillis);
                    map.put("receivedResponseAtMillis", l);
                    Log.i("ajaxRequest", response.request().url().toString()+"  耗时："+(l-sentRequestAtMillis)+" ms");
                    // A missing Content-Type header makes header() return null, and the resulting
                    // exception lands in the catch below, which stores the raw text just as a JSON
                    // parse failure does.
                    if (response.header("Content-Type").contains("application/json")) {
                        map.put("body", JSON.parse(data));
                    } else {
                        map.put("body", data);
                    }
                }catch (Exception e){
                    map.put("body", data);
                }
                // This is the real HTTP code, so 4xx and 5xx answers arrive here and not in
                // onFailure.
                map.put("statusCode", response.code());

                HashMap<String, Object> headersMap = new HashMap<>();
                // Headers.get returns the last value for a name and put overwrites, so a repeated
                // header such as Set-Cookie ends up as a single value.
                for (int i = 0, size = response.headers().size(); i < size; i++) {
                    String fieldName = response.headers().name(i);
                    headersMap.put(fieldName, response.headers().get(fieldName));
                }

                map.put("headers", headersMap);

                HybridModuleCallbackResult hybridModuleCallbackResult = new HybridModuleCallbackResult();
                hybridModuleCallbackResult.result = map;
                hybridModuleCallback.callback(hybridModuleCallbackResult);
            }
        });
    }
}
