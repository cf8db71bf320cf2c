/*
 * Carries a phone number and an email as plain strings, unvalidated.
 */
package com.belrivik.mole.platform.model.dto;

/**
 * 用户信息修改
 */

public class UserInfoModifiedDto {
    public String phoneNum;
    public String email;
}
