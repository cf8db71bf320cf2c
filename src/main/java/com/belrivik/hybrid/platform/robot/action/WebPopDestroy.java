package com.belrivik.hybrid.platform.robot.action;

/**
 * 网页弹窗销毁
 */
public class WebPopDestroy {
}
