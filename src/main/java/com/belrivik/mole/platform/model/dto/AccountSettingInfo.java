/*
 * Account details: name, id, mobile, email, lastPwd, and two flags for whether a mobile number or
 * an email is bound.
 */
package com.belrivik.mole.platform.model.dto;

public class AccountSettingInfo {

    public String userName;

    public int userId;

    public String mobile;

    public String lastPwd;

    public String email;

    // 是否绑定了手机（已绑定才可以修改邮箱）
    public boolean hasUserMobile;

    // 是否绑定了邮箱
    public boolean hasUserEmail;
}
