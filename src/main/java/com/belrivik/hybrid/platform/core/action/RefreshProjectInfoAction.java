/*
 * Holds isRefresh, which is an int rather than a boolean, zero by default.
 */
package com.belrivik.hybrid.platform.core.action;

public class RefreshProjectInfoAction {
   public int isRefresh;
}
