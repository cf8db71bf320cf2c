/*
 * Sign-in environment data: GCJ-02 and WGS coordinates, the Wi-Fi MAC, the device code, the
 * sign-in type and key, and a sign mode.
 */
package com.belrivik.mole.platform.model.bean;

/**
 * 环境签到信息数据结构
 * <p/>
 */
public class GetSignEnvBean {

    /**
     * gcj_coordate : GCJ-02坐标，格式为"纬度,经度"
     * wgs_coordate : WGS坐标，格式为"纬度,经度"
     * wifi_macaddress : wifi的mac地址
     * device_code : 设备码
     * signinType : 1
     * signinKey : 签到key
     */

    public String gcj_coordate;
    public String wgs_coordate;
    public String wifi_macaddress;
    public String device_code;
    public int signinType;//0代表主动签到，1代表环境签到
    public String signinKey;
    /**
     * Not included in toString, so logged output of this object never shows the sign mode.
     */
    public int signModel;

    @Override
    public String toString() {
        return "GetSignEnvBean{" +
                "gcj_coordate='" + gcj_coordate + '\'' +
                ", wgs_coordate='" + wgs_coordate + '\'' +
                ", wifi_macaddress='" + wifi_macaddress + '\'' +
                ", device_code='" + device_code + '\'' +
                ", signinType=" + signinType +
                ", signinKey='" + signinKey + '\'' +
                '}';
    }
}
