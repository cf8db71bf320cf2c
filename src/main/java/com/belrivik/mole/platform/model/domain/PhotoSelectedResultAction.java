/*
 * Carries a page hash code with the list of selected photo strings.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.ArrayList;

/**
 * 图片选择返回结果
 */
public class PhotoSelectedResultAction {

    public int pageHashCode;
    public ArrayList<String> selectedPhotos;

}
