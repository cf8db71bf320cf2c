/*
 * Event-style holder for a quick sign result: a success flag plus the returned data.
 */
package com.belrivik.hybrid.platform.signin.action;

import com.belrivik.hybrid.platform.signin.bean.AddSignV6Model;

/**
 * 快速签到
 */
public class SpeedSignAction {

    public boolean isSuccess;

    public AddSignV6Model.DataBean data ;

    /**
     * The text uses data's own toString, so a null data prints as the word null instead of
     * failing.
     */
    @Override
    public String toString() {
        return "SpeedSignAction{" +
                "isSuccess=" + isSuccess +
                ", data=" + data +
                '}';
    }
}
