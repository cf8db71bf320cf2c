/*
 * Single-method callback receiving a result code and message.
 */
package com.belrivik.hybrid.platform.signin.setting.http;

public interface OnHttpCallback {
    void onCallback(int code,String message);
}
