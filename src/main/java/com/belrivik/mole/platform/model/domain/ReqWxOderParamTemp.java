/*
 * Serializable parameter bundle for an order request. totalFee is a boxed Double, so it stays null
 * when unset, while the int fields default to 0.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class ReqWxOderParamTemp implements Serializable {

    public int toUserId;
    public String toUserName;
    public int objType;
    public String objId;
    public String objName;
    public Double totalFee;
    public String description;

}
