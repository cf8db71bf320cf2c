/*
 * Serializable parameters naming a feed by id, types and name, with a user-selection flag and a
 * User held in defToUserInfo.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.io.Serializable;

public class TitaGratuityParam implements Serializable {
    public String feedId;
    public int objType;
    public int feedType;
    public String feedName;
    public boolean enableSelectUser;
    public User defToUserInfo;

}
