/*
 * Empty marker type that carries no data of its own.
 */
package com.belrivik.hybrid.platform.core.action;

public class PushMessageAction {

}
