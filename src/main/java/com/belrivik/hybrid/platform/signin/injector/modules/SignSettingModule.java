/*
 * Dagger module holding the SignSettingActivity passed in and giving it to a new
 * SignSettingPresenter on every request; the factory class calls ProvidePresenter by this exact
 * capitalised name.
 */
package com.belrivik.hybrid.platform.signin.injector.modules;

import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity;
import com.belrivik.hybrid.platform.signin.setting.contract.SignSettingContract;
import com.belrivik.hybrid.platform.signin.setting.presenter.SignSettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SignSettingModule {

    private final SignSettingActivity view;

    public SignSettingModule(SignSettingActivity view) {
        this.view = view;
    }

    @Provides
    SignSettingContract.Presenter ProvidePresenter() {
        return new SignSettingPresenter(view);
    }
}
