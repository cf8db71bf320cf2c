/*
 * Defines eight string constants naming native events, covering network type changes,
 * unread-message updates and clearing, view appearance, single and double tab taps, sign results
 * and screenshot feedback; the class holds no state or methods.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * Each value is the constant's name in camel case with a BSM prefix, e.g. BSM_TAB_DOUBLE_TAPPED
 * holds BSMTabDoubleTapped; changing a value changes the event name any matching code sees.
 */
public class NativeEventAction {

    //连接变化consts
    public static final String BSM_NETWORK_CONNECTION_TYPE_CHANGED = "BSMNetworkConnectionTypeChanged";
    //载入与退出主页面。如触发首页tab item全局图标上的提示气泡，取消气泡应该在trigger("BSMBizUnreadMessage")函数中，并把数据传给页面内webview
    public static final String BSM_BIZ_UNREAD_MESSAGE = "BSMBizUnreadMessage";
    //清理未读消息watchers，如取消首页tab item全局图标上的提示气泡，在trigger("BSMBizClearUnreadMessage")进行清理
    public static final String BSM_BIZ_CLEAR_UNREAD_MESSAGE = "BSMBizClearUnreadMessage";
    // tab按钮强制重新加载链接
    public static final String BSM_VIEW_APPEAR = "BSMViewAppear";
    // 双击首页tab触发刷新，目标刷新顶层页面
    public static final String BSM_TAB_DOUBLE_TAPPED = "BSMTabDoubleTapped";
    // 单击首页tab触发刷新，目标刷新头部区域
    public static final String BSM_TAB_SINGLE_TAPPED = "BSMTabSingleTapped";
    //  签到成功之后，留上一步指向签到历史记录
    public static final String BSM_Sign_Match_Result = "BSMSignMatchResult";
    // 截图反馈
    public static final String BSM_SCREENSHOT_FEEDBACK = "BSMScreenshotFeedback";
}
