/*
 * Pairs a user with a parent user and an int Type whose values are not defined in this class.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.UserInfo;

public class SubTemp {

    public UserInfo ParentUser;
    public UserInfo User;
    public int Type;
}
