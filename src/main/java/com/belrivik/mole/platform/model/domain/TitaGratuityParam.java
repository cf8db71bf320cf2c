/*
 * Holds the target feed, its type code, whether the recipient may be chosen, and a default
 * recipient User for a gratuity action.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;

public class TitaGratuityParam implements Serializable{
    /**
     * 赠送人ID
     */
    public String feedId;
    /**
     * 周期目标名称
     */
    public String feedName;
    /**
     * 工作类型（0=任务，1=目标）
     */
    public int feedType;
    /**
     * 是否能选择接收人（0=不能，1=能）
     */
    public boolean enableSelectUser;

    /**
     * Default recipient; enableSelectUser is a boolean, so the 0/1 in its note correspond to
     * false/true.
     */
    public User defToUserInfo;
}
