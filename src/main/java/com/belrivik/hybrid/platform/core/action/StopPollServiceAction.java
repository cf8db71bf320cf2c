/*
 * Empty marker type with no state or behaviour.
 */
package com.belrivik.hybrid.platform.core.action;

public class StopPollServiceAction {

}
