/*
 * Dagger factory that supplies the settings presenter by calling
 * SignSettingModule.ProvidePresenter and rejecting a null result with a NullPointerException that
 * carries a fixed message.
 */
package com.belrivik.hybrid.platform.signin.injector.modules;

import com.belrivik.hybrid.platform.signin.setting.contract.SignSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignSettingModule_ProvidePresenterFactory implements Factory<SignSettingContract.Presenter> {
    private final SignSettingModule module;

    public SignSettingModule_ProvidePresenterFactory(SignSettingModule module) {
        this.module = module;
    }

    @Override
    public SignSettingContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.ProvidePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignSettingModule_ProvidePresenterFactory create(SignSettingModule module) {
        return new SignSettingModule_ProvidePresenterFactory(module);
    }

    /**
     * Static path that repeats the same null check on a caller-supplied module without building a
     * factory, so both routes fail the same way when the module returns null.
     */
    public static SignSettingContract.Presenter proxyProvidePresenter(SignSettingModule instance) {
        return Preconditions.checkNotNull(
                instance.ProvidePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
