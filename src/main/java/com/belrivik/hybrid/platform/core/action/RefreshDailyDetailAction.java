/*
 * Field-less marker type whose instances hold no state to read.
 */
package com.belrivik.hybrid.platform.core.action;

public class RefreshDailyDetailAction {

}
