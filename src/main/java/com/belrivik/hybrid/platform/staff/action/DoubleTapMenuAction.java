package com.belrivik.hybrid.platform.staff.action;

/**
 * @description:双击tab弹出menu
 */
public class DoubleTapMenuAction {
    




}
