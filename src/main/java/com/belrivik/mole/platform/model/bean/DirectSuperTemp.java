/*
 * Links a user to a parent user, tagged with an int type.
 */
package com.belrivik.mole.platform.model.bean;

public class DirectSuperTemp {

    public int type;
    public BSUser user;
    public BSUser parentUser;
}
