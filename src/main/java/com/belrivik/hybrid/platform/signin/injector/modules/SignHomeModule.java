/*
 * Dagger module that keeps the SignHomeActivity given at construction and hands it to a new
 * SignHomePresenter each time the unscoped presenter binding is provided.
 */
package com.belrivik.hybrid.platform.signin.injector.modules;

import com.belrivik.hybrid.platform.signin.home.SignHomeActivity;
import com.belrivik.hybrid.platform.signin.home.contract.SignHomeContract;
import com.belrivik.hybrid.platform.signin.home.presenter.SignHomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SignHomeModule {

    private final SignHomeActivity view;

    public SignHomeModule(SignHomeActivity view) {
        this.view = view;
    }

    @Provides
    SignHomeContract.Presenter providePresenter() {
        return new SignHomePresenter(view);
    }
}
