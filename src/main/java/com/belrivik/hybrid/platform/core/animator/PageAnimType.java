/*
 * Two page-transition modes, each paired with the string a displayMode extra carries to select it.
 */
package com.belrivik.hybrid.platform.core.animator;

public enum PageAnimType {
    PUSH("push"),
    // "模态"
    PRESENT("present");

    private final String value;
    PageAnimType(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
}
