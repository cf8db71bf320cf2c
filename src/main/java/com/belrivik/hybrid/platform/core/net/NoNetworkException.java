/*
 * An IOException subtype with no message or extra state; only its type sets it apart.
 */
package com.belrivik.hybrid.platform.core.net;

import java.io.IOException;

public class NoNetworkException extends IOException {

    public NoNetworkException() {

    }
}
