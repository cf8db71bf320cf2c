/*
 * Dagger members injector that fills the presenter field of a SignSettingActivity. create wraps a
 * Provider, and each injectMembers call takes a fresh presenter from that provider and assigns it
 * through injectPresenter.
 */
package com.belrivik.hybrid.platform.signin.setting;

import com.belrivik.hybrid.platform.signin.setting.contract.SignSettingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignSettingActivity_MembersInjector implements MembersInjector<SignSettingActivity> {
  private final Provider<SignSettingContract.Presenter> presenterProvider;

  public SignSettingActivity_MembersInjector(Provider<SignSettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignSettingActivity> create(Provider<SignSettingContract.Presenter> presenterProvider) {
    return new SignSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignSettingActivity instance,
      SignSettingContract.Presenter presenter) {
    // Writes the field directly, so presenter must not be private in SignSettingActivity.
    instance.presenter = presenter;
  }
}
