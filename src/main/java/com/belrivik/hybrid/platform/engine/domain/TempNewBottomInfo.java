/*
 * Mutable holder for one configurable home-page menu item; most fields are read as public fields
 * or through getters, while iconName, the two tab icon names and action can also be replaced
 * through setters.
 */
package com.belrivik.hybrid.platform.engine.domain;

/**
 * 可配置首页（灰度用户）底部菜单的一项，字段名同服务端下发的菜单 JSON（FirstLevelMenus / ExtendedMenus）。
 */
public class TempNewBottomInfo {
    public String id;
    public int appId;
    public String name;
    public String appCode;
    public String iconName;
    /**
     * 底部 Tab 未选中、选中时的图标名，由底部导航按 iconName 填入。
     */
    public String normalIconName;
    public String selectedIconName;
    public String href;
    public String action;
    /**
     * Ordering key among sibling items; it has no getter, so code reads the public field directly.
     */
    public int orderId;
    public String pageCode;
    /**
     * Typed as Object, so it holds whatever value the parser produces for param without a fixed
     * shape.
     */
    public Object param;
    /**
     * 本地角标数，不来自服务端。
     */
    public int messageCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getNormalIconName() {
        return normalIconName;
    }

    public void setNormalIconName(String normalIconName) {
        this.normalIconName = normalIconName;
    }

    public String getSelectedIconName() {
        return selectedIconName;
    }

    public void setSelectedIconName(String selectedIconName) {
        this.selectedIconName = selectedIconName;
    }

    public String getHref() {
        return href;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
