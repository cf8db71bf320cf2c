package com.belrivik.hybrid.platform.robot.action;

/**
 * 點擊重新語音同步到對話框
 */
public class ReSpeechAction {
}
