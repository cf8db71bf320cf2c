package com.belrivik.hybrid.platform.robot.model;

/**
 * Capitalized fields match the JSON keys; Color is text such as "224, 164, 87", not a number.
 */
public class BSAvatar {

    /**
     * Medium :
     * Original :
     * Big :
     * Small :
     * Color : 224, 164, 87
     * HasAvatar : true
     */

    public String Medium;
    public String Original;
    public String Big;
    public String Small;
    public String Color;
    public boolean HasAvatar;

}
