package com.belrivik.hybrid.platform.signin.action;

/**
 * 进入人脸识别，点击Cancel文本
 */
public class FacePreviewCancelAction {
}
