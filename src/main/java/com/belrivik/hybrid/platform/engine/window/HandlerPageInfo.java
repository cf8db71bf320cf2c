/*
 * Holds per-page display options as public mutable fields: the title defaults to empty, the navbar
 * and document-title flags default to true, every other flag defaults to false, and url and name
 * start null.
 */
package com.belrivik.hybrid.platform.engine.window;

public class HandlerPageInfo {
    // 页面title
    public String pageTitle = "";

    // 页面路径
    public String url;
    // 该页面有无navbar
    public boolean showNavBar = true;

    public boolean isFullScreenForHorizontal;
    //页面是否为横屏显示
    public boolean isLandscape;
    // 是否使用网页标题
    public boolean useDocumentTitle = true;
    /**
     * 页面是否需要展示进度条 默认关闭
     */
    public boolean showProgressBar;
    /**
     * 页面是否是竖向滚动条 默认是关闭
     */
    public boolean showVerticalScrollBar;

    /**
     * 页面是否不需要签名
     */
    public boolean noSign;

    /**
     * 是否禁止滚动 默认滚动
     */
    public boolean disableScroll;

    /**
     * 是否允许缩放
     */
    public boolean isEnableScale;

    public String name;


}
