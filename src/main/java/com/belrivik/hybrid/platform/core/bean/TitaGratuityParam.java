package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;

/**
 * Tita帖子赠送的参数
 */
public class TitaGratuityParam implements Serializable{
    /**
     * 默认选择赠送对象
     */
    public User defToUserInfo;
    /**
     * 帖子类型
     */
    public int feedType;
    /**
     * 帖子名称
     */
    public String feedName;
    /**
     * 帖子Id
     */
    public String feedId;
    /**
     * 赠送的对象
     */
    public int objType;
    /**
     * 是否可以选择赠送对象
     */
    public boolean enableSelectUser;
}
