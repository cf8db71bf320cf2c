/*
 * Checks whether the connected Wi-Fi access point's MAC address is in the configuration's Wi-Fi
 * list, and reports to the BsMatchListener as MatchType.MAC. The work runs synchronously inside
 * start: the MAC-check flag, MAC usability, an empty list and a case-insensitive comparison each
 * lead to one matchSuccess or matchFailed call, while a null model reports nothing. The MAC is
 * stored in connectedWifiMacAddress only when the list has entries, and getMatchMac,
 * getConnectedWifiMacAddress and isAvailable read it afterwards.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import android.content.Context;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.orhanobut.logger.Logger;

public class MacMatch implements MatchHander {
    private SignMacAddModel model;
    private Context context;
    private BsMatchListener bsMatchListener;
    private MatchFailedData matchFailedData;
    private MatchSuccessData matchSuccessData;
    /**
     * Set only when the check is on, the MAC is usable and the list is non-empty; otherwise it
     * keeps its earlier value or null.
     */
    private String connectedWifiMacAddress;

    @Override
    public MacMatch init(Context context, SignMacAddModel model) {
        this.context = context;
        this.model = model;
        return this;
    }

    @Override
    public void start() {
        if (model == null)
            return;

        // The MAC is read and logged even when the MAC check is disabled.
        String wiFiMacAddress = DeviceUtils.getConnectedWifiMacAddress(context);
        Logger.d("wiFiMacAddress " + wiFiMacAddress);
        if (model.getData().isCheckMacWifi()) {
            if (!DeviceUtils.isAvailableMac(wiFiMacAddress)) {//不可用
                matchFailed(MatchFailedData.FailedType.Wifi);
                return;
            }

            // A null list and an empty list both fail with type Empty.
            if (model.getData().getWifiList() != null && model.getData().getWifiList().size() != 0) {
                connectedWifiMacAddress = wiFiMacAddress;
                boolean isMatched = false;
                for (SignMacAddModel.DataBean.WifiListBean bean : model.getData().getWifiList()) {
                    // Case-insensitive, so "AA:BB:CC:DD:EE:FF" matches "aa:bb:cc:dd:ee:ff"; the
                    // first matching entry wins.
                    if (wiFiMacAddress.toLowerCase().equals(bean.getMacAddress().toLowerCase())) {
                        isMatched = true;
                        matchSuccess(bean);
                        break;
                    }
                }
                if (!isMatched) {
                    matchFailed(MatchFailedData.FailedType.Match);
                }
            } else {
                matchFailed(MatchFailedData.FailedType.Empty);
            }
        } else {
            matchFailed(MatchFailedData.FailedType.Check);
        }
    }

    /**
     * Nothing to cancel, since start does no asynchronous work.
     */
    @Override
    public void stop() {

    }

    public String getMatchMac() {
        return connectedWifiMacAddress;
    }

    @Override
    public MacMatch setBsMatchListener(BsMatchListener bsMatchListener) {
        this.bsMatchListener = bsMatchListener;
        return this;
    }

    /**
     * Reads the MAC and SSID again at report time instead of reusing the value start checked.
     */
    private void matchFailed(MatchFailedData.FailedType failedType) {
        if (bsMatchListener != null) {
            if (matchFailedData == null) {
                matchFailedData = new MatchFailedData();
            }

            MatchFailedData.MAC mac = new MatchFailedData.MAC();
            mac.type = failedType;
            mac.macAdd = DeviceUtils.getConnectedWifiMacAddress(context);
            if (DeviceUtils.getWifiInfo(context) != null) {
                mac.wifiName = DeviceUtils.getWifiInfo(context).getSSID();
            }
            matchFailedData.setMac(mac);
            bsMatchListener.onMatchFailed(MatchType.MAC, matchFailedData);
        }
    }

    private void matchSuccess(SignMacAddModel.DataBean.WifiListBean obj) {
        if (bsMatchListener != null) {
            if (matchSuccessData == null) {
                matchSuccessData = new MatchSuccessData();
            }

            MatchSuccessData.MAC mac = new MatchSuccessData.MAC();
            mac.id = obj.getId();
            mac.matchName = obj.getWifiName();
            mac.wifiMacAddress = obj.getMacAddress();

            matchSuccessData.setMac(mac);

            bsMatchListener.onMatchSuccess(MatchType.MAC, matchSuccessData);
        }
    }

    public String getConnectedWifiMacAddress() {
        return connectedWifiMacAddress;
    }

    /**
     * True only once start has stored a non-empty, usable MAC.
     */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(connectedWifiMacAddress) && DeviceUtils.isAvailableMac(connectedWifiMacAddress);
    }
}
