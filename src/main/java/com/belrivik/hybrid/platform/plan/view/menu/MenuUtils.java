/*
 * Builds the fixed six-entry menu list. Each MENU_ id constant is paired with its title and
 * drawable, and each entry's hidden flag is taken by position from the caller's boolean array.
 */
package com.belrivik.hybrid.platform.plan.view.menu;

import com.belrivik.hybrid.platform.plan.R;

import java.util.ArrayList;
import java.util.List;

public class MenuUtils {
    //提醒上级
    public static final int MENU_NOTICE = 1;
    //评价沟通
    public static final int MENU_EVALUTE = 2;
    //工作日报
    public static final int MENU_DAILY = 3;
    //操作历史
    public static final int MENU_HISORY = 4;
    //计划共享
    public static final int MENU_SHARE = 5;
    //通知下属
    public static final int MENU_SUBORDINATE = 6;

    //获取目标菜单
    public static List<MenuInfo> getMenuList(boolean[] data)
    {
        // data needs at least six elements, or this throws ArrayIndexOutOfBoundsException. data[0]
        // sets the notice entry's flag and data[5] the subordinate entry's.
        List<MenuInfo> menuInfoList = new ArrayList<>();
         // Entries are added in id order, so the entry at index i has menuId i+1.
         menuInfoList.add(new MenuInfo(MENU_NOTICE,"提醒上级", R.drawable.f__plantable_notice,data[0]));
        menuInfoList.add(new MenuInfo(MENU_EVALUTE,"评价沟通", R.drawable.f__plantable_evalut,data[1]));
        menuInfoList.add(new MenuInfo(MENU_DAILY,"工作日报", R.drawable.f__plantable_daily,data[2]));
        menuInfoList.add(new MenuInfo(MENU_HISORY,"操作历史", R.drawable.f__plantable_history,data[3]));
        menuInfoList.add(new MenuInfo(MENU_SHARE,"计划共享", R.drawable.f__plantable_share,data[4]));
        menuInfoList.add(new MenuInfo(MENU_SUBORDINATE,"通知下属", R.drawable.f__plantable_subordinate,data[5]));
        return menuInfoList;
    }

}
