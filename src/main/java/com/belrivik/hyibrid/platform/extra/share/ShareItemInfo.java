/*
 * Holds the content of one share request; which fields the senders read depends on the share type.
 */
package com.belrivik.hyibrid.platform.extra.share;

@SuppressWarnings("unused")
public class ShareItemInfo {

    public String text;
    public String fileName;
    public String image;
    public String webpageUrl;
    public String title;
    public String description;
    /**
    * http or widget
    * */
    public String thumbImage;
    public String thumbImageBase64;

}
