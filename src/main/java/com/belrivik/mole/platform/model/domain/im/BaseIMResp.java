/*
 * Generic Gson envelope mapping the keys Code, Msg and Data; T fixes the payload type.
 */
package com.belrivik.mole.platform.model.domain.im;

import com.google.gson.annotations.SerializedName;

public class BaseIMResp<T> {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public T data;
}
