/*
 * Wraps a single menu name, which the constructor requires up front.
 */
package com.belrivik.mole.platform.model.dto;

public class DoubleTapMenuAction {
    public String menuName;

    public DoubleTapMenuAction(String menuName) {
        this.menuName = menuName;
    }
}
