/*
 * Holds bottom tab configuration as public fields: two lists of TempNewBottomInfo, a main menu id
 * and a count.
 */
package com.belrivik.hybrid.platform.engine.domain;

import java.util.ArrayList;

public class ConfigBottomTabInfo {
    public ArrayList<TempNewBottomInfo> FirstLevelMenus;
    public ArrayList<TempNewBottomInfo> ExtendedMenus;
    public String MainMenuId;
    public int FirstLevelMenuCount;
}
