package com.belrivik.hybrid.platform.robot.action;

/**
 * 隐藏正在加载提示
 */
public class HiddenLoadingAction {
}
