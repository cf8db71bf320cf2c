/*
 * Public-field holder for one work tag: an id, a name, a color int and an add time string.
 */
package com.belrivik.hybrid.platform.robot.model;

public class WorkTagInfo {
    public int id;
    public String tagName;
    public int color;
    public String addToTime;
}
