/*
 * Pairs an integer progress value with a last play position.
 */
package com.belrivik.mole.platform.model.dto;

public class UploadVideoLastProgressDto {

    public int progress;

    public int lastPlayPosition;
}
