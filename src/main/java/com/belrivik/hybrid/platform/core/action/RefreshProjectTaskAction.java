/*
 * Empty marker type without fields or methods.
 */
package com.belrivik.hybrid.platform.core.action;

public class RefreshProjectTaskAction {
}
