/*
 * Runs a timer while the service is alive and, when the stored signing record is empty or stale,
 * fetches a fresh signing key and, if the response asks for it, a table patch. refresh issues the
 * key request, and save writes the combined record as JSON under KEY_QUAEK_K_TP, the same key the
 * next tick checks for emptiness. The timer lives in disposable, which onStartCommand creates once
 * and onDestroy disposes.
 */
package com.belrivik.hybrid.platform.engine.shasign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.SignQuarkMKVInfo;
import com.belrivik.hybrid.platform.core.bean.SignQuarkSTPRes;
import com.belrivik.hybrid.platform.core.bean.SignQuarkSkInfoRes;
import com.belrivik.hybrid.platform.core.bean.SignQuarkTablePatchInfo;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 请求签名密钥的轮询（action com.belrivik.hybrid.platform.engine.PollShaSignService）：每分钟检查一次，
 * 本地密钥缺失或过期（20 分钟，或服务端给的 tl 秒）时重新取 SK（和 TP），存法同登录时 UserInfoManager.execDidLogon。
 */
public class PollShaSignService extends Service {

    private Disposable disposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check keeps repeated startService calls from stacking a second timer.
        if (disposable == null) {
            // interval(1, 1, MINUTES) waits one minute before the first check, then fires every
            // minute on RxJava's computation scheduler.
            disposable = Observable.interval(1, 1, TimeUnit.MINUTES).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) {
                    // The checks short-circuit in order, so an empty record triggers a refresh
                    // without consulting either expiry helper.
                    if (MMKVUtils.getString(MMKVUtils.KEY.KEY_QUAEK_K_TP, "").isEmpty()
                            || BsShaCryPto.is0verdueQuark(1200000L) || BsShaCryPto.is0verdueQuarkTl()) {
                        refresh();
                    }
                }
            });
        }
        // With START_NOT_STICKY the system does not restart a killed service on its own, so the
        // timer resumes only on the next explicit start.
        return START_NOT_STICKY;
    }

    private void refresh() {
        // The poll time is written before the request is sent, so it is recorded even when the
        // request later fails.
        MMKVUtils.putLong(MMKVUtils.KEY.QUARK_POLL_TIME, System.currentTimeMillis());
        final ShaSignServce servce = RequestHelper.getInstance().create(ShaSignServce.class, URL.CLOUD_URL);
        // The key response is parsed by hand with Gson; a non-200 code, a missing body or missing
        // data leaves the stored record untouched.
        servce.getQuarkSK("ITalentApp", "1").subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                final SignQuarkSkInfoRes sk = new Gson().fromJson(s, SignQuarkSkInfoRes.class);
                if (sk == null || sk.code != 200 || sk.data == null) {
                    return;
                }
                // When io is false no table patch is fetched, and the record is saved with a null
                // patch.
                if (!sk.data.io) {
                    save(sk, null);
                    return;
                }
                // blockingFirst waits for the patch response inside this callback, so the two
                // requests run in sequence before saving; an exception here is thrown out of
                // accept and reaches the error consumer.
                SignQuarkSTPRes tp = new Gson().fromJson(servce.getQuarkSTP(sk.data.vt.toString()).blockingFirst(), SignQuarkSTPRes.class);
                // The patch is decrypted with two pieces of p, characters 0 to 42 and everything
                // from index 44 on, so p must be longer than 44; for a 60-character p these are 43
                // and 16 characters. When any check fails nothing is saved.
                if (tp != null && tp.code == 200 && tp.data != null && sk.data.p != null && sk.data.p.length() > 44) {
                    save(sk, BsShaCryPto.decrypt(tp.data.tp, sk.data.p.substring(0, 43), sk.data.p.substring(44)));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Builds the record with fail set to false, the key data from sk and the patch parsed by Gson,
     * then serializes it with fastjson, overwriting the previous record.
     */
    private static void save(SignQuarkSkInfoRes sk, String tablePatch) {
        SignQuarkMKVInfo info = new SignQuarkMKVInfo();
        info.fail = false;
        info.signQuarkSkInfo = sk.data;
        info.tablePatch = tablePatch == null ? null : new Gson().fromJson(tablePatch, SignQuarkTablePatchInfo.class);
        MMKVUtils.putString(MMKVUtils.KEY.KEY_QUAEK_K_TP, JSON.toJSONString(info));
    }

    @Override
    public void onDestroy() {
        // Disposing stops only the timer; a key request already in flight is not tied to
        // disposable and may still finish and save.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }
}
