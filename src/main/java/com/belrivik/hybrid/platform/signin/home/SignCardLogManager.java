/*
 * Turns attendance sign-in events into event-tracker reports through one shared instance. Callers
 * store the current coordinate and map provider on the instance, then call log with a Type. log
 * switches on that Type, builds an ETMessageInfo from a fixed action text plus whichever of msg,
 * request and matchLog that case reads, and passes it to EventTrackerManager. For the field and
 * one-tap sign-in results it also parses the request and response JSON with fastjson to work out
 * success and a failure reason. Because coordinate and map are read at report time, they must be
 * set before logging the cases that include them.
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
 * Holds coordinate and map between calls, so every caller of getInstance shares the same values.
 */
public class SignCardLogManager {

    /**
     * Initialization-on-demand holder. INSTANCE is created when getInstance first touches this
     * nested class, and JVM class initialization makes that creation happen once, even across
     * threads.
     */
    private static class SignLogManagerHolder{
        public static final SignCardLogManager INSTANCE = new SignCardLogManager();
    }

    /**
     * Each constant chooses one branch of log. A constant with no case of its own falls to the
     * default branch, which reports only when a MatchLog with a non-empty action is passed.
     */
    public enum Type {
        //请求签到配置接口
        SIGN_CONFIG,
        //匹配成功/匹配失败
        SIGN_MATCH,
        //用户进入签到页面
        SIGNPAGE,
        //获取到签到列表
        SIGNLIST,
        //用户在签到页面点击签到按钮
        SIGNBTNCLICK,
        //签到超时
        SIGN_TIMEOUT,
        //弱网络本地签到
        SIGN_OFFLINE,
        //本地签到提交上传接口失败
        SIGN_OFFLINE_UPLOAD_FAIL,
        //阿里云签到
        SIGN_ALIYUN,
        //一键签到
        CLICKSIGN,
        //极速签到
        SPEEDSIGN,
        //外勤签到超时
        MAPSIGN_TIMEOUT,
        //未匹配到办公地点，去地图页签到
        GOTO_MAPSIGN,
        //高德/百度外勤签到
        MAPSIGN,
        //弱网络地图签到
        MAPSIGN_OFFLINE,
        //已存在5条未上传的本地记录
        SIGN_OFFLINE_MAXCOUNT,
        //租户没有进行任何签到设置
        SIGNSETTINGS_EMPTY,
        //没有获取到签到环境
        SIGNSETTINGS_NO,
        //本地时间改变
        LOCALTIMECHANGED,
        //当天在此设备已经用其他账号签到
        SIGNBYOTHERAACCOUNT,
        //匹配Ble签到环境失败，以及蓝牙相关失败信息
        SIGN_MATCH_BLE,
        //签到返回状态信息
        FACE_STATUS_LOG,
        /**
         * 内勤：企业开启了人脸打卡并已生效，已采集过人脸，去进行人脸验证
         */
        GO_FACE_VERIFY,
        /**
         * 内勤：企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到
         */
        GO_FACE_COLLECT,
        /**
         * 外勤：企业开启了人脸打卡并已生效，已采集过人脸，去进行人脸验证
         */
        OUTSITE_GO_FACE_VERIFY,
        /**
         * 外勤：企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到
         */
        OUTSITE_GO_FACE_COLLECT,
        FACE_CAMERA_NO_PERMISSIONS,
        FACE_CAMERA_NOT_AVAILABLE,
        FACE_GET_VERIFY_KEY,
        FACE_VERIFY_INTERFACE,
        FACE_COLLECT_INTERFACE,
        SERVER_TIME,
        /**
         * FACE_STATUS_LOG and OUT_TIMERANGE have no case in log, so they are reported only through
         * the default branch, using matchLog.action as the action text.
         */
        OUT_TIMERANGE
    }

    /**
     * Match details for SIGN_MATCH, filled in field by field by the caller. Strings default to ""
     * rather than null, so a field left unset is still sent as an empty value. log reads action,
     * mac, ip and signFailReason, and the default branch reads action only.
     */
    public static class MatchLog{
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
     * Last coordinate given to setCoordinate. It is null until the first call, and it is sent as
     * "" while null or empty.
     */
    private String coordinate;
    /**
     * Display name of the map provider, set only by setMapType. It is null for providers other
     * than Baidu and AMap and is then reported as "".
     */
    private String map;

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * Writes the value both to the field and to MMKV under "coordinate_info". getCoordinate
     * returns only the field, so the stored copy is never read back here.
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
        MMKVUtils.putString("coordinate_info",coordinate);
    }

    public static SignCardLogManager getInstance(){
        return SignLogManagerHolder.INSTANCE;
    }

    /**
     * Reports one event. msg is the response text and request is the request JSON. isSuccess is
     * used only by MAPSIGN, SPEEDSIGN and CLICKSIGN. SIGN_MATCH needs a non-null matchLog.
     */
    public void log(Type type, boolean isSuccess, MatchLog matchLog, String msg, String request){
        // Any exception from parsing, building or reporting is caught and printed, so a logging
        // failure only drops the event and never interrupts the sign-in flow that called it.
        try {
            switch(type){
                case SIGN_CONFIG:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：获取到租户配置信息")
                                    .withActionDesc("首页考勤：获取到租户配置信息")
                                    .withResponse(msg)
                                    .build());
                    break;
                // matchLog is dereferenced without a null check. With a null matchLog the
                // NullPointerException lands in the outer catch and nothing is reported.
                case SIGN_MATCH:{
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：" + matchLog.action)
                                    .withCoordinate(coordinate != null && !TextUtils.isEmpty(coordinate) ? coordinate : "")
                                    .withMac(matchLog.mac)
                                    .withIp(matchLog.ip)
                                    .withSignFailReason(matchLog.signFailReason)
                                    .withActionDesc("首页考勤：匹配签到环境")
                                    .withResponse(msg)
                                    .build(), true);
                }
                    break;
                // This case and SIGN_TIMEOUT, MAPSIGN_TIMEOUT, GOTO_MAPSIGN and the settings, time
                // and face-prompt cases below send only fixed action text and ignore every
                // argument.
                case SIGNPAGE:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            ,ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：用户进入【签到】页面")
                                    .build());
                    break;
                case SIGNLIST:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            ,ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：获取签到列表")
                                    .withResponse(msg)
                                    .build());

                    break;
                case SIGNBTNCLICK:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：用户在签到页面点击【签到】按钮")
                                    .build(),true);
                    break;
                // The one-minute limit is part of the text only. log does not measure any time;
                // the caller decides when this fires.
                case SIGN_TIMEOUT:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：用户进入签到页面到点击签到按钮超过1分钟,签到超时")
                                    .build());
                    break;
                // The sign result is hard-coded to "成功" here and in SIGN_ALIYUN, whatever
                // isSuccess says.
                case SIGN_OFFLINE:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：弱网本地签到")
                                    .withResponse(msg)
                                    .withSignResult("成功")
                                    .build(),true);
                    break;
                case SIGN_ALIYUN:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：阿里云签到")
                                    .withResponse(msg)
                                    .withSignResult("成功")
                                    .build(),true);
                    break;
                // msg goes through JSON.toJSONString, which encodes it as a quoted, escaped JSON
                // string. For example, abc is sent as "abc" with the quotes. Cases that pass msg
                // directly send it unchanged.
                case SIGN_OFFLINE_UPLOAD_FAIL:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：调用离线上传接口")
                                    .withResponse(JSON.toJSONString(msg))
                                    .withParameters(request)
                                    .build());
                    break;
                // Always records a failure with a fixed reason. None of the arguments are read.
                case SIGN_OFFLINE_MAXCOUNT:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：弱网本地签到")
                                    .withSignFailReason("已存在5条未上传的本地记录，请先上传再点击签到")
                                    .withSignResult("失败")
                                    .build());
                    break;
                // Like SIGN_OFFLINE, this always reports "成功", but it JSON-encodes msg and uses
                // the plain reportETLog call without the extra true argument.
                case MAPSIGN_OFFLINE:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：外勤：弱网本地签到")
                                    .withResponse(JSON.toJSONString(msg))
                                    .withSignResult("成功")
                                    .build());
                    break;
                case MAPSIGN_TIMEOUT:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：用户进入外勤页面点击签到按钮超过3分钟，签到超时")
                                    .build());
                    break;
                case GOTO_MAPSIGN:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：企业开启了外勤签到，未匹配到办公地点，去地图页签到")
                                    .build());
                    break;
                // Field sign-in result. The response is parsed, if possible, to refine isSuccess
                // and extract a server message.
                case MAPSIGN:
                    AddSignInTemp model = null;
                    if (!TextUtils.isEmpty(request)) {
                        try {
                            model = JSON.parseObject(request, AddSignInTemp.class);
                        } catch (Exception ex) {
                            Logger.e("SignLogManager", ex.getMessage());
                        }
                    }

                    AddSignResultModel result = null;
                    // An empty or null msg, or one that fastjson cannot parse, leaves result null.
                    // The outcome then rests on isSuccess alone.
                    if (!TextUtils.isEmpty(msg)) {
                        try {
                            result = JSON.parseObject(msg, AddSignResultModel.class);
                        } catch (Exception e) {
                            Logger.e("SignLogManager", e.getMessage());
                        }
                    }

                    boolean resultSuccess = false;
                    String signFailReason = null;

                    // Success needs both isSuccess and response code 1. For example, isSuccess
                    // true with code 0 and message "x" reports "失败" with reason "x". If code is 0
                    // and the message is empty, the reason is sent as "". If code is 1 but
                    // isSuccess is false, the result is "失败" with no reason.
                    if(result!=null){
                        resultSuccess = isSuccess&&result.getCode()==1;
                        if (result.getCode() != 1 && !TextUtils.isEmpty(result.getMessage())) {
                            signFailReason = result.getMessage();
                        }
                    }else {
                        resultSuccess=isSuccess;
                    }
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp()
                            , ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction("首页考勤：调用外勤签到接口")
                                    .withResponse(msg)
                                    .withSignFailReason(TextUtils.isEmpty(signFailReason) ? "" : signFailReason)
                                    .withParameters(request)
                                    .withCoordinate(coordinate != null && !TextUtils.isEmpty(coordinate) ? coordinate : "")
                                    .withSignResult(resultSuccess ? "成功" : "失败")
                                    .withMapType(map != null && !TextUtils.isEmpty(map) ? map : "")
                                    .build(), true);
                    break;
                // Speed sign-in and one-tap sign-in share one branch. Only the action text
                // differs, chosen by type.
                case SPEEDSIGN:
                case CLICKSIGN:
                    // The request is parsed only to read ipAddress. If parsing fails or request is
                    // empty, req stays null and ip is sent as "".
                    SignEnvRequest req = null;
                    if (!TextUtils.isEmpty(request)) {
                        try {
                            req = JSON.parseObject(request, SignEnvRequest.class);
                        } catch (Exception ex) {
                            Logger.e("SignLogManager", ex.getMessage());
                        }
                    }

                    // An unparseable or empty response leaves resp null, and the result then
                    // follows isSuccess alone with no reason.
                    AddSignV6Model resp = null;
                    if (!TextUtils.isEmpty(msg)) {
                        try {
                            resp = JSON.parseObject(msg, AddSignV6Model.class);
                        } catch (Exception e) {
                            Logger.e("SignLogManager", e.getMessage());
                        }
                    }

                    boolean result2 = false;
                    String signFailReason2 = null;

                    if(resp!=null){
                        // Success needs all four to hold: isSuccess, non-null data, data status 1
                        // and response code 1. For example, code 1 with status 0 gives "失败".
                        result2 = isSuccess&&resp.getData()!=null&&resp.getData().getStatus()==1&&resp.getCode()==1&&isSuccess;
                        // The reason prefers data's errorMsg and otherwise falls back to the
                        // top-level message. This fallback also applies on success, so a
                        // successful report can still carry the response message as its reason.
                        if (resp.getData()!=null&&!TextUtils.isEmpty(resp.getData().getErrorMsg())){
                            signFailReason2 = resp.getData().getErrorMsg();
                        }else{
                            signFailReason2 = resp.getMessage();
                        }
                    }else {
                        result2=isSuccess;
                    }
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                    .withAction(type==Type.CLICKSIGN?"首页考勤：调用一键签到接口":"首页考勤：调用极速签到接口")
                                    .withResponse(msg)
                                    .withSignFailReason(TextUtils.isEmpty(signFailReason2) ? "" : signFailReason2)
                                    .withParameters(request)
                                    .withIp(req!=null&&!TextUtils.isEmpty(req.ipAddress)?req.ipAddress:"")
                                    .withCoordinate(coordinate != null&&!TextUtils.isEmpty(coordinate)?coordinate:"")
                                    .withSignResult(result2?"成功":"失败")
                                    .withMapType(map!=null&&!TextUtils.isEmpty(map)?map:"")
                                    .build());
                    break;
                // Fixed-text case: no argument is read, and the report carries only the action
                // string.
                case SIGNSETTINGS_EMPTY:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：租户没有进行任何签到设置")
                            .build());
                    break;

                case SIGNSETTINGS_NO:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：没有获取到签到环境")
                            .build());
                    break;
                case LOCALTIMECHANGED:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：用户修改了本地时间")
                            .build());
                    break;
                case SIGNBYOTHERAACCOUNT:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：当天已经有其他账号在此用户的手机上签过到了")
                            .build());
                    break;
                case SIGN_MATCH_BLE:
                    break;
                // The four face-prompt cases differ only in the outsite (field) versus office
                // wording of the action.
                case OUTSITE_GO_FACE_COLLECT:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：外勤：企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到")
                            .build());
                    break;
                case OUTSITE_GO_FACE_VERIFY:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：外勤：企业开启了人脸打卡并已生效，已采集过人脸，去进行人脸验证")
                            .build());
                    break;
                case GO_FACE_COLLECT:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：企业开启了人脸打卡并已生效，未进行人脸采集，需采集后才可以签到")
                            .build());
                    break;
                case GO_FACE_VERIFY:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：企业开启了人脸打卡并已生效，已采集过人脸，去进行人脸验证")
                            .build());
                    break;
                // The camera cases record only that the camera was denied or unavailable. No
                // argument is included.
                case FACE_CAMERA_NO_PERMISSIONS:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：无法访问相机，请在设置中进行设置，允许访问你的手机相机")
                            .build());
                    break;
                case FACE_CAMERA_NOT_AVAILABLE:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：摄像头不可用，无法拍照!")
                            .build());
                    break;
                // The face collect, face verify and face key cases all JSON-encode msg as a string
                // literal and attach request as parameters. Only face collect uses the reportETLog
                // overload with true.
                case FACE_COLLECT_INTERFACE:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：调用人脸采集接口")
                            .withResponse(JSON.toJSONString(msg))
                            .withParameters(request)
                            .build(), true);
                    break;
                case FACE_VERIFY_INTERFACE:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：调用人脸识别接口")
                            .withResponse(JSON.toJSONString(msg))
                            .withParameters(request)
                            .build());
                    break;
                case FACE_GET_VERIFY_KEY:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：调用人脸签名接口")
                            .withResponse(JSON.toJSONString(msg))
                            .withParameters(request)
                            .build());
                    break;
                // Unlike the face interface cases, msg is passed raw here and is not JSON-encoded.
                case SERVER_TIME:
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(),ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：获取服务器时间")
                            .withResponse(msg)
                            .build());
                    break;
                // Handles every Type without its own case. It reports only when matchLog is
                // non-null and its action is non-empty, using that action as the text; otherwise
                // the call does nothing.
                default:
                    if(matchLog != null && !TextUtils.isEmpty(matchLog.action))
                    EventTrackerManager.getInstance().reportETLog(Utils.getApp(), ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                            .withAction("首页考勤：" + matchLog.action)
                            .withResponse(msg)
                            .build());
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Convenience form with no MatchLog. Calling it with SIGN_MATCH reports nothing, because the
     * null matchLog fails in the outer try. A type that reaches the default branch also reports
     * nothing.
     */
    public void log(Type type, boolean isSuccess, String msg, String request){
        this.log(type,isSuccess,null,msg,request);
    }

    /**
     * Maps the location system to the provider name used in reports: BAIDU gives "百度", AMAP gives
     * "高德", and any other value, including null, clears map. The == comparison on enum constants
     * does not throw on null.
     */
    public void setMapType(LocationSysType sysType) {
        if(sysType == LocationSysType.BAIDU) {
            map = "百度";
        } else if(sysType == LocationSysType.AMAP) {
            map = "高德";
        } else {
            map = null;
        }
    }
}
