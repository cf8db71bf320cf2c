/*
 * Checks whether the device's current network IP is on the sign-in configuration's allowed list,
 * and reports the result to a BsMatchListener as MatchType.IP. After init stores the context and
 * SignMacAddModel, start checks the IP-check flag and the Wi-Fi state, then asks the cloud service
 * to match the connected Wi-Fi's MAC, name and matchIp. If that request fails with an HTTP status
 * of 400 or above other than 401, it fetches the remote IP from the sign-in service and matches it
 * locally against the model's IP list, ranges included. Each path except a null model ends in one
 * call to matchSuccess or matchFailed, which build the objects the listener receives.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.signin.SignService;
import com.belrivik.hybrid.platform.signin.bean.SignIPModel;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.utils.SignUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.HttpException;

public class IpMatch implements MatchHander {
    private Context context;
    private SignMacAddModel model;
    private BsMatchListener bsMatchListener;
    /**
     * Subscription for the cloud match request, kept so that stop can cancel it.
     */
    private Disposable disposable;
    /**
     * Public IP reported by the last failed cloud match; it is reset at the top of start, so the
     * request that start sends carries an empty value.
     */
    private String matchIp;
    /**
     * Created on the first report and then reused, so each later report replaces only its IP entry
     * on the same object.
     */
    private MatchFailedData matchFailedData;
    private MatchSuccessData matchSuccessData;

    /**
     * Must run before start; start reports nothing while the model is null.
     */
    @Override
    public IpMatch init(Context context, SignMacAddModel model) {
        this.context = context;
        this.model = model;
        return this;
    }

    @Override
    public void start() {
        // Clears any IP kept from an earlier mismatch before the new request is built.
        matchIp = "";
        if (model == null)
            return;

        // With the IP check disabled, the match fails at once with type Check.
        if (model.getData().isCheckIPWifi()) {
            // A device not on Wi-Fi fails with type Wifi and an empty message, which matchFailed
            // replaces with the JSON of the current Wi-Fi info.
            if (!DeviceUtils.isWifi(context)) {
                matchFailed(MatchFailedData.FailedType.Wifi, "");
                return;
            }

            String wiFiMacAddress = DeviceUtils.getConnectedWifiMacAddress(context);
            // An unusable MAC is still sent, as an empty string, so the server can match on the
            // other values.
            if (!DeviceUtils.isAvailableMac(wiFiMacAddress)) {//不可用
                wiFiMacAddress = "";
            }
            String currentWifi = SignUtil.getCurrentWifi(context);

            // The result is composed through RxUtil.observableToMain before either consumer below
            // runs.
            disposable = RequestHelper.getInstance().create(SignService.class, URL.CLOUD_URL)
                    .ipMatchNew(wiFiMacAddress, currentWifi, matchIp)
                    .compose(RxUtil.observableToMain())
                    .subscribe(new Consumer<SignIPModel>() {
                        @Override
                        public void accept(SignIPModel Model) throws Exception {
                            if (Model != null) {
                                // The server decided the match; its data bean is passed straight
                                // to matchSuccess.
                                if (Model.getData().isIsMathched()) {
                                    matchSuccess(Model.getData());
                                } else {
                                    // On a mismatch, the server's view of the IP is kept in
                                    // matchIp and sent as publicIp, and the Wi-Fi name is replaced
                                    // with the SSID from NetworkUtil before the response is
                                    // serialized as the message.
                                    matchIp = Model.getData().getCurrentIp();
                                    Model.getData().setWifiName(NetworkUtil.getConnectWifiSsid(context));
                                    matchFailed(MatchFailedData.FailedType.Match, JSON.toJSONString(Model), Model.getData().getCurrentIp());
                                }
                            } else {
                                matchFailed(MatchFailedData.FailedType.Error, JSON.toJSONString(Model));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable e) {
                            try {//使用本地方法
                                // The cast throws for errors that are not HTTP errors; the catch
                                // prints it, and control falls through to the generic Error report
                                // at the end.
                                int status = ((HttpException) e).code();
                                // For example, a 500 or a 404 takes the local fallback, while a
                                // 401 or a 302 reports e's message directly.
                                if (status >= 400 && status != 401) {
                                    // The fallback asks the sign-in service for the remote IP,
                                    // using the tenant and user ids from ModuleCore, and reads the
                                    // reply as a raw JSON string.
                                    RequestHelper.getInstance().create(SignService.class, URL.SIGNIN_URL)
                                            .getRemoteIp(ModuleCore.getInstance().getTenantIdSign(), ModuleCore.getInstance().getUserIdSign())
                                            .compose(RxUtil.observableToMain())
                                            .subscribe(new Consumer<String>() {
                                                @Override
                                                public void accept(String response) throws Exception {
                                                    JSONObject object = JSON.parseObject(response);
                                                    // Only Code == 1 is matched locally. Any other code
                                                    // reports the first request's error.
                                                    if (object.getIntValue("Code") == 1) {
                                                        // The IP sits at Data.obj in the reply.
                                                        String ip = object.getJSONObject("Data").getString("obj");
                                                        SignMacAddModel.DataBean.WifiIPListBean bean = localMatchWifiIp(ip);
                                                        if (bean != null) {
                                                            // The success bean is built from the matched list
                                                            // entry; wifiName fills the description, name and
                                                            // MAC name, and the MAC address is left unset.
                                                            SignIPModel.DataBean obj = new SignIPModel.DataBean();
                                                            obj.setCurrentIp(ip);
                                                            obj.setIsMathched(true);
                                                            obj.setWifiDesc(bean.wifiName);
                                                            obj.setWifiId(bean.id);
                                                            obj.setWifiName(bean.wifiName);
                                                            obj.setMacName(bean.wifiName);
                                                            matchSuccess(obj);
                                                        } else {
                                                            // Fallback misses report the first request's error
                                                            // message, not the fallback reply.
                                                            matchFailed(MatchFailedData.FailedType.Error, e.getMessage());
                                                        }
                                                    } else {
                                                        matchFailed(MatchFailedData.FailedType.Error, e.getMessage());
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) {
                                                    // Only a failure of the fallback request itself
                                                    // reports its own message.
                                                    matchFailed(MatchFailedData.FailedType.Error, throwable.getMessage());
                                                }
                                            });
                                    // Returning here keeps the generic failure below from firing
                                    // while the fallback request is still pending.
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            matchFailed(MatchFailedData.FailedType.Error, e.getMessage());
                        }
                    });
        } else {
            matchFailed(MatchFailedData.FailedType.Check, "");
        }
    }

    /**
     * Returns the first entry in the model's IP list that equals nowIp or whose range contains it,
     * or null if none does.
     */
    private SignMacAddModel.DataBean.WifiIPListBean localMatchWifiIp(String nowIp) {
        List<SignMacAddModel.DataBean.WifiIPListBean> beanList = model.getData().getWifiIPList();
        // nowIp is expected to hold four dotted decimal parts; range entries parse all four.
        nowIp = nowIp.trim();
        String[] ipData = nowIp.split("\\.");
        for (SignMacAddModel.DataBean.WifiIPListBean bean : beanList) {
            String ipAdd = bean.ipAddress.trim();
            if (!ipAdd.contains("-")) {//没有范围
                if (ipAdd.equals(nowIp)) {
                    return bean;
                }
            } else {
                //ip范围
                String regex = "((25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]\\d|\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]\\d|\\d)" + "\\"
                        + "-" + "((25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]\\d|\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]\\d|\\d)";
                // A range must be two dotted quads joined by a hyphen, with each octet 0 to 255,
                // no leading zeros and no spaces around the hyphen.
                boolean isIP = ipAdd.matches(regex);
                if (!isIP) {
                    // One malformed range stops the whole search with this exception, even if a
                    // later entry would match.
                    throw new RuntimeException("ip范围不规范，请检查");
                }
                int index = ipAdd.indexOf("-");
                String startIp = ipAdd.substring(0, index);
                String endIp = ipAdd.substring(index + 1);
                String[] ipStartData = startIp.split("\\.");
                String[] ipEndData = endIp.split("\\.");

                long startLong = 0, endLong = 0, curLong = 0;
                for (int i = 0; i < 4; i++) {
                    startLong = startLong << 8 | Integer.parseInt(ipStartData[i]);
                    endLong = endLong << 8 | Integer.parseInt(ipEndData[i]);
                    curLong = curLong << 8 | Integer.parseInt(ipData[i]);
                }
                if (startLong > endLong) {
                    long d = startLong;
                    startLong = endLong;
                    endLong = d;
                }
                // Both ends of the range are inclusive.
                if (curLong >= startLong && curLong <= endLong) {
                    return bean;
                }
            }
        }

        return null;
    }

    /**
     * Returns the server-reported IP from the last mismatch, or an empty string.
     */
    public String getMatchIp() {
        return matchIp;
    }

    @Override
    public void stop() {
        // Only the cloud match request is held in disposable; the fallback remote-IP request is
        // not stored here.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public IpMatch setBsMatchListener(BsMatchListener bsMatchListener) {
        this.bsMatchListener = bsMatchListener;
        return this;
    }

    /**
     * When msg is empty, substitutes the JSON of a SignIPModel holding the current SSID and BSSID
     * (empty data if there is no Wi-Fi info), so the listener gets a response body; on an
     * exception msg stays as it was.
     */
    private void matchFailed(MatchFailedData.FailedType failedType, String msg) {
        try {
            if (TextUtils.isEmpty(msg)) {
                SignIPModel signIPModel = new SignIPModel();
                signIPModel.setData(new SignIPModel.DataBean());
                if (DeviceUtils.getWifiInfo(context) != null) {
                    signIPModel.getData().setWifiName(DeviceUtils.getWifiInfo(context).getSSID());
                    signIPModel.getData().setMacAddress(DeviceUtils.getWifiInfo(context).getBSSID());
                }
                msg = JSON.toJSONString(signIPModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        matchFailed(failedType, msg, "");
    }

    /**
     * Without a listener nothing is built or sent.
     */
    private void matchFailed(MatchFailedData.FailedType failedType, String msg, String publicIp) {
        if (bsMatchListener != null) {
            if (matchFailedData == null) {
                matchFailedData = new MatchFailedData();
            }

            MatchFailedData.IP ip = new MatchFailedData.IP();
            ip.type = failedType;
            ip.response = msg;
            ip.currentIp = publicIp;
            matchFailedData.setIp(ip);
            bsMatchListener.onMatchFailed(MatchType.IP, matchFailedData);
        }
    }

    /**
     * Copies id, name, IP, MAC address and MAC name into a new IP entry; fields the source left
     * unset stay at their defaults.
     */
    private void matchSuccess(SignIPModel.DataBean obj) {
        if (bsMatchListener != null) {
            if (matchSuccessData == null) {
                matchSuccessData = new MatchSuccessData();
            }

            MatchSuccessData.IP ip = new MatchSuccessData.IP();
            ip.id = obj.getWifiId();
            ip.matchName = obj.getWifiName();
            ip.currentIp = obj.getCurrentIp();
            ip.macAddress = obj.getMacAddress();
            ip.macName = obj.getMacName();

            matchSuccessData.setIp(ip);

            bsMatchListener.onMatchSuccess(MatchType.IP, matchSuccessData);
        }
    }
}
