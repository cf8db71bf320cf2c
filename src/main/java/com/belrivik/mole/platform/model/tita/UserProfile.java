package com.belrivik.mole.platform.model.tita;

/**
 * 用户详情中的个人资料（"value" 对象），字段与解析同 {@link User}。
 */
public class UserProfile extends User {
    private static final long serialVersionUID = 1L;
}
