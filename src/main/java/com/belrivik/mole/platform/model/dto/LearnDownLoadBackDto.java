/*
 * Carries a single boolean flag, which defaults to false when unset.
 */
package com.belrivik.mole.platform.model.dto;

public class LearnDownLoadBackDto {
    public boolean elearningDownListkeyBack;
}
