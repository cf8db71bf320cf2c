package com.belrivik.hybrid.platform.signin.action;

/**
 * 设置变化对外
 */
public class SignMapSettingsChangeAction {
}
