// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.JsResult): the page's answer handle for alert/confirm.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
