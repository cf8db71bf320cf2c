// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.JsPromptResult): the page's answer handle for prompt().
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
    void confirm(String result);
}
