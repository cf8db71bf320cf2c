/*
 * Plain record of one work tag's id, name, color and added time.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 工作标签信息
 */
public class WorkTagInfo {
    public int id;
    public String tagName;
    public int color;
    public String addToTime;
}
