/*
 * Maps a reply carrying Result and Msg keys onto two public fields through Gson's SerializedName
 * annotations.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

/**
 * 上级下级开关model
 */
public class SuperSubSettingTemp {


    /**
     * Result : 0
     * Msg :
     */

    @SerializedName("Result")
    public int result;
    @SerializedName("Msg")
    public String msg;

}
