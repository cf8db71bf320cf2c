package com.belrivik.hybrid.platform.signin.injector.components;

import com.belrivik.hybrid.platform.signin.injector.modules.SignSettingModule;
import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity;

import dagger.Component;

/**
 * Implemented by DaggerSignSettingComponent, whose builder refuses to build without a
 * SignSettingModule.
 */
@Component(modules = {SignSettingModule.class})
public interface SignSettingComponent {
    /**
     * @param activity
     * Injects the registered injections for the given activity.
     * <p>
     * 注入具体的类
     */
    void inject(SignSettingActivity activity);
}
