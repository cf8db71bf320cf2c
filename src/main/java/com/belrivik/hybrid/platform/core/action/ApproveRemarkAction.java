/*
 * Holds one public remarkContent string, null unless a caller assigns it.
 */
package com.belrivik.hybrid.platform.core.action;

public class ApproveRemarkAction {
    public String remarkContent;
}
