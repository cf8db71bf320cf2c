/*
 * String tags for sign-in kinds; OffLine differs in letter case.
 */
package com.belrivik.hybrid.platform.signin;

public interface SignType {
    String NORMAL = "normal";//正常签到
    String ALIYUN = "aliyun";//阿里云签到
    String OFFLINE = "OffLine";
    String UNKNOWN = "unknown"; //未知
}
