/*
 * Builds and sends sign-in event-tracking reports: log maps a Type, plus an optional MatchLog and
 * raw response and parameter strings, onto one ETMessageInfo built through its builder and handed
 * to EventTrackerManager with the application context. One shared instance keeps the last
 * coordinate and a map-provider label, set through setCoordinate and setMapType before log is
 * called; the coordinate goes into the sign-match, quick-sign and map-sign reports and the label
 * into the last two. For quick-sign and map-sign it parses the request and response JSON with
 * fastjson to refine the success flag and pick a failure reason, while most other types send a
 * fixed action text.
 */
package com.belrivik.hybrid.platform.signin.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.bean.AddSignInTemp;
import com.belrivik.hybrid.platform.signin.bean.AddSignResultModel;
import com.belrivik.hybrid.platform.signin.bean.AddSignV6Model;
import com.belrivik.hybrid.platform.signin.bean.SignEnvRequest;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.orhanobut.logger.Logger;

/**
 * getInstance hands out one shared instance from the holder, so a coordinate or map label set by
 * one caller appears in reports made by any other.
 */
public class SignLogManager {
    /**
     * Last coordinate set by a caller; read by the SIGN_MATCH, CLICKSIGN/SPEEDSIGN and MAPSIGN
     * reports, with null or empty sent as an empty string.
     */
    private String coordinate;
    /**
     * Chinese label of the current map provider, written only by setMapType; null makes the
     * quick-sign and map-sign reports send an empty map type.
     */
    private String map;

    /**
     * Returns the in-memory field only and does not read back the copy stored under
     * coordinate_info, so in a new process it is null until setCoordinate is called again.
     */
    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
        // Also writes the value through MMKVUtils under the key coordinate_info, keeping that
        // stored copy in step with the field that log reads.
        MMKVUtils.putString("coordinate_info", coordinate);
    }

    /**
     * Lazy holder idiom: INSTANCE is created when SignLogManagerHolder is first initialized on the
     * first call, and class initialization runs once even if several threads call at the same
     * time.
     */
    public static SignLogManager getInstance() {
        return SignLogManagerHolder.INSTANCE;
    }

    /**
     * Holds the single shared instance; loading this class is what creates it.
     */
    private static class SignLogManagerHolder {
        public final static SignLogManager INSTANCE = new SignLogManager();
    }

    /**
     * 日志类型
     */
    public enum Type {
        /**
         * 签到配置信息
         */
        SIGN_CONFIG,
        /**
         * 是否匹配签到环境
         */
        SIGN_MATCH,
        /**
         * 用户进入【签到】页面后
         */
        SIGNPAGE,
        /**
         * 获取签到列表数据
         */
        SIGNLIST,
        /**
         * 用户点击普通签到按钮
         */
        SIGNBTNCLICK,
        /**
         * 用户进入签到页面到点击签到按钮超时,签到超时
         */
        SIGN_TIMEOUT,
        /**
         * 离线本地签到
         */
        SIGN_OFFLINE,
        /**
         * 离线签到上传失败
         */
        SIGN_OFFLINE_UPLOAD_FAIL,
        /**
         * 阿里云签到
         */
        SIGN_ALIYUN,
        /**
         * 一键签到
         */
        CLICKSIGN,
        /**
         * 极速签到
         */
        SPEEDSIGN,
        /**
         * Reported with a fixed action text saying the user stayed over three minutes on the
         * outside-work page before tapping sign.
         */
        MAPSIGN_TIMEOUT,
        /**
         * 去地图签
         */
        GOTO_MAPSIGN,
        /**
         * 地图签到
         */
        MAPSIGN,
        /**
         * 外勤弱网本地签到
         */
        MAPSIGN_OFFLINE,
        /**
         * 弱网签到已存在5条未上传
         */
        SIGN_OFFLINE_MAXCOUNT,
        /**
         * 租户没有签到设置
         */
        SIGNSETTINGS_EMPTY,
        /**
         * 没有获取到签到环境
         */
        SIGNSETTINGS_NO,
        /**
         * 用户修改时间
         */
        LOCALTIMECHANGED,
        /**
         * 其他账号已签到
         */
        SIGNBYOTHERAACCOUNT,
        /**
         * app蓝牙匹配日志
         */
        SIGN_MATCH_BLE,
        /**
         * 人脸状态日志
         */
        FACE_STATUS_LOG,
        /**
         * 企业开启了人脸打卡并已生效，去进行人脸验证
         */
        GO_FACE_VERIFY,
        /**
         * 企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到
         */
        GO_FACE_COLLECT,
        /**
         * 外勤：企业开启了人脸打卡并已生效，去进行人脸验证
         */
        OUTSITE_GO_FACE_VERIFY,
        /**
         * 外勤：企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到
         */
        OUTSITE_GO_FACE_COLLECT,
        /**
         * 无访问相机权限
         */
        FACE_CAMERA_NO_PERMISSIONS,
        /**
         * 无法使用摄像头
         */
        FACE_CAMERA_NOT_AVAILABLE,
        /**
         * 人脸获取VerifyKey相关日志
         */
        FACE_GET_VERIFY_KEY,
        /**
         * 人脸识别接口调用日志
         */
        FACE_VERIFY_INTERFACE,
        /**
         * 人脸采集接口调用日志
         */
        FACE_COLLECT_INTERFACE,
        /**
         * 服务器时间
         */
        SERVER_TIME,
        /**
         * 时间超出范围日志
         */
        OUT_TIMERANGE,
    }

    /**
     * Extra context for a report. Every String field starts as an empty string and the ints as
     * zero, so unset fields reach the builder as empty rather than null. In log, SIGN_MATCH reads
     * action, mac, ip and signFailReason, and the default branch reads only action.
     */
    public static class MatchLog {
        public String action = "";
        public String coordinate = "";
        public String ip = "";
        public String mac = "";
        public String bleName = "";
        public String bleUUID = "";
        public int bleMinor = 0;
        public int bleMajor = 0;
        public String bluetoothState = "";
        public String signFailReason = "";
    }

    /**
     * Dispatches on type to build and send at most one report; SIGN_MATCH_BLE sends none, and
     * unmatched types send none when log has no action. isSuccess is only a starting value: the
     * CLICKSIGN, SPEEDSIGN and MAPSIGN branches can turn it to false from the parsed response but
     * never to true. response and parameters are raw JSON strings for the types that parse them,
     * and plain text copied into the report otherwise.
     */
    public void log(Type type, boolean isSuccess, MatchLog log, String response, String parameters) {
        // Catch-all around the whole switch: a null log for SIGN_MATCH, a builder or tracker
        // exception and similar failures are printed and swallowed, so no Exception leaves log and
        // that report is simply lost.
        try {
            // Failure reason filled only by the CLICKSIGN/SPEEDSIGN and MAPSIGN branches; it stays
            // null elsewhere and is sent as an empty string when null or empty.
            String result = null;

            switch (type) {
                // The four face-check branches send a fixed action text only and ignore isSuccess,
                // log, response and parameters; the OUTSITE_ variants differ only by their
                // outside-work prefix.
                case GO_FACE_VERIFY: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("企业开启了人脸打卡并已生效，已采集过人脸，去进行人脸验证")
                                    .build());
                    break;
                }
                case GO_FACE_COLLECT: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到")
                                    .build());
                    break;
                }
                case OUTSITE_GO_FACE_VERIFY: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("外勤：企业开启了人脸打卡并已生效，已采集过人脸，去进行人脸验证")
                                    .build());
                    break;
                }
                case OUTSITE_GO_FACE_COLLECT: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("外勤：企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到")
                                    .build());
                    break;
                }
                // Sends nothing; the call returns without any report.
                case SIGN_MATCH_BLE: {
                    break;
                }
                // The camera branches also send fixed texts and ignore every argument except type.
                case FACE_CAMERA_NOT_AVAILABLE: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("摄像头不可用，无法拍照!")
                                    .build());
                    break;
                }
                case FACE_CAMERA_NO_PERMISSIONS: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("无法访问相机，请在设置中进行设置，允许访问你的手机相机")
                                    .build());
                    break;
                }
                // The three face-interface branches pass response through JSON.toJSONString, which
                // turns the String into a quoted JSON string literal; for example, the text
                // {"a":1} is sent as "{\"a\":1}", and a null response is sent as the text null.
                // parameters go in unchanged.
                case FACE_GET_VERIFY_KEY: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("调用人脸签名接口")
                                    .withResponse(JSON.toJSONString(response))
                                    .withParameters(parameters)
                                    .build(), true);
                    break;
                }
                case FACE_COLLECT_INTERFACE: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("调用人脸采集接口")
                                    .withResponse(JSON.toJSONString(response))
                                    .withParameters(parameters)
                                    .build(), true);
                    break;
                }
                case FACE_VERIFY_INTERFACE: {
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("调用人脸识别接口")
                                    .withResponse(JSON.toJSONString(response))
                                    .withParameters(parameters)
                                    .build(), true);
                    break;
                }
                // Requires a non-null log: log.action is read directly, so a null log throws
                // inside the builder chain and the outer catch drops the report. The coordinate
                // comes from this manager's field, not from log.coordinate, response is sent raw
                // and isSuccess is ignored.
                case SIGN_MATCH: {
                    /*输出记录签到环境日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction(log.action)
                                    .withCoordinate(!TextUtils.isEmpty(coordinate) ? coordinate : "")
                                    .withMac(log.mac)
                                    .withIp(log.ip)
                                    .withSignFailReason(log.signFailReason)
                                    .withActionDesc("匹配签到环境")
                                    .withResponse(response)
                                    .build(), true);
                    break;
                }
                // Tenant configuration report: a fixed action and description plus the raw
                // response, with no parameters.
                case SIGN_CONFIG: {
                    /*输出记录签到配置日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("获取到租户配置信息")
                                    .withActionDesc("获取到租户配置信息")
                                    .withResponse(response)
                                    .build());
                    break;
                }
                // The page-entry and list reports use no stored state; SIGNLIST adds only the raw
                // response.
                case SIGNPAGE:
                    /*输出记录进入签到页面日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("用户进入【签到】页面")
                                    .build());
                    break;
                case SIGNLIST:
                    /*获取签到列表*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("获取签到列表")
                                    .withResponse(response)
                                    .build());
                    break;
                // Fixed action text only; isSuccess, response and parameters are ignored.
                case SIGNBTNCLICK: {/*输出记录初始点击签到日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("用户在签到页面点击【签到】按钮")
                                    .build(), true);
                    break;
                }
                // The one-minute limit named in the action text is not checked here; this branch
                // only records that a timeout was reported.
                case SIGN_TIMEOUT: {
                    /*签到超时*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("用户进入签到页面到点击签到按钮超过1分钟,签到超时")
                                    .build());
                    break;
                }
                // Always reported as a failure with a fixed reason naming five unsent local
                // records, whatever isSuccess says; that count is text and is not checked here.
                case SIGN_OFFLINE_MAXCOUNT: {
                    /*弱网本地签到记录已达上限*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("弱网本地签到")
                                    .withSignFailReason("已存在5条未上传的本地记录，请先上传再点击签到")
                                    .withSignResult("失败")
                                    .build());
                    break;
                }
                // Always reported as a success regardless of isSuccess, with the response sent
                // raw.
                case SIGN_OFFLINE: {
                    /*输出记录弱网本地签到*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("弱网本地签到")
                                    .withResponse(response)
                                    .withSignResult("成功")
                                    .build(), true);
                    break;
                }
                // Upload-failure report: response is JSON-quoted as in the face-interface
                // branches, parameters go in raw, and isSuccess is ignored.
                case SIGN_OFFLINE_UPLOAD_FAIL: {
                    /*记录离线上传失败信息*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("调用离线上传接口")
                                    .withResponse(JSON.toJSONString(response))
                                    .withParameters(parameters)
                                    .build(), true);
                    break;
                }
                // As in SIGN_OFFLINE, the result is fixed to success and the response is sent raw.
                case SIGN_ALIYUN: {
                    /*记录阿里云签到*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("阿里云签到")
                                    .withResponse(response)
                                    .withSignResult("成功")
                                    .build(), true);
                    break;
                }
                // Shared outcome report for one-tap and speed sign; only the action text differs
                // between the two types.
                case CLICKSIGN:
                case SPEEDSIGN: {
                    // Both stay null when their input is empty or fails to parse; a parse error
                    // goes to Logger and the report still goes out with the raw strings. The
                    // reported ip is the request's ipAddress, and it is empty unless both the
                    // request and the response parsed.
                    SignEnvRequest em = null;
                    AddSignV6Model v6Model = null;
                    if (!TextUtils.isEmpty(parameters)) {
                        try {
                            em = JSON.parseObject(parameters, SignEnvRequest.class);
                        } catch (Exception e) {
                            Logger.e("SignLogManager", e.getMessage());
                        }
                    }
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            v6Model = JSON.parseObject(response, AddSignV6Model.class);
                        } catch (Exception e) {
                            Logger.e("SignLogManager", e.getMessage());
                        }
                    }
                    // The flag is refined only when the response parsed and the caller passed
                    // true, and it stays true only if data is present with status 1 and code is 1.
                    // Example: caller true, code 1 and data status 0 gives failure; caller false
                    // stays failure whatever the response says; an empty or unparsable response
                    // keeps the caller's value.
                    if (v6Model != null) {
                        if (isSuccess) {
                            isSuccess = v6Model.getData() != null && v6Model.getData().getStatus() == 1 && v6Model.getCode() == 1 && isSuccess;
                        }
                    }
                    // The failure reason prefers data.errorMsg when it is non-empty, otherwise the
                    // top-level message; it is taken even when the sign succeeded, so a success
                    // report can carry a message in the fail-reason field.
                    if (v6Model != null && v6Model.getData() != null && !TextUtils.isEmpty(v6Model.getData().getErrorMsg())) {
                        result = v6Model.getData().getErrorMsg();
                    } else if (v6Model != null) {
                        result = v6Model.getMessage();
                    }
                    /*输出记录签到结果日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction(type == Type.CLICKSIGN ? "调用一键签到接口" : "调用极速签到接口")
                                    .withResponse(response)
                                    .withSignFailReason(TextUtils.isEmpty(result) ? "" : result)
                                    .withParameters(parameters)
                                    .withIp(v6Model != null && em != null && !TextUtils.isEmpty(em.ipAddress) ? em.ipAddress : "")
                                    .withCoordinate(TextUtils.isEmpty(coordinate) ? "" : coordinate)
                                    .withSignResult(isSuccess ? "成功" : "失败")
                                    .withMapType(!TextUtils.isEmpty(map) ? map : "")
                                    .build(), true);
                    break;
                }
                // Fixed text only; the three-minute limit in the text is not checked here.
                case MAPSIGN_TIMEOUT: {
                    /*输出记录外勤签到超时*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("用户进入外勤页面点击签到按钮超过3分钟，签到超时")
                                    .build());
                    break;
                }
                case MAPSIGN: {
                    /*输出记录外勤签到结果日志*/
                    AddSignInTemp temp = null;
                    AddSignResultModel model = null;
                    if (!TextUtils.isEmpty(parameters)) {
                        try {
                            temp = JSON.parseObject(parameters, AddSignInTemp.class);
                        } catch (Exception e) {
                            Logger.e("SignLogManager", e.getMessage());
                        }
                    }
                    // A failed parse leaves model null, which keeps the caller's isSuccess and
                    // leaves the fail reason empty.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            model = JSON.parseObject(response, AddSignResultModel.class);
                        } catch (Exception e) {
                            Logger.e("SignLogManager", e.getMessage());
                        }
                    }
                    // Unlike the quick-sign branch, only code is checked: caller true with code 1
                    // stays a success, and code 0 becomes a failure. The message becomes the fail
                    // reason only when code is not 1 and the message is non-empty.
                    if (model != null) {
                        if (isSuccess) {
                            isSuccess = model.getCode() == 1 && isSuccess;
                        }
                        if (model.getCode() != 1 && !TextUtils.isEmpty(model.getMessage())) {
                            result = model.getMessage();
                        }
                    }
                    // No ip is sent for map sign; the coordinate and map label come from this
                    // manager's state, as in the quick-sign report.
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("调用外勤签到接口")
                                    .withResponse(response)
                                    .withSignFailReason(TextUtils.isEmpty(result) ? "" : result)
                                    .withParameters(parameters)
                                    .withCoordinate(TextUtils.isEmpty(coordinate) ? "" : coordinate)
                                    .withSignResult(isSuccess ? "成功" : "失败")
                                    .withMapType(!TextUtils.isEmpty(map) ? map : "")
                                    .build(), true);
                    break;
                }
                // Reported as a success whatever isSuccess says, with the response JSON-quoted
                // rather than raw.
                case MAPSIGN_OFFLINE: {
                    /*输出记录外勤弱网签到结果日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("外勤：弱网本地签到")
                                    .withResponse(JSON.toJSONString(response))
                                    .withSignResult("成功")
                                    .build());
                    break;
                }
                // The reports from here through SIGNBYOTHERAACCOUNT each send one fixed action
                // text and ignore every argument except type.
                case GOTO_MAPSIGN: {
                    /*输出记录去到地图签到日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("企业开启了外勤签到，未匹配到办公地点，去地图页签到")
                                    .build());
                    break;
                }
                case SIGNSETTINGS_EMPTY: {
                    /*租户没有签到设置*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("租户没有进行任何签到设置")
                                    .build());
                    break;
                }
                case SIGNSETTINGS_NO: {
                    /*没有获取到签到环境*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("没有获取到签到环境")
                                    .build());
                    break;
                }
                case LOCALTIMECHANGED: {
                    /*用户修改时间*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("用户修改了本地时间")
                                    .build());
                    break;
                }
                case SIGNBYOTHERAACCOUNT: {
                    /*当天已经有其他账号签到*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("当天已经有其他账号在此用户的手机上签过到了")
                                    .build());
                    break;
                }
                // The server-time report carries only the raw response.
                case SERVER_TIME: {
                    /*获取serverTime日志*/
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                            ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("获取服务器时间")
                                    .withResponse(response)
                                    .build());
                    break;
                }
                // Reached by types without their own case, such as FACE_STATUS_LOG and
                // OUT_TIMERANGE. It reports log.action with the raw response, and sends nothing
                // when log is null or its action is empty, which is always so through the
                // four-argument overload.
                default: {
                    if (log != null && !TextUtils.isEmpty(log.action)) {
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(log.action)
                                        .withResponse(response)
                                        .build());
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // The printed stack trace is the only record of a failed report; nothing is rethrown
            // or retried.
            e.printStackTrace();
        }
    }

    /**
     * Short form with no MatchLog: it serves types that never read log, but SIGN_MATCH then throws
     * inside the catch and sends nothing, and the default branch also sends nothing.
     */
    public void log(Type type, boolean isSuccess, String response, String parameters) {
        log(type, isSuccess, null, response, parameters);
    }

    /**
     * Stores a Chinese display label for BAIDU or AMAP; any other provider, or null, clears the
     * label so later reports send an empty map type. The label stays until the next call.
     */
    public void setMapType(LocationSysType type) {
        if (type == LocationSysType.BAIDU) {
            map = "百度";
        } else if (type == LocationSysType.AMAP) {
            map = "高德";
        } else {
            map = null;
        }
    }
}
