// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslError): the certificate error of a load.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
