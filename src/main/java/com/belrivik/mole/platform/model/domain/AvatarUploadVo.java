/*
 * Carries an image as a base64 string with its format name, plus four int fields, and is
 * Serializable.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class AvatarUploadVo implements Serializable {
    public String Img_base64string;
    public int x;
    public int y;
    public int h;
    public int w;
    public String ImgFormat;
}
