package com.belrivik.hyibrid.platform.extra.wx;

/**
 * 微信分享参数（页面传入的 JSON）。type：text、image、webpage、music、video；
 * scene：0 会话，1 朋友圈，2 收藏。
 */
@SuppressWarnings("unused")
public class ShareInfo {
    public String type;
    public int scene;
    public String text;
    public String image;
    public String title;
    public String description;
    public String webpageUrl;
    /**
     * http、widget:// 或 share_ 开头的图片
     */
    public String thumbImage;
    public String thumbImageBase64;
    public String musicUrl;
    public String musicLowBandUrl;
    public String musicDataUrl;
    public String musicLowBandDataUrl;
    public String videoUrl;
    public String videoLowBandUrl;
}
