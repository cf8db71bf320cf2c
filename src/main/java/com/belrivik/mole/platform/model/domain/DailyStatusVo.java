/*
 * Pairs a daily id with an int state; Gson maps the capitalized JSON keys DailyId and State onto
 * these lowercase fields.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

public class DailyStatusVo {
    @SerializedName("DailyId")
    public String dailyId;

    @SerializedName("State")
    public int state;
}
