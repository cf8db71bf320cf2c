/*
 * Serializable holder for one quick-menu entry: a drawable id, name, background color int, ring
 * width and a tag that starts at 0.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class QuickMenuVo implements Serializable {
    public int drawableId;
    public String quickName;
    public int bgColor;
    public float ringWidth;
    public int tag = 0;
}
