/*
 * Carries a feedId plus a commentJson string, both null by default.
 */
package com.belrivik.hybrid.platform.core.action;


public class GratuityCommentAction {
    public String feedId;
    public String commentJson;
}
