/*
 * Field-less marker type with only the implicit constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class ShowDailyDetailOverviewAction {

}
