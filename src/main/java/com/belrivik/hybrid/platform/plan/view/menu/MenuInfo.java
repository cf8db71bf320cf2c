/*
 * Plain data holder for one menu entry: its id, title, icon drawable resource id and hidden flag.
 */
package com.belrivik.hybrid.platform.plan.view.menu;

//菜单模型
public class MenuInfo {
    public MenuInfo(int menuId, String title, int imgsrc, Boolean hide) {
        this.menuId = menuId;
        this.title = title;
        this.imgsrc = imgsrc;
        ishide=hide;
    }
    public int menuId;
    public String title;
    public int imgsrc;
    public boolean ishide;
}
