/*
 * IOException for an unauthorized result; AjaxRequestHelper reports its message as the body with
 * status 401.
 */
package com.belrivik.hybrid.platform.core.net;

import java.io.IOException;

public class Net401Exception extends IOException {
    public Net401Exception(){}
    public Net401Exception(String exceptionMessage) {
        super(exceptionMessage);
    }
}
