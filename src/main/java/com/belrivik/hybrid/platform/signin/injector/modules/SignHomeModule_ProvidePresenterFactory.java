package com.belrivik.hybrid.platform.signin.injector.modules;

import com.belrivik.hybrid.platform.signin.home.contract.SignHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignHomeModule_ProvidePresenterFactory implements Factory<SignHomeContract.Presenter> {
    private final SignHomeModule module;

    public SignHomeModule_ProvidePresenterFactory(SignHomeModule module) {
        this.module = module;
    }

    @Override
    public SignHomeContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignHomeModule_ProvidePresenterFactory create(SignHomeModule module) {
        return new SignHomeModule_ProvidePresenterFactory(module);
    }

    public static SignHomeContract.Presenter proxyProvidePresenter(SignHomeModule instance) {
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
