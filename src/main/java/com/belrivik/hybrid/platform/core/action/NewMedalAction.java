/*
 * Wraps an int count that callers must supply to the constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class NewMedalAction {
    public int count;

    public NewMedalAction(int count) {
        this.count = count;
    }
}
