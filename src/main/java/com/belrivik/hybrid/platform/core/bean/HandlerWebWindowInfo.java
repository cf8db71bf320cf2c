/*
 * Holds the parameters of a request to open a web window: its target, name, colour, display flags
 * and placement. Placement comes in three separate shapes, each with public x, y, width and height
 * ints. The background-colour setter is the only one that changes its input, storing the output of
 * BSMColorUtils.rgba2argb. getBackgroundColor therefore returns the converted form, not the string
 * that was passed in.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.hybrid.platform.core.utils.BSMColorUtils;

/**
 * 页面跳转请求参数包装类
 */

public class HandlerWebWindowInfo {
    private String url;
    private String name;
    private Rect rect;
    private Position position;
    private WebWindowPosition webWindowPosition;
    private String backgroundColor;
    private boolean autoClose;
    /**
     * 是否显示边框
     */
    private boolean showBorder;

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public WebWindowPosition getWebWindowPosition() {
        return webWindowPosition;
    }

    public void setWebWindowPosition(WebWindowPosition webWindowPosition) {
        this.webWindowPosition = webWindowPosition;
    }

    /**
     * None of the three shape classes checks its values, and any field left unset stays 0.
     */
    public static class WebWindowPosition {

        public int x;
        public int y;
        public int width;
        public int height;
    }
    public static class Position{

        //左上角的横坐标值
        public int x;

        //左上角的纵坐标值
        public int y;

        //窗口宽度,
        public int width;

        //窗口高度
        public int height;
    }

    /**
     * webwindow 的初始位置矩形区域：
     * x: 左上角的横坐标值
     * y: 左上角的纵坐标值
     * width: 窗口宽度
     * height: 窗口高度
     */

    public static class Rect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Stores the converted result rather than the argument, so a later getBackgroundColor returns
     * the converted string.
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = BSMColorUtils.rgba2argb(backgroundColor);
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    /**
     * 是否不需要签名验证
     */
    public boolean noSign;
}
