/*
 * Serializable Gson payload with Token and Appkey strings, plus IsExpired kept as an int rather
 * than a boolean.
 */
package com.belrivik.mole.platform.model.domain.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMAppKeyVo implements Serializable {

    @SerializedName("Token")
    public String token;

    @SerializedName("Appkey")
    public String appKey;

    @SerializedName("IsExpired")
    public int isExpired;       // 是否过期  1:过期 不过期请传0
}
