/*
 * Holds no fields, so an instance built with the no-argument constructor carries no data at all.
 */
package com.belrivik.hybrid.platform.staff.action;

/**
 * @description:刷新页面
 */
public class StaffRefreshAction {


    public StaffRefreshAction(){
    }



}
