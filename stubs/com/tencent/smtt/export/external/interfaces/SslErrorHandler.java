// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslErrorHandler): decides a load with a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
