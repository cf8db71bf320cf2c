/*
 * Mutable holder for recognized text, begin/end flags, and errorType defaulting to -1.
 */
package com.belrivik.hybrid.platform.robot.action;

public class IFLYTEKAction {
    public String text;
    public boolean isEndOfSpeech;
    public boolean isBeginOfSpeech;
    public int errorType = -1;
}
