package com.belrivik.hybrid.platform.signin.bean;

/**
 * 设备签到开关（SmartSwipingCardUser/Open、Close）的请求体。
 */
public class DeviceMacSwitch {

    private long tenantId;
    private long userId;
    private int language;

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }
}
