/*
 * Gson target for two counters mapped from the remind_total and task_total keys. A missing key
 * leaves the counter at 0.
 */
package com.belrivik.mole.platform.model.domain;

import com.google.gson.annotations.SerializedName;

public class RemindCountTemp {

        @SerializedName("remind_total")
        public int remindTotal;
        @SerializedName("task_total")
        public int taskTotal;

}
