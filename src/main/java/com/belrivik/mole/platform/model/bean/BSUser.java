/*
 * User record with identity, job state, avatar and email; equality and hashing depend only on
 * userId.
 */
package com.belrivik.mole.platform.model.bean;

import java.io.Serializable;

public class BSUser implements Serializable {

    public long createTime;

    public int userId;
    public String name;
    public int jobState;
    public BSAvatar avatar;
    public int type;
    public String email;
    public Object weixinPayDimensionCode;



    /**
     * Two users with the same userId are equal even when name or avatar differ, so sets and map
     * keys merge them into one entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BSUser bsUser = (BSUser) o;

        return userId == bsUser.userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }



}
