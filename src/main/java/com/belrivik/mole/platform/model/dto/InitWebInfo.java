/*
 * Groups user and tenant ids, app version, device model, screen size, network state, contact
 * details, feature flags and badge counts into one object, along with nested user info, a
 * permission list and a TitaInitInfo block. Every field is public and keeps Java's defaults until
 * set, so unset strings and lists stay null and counts stay 0.
 */
package com.belrivik.mole.platform.model.dto;

import com.belrivik.mole.platform.model.bean.TitaInitInfo;
import com.belrivik.mole.platform.model.bean.UserInfo;

import java.util.List;

/**
 * 初始化app环境，返回给web的数据
 */

public class InitWebInfo {

    public String userId;

    public String tenantId;

    public String toUserId;

    public int versionCode;

    public String versionName;

    public String mobileModel;

    public String osVersion;

    public String baseUrl;

    public String settingUrl;

    public int widthPixels;

    public int heightPixels;

    public String deviceId;

    public String networkStatus;

    public String mobile;

    public String lastPwd;

    public String email;

    /**
     * Boxed Boolean, unlike the other flags, so it can be null as well as true or false.
     */
    public Boolean isDrag;

    public boolean isIMOpen;

    public boolean hasAttanceApp;

    public boolean hasBackButton;

    public boolean isUserMobile;

    public boolean isUserEmail;

    public int todoCount;

    public int imMsgCount;

    public String softwareVersion;

    public String logoStartUri;

    public String loginSecret;

    public UserInfo userInfo;

    public List<BSPermissionInfo> privileges;

    /**
     * 头迹融合信息
     */
    public TitaInitInfo titaInitInfo;

    public String baseCloudUrl;

    public String baseItalentUrl;

    /**
     * 测试地址
     */
    public String testUrl;
}
