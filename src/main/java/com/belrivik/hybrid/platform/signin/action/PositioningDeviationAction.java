package com.belrivik.hybrid.platform.signin.action;

/**
 * Sign页点击进入校准偏移界面
 */
public class PositioningDeviationAction {
}
