/*
 * Bundles a daily feed entry with the viewer's relation, evaluation type and value, the parent
 * user, and permission flags.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.User;

import java.io.Serializable;

/**
 * Serializable, so FeedModelNew.FeedsEntity and User must also be Serializable for an instance to
 * be written.
 */
public class DailyDetailTemp implements Serializable {

    public FeedModelNew.FeedsEntity daily_feed;
    public int relation;
    public int evaluate_type;
    public String evaluate_value;
    public User parent_user;
    public boolean is_auth;
    public boolean is_editable;
    public boolean is_evaluate;

}
