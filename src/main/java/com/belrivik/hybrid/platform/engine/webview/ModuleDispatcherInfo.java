/*
 * Plain holder for a module name, an action, a string param and a callback id.
 */
package com.belrivik.hybrid.platform.engine.webview;

public class ModuleDispatcherInfo {
    public String action;
    public String param;
    public String callbackId;
    public String module;
}
