/*
 * Empty marker type with no state, so instances differ only by identity.
 */
package com.belrivik.hybrid.platform.core.action;

public class CloseToRootPageAction {

}
