/*
 * Empty marker type that holds no fields and defines no behaviour.
 */
package com.belrivik.hybrid.platform.core.action;

public class InvalidateProjectViewAction {
}
