// Stand-in for Tencent X5 (com.tencent.smtt.sdk.ValueCallback): the system callback type, so X5 callbacks pass straight to android.webkit.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
