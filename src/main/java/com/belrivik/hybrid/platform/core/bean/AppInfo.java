/*
 * Plain holder for one app entry: its type, name, numeric id, domain, link and a show-message
 * flag, with no logic beyond setters and getters. Unset strings stay null, appId stays 0 and the
 * flag stays false.
 */
package com.belrivik.hybrid.platform.core.bean;

public class AppInfo {
    private String appType;
    private String appName;
    private int appId;
    private String domain;
    private String href;
    private boolean isShowMessage;

    public void setIsShowMessage(boolean isShowMessage) {
        this.isShowMessage = isShowMessage;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * The getter name repeats the Is prefix of the field, matching setIsShowMessage.
     */
    public boolean isIsShowMessage() {
        return isShowMessage;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppId() {
        return appId;
    }

    public String getDomain() {
        return domain;
    }

    public String getHref() {
        return href;
    }

}
