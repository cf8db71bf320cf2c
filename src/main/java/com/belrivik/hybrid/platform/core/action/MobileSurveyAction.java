/*
 * Holds an int count that must be passed to its only constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class MobileSurveyAction {
    public int count;

    public MobileSurveyAction(int count) {
        this.count = count;
    }
}
