/*
 * Holds one url string, null until a caller assigns a value.
 */
package com.belrivik.hybrid.platform.core.action;

public class JoinRemindAction {
    public String url;
}
