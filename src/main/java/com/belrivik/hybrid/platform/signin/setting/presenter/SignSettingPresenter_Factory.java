/*
 * Builds SignSettingPresenter instances for Dagger. Each get() call pulls a SignSettingActivity
 * from the stored provider and passes it to the presenter constructor, so every call returns a new
 * presenter rather than a cached one.
 */
package com.belrivik.hybrid.platform.signin.setting.presenter;

import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignSettingPresenter_Factory implements Factory<SignSettingPresenter> {
  private final Provider<SignSettingActivity> viewProvider;

  public SignSettingPresenter_Factory(Provider<SignSettingActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SignSettingPresenter get() {
    return new SignSettingPresenter(viewProvider.get());
  }

  public static SignSettingPresenter_Factory create(Provider<SignSettingActivity> viewProvider) {
    return new SignSettingPresenter_Factory(viewProvider);
  }
}
