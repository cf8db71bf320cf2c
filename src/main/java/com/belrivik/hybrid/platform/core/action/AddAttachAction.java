/*
 * Mutable holder with one public int index, zero until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

public class AddAttachAction {
    public int index;
}
