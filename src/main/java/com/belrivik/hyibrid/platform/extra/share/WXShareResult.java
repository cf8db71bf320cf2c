/*
 * Carries a share outcome as an integer success field, a code and a message.
 */
package com.belrivik.hyibrid.platform.extra.share;

@SuppressWarnings("unused")
public class WXShareResult {

    public int success;
    public int code;
    public String msg;
}
