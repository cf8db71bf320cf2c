/*
 * Field-less marker type; instances carry nothing beyond their class.
 */
package com.belrivik.hybrid.platform.robot.action;

public class CancelListeningAction {
}
