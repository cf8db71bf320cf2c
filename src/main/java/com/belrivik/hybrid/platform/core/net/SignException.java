package com.belrivik.hybrid.platform.core.net;

import java.io.IOException;

/**
 * 签名异常
 */
public class SignException extends IOException {
    //Constructs an SignException with null as its error detail message.
    public SignException() {
    }

    /**
     * Constructs an SignException with the specified detail message.
     */
    public SignException(String message) {
        super(message);
    }
}
