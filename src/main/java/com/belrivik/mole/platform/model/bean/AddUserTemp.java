package com.belrivik.mole.platform.model.bean;

/**
 * 员建接口bean
 * 这里如果不是自定义登录方式，传手机号即可无需传密码
 * 如果是自定义登录方式，传密码即可需密码，无需传手机号
 */
public class AddUserTemp {

    /**
     * 是否发送短信,这里在我们这边的业务场景可以传false。
     */
    public boolean isSMS;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 员工姓名
     */
    public String name;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 密码
     */
    public String password;
}
