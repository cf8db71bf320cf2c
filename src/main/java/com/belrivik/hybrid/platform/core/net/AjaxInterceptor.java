/*
 * An OkHttp interceptor that rewrites every outgoing request and normalizes every response. It
 * sets shared headers and a fresh trace id, optionally signs the URL through BsShaCryPto, and
 * reads an AES-encrypted "cc" header that holds the cache options. Depending on those options it
 * either serves a body from CacheManager or goes to the network, following one 302 by hand. A
 * failed or error response is rewrapped with a JSON message and reported to ErrorHandler. A
 * successful body is read once, stored in the cache for eligible GET requests, and returned in a
 * rebuilt response, because a response body can only be consumed once.
 */
package com.belrivik.hybrid.platform.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.cache.CacheManager;
import com.belrivik.hybrid.platform.core.utils.AESEncodeUtil;
import com.belrivik.hybrid.platform.core.utils.AppUtil;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AjaxInterceptor
 * @Description 网络请求拦截器，修改http头，和http日志打印
 */

public class AjaxInterceptor implements Interceptor {
    /**
     * Code reported to ErrorHandler when no response object exists at all.
     */
    public static final int CODE_DEF_ERR = 501;
    public static final String OAUTH_TOKEN_BASE_URL = "OAuth/Token";
    private static final Charset UTF8 = StandardCharsets.UTF_8;


    private Context context;


    public AjaxInterceptor(Context context) {
        this.context = context;
    }

    /**
     * @param chain
     * @return 重写请求头和URL后得到的响应
     * @throws IOException
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Captured before the request is sent, because cache keys combine the URL with these user
        // and tenant ids.
        String userId = ModuleCore.getInstance().getUserId();
        String tenantId = ModuleCore.getInstance().getTenantId();
        Request request = chain.request();

        try {
            // 用于HttpDns解析，设置请求地址
            ((BelrivikHttpDns) RequestHelper.getInstance().getClient().dns()).setRequestUrl(request.url().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // header() replaces any existing value. The Content-Type header is therefore forced to
        // JSON UTF-8 on every request, and each call gets a new lowercase UUID trace id.
        Request.Builder builder = request.newBuilder()
                .header(TitaHeadersInfo.KEY_USER_AGENT, AppUtil.getUserAgent(context))
                .header(TitaHeadersInfo.KEY_CONTENT_TYPE, TitaHeadersInfo.VALUE_CONTENT_TYPE_JSON_UTF8)
                // 跟踪 mobile服务的请求，用于跨端（web/mobile/后台服务）的请求关联
                .header(TitaHeadersInfo.KEY_TRACE_ID, UUID.randomUUID().toString().toLowerCase(Locale.ROOT));
        // Requests whose path contains /Signin/ ask the server to close the connection. All other
        // requests ask to keep it alive.
        if (request.url().encodedPath().contains("/Signin/")){
            builder.header(OauthInterceptor.TitaHeadersInfo.KEY_CONNECTION,"close");
        } else {
            builder.header(OauthInterceptor.TitaHeadersInfo.KEY_CONNECTION,"keep-alive");
        }

        //重新build新的URL，用于请求签名
        String resultUrl = request.url().toString();
        // String.replace swaps every occurrence of the __r value in the whole URL text with "0".
        // For example, "?__r=1712&x=1" becomes "?__r=0&x=1", so the value used for signing does
        // not depend on __r.
        if (!TextUtils.isEmpty(request.url().queryParameter("__r"))) {
            resultUrl = resultUrl.replace(request.url().queryParameter("__r"), "0");
        }

        // A request can opt out of percent-encoding by sending the header urlEncode: false. The
        // URL is then decoded before signing and before it is set on the new request.
        String urlEncode = request.header("urlEncode");
        if (!TextUtils.isEmpty(urlEncode) && urlEncode.equals("false")) {
            resultUrl = URLDecoder.decode(resultUrl);
        }

        // Signing replaces resultUrl with the signed URL. The signature input covers the path, the
        // sorted query string of the URL (after the two BsShaCryPto append steps), and the body
        // text, which is "-" when the body is absent or empty.
        if (BsShaCryPto.isQuaekSign() && !BsShaCryPto.isInValidSignformat(resultUrl)) {
            Uri uri = Uri.parse(resultUrl);
            String contentType = request.header("Content-Type");
            String body = requestBodyToString(request.body());
            // Multipart form uploads are signed with "-" instead of their serialized content.
            if (request.body() instanceof MultipartBody) {
                if (((MultipartBody) request.body()).type() == MultipartBody.FORM) {
                    body = "-";
                }
            }
            String resUrl = BsShaCryPto.urlAppendQsrcApp(resultUrl);
            resUrl = BsShaCryPto.urlAppendVt(resUrl);
            String uriPath = uri.getPath();
            // Debug logging of the signature inputs runs only for URLs containing
            // MobileIncreasedList.
            if (resUrl.contains("MobileIncreasedList")) {
                Log.i("AjaxInterceptor", "contentType:" + contentType);
                Log.i("AjaxInterceptor", "uri:" + uriPath);
                Log.i("AjaxInterceptor", "searchQuery:" + BsShaCryPto.urlQuerySort(resUrl, true));
                Log.i("AjaxInterceptor", "body:" + body);
            }
            resultUrl = BsShaCryPto.computeSignBs(resUrl, uriPath, BsShaCryPto.urlQuerySort(resUrl, true), body, false);
        }

        builder.url(resultUrl);
        Request requestNew = builder.build();

        //加密的缓存配置，标记是否使用缓存数据
        String cc = requestNew.header("cc");
        // These defaults apply when cc is missing or fails to decrypt or parse: no caching, no
        // offline mode, no key, and cache type 1. If cc parses but omits needResponseCacheType,
        // optInt gives 0 instead.
        boolean isNeedCache = false;
        boolean forceOffline = false;
        String key = null;
        /*
         * forceOffline为true时直接使用本地缓存数据，不走网络请求
         */

        //缓存使用的类型，决定网络请求失败时是否使用缓存
        int needResponseCacheType = 1;
        try {

            // The cc header holds AES-encrypted JSON with isNeedCache, cacheKey, forceOffline and
            // needResponseCacheType. The header stays on the request that is sent.
            JSONObject jsonObject = new JSONObject(AESEncodeUtil.decrypt(cc));
            isNeedCache = jsonObject.optBoolean("isNeedCache");
            key = jsonObject.optString("cacheKey");
            forceOffline = jsonObject.optBoolean("forceOffline");
            needResponseCacheType = jsonObject.optInt("needResponseCacheType");
        } catch (Exception e) {
            // 解析失败时使用默认配置
        }


        Response orgResponse = null;
        long time = System.currentTimeMillis();

        // In offline mode the network is never contacted. A cache hit returns at once with code
        // 200. A miss becomes a local 555 response, which the error branch below wraps with Code
        // -1.
        if (forceOffline) {
            try {
                Response response = getCacheResponse(requestNew, time, userId, tenantId, key);
                //验证是否由本地缓存获取，是则直接返回
                if (response != null) {
                    return response;
                } else {
                    //没有本地缓存时返回失败响应
                    orgResponse = new Response.Builder()
                            .body(ResponseBody.create(MediaType.parse("application/json"), "强制取缓存失败"))
                            .request(requestNew)
                            .code(555)
                            .message("抱歉，服务器开小差，请稍后再试")
                            .protocol(Protocol.HTTP_1_0)
                            .build();
                }

            } catch (Exception e) {
                e.printStackTrace();
                //无网络或缓存类型允许时，优先返回本地缓存
                if (needResponseCacheType == 0 && !isNetworkConnected(context) || needResponseCacheType == 1 || needResponseCacheType == 2) {
                    Response response = getCacheResponse(requestNew, time, userId, tenantId, key);
                    if (response != null) {
                        return response;
                    }
                }

                orgResponse = new Response.Builder()
                        .body(ResponseBody.create(MediaType.parse("application/json"), e.getMessage() == null ? "" : e.getMessage()))
                        .request(requestNew)
                        .code(555)
                        .message("抱歉，服务器开小差，请稍后再试")
                        .protocol(Protocol.HTTP_1_0)
                        .build();
            }

        } else {
            //可以进行在线请求则走网络请求
            try {
                Logger.t("OauthInterceptor").d(String.format("Sending request %s on %s%n%s",
                        requestNew.url(), chain.connection(), requestNew.headers()));
                // Sends the signed, rewritten request rather than the original one.
                orgResponse = chain.proceed(requestNew);
                //处理302跳转
                if (orgResponse.code() == 302) {
                    String newUrl = orgResponse.header("Location");
                    if (!TextUtils.isEmpty(newUrl)) {
                        // A relative Location is resolved against the request URL.
                        orgResponse.close();
                        orgResponse = chain.proceed(builder.url(requestNew.url().resolve(newUrl)).build());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //无网络或缓存类型允许时，优先返回本地缓存
                if (needResponseCacheType == 0 && !isNetworkConnected(context) || needResponseCacheType == 1 || needResponseCacheType == 2) {
                    Response response = getCacheResponse(requestNew, time, userId, tenantId, key);
                    if (response != null) {
                        return response;
                    }
                }

                orgResponse = new Response.Builder()
                        .body(ResponseBody.create(MediaType.parse("application/json"), e.getMessage() == null ? "" : e.getMessage()))
                        .request(requestNew)
                        .code(555)
                        .message("抱歉，服务器开小差，请稍后再试")
                        .protocol(Protocol.HTTP_1_0)
                        .build();

            }
        }

        //在线请求返回内容String
        String onlineResult = "";
        final Response response = orgResponse;
        if (response == null) {
            ErrorHandler.handlerHttpError(CODE_DEF_ERR, "");
        }

        // Covers any status outside 200–299, including the local 555. Reading body().string()
        // consumes the body, so every branch below builds a new body from onlineResult with the
        // same media type.
        if (response != null && !response.isSuccessful()) {
            onlineResult = response.body() != null ? response.body().string() : "";
            MediaType mediaType = response.body() != null ? response.body().contentType() : null;
            JSONObject jo_res = new JSONObject();
            // A message containing "timeout" fills jo_res with Code -1. Both branches below then
            // rebuild orgResponse from response again.
            if (response.message().toLowerCase().contains("timeout")) {
                try {
                    jo_res.put("Code", -1);
                    jo_res.put("Msg", "抱歉，服务器开小差，请稍后再试");
                    jo_res.put("Message", "抱歉，服务器开小差，请稍后再试");
                    jo_res.put("Type", "error");
                    jo_res.put("error", resultUrl + "->" + onlineResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                orgResponse = response.newBuilder()
                        .body(ResponseBody.create(mediaType, onlineResult))
                        .message(jo_res.toString())
                        .build();
            }

            // 401和400直接返回原始内容，其他错误包装为统一的错误信息
            if (response.code() == 401 || response.code() == 400) {
                // For 400 and 401 the raw body text also becomes the message, so callers can parse
                // the server's own error.
                orgResponse = response.newBuilder()
                        .body(ResponseBody.create(mediaType, onlineResult))
                        .message(onlineResult)
                        .build();
            } else {
                // Puts on jo_res overwrite any timeout fields set above. A local 555 maps to Code
                // -1, and any other status keeps its own number, for example 404 gives Code 404.
                try {
                    // 555为本地构造的失败响应，Code置为-1
                    jo_res.put("Code", response.code() == 555 ? -1 : response.code());
                    jo_res.put("Msg", "抱歉，服务器开小差，请稍后再试");
                    jo_res.put("Message", "抱歉，服务器开小差，请稍后再试");
                    jo_res.put("Type", "error");
                    jo_res.put("error", resultUrl + "->" + onlineResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                orgResponse = response.newBuilder()
                        .body(ResponseBody.create(mediaType, onlineResult))
                        .message(jo_res.toString())
                        .build();
            }

            // 对token请求不做错误处理
            if (!requestNew.url().toString().contains(OAUTH_TOKEN_BASE_URL)) {
                // Requests to the OAuth/Token endpoint are not reported, so token failures do not
                // trigger global error handling.
                ErrorHandler.handlerHttpError(orgResponse.code(), onlineResult);
            }


            // 返回错误响应体
            return orgResponse;

        } else {
            String bodyString = null;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    bodyString = getResponseBodyString(responseBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // getResponseBodyString returns null when Content-Length is 0, and that exception
                // is caught above. In either case the body is read again with string(). This still
                // works because the earlier read cloned the buffer instead of draining it.
                if (TextUtils.isEmpty(bodyString)) {
                    bodyString = response.body().string();
                }
                if (bodyString == null) bodyString = "";
                // Only GET requests flagged isNeedCache are cached. The key is the explicit
                // cacheKey, or else MD5 of the signed URL plus user and tenant ids. The read body
                // text is then returned in a fresh response by getOnlineResponse.
                if ("GET".equals(requestNew.method()) && isNeedCache) {
                    CacheManager.getInstance(context).setCache(TextUtils.isEmpty(key) ? CacheManager.encryptMD5(resultUrl + userId + tenantId) : key, bodyString);
                }
            }

            //返回线上请求合法返回response
            return getOnlineResponse(response, bodyString);
        }

    }

    //获取body内容，默认使用UTF-8
    private String getResponseBodyString(ResponseBody responseBody)
            throws Exception {
        // Buffers the whole body in memory and reads a copy, leaving the source readable. The
        // charset comes from Content-Type, with UTF-8 as fallback when it is absent or
        // unsupported. An unknown length (-1) is still read, while a declared length of 0 yields
        // null.
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
            }
        }
        if (contentLength != 0) {
            return buffer.clone().readString(charset);
        }
        return null;
    }

    /**
     * Reads the stream in 2048-byte chunks, decoding each one with the given charset or the
     * platform default. On IOException it returns whatever text was read before the failure.
     */
    public String inputStream2String(InputStream in, Charset encoding) {
        StringBuffer out = null;
        try {
            out = new StringBuffer();
            byte[] b = new byte[2048];
            for (int n; (n = in.read(b)) != -1; ) {
                out.append(new String(b, 0, n, encoding == null
                        ? Charset.defaultCharset() : encoding));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return out.toString();

    }


    /**
     * Looks only at the text after the first '?'; with no '?', indexOf gives -1 and the whole URL
     * is scanned. It returns the first pair containing name with "name=" removed, for example
     * "a?x=1&id=9" with "id" gives "9", or "" when nothing matches.
     */
    private String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String pair : keyValue) {
            if (pair.contains(name)) {
                result = pair.replace(name + "=", "");
                break;
            }
        }
        return result;
    }


    /**
     * @param request
     * @param startMillis
     * @param userId
     * @param tenantId
     * @param key
     * @return 获取缓存返回response
     */
    private Response getCacheResponse(Request request, long startMillis, String userId, String tenantId, String key) {
        Log.i("HttpRetrofit", "--> Try to Get Cache   --------");
        //GET请求获取缓存数据，需要将参数拼接到url里面
        String cacheUrl = request.url().url().toString();
        // Uses the same key rule as the cache write in intercept: the explicit key, or else MD5 of
        // the request URL plus user and tenant ids.
        String cache = CacheManager.getInstance(context).getCache(TextUtils.isEmpty(key) ? CacheManager.encryptMD5(cacheUrl + userId + tenantId) : key);

        if (cache == null) {
            Log.i("HttpRetrofit", "<-- Get Cache Failure ---------");
            return null;
        } else {
            // A hit is returned as a synthetic 200 response with no content type and the message
            // "from disk cache". The request is attached, so OkHttp accepts it as a complete
            // response.
            Response response = new Response.Builder()
                    .code(200)
                    .body(ResponseBody.create(null, cache))
                    .request(request)
                    .message("from disk cache")
                    .protocol(Protocol.HTTP_1_0)
                    .build();

            long tookMs = System.currentTimeMillis() - startMillis;
            Log.i("HttpRetrofit", "<-- Get Cache: " + response.code() + ' ' + response.message() + ' ' + cacheUrl + " (" + tookMs + "ms)");
            Log.i("HttpRetrofit", cache + "");
            return response;
        }

    }

    /**
     * @param onResponse
     * @param bodyString 已读取的响应内容
     * @return 由于response body只能被消耗一次，需要通过新的进行返回
     */
    private Response getOnlineResponse(Response onResponse, String bodyString) {

        // Copies the code, message, headers, protocol and request from the network response, and
        // replaces only the consumed body with one rebuilt from bodyString under the original
        // content type.
        ResponseBody responseBody = onResponse.body();
        Response.Builder builder = new Response.Builder()
                .code(onResponse.code())
                .body(ResponseBody.create(responseBody == null ? null : responseBody.contentType(), bodyString))
                .request(onResponse.request())
                .message(onResponse.message())
                .headers(onResponse.headers())
                .protocol(onResponse.protocol());
        return builder.build();
    }

    /**
     * @param context
     * @return 网络是否连接
     */
    private boolean isNetworkConnected(final Context context) {
        // Returns false when there is no context or no active network. Otherwise it returns
        // whether the active network is available.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }


    /**
     * Header names and values shared by the request builder in intercept. The fields are static
     * and non-final.
     */
    static class TitaHeadersInfo {

        static String KEY_USER_AGENT = "User-Agent";
        static String KEY_CONTENT_TYPE = "Content-Type";
        static String KEY_TRACE_ID = "EagleEye-TraceID";
        static String VALUE_CONTENT_TYPE_JSON_UTF8 = "application/json;charset=utf-8";
        static String KEY_CONNECTION = "Connection";
    }

    /**
     * Serializes the body into a Buffer and decodes it as UTF-8 for the signature. A null body, an
     * empty body or a write failure all give "-".
     */
    private String requestBodyToString(final RequestBody requestBody) {
        if (requestBody == null) {
            return "-";
        }
        final Buffer buffer = new Buffer();

        try {
            requestBody.writeTo(buffer);
        } catch (final IOException e) {
            e.printStackTrace();
            return "-";
        }

        final String requestBodyString = buffer.readUtf8();

        return TextUtils.isEmpty(requestBodyString) ? "-" : requestBodyString;
    }
}
