/*
 * Carries one int, moved, set through the constructor and exposed as a public field.
 */
package com.belrivik.hybrid.platform.staff.action;

public class RefreshHeaderAction {

    public int moved=0;

    public RefreshHeaderAction(int moved) {
        this.moved = moved;
    }
}
