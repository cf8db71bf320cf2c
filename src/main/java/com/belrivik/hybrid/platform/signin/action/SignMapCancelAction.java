package com.belrivik.hybrid.platform.signin.action;

/**
 * 地图界面点击文本Cancel
 */
public class SignMapCancelAction {
}
