/*
 * Avatar data for a user: image URLs in four sizes, a color string and a flag saying whether an
 * avatar exists.
 */
package com.belrivik.mole.platform.model.bean;

import java.io.Serializable;

public class BSAvatar implements Serializable {
    public String Small;
    public String Medium;
    public String Big;
    public String Original;
    public String Color;
    public boolean HasAvatar;
}
