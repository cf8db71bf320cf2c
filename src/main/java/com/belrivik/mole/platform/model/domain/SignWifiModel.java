/*
 * Holds one Wi-Fi network's BSSID and SSID strings plus three state flags, all false by default.
 */
package com.belrivik.mole.platform.model.domain;

/**
 *
 * 类描述：签到wifi
 */
public class SignWifiModel {

    public String BSSID;
    public String SSID;
    public boolean isSelect;
    public boolean isShowTop;//是否需要显示上面的tip
    public boolean hasAdded;//是否已经添加
}
