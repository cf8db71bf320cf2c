/*
 * Background service that runs four BSAC checks on each start: checkPackageManager, checkDataDir,
 * and startMatchSo and startMatchFullDataDirPath against a keyword list. It sends the outcome as
 * an event-tracker log. The keyword list comes from the MMKV key KEY_SAFETY_KEYWORDS, which
 * SignDataService fills from the server, or else from a built-in Base64 default. Results are
 * gathered into a SafetyCheckResult whose level counts the flagged checks. The service supports no
 * binding and does no work in onCreate or onDestroy.
 */
package com.belrivik.hybrid.platform.signin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivik.anti.cheat.lib.BSAC;
import com.belrivik.anti.cheat.lib.CheckResultInfo;
import com.belrivik.hybrid.platform.core.bean.SafetyCheckResult;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public class CheatingSoftwaresService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null argument is passed, and check never reads its parameter.
        check(null);
        return super.onStartCommand(intent, flags, startId);
    }

    public void check(String SafetyCheckFunction) {
        try {
            // No scheduler is applied, so the emitter body and the consumer run synchronously on
            // the thread that calls check. Here that is the main thread, through onStartCommand.
            Observable.create(new ObservableOnSubscribe<SafetyCheckResult>() {
                @Override
                public void subscribe(ObservableEmitter<SafetyCheckResult> emitter) {
                    try {
                        // A missing or empty stored list falls back to the built-in default below.
                        String keyWord = MMKVUtils.getString("KEY_SAFETY_KEYWORDS","");
                        if(TextUtils.isEmpty(keyWord)){
                            // Default keyword list, used when none has been fetched from the server
                            String temp = "Y29tLmxvZHkudmlydHVhbCAKY29tLnhpby54aW9uZmEKY29tLmRlbml1Lm11bHRpCmNvbS54Z3RsLmFzc2lzdGFudApjb20uamcuYmguaG9vay5iaW5kZXIKbWUud2Vpc2h1CmNvbS5ibHkuZGtwbGF0CmNvbS5ieS5jaGFvcwpjb20ubGJlLnBhcmFsbGVsCmNvbS5leGNlbGxpYW5jZS5kdWFsYWlkCmNvbS5sb2R5LnZpcnR1YWwKZGUucm9idi5hbmRyb2lkLnhwb3NlZApjb20uc2F1cmlrLnN1YnN0cmF0ZQpjb20uYS5seAppby52YS5leHBvc2VkNjQKbGliZXBpYwpsaWJleHA4MjQKbGliZGV4cG9zZWQKWHBvc2VkQnJpZGdlCmxpYkFuZHJvaWRCb290c3RyYXAKbGliQW5kcm9pZEN5ZGlhCmxpYkRhbHZpa0xvYWRlcgpsaWJzdWJzdHJhdGUKY29tLnRoaXJkcGFydHkuc3VwZXJ1c2VyCmV1LmNoYWluZmlyZS5zdXBlcnN1CmNvbS5ub3NodWZvdS5hbmRyb2lkLnN1CmNvbS5rb3VzaGlrZHV0dGEuc3VwZXJ1c2VyCmNvbS56YWNoc3BvbmcudGVtcHJvb3RyZW1vdmVqYgpjb20ucmFtZHJvaWQuYXBwcXVhcmFudGluZQpjb20udG9wam9obnd1Lm1hZ2lzaw==";
                            byte[] result = Base64.decode(temp);
                            // new String decodes the bytes with the platform default charset.
                            keyWord = new String(result);
                        }
                        // Split one keyword per line, matching how SignDataService joins the
                        // server lists. The trailing newline from that join leaves no empty last
                        // entry, because String.split drops trailing empty strings.
                        List<String> tempKeyWord = Arrays.asList(keyWord.split("\n"));
                        SafetyCheckResult safetyCheckResult = new SafetyCheckResult();
                        StringBuilder builder = new StringBuilder();
                        // Counts the checks that flagged. Each flagged check also appends its
                        // logText followed by a full-width semicolon.
                        int danger = 0;

                        CheckResultInfo checkResultInfo = BSAC.getInstance().checkPackageManager();
                        // Only safeEnv == 1 counts as flagged, and any other value counts as
                        // passing. The same test is used for all four checks.
                        if (checkResultInfo.safeEnv == 1) {
                            danger++;
                            builder.append(checkResultInfo.logText).append("；");
                        }

                        checkResultInfo = BSAC.getInstance().checkDataDir(getApplicationContext());
                        if (checkResultInfo.safeEnv == 1) {
                            danger++;
                            builder.append(checkResultInfo.logText).append("；");

                        }

                        checkResultInfo = BSAC.getInstance().startMatchSo(tempKeyWord);
                        if (checkResultInfo.safeEnv == 1) {
                            danger++;
                            builder.append(checkResultInfo.logText).append("；");
                        }

                       checkResultInfo = BSAC.getInstance().startMatchFullDataDirPath(getApplicationContext(), tempKeyWord);
                        if (checkResultInfo.safeEnv == 1) {
                            danger++;
                            builder.append(checkResultInfo.logText).append("；");
                        }
                        // level is the number of checks that flagged and safetyLog their texts,
                        // or "安全" when none flagged.
                        safetyCheckResult.level = danger;
                        safetyCheckResult.safetyLog = builder.toString();
                        if (danger == 0) {
                            safetyCheckResult.safetyLog = "安全";
                        }
                        // onComplete follows onNext. If any step above throws, the exception is
                        // printed, nothing is emitted and no report is sent.
                        emitter.onNext(safetyCheckResult);
                        emitter.onComplete();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).subscribe(new Consumer<SafetyCheckResult>() {
                @Override
                public void accept(SafetyCheckResult safetyCheckResult) {
                    try {
                        // The result is serialized to JSON with fastjson and sent as the response
                        // of a tracker event. Reporting failures are printed and swallowed.
                        ETMessageInfo etMessageInfo = ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("签到环境检测")
                                .withResponse(JSON.toJSONString(safetyCheckResult)).build();
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),etMessageInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service, so binding returns null.
        return null;
    }
}
