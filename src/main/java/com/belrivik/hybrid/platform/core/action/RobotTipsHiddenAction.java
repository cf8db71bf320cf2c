/*
 * Empty marker type that declares no fields or methods.
 */
package com.belrivik.hybrid.platform.core.action;

public class RobotTipsHiddenAction {
}
