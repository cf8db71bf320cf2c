/*
 * Holds the navigation bar settings a page sends: a background colour string, an icon style, left
 * and right item lists and a title block, each with a plain getter and setter. No values are
 * checked or defaulted here. Unset int fields read 0, which matches none of the documented styles
 * or types, and unset lists and objects read null.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

/**
 * Navigation bar configuration given by a page (updateNavBar): background colour, icon style
 * (1 dark, 2 light), left and right items and the title.
 */
public class ConfigNavigationParamInfo {

    private String navbarBgColor;
    private int navbarIconStyle;
    private boolean checkVisibility;
    /**
     * Either list may be null or empty, and callers must handle both, since nothing here creates
     * an empty list.
     */
    private List<LeftNavBarBean> leftNavBar;
    private List<RightNavBarBean> rightNavBar;
    private TitleInfoBean titleInfo;

    public String getNavbarBgColor() { return navbarBgColor; }
    public void setNavbarBgColor(String navbarBgColor) { this.navbarBgColor = navbarBgColor; }
    public int getNavbarIconStyle() { return navbarIconStyle; }
    public void setNavbarIconStyle(int navbarIconStyle) { this.navbarIconStyle = navbarIconStyle; }
    public boolean isCheckVisibility() { return checkVisibility; }
    public void setCheckVisibility(boolean checkVisibility) { this.checkVisibility = checkVisibility; }
    public List<LeftNavBarBean> getLeftNavBar() { return leftNavBar; }
    public void setLeftNavBar(List<LeftNavBarBean> leftNavBar) { this.leftNavBar = leftNavBar; }
    public List<RightNavBarBean> getRightNavBar() { return rightNavBar; }
    public void setRightNavBar(List<RightNavBarBean> rightNavBar) { this.rightNavBar = rightNavBar; }
    public TitleInfoBean getTitleInfo() { return titleInfo; }
    public void setTitleInfo(TitleInfoBean titleInfo) { this.titleInfo = titleInfo; }

    /** A bar item: itemType 1 icon, 2 text, 3 icon and text; action is sent back to the page. */
    public static class NavBarItemBean {
        private int itemType;
        private String iconType;
        private String text;
        /**
         * textColor, like navbarBgColor, is kept as the string the page sent; no parsing or format
         * check happens here.
         */
        private String textColor;
        private String action;

        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
        public String getIconType() { return iconType; }
        public void setIconType(String iconType) { this.iconType = iconType; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getTextColor() { return textColor; }
        public void setTextColor(String textColor) { this.textColor = textColor; }
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
    }

    /**
     * Left and right items add no fields. The two types only keep the two lists distinct while
     * sharing NavBarItemBean's shape.
     */
    public static class LeftNavBarBean extends NavBarItemBean {
    }

    public static class RightNavBarBean extends NavBarItemBean {
    }

    /** The title: style 1 plain, 2 with a pop-up menu (menuInfo) or an action. */
    public static class TitleInfoBean {
        private String title;
        /**
         * Both menuInfo and action can be set at once; this class does not choose between them for
         * style 2.
         */
        private int style;
        private String action;
        private List<MenuInfoBean> menuInfo;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getStyle() { return style; }
        public void setStyle(int style) { this.style = style; }
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        public List<MenuInfoBean> getMenuInfo() { return menuInfo; }
        public void setMenuInfo(List<MenuInfoBean> menuInfo) { this.menuInfo = menuInfo; }

        /**
         * One pop-up menu entry: the text shown and the action string for that entry.
         */
        public static class MenuInfoBean {
            private String text;
            private String action;

            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
            public String getAction() { return action; }
            public void setAction(String action) { this.action = action; }
        }
    }
}
