package com.belrivik.hybrid.platform.robot.model;

public class BSUser {


    /**
     * name :
     * email :
     * avatar : {"Medium":"","Original":"","Big":"","Small":"","Color":"0, 0, 0","HasAvatar":false}
     * weixinPayDimensionCode : null
     * type : 0
     * userId : 1334
     * jobState : 0
     */

    public String name;
    public String email;
    public BSAvatar avatar;
    /**
     * Untyped Object; every sample shows this value as null.
     */
    public Object weixinPayDimensionCode;
    public int type;
    public int userId;
    public int jobState;

}
