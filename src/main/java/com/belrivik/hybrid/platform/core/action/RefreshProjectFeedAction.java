/*
 * Empty marker type with nothing but the implicit default constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class RefreshProjectFeedAction {

}
