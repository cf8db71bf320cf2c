/*
 * Carries a single wifi on or off flag, set once through the constructor.
 */
package com.belrivik.hybrid.platform.signin.action;

/**
 * wifi 开关的数据发送
 */
public class WifiStatusAction {
    public WifiStatusAction(boolean o){
        isOpen=o;
    }

    public boolean isOpen ;
}
