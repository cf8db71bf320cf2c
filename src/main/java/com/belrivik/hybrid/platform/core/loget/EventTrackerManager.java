/*
 * Sends tracking events built as ETMessageInfo, choosing one of two routes on each call. When the
 * SIGN_LOG_CONFIGURED flag in MMKV is set, the event becomes a SignTaraInfo JSON string handed to
 * UserTaraAction, optionally followed by a file upload through LogUploadManager. Otherwise the
 * values go into a form map posted through EventTrackerService. Failed posts are saved in the
 * local database through DBManager, and uploadLocalSignLog later replays them, deleting each one
 * on success. The methods that report, replay and post are synchronized on the singleton.
 */
package com.belrivik.hybrid.platform.core.loget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.bean.SignLogInfo;
import com.belrivik.hybrid.platform.core.bean.SignTaraInfo;
import com.belrivik.hybrid.platform.core.db.DBManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.pms.UserTaraAction;
import com.belrivik.hybrid.platform.core.utils.LogUploadUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.example.upload.LogType;
import com.example.upload.LogUploadManager;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EventTrackerManager {

    public static final String STARTUP_STARTTIME = "starttime";
    public static final String STARTUP_LOADINGPAGE = "loadingpage";
    public static final String STARTUP_FIRSTPAGE = "firstpage";
    public static final String STARTUP_INITDATA = "initdata";

    /**
     * Each constant carries the string sent as the "tag" form field; def maps to androidHttp.
     */
    public enum Tag {
        attendance("attendance"),
        attendance_wifi_swtich("attendance_wifi_swtich"),
        passport("passport"),
        work("work"),
        task("task"),
        feed("feed"),
        plan("plan"),
        staff("staff"),
        VirtualID("VirtualID"),
        DeviceID("DeviceID"),
        def("androidHttp");

        private final String mes;

        Tag(String mes) {
            this.mes = mes;
        }

        public String getMes() {
            return mes;
        }
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization guarantees there is only one.
     */
    private static final class EventTrackerManagerHolder {
        private static final EventTrackerManager EVENT_TRACKER_MANAGER = new EventTrackerManager();
    }

    private EventTrackerManager() {
    }

    public static EventTrackerManager getInstance() {
        return EventTrackerManagerHolder.EVENT_TRACKER_MANAGER;
    }

    /**
     * Uses an empty tag, which becomes attendance, and signUpdate false. Like the two overloads
     * below, it catches and prints any exception instead of passing it to the caller.
     */
    public void reportETLog(Context context, ETMessageInfo messageInfo) {
        try {
            reportETLog(context, messageInfo, "", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportETLog(Context context, ETMessageInfo messageInfo, Boolean signUpdate) {
        try {
            reportETLog(context, messageInfo, "", signUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportETLogSign(Context context, ETMessageInfo messageInfo, String tag, Boolean signUpdate) {
        try {
            reportETLog(context, messageInfo, tag, signUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null tag falls back to attendance, but the tag is only used on the HTTP route.
     * Unlike the wrappers above, this method lets exceptions from the configured route reach the
     * caller; a null signUpdate throws there on unboxing.
     */
    public synchronized void reportETLog(Context context, ETMessageInfo messageInfo, String tag, Boolean signUpdate) {
        String t = tag;
        if (TextUtils.isEmpty(t)) {
            t = EventTrackerManager.Tag.attendance.getMes();
        }
        // When sign logging is configured, the event never reaches the HTTP endpoint or the local
        // database, because the early return below skips that path.
        if (MMKVUtils.getBoolean(MMKVUtils.KEY.SIGN_LOG_CONFIGURED)) {
            SignTaraInfo taraInfo = new SignTaraInfo();
            taraInfo.talentName = messageInfo.talentName;
            taraInfo.userName = messageInfo.userName;
            taraInfo.applicationName = context.getString(R.string.app_name);
            taraInfo.IP = messageInfo.ip;
            taraInfo.deviceType = messageInfo.deviceType;
            taraInfo.isJailBreak = messageInfo.isJailBreak;
            taraInfo.platform = messageInfo.platform;
            taraInfo.wifi = messageInfo.wifi;
            taraInfo.mapType = messageInfo.mapType;
            taraInfo.message = messageInfo.action;
            taraInfo.signFailReason = messageInfo.signFailReason;
            taraInfo.response = messageInfo.response;
            taraInfo.signResult = messageInfo.signResult;
            taraInfo.reserved = messageInfo.reserved;
            taraInfo.parameters = messageInfo.parameters;
            taraInfo.coordinate = messageInfo.coordinate;
            taraInfo.Mac = messageInfo.mac;
            UserTaraAction.getInstance().reportAttendanceAction(JSON.toJSONString(taraInfo));
            // Also pushes the user-action log file, with LogUploadUtil doing the actual upload for
            // each file the manager reports.
            if (signUpdate) {
                LogUploadManager.getIntance(Utils.getApp(),LogType.UserAction).setUploadFileListener((file, type) -> {
                    LogUploadUtil.uploadFile(file, type);
                }).uploadFile();
            }
            return;
        }

        try {
            // action and sessionId are fixed values, and both message and actionDesc are taken
            // from messageInfo.action.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("action", 1);
            paramsMap.put("sessionId", 0);
            paramsMap.put("tag", t);
            paramsMap.put("tenantId", ModuleCore.getInstance().getTenantId());
            paramsMap.put("userId", ModuleCore.getInstance().getUserId());

            paramsMap.put("applicationName", context.getString(R.string.app_name));

            paramsMap.put("message",messageInfo.action);
            paramsMap.put("localTime", messageInfo.localTime);
            paramsMap.put("actionDesc", messageInfo.action);
            paramsMap.put("reserved",messageInfo.reserved);

            paramsMap.put("parameters", messageInfo.parameters);

            paramsMap.put("appVersion", messageInfo.appVersion);
            // Only null becomes "0,0"; an empty string passes through unchanged.
            paramsMap.put("coordinate", messageInfo.coordinate == null ? "0,0" : messageInfo.coordinate);//经纬度不能为空
            paramsMap.put("deviceId", messageInfo.deviceId);


            paramsMap.put("deviceType", messageInfo.deviceType);
            paramsMap.put("isJailBreak", messageInfo.isJailBreak);//是否越狱
            paramsMap.put("mapType", messageInfo.mapType);
            paramsMap.put("netInfo", messageInfo.netState);
            paramsMap.put("osVersion", messageInfo.osVersion);
            paramsMap.put("phoneModel", messageInfo.phoneModel);

            paramsMap.put("platform", messageInfo.platform);
            paramsMap.put("response", messageInfo.response);
            paramsMap.put("wifi", messageInfo.wifi);

            paramsMap.put("signFailReason", messageInfo.signFailReason);
            paramsMap.put("signResult", messageInfo.signResult);

            paramsMap.put("talentName", messageInfo.talentName);
            paramsMap.put("userName", messageInfo.userName);
            paramsMap.put("IP", messageInfo.ip);
            paramsMap.put("Mac", messageInfo.mac);

            //使用UUID来唯一标识本次上传的参数
            uploadSignLog(paramsMap, UUID.randomUUID().toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新上传数据库中保存的本地日志
     */
    public synchronized void uploadLocalSignLog() {
        try {
            // Each stored row is replayed with its saved logId, so a successful upload deletes
            // that row and a failed one is not saved a second time. If a row's content fails to
            // parse, the exception leaves the loop, and the remaining rows wait for a later call.
            List<SignLogInfo> allSignInfos = DBManager.getIntance().findAllSignInfo();
            if (allSignInfos == null) {
                return;
            }
            for (SignLogInfo s : allSignInfos) {
                String s_dataId = s.logId;
                uploadSignLog(JSON.parseObject(s.logContent, Map.class), s_dataId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于同步本地以及实时上传，上传成功且本地存在的日志就删除掉，上传失败且本地不存在的就做保存的操作
     *
     * @param dataId    判断数据是否是从本地中读取的，如果是从本地读取的就要使用之前使用的dataId
     */
    synchronized private void uploadSignLog(Map<String, Object> paramsMap, String dataId) {
        // Null values become "-" before posting. The callbacks below decide, once the response or
        // error arrives, whether the log is kept or dropped.
        paramsMap = checkParams(paramsMap);
        // Effectively-final copy, so the callbacks can capture the cleaned map.
        Map<String, Object> finalParamsMap = paramsMap;
        RequestHelper.getInstance().create(EventTrackerService.class, URL.LOGET_URL)
                .reportEventTracker(paramsMap).compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            // errorCode 1 counts as success. A body that is not JSON or lacks
                            // errorCode throws here, through null unboxing, and lands in the
                            // catch, which treats it as a failure.
                            int errorCode = JSON.parseObject(s).getInteger("errorCode");
                            if (errorCode == 1) {
                                // On success for a replayed log, the row keyed by dataId is
                                // removed. For a fresh event no such row exists, so nothing
                                // happens.
                                if (DBManager.getIntance().hasSignLog(dataId)) {//本地日志，直接删除
                                    Log.i("lxhong111", "本地log上传成功 ： " + dataId);
                                    DBManager.getIntance().deleteSignLog(dataId);
                                }
                            } else if (!DBManager.getIntance().hasSignLog(dataId)) {//数据库中没有这个log 需要保存在本地
                                DBManager.getIntance().saveSignLog(UUID.randomUUID().toString(), JSON.toJSONString(finalParamsMap));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!DBManager.getIntance().hasSignLog(dataId)) {//数据库中没有这个log 需要保存在本地
                                DBManager.getIntance().saveSignLog(UUID.randomUUID().toString(), JSON.toJSONString(finalParamsMap));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        try {
                            // Network or request errors follow the same save-if-absent rule as an
                            // error response.
                            if (!DBManager.getIntance().hasSignLog(dataId)) {//数据库中没有这个log 需要保存在本地
                                DBManager.getIntance().saveSignLog(UUID.randomUUID().toString(), JSON.toJSONString(finalParamsMap));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 为空的字段赋值"-",用于服务器无法处理空字段
     */
    private Map<String, Object> checkParams(Map<String, Object> paramsMap) {
        // Copies into a new map instead of editing the argument, so the caller's map, including
        // one parsed from a stored row, stays unchanged. Example: {tag=attendance, Mac=null}
        // becomes {tag=attendance, Mac=-}.
        Map<String, Object> temp = new HashMap<>();
        for (String key : paramsMap.keySet()) {
            if (paramsMap.get(key) == null) {
                temp.put(key, "-");
            } else {
                temp.put(key, paramsMap.get(key));
            }
        }
        // Drops any dataId key so it is never posted as a form field.
        temp.remove("dataId");
        return temp;
    }
}
