/*
 * Injects the sign-home screen's presenter. The injector holds a provider of
 * SignHomeContract.Presenter, and injectMembers takes one presenter from it and writes it into the
 * activity's presenter field through the static injectPresenter.
 */
package com.belrivik.hybrid.platform.signin.home;

import com.belrivik.hybrid.platform.signin.home.contract.SignHomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignHomeActivity_MembersInjector implements MembersInjector<SignHomeActivity> {
  private final Provider<SignHomeContract.Presenter> presenterProvider;

  public SignHomeActivity_MembersInjector(Provider<SignHomeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignHomeActivity> create(
      Provider<SignHomeContract.Presenter> presenterProvider) {
    return new SignHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignHomeActivity instance) {
    // Each injection makes a fresh get() call, so whether activities share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignHomeActivity instance,
      SignHomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
