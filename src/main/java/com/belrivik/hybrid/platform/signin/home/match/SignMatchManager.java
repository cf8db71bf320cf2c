/*
 * Runs a sign-in environment check as a process-wide singleton. init supplies the configuration
 * model and app context, and match then starts the matchers and routes their results to one
 * BsSignListener. When Bluetooth checking is on, the Bluetooth matcher runs alongside the MAC
 * matcher. The IP and address matchers start together only after the MAC matcher fails, and
 * whichever succeeds first stops the other. IP and address failures gather in a map keyed by match
 * type; once it holds two distinct types, the failures are logged to the event tracker and one
 * failure or the whole map is reported. init must come before match, and destroy drops the MAC, IP
 * and address matchers and the listener.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;
import com.clj.fastble.BleManager;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * 签到定位匹配
 */
public class SignMatchManager {

    /**
     * Labels sent as the map type in event logs. LOC_MAP_TYPE_ABC is used when the address
     * failure's locationSysType is AMAP, and LOC_MAP_TYPE_BAIDU for any other value.
     */
    public static final String LOC_MAP_TYPE_BAIDU = "百度";
    public static final String LOC_MAP_TYPE_ABC = "高德";
    /**
     * Holds the application context taken in init, not the context passed by the caller.
     */
    private Context context;
    /**
     * Configuration read throughout via getData(), so match and the failure handling need init to
     * have run with a model whose data is set.
     */
    private SignMacAddModel signMacAddModel;
    /**
     * Matchers are created lazily: macMatch in match, and ipMatch and addMatch only on the first
     * MAC failure. destroy nulls all three, and the next run recreates them.
     */
    private AddMatch addMatch;
    private IpMatch ipMatch;
    private MacMatch macMatch;
    /**
     * Used only to ask whether Wi-Fi is on, when deciding whether to report a MAC failure in place
     * of the combined one.
     */
    private WifiManager mWifiManager;
    /**
     * Failures from the IP and address matchers, keyed by the type each reports. Created on the
     * first match and cleared at the start of each match and on any IP or address success; it is
     * complete once it holds two entries.
     */
    private HashMap<MatchType, MatchFailedData> matchFailedDataHashMap;
    /**
     * macFailedData is set in the MAC failure callback, and the IP and address entries when the
     * failure map fills. signErrorLog logs only when all three are set.
     */
    private MatchFailedData macFailedData, addFailedData, ipFailedData;

    /**
     * Single receiver of start, finish and success or failure events; may be null, and every call
     * on it is guarded.
     */
    private BsSignListener bsSignListener;
    /**
     * Private, so the holder's INSTANCE is the only instance.
     */
    private SignMatchManager() {

    }

    /**
     * The holder class is loaded on the first call, so the instance is created lazily, and JVM
     * class initialization creates it once.
     */
    public static SignMatchManager getInstance() {
        return SignMatchManagerHolder.INSTANCE;
    }

    private static class SignMatchManagerHolder {
        public static final SignMatchManager INSTANCE = new SignMatchManager();
    }

    /**
     * Returns this so it can be chained with init. Passing null silences all callbacks, which is
     * how destroy detaches the listener.
     */
    public SignMatchManager setBsSignListener(BsSignListener bsSignListener) {
        this.bsSignListener = bsSignListener;
        return this;
    }

    /**
     * Bluetooth matcher, created on the first match and reused by later runs, since destroy does
     * not clear it.
     */
    BleMatch bleMatch ;

    /**
     * Keeps the application context and the model and fetches the Wi-Fi service, but starts
     * nothing, so match must follow. Calling it again replaces the model used by the next run.
     */
    public SignMatchManager init(Context context, SignMacAddModel signMacAddModel) {
        this.context = context.getApplicationContext();
        this.signMacAddModel = signMacAddModel;
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return this;
    }

    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Starts one sign-in check: a permission precheck for address-only setups, an optional
     * Bluetooth match, then the MAC match, and on MAC failure the IP and address matchers in
     * parallel. Outcomes arrive through the matcher callbacks, so this returns before any result
     * is known.
     */
    public void match() {

        if (null == bleMatch) {
            bleMatch = new BleMatch();
        }
        // start is signalled before the permission precheck, so even the early permission failure
        // below is bracketed by start and finish.
        if (null != bsSignListener) {
            bsSignListener.start();
        }
        Logger.i(TAG, "签到环境："+JSON.toJSONString(signMacAddModel));

        //需要定位
        if (!signMacAddModel.getData().isCheckMacWifi() && !signMacAddModel.getData().isCheckIPWifi()
                && signMacAddModel.getData().isCheckAddress()
                && signMacAddModel.getData().getAddressList().size() != 0) {
            // Reached only when the address is the sole check in use: MAC and IP Wi-Fi off,
            // address on, address list non-empty. Without fine location permission or with system
            // location off, an ADD Permission failure is sent and the run ends before any matcher
            // starts. With no listener, this precheck is skipped and matching goes on.
            if (bsSignListener != null) {
                //未定位前先判断定位和系统权限必要权限
                if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED
                        || !SignUtil.isLocationEnabled(context)) {
                    Logger.i(TAG, "定位之前--没有权限");
                    MatchFailedData matchFailedData = new MatchFailedData();
                    MatchFailedData.ADD add = new MatchFailedData.ADD();
                    add.type = MatchFailedData.FailedType.Permission;
                    matchFailedData.setAdd(add);
                    bsSignListener.onMatchFailed(MatchType.ADD, matchFailedData);
                    bsSignListener.finish();
                    return;
                }
            }
        }
        // Resetting the map stops failures from an earlier run from completing this run's pair.
        if (matchFailedDataHashMap == null) {
            matchFailedDataHashMap = new HashMap<>();
        } else {
            matchFailedDataHashMap.clear();
        }
        // Bluetooth matching starts here but does not hold back the MAC matcher below; both run,
        // and each can report to the listener.
        if (signMacAddModel.getData().isCheckBluetooth()) {
            // The fastble manager is initialised with the application before the Bluetooth matcher
            // is started.
            BleManager.getInstance().init(Utils.getApp());
            bleMatch.init(context, signMacAddModel).setBsMatchListener(new BsMatchListener() {
                // A Bluetooth success ends the run; finish is called before the success, so the
                // listener sees finish first.
                @Override
                public void onMatchSuccess(MatchType type, MatchSuccessData successData) {
                    if (bsSignListener != null) {
                        bsSignListener.finish();
                    }
                    if (bsSignListener != null) {
                        bsSignListener.onMatchSuccess(type, successData);
                    }
                }

                // Bluetooth failures are reported at once and always as MatchType.BLE, whatever
                // type the matcher passed; they never enter the failure map.
                @Override
                public void onMatchFailed(MatchType type, MatchFailedData failedData) {
                    if (bsSignListener != null) {
                        bsSignListener.finish();
                        bsSignListener.onMatchFailed(MatchType.BLE, failedData);
                    }
                }
            }).start();
        }


        //有 wifi 的 先判断 wifi
        if (macMatch == null) {
            macMatch = new MacMatch();

        }
        // The MAC matcher is reloaded with the current model on every run. Its success ends the
        // run, and only its failure starts the IP and address fallbacks.
        macMatch.init(context, signMacAddModel).setBsMatchListener(new BsMatchListener() {
            @Override
            public void onMatchSuccess(MatchType type, MatchSuccessData successData) {

                if (bsSignListener != null) {
                    bsSignListener.finish();
                }
                Logger.i(TAG, JSON.toJSONString(successData));
                if (bsSignListener != null) {
                    bsSignListener.onMatchSuccess(type, successData);
                }
            }

            // On MAC failure, the IP and address matchers are started together; whichever succeeds
            // first stops the other.
            @Override
            public void onMatchFailed(MatchType type, MatchFailedData failedData) {

                Logger.i(TAG, JSON.toJSONString(failedData));
                if (addMatch == null) {
                    addMatch = new AddMatch();
                }
                if (ipMatch == null) {
                    ipMatch = new IpMatch();
                }
                // Kept for signErrorLog, which needs the MAC failure type alongside the IP and
                // address ones.
                macFailedData = failedData;
                ipMatch.init(context, signMacAddModel).setBsMatchListener(new BsMatchListener() {
                    // Clearing the collected failures before stopping the address matcher means a
                    // late address failure finds an empty map and cannot complete a pair.
                    @Override
                    public void onMatchSuccess(MatchType type, MatchSuccessData successData) {
                        if (bsSignListener != null) {
                            bsSignListener.finish();
                        }
                        matchFailedDataHashMap.clear();
                        Logger.i(TAG, JSON.toJSONString(successData));

                        if (addMatch != null) {
                            addMatch.stop();
                        }
                        if (bsSignListener != null) {
                            bsSignListener.onMatchSuccess(type, successData);
                        }
                    }

                    // The IP failure is only recorded here; the combined handling runs once the
                    // address matcher has also failed.
                    @Override
                    public void onMatchFailed(MatchType type, MatchFailedData failedData) {

                        Logger.i(TAG, JSON.toJSONString(failedData));
                        matchIpAddError(type, failedData);

                    }
                }).start();

                // Started right after the IP matcher, so both checks run at once.
                addMatch.init(context, signMacAddModel).setBsMatchListener(new BsMatchListener() {
                    // Mirrors the IP success: it clears the collected failures and stops the IP
                    // matcher before reporting.
                    @Override
                    public void onMatchSuccess(MatchType type, MatchSuccessData successData) {

                        if (bsSignListener != null) {
                            bsSignListener.finish();
                        }
                        matchFailedDataHashMap.clear();
                        Logger.i(TAG, JSON.toJSONString(successData));
                        if (ipMatch != null) {
                            ipMatch.stop();
                        }
                        if (bsSignListener != null) {
                            bsSignListener.onMatchSuccess(type, successData);
                        }
                    }

                    // Joins the IP failure in the shared map. For example, IP fails first and the
                    // map size is 1, so nothing happens; then the address fails, the size becomes
                    // 2, and the combined handling runs.
                    @Override
                    public void onMatchFailed(MatchType type, MatchFailedData failedData) {

                        Logger.i(TAG, JSON.toJSONString(failedData));
                        matchIpAddError(type, failedData);
                    }
                }).start();
            }
        }).start();

    }


    /**
     * Returns the model last passed to init, or null before any init.
     */
    public SignMacAddModel getSignMacAddModel() {
        return signMacAddModel;
    }

    /**
     * Stops only the address matcher; matchIpAddError calls it when the address failure is a
     * permission failure.
     */
    public void stopLocation() {
        if (addMatch != null) {
            addMatch.stop();
        }

    }

    /**
     * Destroys the address matcher, detaches the listener and drops the MAC, IP and address
     * matchers so the next match builds fresh ones; bleMatch and the failure map are kept.
     */
    public void destroy() {
        if (addMatch != null) {
            addMatch.destroy();
        }
        setBsSignListener(null);
        addMatch = null;
        ipMatch = null;
        macMatch = null;
    }

    /**
     * Returns the matched MAC only when a MAC matcher exists, its match is non-empty and it
     * reports itself available; otherwise returns an empty string, never null.
     */
    public String getMatchMac() {

        if (null != macMatch && !TextUtils.isEmpty(macMatch.getMatchMac()) && macMatch.isAvailable()) {
            return macMatch.getMatchMac();
        }
        return "";
    }

    /**
     * Returns the IP matcher's matched IP, or an empty string when there is no IP matcher or no
     * match. Unlike getMatchMac, it makes no availability check.
     */
    public String getMatchIp() {

        if (null != ipMatch && !TextUtils.isEmpty(ipMatch.getMatchIp())) {
            return ipMatch.getMatchIp();
        }
        return "";
    }

    /**
     * Collects IP and address failures and, once two distinct types are present, logs them and
     * chooses what to report. A type already present is ignored, so a repeated failure neither
     * overwrites the first nor triggers reporting. The map is null only if match has never run,
     * and then the failure is dropped.
     */
    private void matchIpAddError(MatchType type, MatchFailedData failedData) {
        if (matchFailedDataHashMap == null) {
            return;
        }
        if (!matchFailedDataHashMap.containsKey(type)) {
            matchFailedDataHashMap.put(type, failedData);
            //IP 和定位都失败后再统一处理
            if (matchFailedDataHashMap.size() == 2) {
                // Read by the fixed IP and ADD keys; signErrorLog logs nothing unless both of
                // these and macFailedData are non-null.
                ipFailedData = matchFailedDataHashMap.get(MatchType.IP);
                addFailedData = matchFailedDataHashMap.get(MatchType.ADD);
                // Logging is attempted before finish and before any reported failure is chosen, so
                // it runs for every completed pair, whichever failure is reported after.
                signErrorLog();
                if (bsSignListener != null) {
                    bsSignListener.finish();
                }
                //不定位
                if (!signMacAddModel.getData().isCheckAddress()) {
                    //设置公司wifi
                    if (signMacAddModel.getData().isCheckMacWifi()
                            && signMacAddModel.getData().getWifiList().size() != 0) {
                        //Wi-Fi 已开启但 MAC 匹配不可用
                        if (macMatch != null && !macMatch.isAvailable() && mWifiManager.isWifiEnabled()) {
                            // With address checking off and a non-empty office Wi-Fi list, if
                            // Wi-Fi is on but the MAC matcher is not available, a MAC Permission
                            // failure is sent in place of the combined map. It carries the
                            // connected Wi-Fi's MAC address.
                            if (bsSignListener != null) {
                                MatchFailedData matchFailedData = new MatchFailedData();
                                MatchFailedData.MAC mac = new MatchFailedData.MAC();
                                mac.type = MatchFailedData.FailedType.Permission;
                                mac.macAdd = macMatch.getConnectedWifiMacAddress();
                                matchFailedData.setMac(mac);
                                bsSignListener.onMatchFailed(MatchType.MAC, matchFailedData);
                            }
                            // Returning here keeps the combined failure map below from also being
                            // reported.
                            return;
                        }
                    }


                } else {
                    // Address checking is on and office addresses are set, so a Permission failure
                    // from the address matcher takes priority: location is stopped and only that
                    // ADD failure is sent.
                    if (signMacAddModel.getData().getAddressList().size() != 0) {
                        MatchFailedData failedData1 = matchFailedDataHashMap.get(MatchType.ADD);
                        if (MatchFailedData.FailedType.Permission == failedData1.getAdd().type) {
                            //定位无权限 停止定位并返回
                            stopLocation();
                            if (bsSignListener != null) {
                                bsSignListener.onMatchFailed(MatchType.ADD, failedData1);
                            }
                            return;
                        }
                    } else {
                        //无位置
                        if (signMacAddModel.getData().isCheckMacWifi()
                                && signMacAddModel.getData().getWifiList().size() != 0) {
                            //Wi-Fi 已开启但 MAC 匹配不可用
                            if (macMatch != null && !macMatch.isAvailable() && mWifiManager.isWifiEnabled()) {
                                // Address checking is on but no addresses are set, so the same MAC
                                // Permission rule applies as when address checking is off.
                                if (bsSignListener != null) {
                                    MatchFailedData matchFailedData = new MatchFailedData();
                                    MatchFailedData.MAC mac = new MatchFailedData.MAC();
                                    mac.type = MatchFailedData.FailedType.Permission;
                                    mac.macAdd = macMatch.getConnectedWifiMacAddress();
                                    matchFailedData.setMac(mac);
                                    bsSignListener.onMatchFailed(MatchType.MAC, matchFailedData);
                                }
                                return;
                            }
                        }
                    }
                }
                // Fallback for every case not returned above: the listener gets the whole map with
                // both failures.
                if (bsSignListener != null) {
                    bsSignListener.onMatchFailed(matchFailedDataHashMap);
                }
            }

        }
    }

    /**
     * Sends one event-tracker log describing why sign-in failed. The text is chosen first by the
     * address failure type (Match, Permission, Check, Empty), then by the IP and sometimes the MAC
     * failure types. When Bluetooth checking is on, the action text gains a Bluetooth suffix.
     * Combinations not handled below log nothing.
     */
    private void signErrorLog() {
        if (signMacAddModel != null) {
            // All three failures must be present, otherwise nothing is logged.
            if (addFailedData != null && macFailedData != null && ipFailedData != null) {
                boolean isBle = signMacAddModel.getData().isCheckBluetooth();
                // Address failure Match means a location was obtained but not matched to an office
                // location. The log carries the accuracy in metres, the coordinate, the address
                // matcher's info, the fail reason and the map type.
                if (MatchFailedData.FailedType.Match == addFailedData.getAdd().type) {
                    //定位成功但未匹配到办公地点
                    switch (ipFailedData.getIp().type) {
                        // IP failure Check means IP sign-in is not set, so no IP fields are added.
                        case Check: {
                            //企业未设置IP打卡
                            String logText = "用户未匹配到办公地点，且企业未设置IP打卡。";
                            // Map type example: locationSysType AMAP gives LOC_MAP_TYPE_ABC, and
                            // any other value, null included, gives LOC_MAP_TYPE_BAIDU.
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + "水平精度偏差：" + addFailedData.getAdd().accuracy + "米" + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withCoordinate(addFailedData.getAdd().gcjCoordate)
                                            .withResponse(addFailedData.getAdd().info)
                                            .withSignFailReason(addFailedData.getAdd().signFailReason)
                                            .withMapType(addFailedData.getAdd().locationSysType != LocationSysType.AMAP ? LOC_MAP_TYPE_BAIDU : LOC_MAP_TYPE_ABC)
                                            .build(), true);
                        }
                        // Each case returns, so the later address-type checks are skipped. An IP
                        // type outside these four falls through to them, and none of them matches
                        // a Match address type.
                        return;
                        // IP failure Wifi means IP is set but no Wi-Fi is connected; the current
                        // IP is added.
                        case Wifi: {
                            //用户未连接wifi
                            String logText = "用户未匹配到办公地点，企业设置IP了，但未连接Wi-Fi。";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + "水平精度偏差：" + addFailedData.getAdd().accuracy + "米" + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withCoordinate(addFailedData.getAdd().gcjCoordate)
                                            .withResponse(addFailedData.getAdd().info)
                                            .withSignFailReason(addFailedData.getAdd().signFailReason)
                                            .withMapType(addFailedData.getAdd().locationSysType != LocationSysType.AMAP ? LOC_MAP_TYPE_BAIDU : LOC_MAP_TYPE_ABC)
                                            .withIp(ipFailedData.getIp().currentIp)
                                            .build(), true);

                        }
                        return;
                        // IP failure Error means the IP request failed, so its response is
                        // appended to the address info in the response field.
                        case Error: {
                            String logText = "用户未匹配到办公地点，企业设置IP了，IP接口失败。";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + "水平精度偏差：" + addFailedData.getAdd().accuracy + "米" + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withCoordinate(addFailedData.getAdd().gcjCoordate)
                                            .withResponse(addFailedData.getAdd().info + ipFailedData.getIp().response)
                                            .withSignFailReason(addFailedData.getAdd().signFailReason)
                                            .withMapType(addFailedData.getAdd().locationSysType != LocationSysType.AMAP ? LOC_MAP_TYPE_BAIDU : LOC_MAP_TYPE_ABC)
                                            .build(), true);

                        }
                        return;
                        // IP failure Match means the IP was not matched; the appended response and
                        // the current IP are both logged.
                        case Match: {
                            String logText = "用户未匹配到办公地点，企业设置IP了，未匹配到IP。";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + "水平精度偏差：" + addFailedData.getAdd().accuracy + "米" + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withCoordinate(addFailedData.getAdd().gcjCoordate)
                                            .withResponse(addFailedData.getAdd().info + ipFailedData.getIp().response)
                                            .withSignFailReason(addFailedData.getAdd().signFailReason)
                                            .withMapType(addFailedData.getAdd().locationSysType != LocationSysType.AMAP ? LOC_MAP_TYPE_BAIDU : LOC_MAP_TYPE_ABC)
                                            .withIp(ipFailedData.getIp().currentIp)
                                            .build(), true);
                        }
                        return;
                    }
                }
                // Address failure Permission means no location was available, so only IP fields
                // are logged, across the same four IP cases.
                if (MatchFailedData.FailedType.Permission == addFailedData.getAdd().type) {
                    //无定位权限
                    switch (ipFailedData.getIp().type) {
                        case Check: {
                            //无定位权限 企业未设置IP打卡
                            String logText = "用户未开启定位权限无法定位，且企业未设置IP打卡";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                            .build(), true);
                        }
                        return;
                        case Wifi: {
                            //无定位权限 企业设置了IP 无Wi-Fi
                            String logText = "用户未开启定位权限无法定位，企业设置了IP，但未连接Wi-Fi";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withIp(ipFailedData.getIp().currentIp)
                                            .build(), true);
                        }
                        return;
                        case Error: {
                            //无定位权限 IP接口失败
                            String logText = "用户未开启定位权限无法定位，企业设置IP了，IP接口失败";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withResponse(ipFailedData.getIp().response)
                                            .build(), true);
                        }
                        return;
                        case Match: {
                            //无定位权限 IP未匹配
                            String logText = "用户未开启定位权限无法定位，企业设置IP了，未匹配到IP";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withResponse(ipFailedData.getIp().response)
                                            .withIp(ipFailedData.getIp().currentIp)
                                            .build(), true);
                        }
                        return;
                    }

                }
                // Address failure Check means address checking is off and only office Wi-Fi can
                // pass. The order matters: MAC and IP both Check means no Wi-Fi list; else an IP
                // Error; else IP and MAC both Wifi means not connected; anything else is a
                // mismatch.
                if (MatchFailedData.FailedType.Check == addFailedData.getAdd().type) {
                    //企业设置了“仅允许在办公Wi-Fi下签到”
                    if (MatchFailedData.FailedType.Check == macFailedData.getMac().type && MatchFailedData.FailedType.Check == ipFailedData.getIp().type) {
                        String logText = "企业开启了“仅允许在办公Wi-Fi下签到”开关，未设置Wi-Fi列表";
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                        .build(), true);

                    } else if (MatchFailedData.FailedType.Error == ipFailedData.getIp().type) {
                        String logText = "企业开启了“仅允许在办公Wi-Fi下签到”开关，但IP接口失败，未匹配到办公Wi-Fi";
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                        .withResponse(ipFailedData.getIp().response)
                                        .build(), true);
                    } else if (MatchFailedData.FailedType.Wifi == ipFailedData.getIp().type
                            && MatchFailedData.FailedType.Wifi == macFailedData.getMac().type) {
                        String logText = "企业开启了“仅允许在办公Wi-Fi下签到”开关，但用户未连接Wi-Fi";
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                        .build(), true);

                    } else {
                        //用户连接的wifi没有匹配到公司的列表中
                        String macAddress = DeviceUtils.getConnectedWifiMacAddress(context);
                        // For a Wi-Fi mismatch, the connected MAC and SSID are gathered as a
                        // fallback response, used only when the IP response is empty.
                        WifiInfo wifiInfo = DeviceUtils.getWifiInfo(context);
                        String curWifiName = wifiInfo.getSSID();
                        HashMap<String, String> responseMap = new HashMap<>();
                        responseMap.put("macAddress", macAddress);
                        responseMap.put("curWifiName", curWifiName);
                        String logText = "企业开启了“仅允许在办公Wi-Fi下签到”开关，但用户未匹配到办公Wi-Fi";
                        // Example: with an empty IP response, the response field is the JSON of
                        // macAddress and curWifiName; with a non-empty one, that response is sent
                        // as it is.
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                        .withResponse(TextUtils.isEmpty(ipFailedData.getIp().response) ? JSON.toJSONString(responseMap) : ipFailedData.getIp().response)
                                        .withIp(ipFailedData.getIp().currentIp)
                                        .build(), true);
                    }


                }
                // Address failure Empty means no office address is set. IP and MAC both Wifi means
                // not connected; an IP Error logs the response; MAC and IP both Empty means
                // neither Wi-Fi nor an address is set; otherwise the Wi-Fi did not match.
                if (MatchFailedData.FailedType.Empty == addFailedData.getAdd().type) {
                    if (MatchFailedData.FailedType.Wifi == ipFailedData.getIp().type
                            && MatchFailedData.FailedType.Wifi == macFailedData.getMac().type) {
                        String logText = "公司设置了办公Wi-Fi签到，未设置办公地点，未连接Wi-Fi";
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                        .build(), true);

                    } else if (MatchFailedData.FailedType.Error == ipFailedData.getIp().type) {
                        String logText = "公司设置了办公Wi-Fi签到，未设置办公地点，IP接口失败，未匹配到办公Wi-Fi";
                        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                        .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                        .withResponse(ipFailedData.getIp().response)
                                        .build(), true);

                    } else {
                        if (MatchFailedData.FailedType.Empty == macFailedData.getMac().type
                                && MatchFailedData.FailedType.Empty == ipFailedData.getIp().type) {
                            String logText = "企业未设置办公Wi-Fi和办公地点";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                            .build(), true);
                        } else {
                            String logText = "未设置办公地点，未匹配到办公Wi-Fi";
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                                            .withAction(logText + (isBle ? "且设置蓝牙打卡" : ""))
                                            .withResponse(ipFailedData.getIp().response)
                                            .withIp(ipFailedData.getIp().currentIp)
                                            .build(), true);
                        }
                    }

                }
            }
        }
    }
}
