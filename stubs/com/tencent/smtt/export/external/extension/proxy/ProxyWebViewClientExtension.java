// Stand-in for Tencent X5 (com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension): an X5-core
// extension hook; with no X5 core present nothing calls it.
package com.tencent.smtt.export.external.extension.proxy;

public class ProxyWebViewClientExtension {
}
