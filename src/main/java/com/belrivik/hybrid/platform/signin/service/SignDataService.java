/*
 * Service started to refresh sign-in data. When the "type" extra is missing or equals startApp, it
 * does three things: it fetches the anti-cheat keyword lists into KEY_SAFETY_KEYWORDS for
 * CheatingSoftwaresService, it fetches the server time with a fallback to a second endpoint, and
 * it uploads offline data. Every start with an intent then loads the sign configuration. The
 * network calls are asynchronous, so their results reach MMKV after onStartCommand has returned.
 * The tenant and user ids are read into fields at each start, and both time requests use them.
 */
package com.belrivik.hybrid.platform.signin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.SignKeywordInfo;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class SignDataService extends Service {
    private String tenantId;
    private String userId;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all work, including loading the sign configuration.
        if(intent == null){
            return super.onStartCommand(intent, flags, startId);
        }
        tenantId = ModuleCore.getInstance().getTenantIdSign();
        userId = ModuleCore.getInstance().getUserIdSign();
        // A start without a type extra counts as startApp. Any other value skips the network work
        // and only loads the sign configuration.
        String type = "startApp";
        if(intent.hasExtra("type")){
            type = intent.getStringExtra("type");
        }
        if("startApp".equals(type)) {
            RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL)
                .getPreventionCheatSettingForGPS()
                .compose(RxUtil.observableToThread())
                    .subscribe(responseBodyResponse -> {
                                JSONObject jsonObject = new JSONObject(responseBodyResponse);
                                // Only code 200 is accepted. Other codes, or a missing data
                                // object, leave the stored list unchanged.
                                if (jsonObject.optInt("code") == 200) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    // All three server arrays are joined into one
                                    // newline-terminated list, in the order package names, so
                                    // libraries, root keywords. For example, arrays {a}, {b}, {c}
                                    // store "a\nb\nc\n". A null array or bad JSON throws inside
                                    // this lambda, the error goes to the consumer below, and
                                    // nothing is stored.
                                    StringBuilder builder = new StringBuilder();
                                    if (data != null) {
                                        SignKeywordInfo signKeywordInfo = JSON.parseObject(data.toString(), SignKeywordInfo.class);
                                        String[] packageNames = signKeywordInfo.PackageName;
                                        for (String item : packageNames) {
                                            builder.append(item).append("\n");
                                        }

                                        String[] solibraries = signKeywordInfo.SoLibrary;
                                        for (String item : solibraries) {
                                            builder.append(item).append("\n");
                                        }

                                        String[] rootKeyWords = signKeywordInfo.RootKeyWord;

                                        for (String item : rootKeyWords) {
                                            builder.append(item).append("\n");
                                        }
                                        // Overwrites any earlier list. CheatingSoftwaresService
                                        // reads this key and splits it on newlines.
                                        MMKVUtils.putString("KEY_SAFETY_KEYWORDS",builder.toString());
                                    }
                                }

                            }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {

                                }
                            });
            RequestHelper.getInstance().create(SignService.class, URL.TM_URL)
                    .getServerTime(tenantId, userId, System.currentTimeMillis())
                    .compose(RxUtil.observableToThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            JSONObject jsonObject = new JSONObject(response);

                            // This endpoint uses capitalized Code and Data keys and signals
                            // success with 1, unlike the keyword call above.
                            int resultCode = jsonObject.optInt("Code");
                            if (resultCode == 1) {
                                JSONObject data = jsonObject.optJSONObject("Data");
                                if (data != null) {
                                    // A missing obj is stored as 0. The server time is stored
                                    // together with the elapsedRealtime at arrival, a monotonic
                                    // clock that device clock changes don't affect, so the pair
                                    // records which point on that clock matches serverTime.
                                    long serverTime = data.optLong("obj");
                                    long intervalTime = SystemClock.elapsedRealtime();
                                    MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME, serverTime);
                                    MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, intervalTime);
                                }

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // When the primary time request fails, the same request goes to the
                            // SIGNIN_URL endpoint and its reply is handled the same way. A reply
                            // with a Code other than 1 is not a failure and doesn't trigger this
                            // fallback. If the fallback also fails, nothing is stored.
                            RequestHelper.getInstance().create(SignService.class, URL.SIGNIN_URL)
                                    .getALiYunServerTime(tenantId, userId, System.currentTimeMillis())
                                    .compose(RxUtil.observableToThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String response) throws Exception {
                                            JSONObject jsonObject = new JSONObject(response);

                                            int resultCode = jsonObject.optInt("Code");
                                            if (resultCode == 1) {
                                                JSONObject data = jsonObject.optJSONObject("Data");
                                                if (data != null) {
                                                    long serverTime = data.optLong("obj");
                                                    long intervalTime = SystemClock.elapsedRealtime();
                                                    MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME, serverTime);
                                                    MMKVUtils.putLong(MMKVUtils.KEY.SERVERTIME_INTERVAL, intervalTime);
                                                }

                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {

                                        }
                                    });
                        }
                    });
            // Runs right after the requests are subscribed, without waiting for their replies.
            SignUtil.uploadOffLineData();
        }
        // Runs for every non-null intent, whatever its type.
        SignUtil.loadSignConfigData();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
