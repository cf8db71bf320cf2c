/*
 * Holds an image both as Base64 text and as a path string.
 */
package com.belrivik.mole.platform.model.dto;

/**
 * 截图
 */
public class ScreenShotDto {
    public String imageBase64Code;
    public String imagePath;
}
