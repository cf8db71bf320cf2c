/*
 * Holds picture paths and picture data, each as a single string.
 */
package com.belrivik.mole.platform.model.dto;

public class SelectImagesArray {

    public String picPathStr;
    public String picDataStr;
}
