/*
 * Carries startDate and endDate strings plus an isLong boolean flag.
 */
package com.belrivik.hybrid.platform.core.action;

public class ModifyProjectDateAction {
     public String startDate;
     public String endDate;
     public boolean isLong;
}
