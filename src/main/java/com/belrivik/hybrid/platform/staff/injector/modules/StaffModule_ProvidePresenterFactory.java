/*
 * Dagger Factory that supplies StaffContract.Presenter from a StaffModule. get() calls the
 * module's providePresenter on every call; nothing is cached here.
 */
package com.belrivik.hybrid.platform.staff.injector.modules;

import com.belrivik.hybrid.platform.staff.StaffContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffModule_ProvidePresenterFactory implements Factory<StaffContract.Presenter> {
    private final StaffModule module;

    public StaffModule_ProvidePresenterFactory(StaffModule module) {
        this.module = module;
    }

    @Override
    public StaffContract.Presenter get() {
        return proxyProvidePresenter(module);
    }

    public static StaffModule_ProvidePresenterFactory create(StaffModule module) {
        return new StaffModule_ProvidePresenterFactory(module);
    }

    /**
     * A null from providePresenter fails at once in Preconditions.checkNotNull, with the given
     * message, instead of being injected.
     */
    public static StaffContract.Presenter proxyProvidePresenter(StaffModule instance) {
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
