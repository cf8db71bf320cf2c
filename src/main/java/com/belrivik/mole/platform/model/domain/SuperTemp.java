/*
 * Pairs a user with a parent user and an integer type code, with no logic.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

/**
 * 上级model
 */
public class SuperTemp {

    public BSUser user;
    public BSUser parentUser;
    public int type;
}
