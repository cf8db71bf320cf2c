/*
 * Field-less marker type, so only its class identity can carry meaning.
 */
package com.belrivik.hybrid.platform.core.action;

public class CloseAppUpgradeAction {

}
