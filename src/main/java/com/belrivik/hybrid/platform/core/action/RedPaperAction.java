/*
 * Wraps a boolean show that the sole constructor sets at creation.
 */
package com.belrivik.hybrid.platform.core.action;

public class RedPaperAction {
    public boolean show;

    public RedPaperAction(boolean show) {
        this.show = show;
    }
}
