// Stand-in for Tencent X5 (com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension): the X5-core view
// extension; WebView.getX5WebViewExtension() gives null because no X5 core is loaded.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);

    void setHorizontalScrollBarEnabled(boolean enabled);
}
