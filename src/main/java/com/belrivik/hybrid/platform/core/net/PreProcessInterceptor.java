/*
 * Handles requests whose URL BsShaCryPto.urlNeedQuark accepts, once a login token exists. Before
 * sending, it decides whether the SK/TP JSON stored under KEY_QUAEK_K_TP must be refreshed. If so,
 * interceptUtil fetches /quark/s/k, and sometimes /quark/s/tp, from URL.CLOUD_URL on the same
 * chain and stores the result. In every other case, including any failure in the checks, the
 * original request simply proceeds.
 */
package com.belrivik.hybrid.platform.core.net;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.SignQuarkMKVInfo;
import com.belrivik.hybrid.platform.core.bean.SignQuarkSTPRes;
import com.belrivik.hybrid.platform.core.bean.SignQuarkSkInfoRes;
import com.belrivik.hybrid.platform.core.bean.SignQuarkTablePatchInfo;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 预处理接口
 */
public class PreProcessInterceptor implements Interceptor {

    private static final String TAG = "PreProcessInterceptor";
    /**
     * Holds the JSON last read from KEY_QUAEK_K_TP and is rewritten on each call that gets past
     * the login check.
     */
    String key_quaek_k_tp = "";
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            String url = chain.request().url().toString();
            // Requests outside urlNeedQuark, and any request made before a login token exists,
            // pass through untouched.
            if (!BsShaCryPto.urlNeedQuark(url)) {
                //不需要quark的url，直接放行
                return chain.proceed(chain.request());
            }
            if (TextUtils.isEmpty(ModuleCore.getInstance().getLoginToken())) {
                //未登录走这里
                return chain.proceed(chain.request());
            }

            key_quaek_k_tp = MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP);
            // No stored state at all forces a refresh.
            if (TextUtils.isEmpty(key_quaek_k_tp)) {
                //key_quaek_k_tp 为空，去获取SK和TP
                Log.i("PollShaSignRunnable", "TextUtils.isEmpty(key_quaek_k_tp)");
                return interceptUtil(chain);
            }

            // With signing off the request passes through; with signing on, a refresh starts
            // whenever isNullTablePatch returns false.
            if (!BsShaCryPto.isQuaekSign()) {
                // 不需要签名，直接放行
                return chain.proceed(chain.request());

            } else if (!BsShaCryPto.isNullTablePatch()) {
                //重新获取SK和TP
                Log.i("PollShaSignRunnable", "BsShaCryPto.isNullTablePatch()");
                return interceptUtil(chain);
            }

            SignQuarkMKVInfo mkvInfo = new Gson().fromJson(key_quaek_k_tp, SignQuarkMKVInfo.class);
            // mkvInfo is used only in the log line; whether to refresh depends on the two overdue
            // checks alone.
            if (BsShaCryPto.is0verdueQuark(1200000L) || BsShaCryPto.is0verdueQuarkTl()) {
                Log.i("PollShaSignRunnable", "System.currentTimeMillis() - mkvInfo.preSaveTime " + (System.currentTimeMillis() - mkvInfo.preSaveTime));
                return interceptUtil(chain);
            }

        } catch (Exception e) {
            // Any exception in these checks, including a JSON parse failure, ends in a plain
            // proceed.
            e.printStackTrace();
        }
        return chain.proceed(chain.request());
    }

    /**
     * Fetches fresh SK state, and TP when required, through the rest of the chain, so the
     * interceptors added after this one in RequestHelper also handle these helper calls.
     */
    private Response interceptUtil(Chain chain) throws IOException {
        Long quark_time = MMKVUtils.getLong("quark_time");
        // A refresh starts only when isQuaekIntercept is true, no attempt time is stored, or more
        // than 10000 ms have passed since the last attempt. For example, a call 4000 ms after the
        // stored stamp just proceeds. The stamp is written before the SK call, so even a failed
        // attempt blocks the next 10 seconds.
        if (BsShaCryPto.isQuaekIntercept() || quark_time == 0 || System.currentTimeMillis() - quark_time > 10000) {
            MMKVUtils.putLong("quark_time", System.currentTimeMillis());
        } else {
            return chain.proceed(chain.request());
        }
        Request skRequest = createPreProcessRequestSK();
        Response skResponse = null;
        Response response = null;
        try {
            skResponse = chain.proceed(skRequest);
            if (skResponse.isSuccessful()) {

                // The caller's request is sent right after a successful SK reply and before that
                // body is parsed, so it runs under the previously stored state; the new values
                // serve later requests.
                response = chain.proceed(chain.request());

                String skResponse1 = skResponse.body().string();
                SignQuarkSkInfoRes skInfoRes = new Gson().fromJson(skResponse1, SignQuarkSkInfoRes.class);

                // Only a body with code 200 and non-null data is stored. When data.io is true the
                // TP for version data.vt is fetched as well; otherwise the state is saved with a
                // null tablePatch.
                if (skInfoRes != null && skInfoRes.code == 200 && skInfoRes.data != null) {
                    if (skInfoRes.data.io) {
                        //申请分表表补丁接口
                        Request tpRequest = createPreProcessRequestSTP(skInfoRes.data.vt.toString());
                        Response tpResponse = chain.proceed(tpRequest);
                        if (tpResponse.isSuccessful()) {
                            MMKVUtils.putBoolean("isInterceptUtil", false);
                            String string = tpResponse.body().string();
                            SignQuarkSTPRes stpInfoRes = new Gson().fromJson(string, SignQuarkSTPRes.class);

                            // data.p must be longer than 44 characters. Its first 43 characters
                            // and everything from index 44 on go to decrypt, so the character at
                            // index 43 is dropped; for example, an 88-character p gives parts of
                            // 43 and 44 characters.
                            if (stpInfoRes != null && stpInfoRes.code == 200 && stpInfoRes.data != null && skInfoRes.data.p != null && skInfoRes.data.p.length() > 44) {
                                //TP解密
                                String tp = BsShaCryPto.decrypt(stpInfoRes.data.tp, skInfoRes.data.p.substring(0, 43), skInfoRes.data.p.substring(44));
                                SignQuarkMKVInfo signQuarkMKVInfo = new SignQuarkMKVInfo();
                                signQuarkMKVInfo.fail = false;
                                signQuarkMKVInfo.signQuarkSkInfo = skInfoRes.data;
                                signQuarkMKVInfo.tablePatch = new Gson().fromJson(tp, SignQuarkTablePatchInfo.class);
                                String json = JSON.toJSONString(signQuarkMKVInfo);
                                MMKVUtils.putString(MMKVUtils.KEY.KEY_QUAEK_K_TP, json);
                            }
                        }
                    } else {

                        SignQuarkMKVInfo signQuarkMKVInfo = new SignQuarkMKVInfo();
                        signQuarkMKVInfo.fail = false;
                        signQuarkMKVInfo.signQuarkSkInfo = skInfoRes.data;
                        signQuarkMKVInfo.tablePatch = null;
                        String json = JSON.toJSONString(signQuarkMKVInfo);
                        MMKVUtils.putString(MMKVUtils.KEY.KEY_QUAEK_K_TP, json);
                    }
                }

                // The caller's reply is returned whether or not new state was stored.
                return response;

            } else {
                // A failed SK reply is closed and the caller's own request is sent.
                Log.i("PreProcessInterceptor", "fail:" + skResponse.toString());
                skResponse.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the caller's request already has a reply, that reply is returned even though
            // parsing or the TP fetch failed.
            if (response != null) {
                return response;
            }
            if (skResponse != null) {
                skResponse.close();
                // An IOException after a successful SK reply is rethrown instead of sending the
                // caller's request again below; any other failure falls through to one more
                // proceed.
                if (skResponse.isSuccessful() && e instanceof IOException) {
                    throw (IOException) e;
                }
            }
        }
        return chain.proceed(chain.request());
    }

    /**
     * Both helper requests are bare GETs on URL.CLOUD_URL; their headers come from the later
     * interceptors in the chain.
     */
    private Request createPreProcessRequestSK() {
        return new Request.Builder()
                .url(URL.CLOUD_URL + "/quark/s/k?a=ITalentApp&u=1")
                .build();
    }

    private Request createPreProcessRequestSTP(String version) {
        return new Request.Builder()
                .url(URL.CLOUD_URL + "/quark/s/tp?v=" + version)
                .build();
    }
}
