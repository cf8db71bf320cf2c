/*
 * Menu entry holder with the same fields as MainMenuModel except color and groupId, and no
 * methods.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 菜单列表
 */
public class MenuListVo {
    public int id;
    public String title;
    public String href;
    public String iconName;
    public String type;
    public int orderId;
    public String code;
    public int appId;
    public int status;
    public List<?> children;
}
