// Stand-in for okgo 3.x request base (com.lzy.okgo.request.base.Request): builds an okhttp3 request and
// runs it on OkGo's OkHttpClient; async results reach the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds an okhttp3 request from the url, method, params, headers and optional body, then runs it
 * on OkGo's client, either blocking or with the callback steps posted to the main thread. The
 * cache mode is stored but never read, so nothing is cached or served from cache, unlike okgo,
 * which follows the chosen CacheMode.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final String method;
    protected final HttpParams params = new HttpParams();
    protected final Headers.Builder headers = new Headers.Builder();
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected RequestBody requestBody;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R params(HttpParams p) {
        params.put(p);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    public R upJson(String json) {
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return (R) this;
    }

    public R upString(String string) {
        requestBody = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), string);
        return (R) this;
    }

    /** GET (or a request with its own body) carries params in the query; otherwise they are the form body. */
    public okhttp3.Request generateRequest() {
        boolean formBody = !"GET".equals(method) && requestBody == null;
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                if (formBody) form.add(e.getKey(), v);
                else urlBuilder.addQueryParameter(e.getKey(), v);
            }
        }
        RequestBody body = "GET".equals(method) ? null : formBody ? form.build() : requestBody;
        return new okhttp3.Request.Builder().url(urlBuilder.build()).headers(headers.build())
                .method(method, body).build();
    }

    /** Blocking call; the caller owns (and closes) the response. */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).execute();
    }

    public void execute(final AbsCallback<T> callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        } catch (final Exception e) {
            deliver(callback, Response.<T>error(e, null), false);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(callback, Response.<T>error(new IOException("network error! http response code is "
                            + response.code()), response), false);
                    return;
                }
                try {
                    deliver(callback, Response.success(callback.convertResponse(response), response), true);
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(t, response), false);
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
