// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.IX5WebChromeClient): only its custom-view callback type is used.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
