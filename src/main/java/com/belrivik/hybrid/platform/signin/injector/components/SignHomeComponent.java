package com.belrivik.hybrid.platform.signin.injector.components;

import com.belrivik.hybrid.platform.signin.home.SignHomeActivity;
import com.belrivik.hybrid.platform.signin.injector.modules.SignHomeModule;

import dagger.Component;

/**
 * Implemented by DaggerSignHomeComponent, whose builder refuses to build without a SignHomeModule.
 */
@Component(modules = {SignHomeModule.class})
public interface SignHomeComponent {
    /**
     * @param activity
     * Injects the registered injections for the given activity.
     *
     * 注入具体的类
     */
    void inject(SignHomeActivity activity);
}
