/*
 * One picked image's width, height, path and data string.
 */
package com.belrivik.mole.platform.model.dto;

public class SelectImageArray {

    public int width;
    public int height;
    public String picPath;
    public String picDataStr;
}
