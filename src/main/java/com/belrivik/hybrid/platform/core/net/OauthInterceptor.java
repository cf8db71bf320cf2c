/*
 * Rewrites every outgoing request with fixed headers and a reset __r query value. For hosts
 * containing "example" or "demo" it also adds login credentials. It then sends the request once
 * and post-processes the reply. A 302 is followed by hand for one hop, because the clients built
 * in RequestHelper turn redirects off. Successful GET bodies are stored in CacheManager, and
 * getCacheResponse replays that entry when sending throws. Failed replies are buffered and
 * reported to ErrorHandler; a 401 also becomes an event plus Net401Exception.
 */
package com.belrivik.hybrid.platform.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.Net401EventAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.cache.CacheManager;
import com.belrivik.hybrid.platform.core.utils.AppUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.RSAEncodeUtil;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OauthInterceptor implements Interceptor {

    private Context context;

    /**
     * Passed to ErrorHandler when no response object exists after the network step.
     */
    public final static int CODE_DEF_ERR = 501; //默认错误码

    /**
     * OauthInterceptorForPic leaves the Authorization header off any URL that contains this text.
     */
    public static final String OAUTH_TOKEN_BASE_URL = "OAuth/Token";

    public OauthInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException  {
        String userAgent = AppUtil.getUserAgent(context);
        // These MMKV ids, not the ModuleCore ids, form the cache key, so the write on success and
        // the read in getCacheResponse both depend on the pair read here.
        String uid = MMKVUtils.getString("upaas_user_id");
        String tenantId = MMKVUtils.getString("upaas_tenant_id");

        Request originalRequest = chain.request();
        // header() replaces any value the caller set, so every request leaves with this user agent
        // and a JSON UTF-8 content type.
        Request.Builder newBuilder = originalRequest.newBuilder().
                header(TitaHeadersInfo.KEY_USER_AGENT, userAgent).
                header(TitaHeadersInfo.KEY_CONTENT_TYPE, TitaHeadersInfo.VALUE_CONTENT_TYPE_JSON_UTF8);

        String path = originalRequest.url().encodedPath();
        // Paths containing /Signin/ ask the server to close the connection after the reply; all
        // other paths ask for keep-alive.
        if (path.contains("/Signin/")){
            newBuilder.header(TitaHeadersInfo.KEY_CONNECTION,"close");
        } else {
            newBuilder.header(TitaHeadersInfo.KEY_CONNECTION,"keep-alive");
        }

        String originalUrlString = originalRequest.url().toString();
        String newRequestUrl = "";
        // String.replace swaps every occurrence of the __r value in the whole URL string with 0;
        // for example "...?page=2&__r=8815" becomes "...?page=2&__r=0".
        if (!TextUtils.isEmpty(originalRequest.url().queryParameter("__r"))) {
            newRequestUrl = originalUrlString.replace(originalRequest.url().queryParameter("__r"), "0");
        } else {
            newRequestUrl = originalUrlString;
        }
        newBuilder.url(newRequestUrl);

        long startMillis = System.currentTimeMillis();

        // The token is read once here and reused by setAuthHeader, while the checks below read
        // ModuleCore again.
        String token = ModuleCore.getInstance().getToken();
        if(originalRequest.url().host().contains("example") || originalRequest.url().host().contains("demo")){
            // Portal login counts as complete when the token, user id and tenant id are all
            // non-empty.
            boolean isHavePortal = !TextUtils.isEmpty(ModuleCore.getInstance().getToken())
                    && !TextUtils.isEmpty(ModuleCore.getInstance().getUserId())
                    && !TextUtils.isEmpty(ModuleCore.getInstance().getTenantId());
            // The signed login needs the signed tenant id, the signed user id and the token.
            boolean isHaveAe =  !TextUtils.isEmpty(ModuleCore.getInstance().getTenantIdSign())
                    && !TextUtils.isEmpty(ModuleCore.getInstance().getUserIdSign())
                    && !TextUtils.isEmpty(ModuleCore.getInstance().getToken());

            // Credentials are added when the portal set is complete, or when the signed set is
            // complete and the URL is neither the captcha call nor the LoginOfPMD call; noStore
            // keeps these authenticated replies out of any HTTP cache.
            if (isHavePortal || (isHaveAe && !originalRequest.url().toString().contains("/Account/GetCaptchaValue") && !originalRequest.url().toString().contains("/Account/LoginOfPMD"))){
                setAuthHeader(newBuilder, token);
                CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
                cacheControlBuilder.noStore();
                CacheControl cacheControl = cacheControlBuilder.build();
                newBuilder = newBuilder.cacheControl(cacheControl);
            } else{
                // Without usable credentials, every cookie held by MMKVCookiePersistor is removed.
                MMKVCookiePersistor cookiePersistor = new MMKVCookiePersistor();
                List<Cookie> cookies = cookiePersistor.loadAll();
                cookiePersistor.removeAll(cookies);
            }
        }
        try {
            String userId = ModuleCore.getInstance().getUserId();
            String coreTenantId = ModuleCore.getInstance().getTenantId();
            // Only the offline-settings config URL with this key gets the X-Authorization pair,
            // and only when both ids are known; the encrypted text has the form
            // "tenantId@userId@appVersion".
            if (newRequestUrl.contains("OfflineSettings/GetConfig?key=ONLINEREPAIRTRANSACTION")
                    && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(coreTenantId)) {

                String xAuthorization = RSAEncodeUtil.getXAuthorizationToken(
                        coreTenantId + "@" + userId + "@" + ModuleCore.getInstance().getAppConfig().getAppVersion());

                newBuilder.header("X-Authorization", "Bearer "+xAuthorization);
                newBuilder.header("X-PAAS-OFFLINE-SOURCE", "italentApp");

            }

        } catch (Exception e) {
            // A failure while building the header is only printed, so the request still goes out
            // without it.
            e.printStackTrace();
        }
        Request newRequest = newBuilder.build();
        Response originalResponse = null;
        try {
            // The redirect and the server-time capture both run inside this try, so an exception
            // from either also falls into the cache fallback.
            originalResponse = chain.proceed(newRequest);

            // The server's Date header and the local clock are stored as a pair of
            // epoch-millisecond strings for later comparison; Locale.US and GMT let English day
            // and month names parse whatever the device locale is.
            if (newRequestUrl.contains("/RemindV2/Get")) {
                //记录服务器时间与本地时间
                try {
                    String netWorkTime = originalResponse.header("Date");//获取服务器返回时间
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));//设置时区
                    Date date = sdf.parse(netWorkTime);
                    MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).putString(MMKVUtils.KEY.BSM_NetworkTime, date.getTime() + "");
                    MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).putString(MMKVUtils.KEY.BSM_LocalTime, (new Date()).getTime() + "");
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.i("ServerTime", "服务器时间--：" + e.toString());
                }
            }
            if (originalResponse.code() == 302) {
                String location = originalResponse.header("Location");
                if (!TextUtils.isEmpty(location)) {
                    if(!location.startsWith("http") && location.startsWith("//")){
                        location = "https:" + location;
                    } else if (location.startsWith("/")) {
                        location = newRequest.url().resolve(location).toString();
                    }
                    Request redirectRequest = newBuilder.url(location).build();
                    // When the redirect leaves the original host, the credential headers are
                    // stripped before sending.
                    if (!redirectRequest.url().host().equalsIgnoreCase(newRequest.url().host())) {
                        redirectRequest = redirectRequest.newBuilder()
                                .removeHeader("Authorization")
                                .removeHeader("Cookie")
                                .removeHeader("X-Authorization")
                                .build();
                    }
                    // The first reply is closed before the second proceed, which releases its
                    // connection.
                    originalResponse.close();
                    originalResponse = chain.proceed(redirectRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception first tries the disk cache under the same key the success path writes.
            // With no cache entry and no active network, NoNetworkException is thrown. Otherwise a
            // synthetic reply with code 1 carries the exception message; code 1 is not successful,
            // so it takes the error branch below.
            Response cachedResponse = getCacheResponse(newRequest, startMillis, uid, tenantId);
            if (cachedResponse != null) {
                return cachedResponse;
            }

            if (!isConnected(context)) throw new NoNetworkException();
            originalResponse = new Response.Builder()
                    .body(ResponseBody.create(MediaType.parse("application/json"), e.getMessage() == null ? "" : e.getMessage()))
                    .request(newRequest)
                    .code(1)
                    .message(newRequestUrl + "  Exception-> " + (e == null ? "未知错误" : e.getMessage()))
                    .protocol(Protocol.HTTP_1_0)
                    .build();
        }

        if (originalResponse == null) {
            ErrorHandler.handlerHttpError(CODE_DEF_ERR, ""); //默认错误码
        }

        String contentString = "";
        MediaType mediaType = null;
        // A non-2xx body can be read only once, so it is copied into a string and a new body is
        // built from it for both the returned response and ErrorHandler.
        if (originalResponse != null && !originalResponse.isSuccessful()) {//httpCode != 200

            if (originalResponse.body() != null) {
                contentString = originalResponse.body().string();
            }

            if (originalResponse.body() != null) {
                mediaType = originalResponse.body().contentType();
            }
            Response newResponse = originalResponse.newBuilder()
                    .body(ResponseBody.create(mediaType, contentString))
                    .message("请求地址->" + newRequest.url() + "返回信息->" + originalResponse.message())
                    .build();

            // ErrorHandler is skipped for tenantSigninList and opsapi URLs, but the 401 handling
            // still applies to them.
            if (!newRequest.url().toString().contains("Signin/tenantSigninList") && !newRequest.url().toString().contains("opsapi")) {
                ErrorHandler.handlerHttpError(newResponse.code(), contentString);
            }

            // A 401 posts Net401EventAction carrying the body on BusManager and then throws, so
            // the caller gets Net401Exception instead of a response.
            if ( newResponse.code() ==401) {
                Net401EventAction action = new Net401EventAction();
                action.responseBody = contentString;
                BusManager.getInstance().post(action);
                throw new Net401Exception(contentString);
            }

            return newResponse;
        }

        ResponseBody responseBody = originalResponse.body();
        if (responseBody != null) {
            String bodyResult = responseBody.string();
            contentString = bodyResult != null ? bodyResult : "";
            //GET 请求把返回内容存入缓存
            if ("GET".equals(newRequest.method())) {
                // The key is the MD5 of the full request URL plus uid and tenantId, so the same
                // URL is cached separately per user and tenant; getCacheResponse builds the
                // identical key.
                CacheManager.getInstance(context).setCache(CacheManager.encryptMD5(newRequest.url().url().toString() + uid + tenantId), contentString, newRequestUrl);
            }
        }
        // The original body has already been consumed, so the reply is rebuilt around the saved
        // string.
        return getOnlineResponse(originalResponse, contentString);
    }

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
     * Returns null when nothing is cached. startMillis holds a System.currentTimeMillis value, so
     * tookMs is in milliseconds.
     */
    private Response getCacheResponse(Request request, long startMillis, String userId, String tenantId) {
        //单独读取缓存
        Log.i("HttpRetrofit", "--> Try to Get Cache   --------");
        Response response;
        //获取url路径
        String url = request.url().url().toString();
        String cache = CacheManager.getInstance(context).getCache(CacheManager.encryptMD5(url + userId + tenantId), url);
        if (cache == null) {
            Log.i("HttpRetrofit", "<-- Get Cache Failure ---------");
            return null;
        }
        // The cached reply has code 200 and no content type, so callers can tell it from a network
        // success only by the message "from disk cache".
        response = new Response.Builder()
                .code(200)
                .body(ResponseBody.create(null, cache))
                .request(request)
                .message("from disk cache")
                .protocol(Protocol.HTTP_1_0)
                .build();
        long tookMs = System.currentTimeMillis() - startMillis;
        Log.i("HttpRetrofit", "<-- Get Cache: " + response.code() + ' ' + response.message() + ' ' + url + " (" + tookMs + "ms)");
        Log.i("HttpRetrofit", cache + "");
        return response;
    }

    /**
     * Keeps the code, message, headers, protocol and request of the given reply, and keeps its
     * content type when it has a body.
     */
    private Response getOnlineResponse(Response response, String contentString) {
        ResponseBody responseBody = response.body();
        return new Response.Builder()
                .code(response.code())
                .body(ResponseBody.create(responseBody == null ? null : responseBody.contentType(), contentString))
                .request(response.request())
                .message(response.message())
                .headers(response.headers())
                .protocol(response.protocol())
                .build();
    }

    /**
     * The token is sent raw as the Authorization value, with no scheme prefix, and also as a
     * cookie built from it; a null token adds neither, while an empty one still adds both.
     */
    private void setAuthHeader(Request.Builder builder, String token) {
        if (token != null) {
            builder.header("Authorization", token);
            String cookie = "Italent_Mobile="+token;
            builder.header("Cookie", cookie);
        }
    }

    private boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as connected, so NoNetworkException is thrown
        // only when no active network exists at all.
        return (info != null && info.isConnectedOrConnecting());
    }

    /**
     * Holds the header names and the content-type value that intercept sets on every request.
     */
    static class TitaHeadersInfo {

        static String KEY_CONTENT_TYPE = "Content-Type";
        static String VALUE_CONTENT_TYPE_JSON_UTF8 = "application/json;charset=utf-8";
        static String KEY_USER_AGENT = "User-Agent";
        static String KEY_CONNECTION = "Connection";
    }

}
