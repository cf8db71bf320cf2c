/*
 * Holds one responseBody string, null until a caller assigns it.
 */
package com.belrivik.hybrid.platform.core.action;

public class Net401EventAction {
    public String responseBody;
}
