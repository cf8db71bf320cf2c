/*
 * Wraps a lang string that the only constructor requires.
 */
package com.belrivik.hybrid.platform.core.action;

public class SwitchLanguageAction {
    public String lang;

    public SwitchLanguageAction(String lang) {
        this.lang = lang;
    }
}
