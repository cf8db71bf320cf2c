/*
 * Carries an imagePath string and a type string, both null by default.
 */
package com.belrivik.hybrid.platform.core.action;

public class ScreenShotAction {
    public String imagePath;
    public String type;
}
