/*
 * Carries display options for an opened page; the navigation bar and document title are on by
 * default, the title starts empty, and the other flags start off.
 */
package com.belrivik.hybrid.platform.core.bean;

public class HandlerPageInfo  {
    public boolean isLandscape;
    public boolean showNavBar =true;
    public boolean showProgressBar;
    public boolean showVerticalScrollBar;
    public boolean disableScroll;

    public String pageTitle ="";
    public String url;
    public String name;

    // true:强制缩放
    public boolean isEnableScale;
    public boolean useDocumentTitle = true;
}
