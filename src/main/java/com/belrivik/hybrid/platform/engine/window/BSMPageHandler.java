/*
 * Declares the page operations a hybrid page can ask of its native host: navigation-bar setup,
 * opening and closing web windows and pages, back and close, orientation, tab reload and a
 * page-loading indicator. Most take a raw option string, and openWebWindow also takes a callback.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Activity;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;

/**
 * 注意：
 * 实现方法不保证一定是在主线程执行，需要时hop到主线程（见MainLooper）
 */

public interface BSMPageHandler {

    void configNavBar(String option);
    void hideNavbar();

    void openWebWindow(String options, HybridModuleCallback callback);

    Activity getRootActivity();

    void closeWebWindow(String option);

    void back();

    void close();

    void openWebPage(String option);

    void setOrientation();

    void refreshTabWebPage();

    void closeToWebPage(String option);

    void showPageLoading();

    void hidePageLoading();
}
