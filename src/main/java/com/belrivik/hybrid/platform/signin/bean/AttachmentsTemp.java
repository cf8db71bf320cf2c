package com.belrivik.hybrid.platform.signin.bean;

import java.io.Serializable;

/**
 * 签到记录的图片附件：只带预览地址。
 */
public class AttachmentsTemp implements Serializable {

    private String previewUrl;

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
