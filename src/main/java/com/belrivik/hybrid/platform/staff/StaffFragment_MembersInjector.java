/*
 * Dagger MembersInjector that fills StaffFragment's presenter field from a Provider of
 * StaffContract.Presenter. injectMembers asks the provider for one value per call and passes it to
 * the static injectPresenter, which writes the field directly.
 */
package com.belrivik.hybrid.platform.staff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffFragment_MembersInjector implements MembersInjector<StaffFragment> {
  private final Provider<StaffContract.Presenter> presenterProvider;

  public StaffFragment_MembersInjector(Provider<StaffContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<StaffFragment> create(
      Provider<StaffContract.Presenter> presenterProvider) {
    return new StaffFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StaffFragment instance, StaffContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
