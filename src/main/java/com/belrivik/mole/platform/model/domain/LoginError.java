/*
 * Holds a login error reply; Gson's SerializedName binds the snake_case keys error_description and
 * is_show_valcode to the camel-case fields.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginError implements Serializable {

    public String error;

    @SerializedName("error_description")
    public String errorDescription;

    @SerializedName("is_show_valcode")
    public boolean isShowValcode;
}
