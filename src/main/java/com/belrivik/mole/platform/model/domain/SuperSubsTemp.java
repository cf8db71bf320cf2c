/*
 * Groups a user's dotted-line superiors, direct superior and subordinates as public fields with no
 * logic; lists never assigned stay null.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.UserInfo;

import java.util.List;

/** 上级下级信息model
 */
public class SuperSubsTemp {

    public List<UserInfo> DottedLineSupriors;
    public UserInfo SuperiorUser;
    public List<SubTemp> Subordinates;
}
