/*
 * Builds the object graph for the sign home screen from one required SignHomeModule. The builder
 * checks that the module was supplied, build hands it to the component, and inject asks the module
 * for a presenter and places it in the activity's presenter field. Nothing is cached here, so each
 * inject call asks the module again.
 */
package com.belrivik.hybrid.platform.signin.injector.components;

import com.belrivik.hybrid.platform.signin.home.SignHomeActivity;
import com.belrivik.hybrid.platform.signin.home.SignHomeActivity_MembersInjector;
import com.belrivik.hybrid.platform.signin.injector.modules.SignHomeModule;
import com.belrivik.hybrid.platform.signin.injector.modules.SignHomeModule_ProvidePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerSignHomeComponent implements SignHomeComponent {
  /**
   * Set once in initialize and then only read, by each inject call.
   */
  private SignHomeModule signHomeModule;

  private DaggerSignHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.signHomeModule = builder.signHomeModule;
  }
  /**
   * @param activity
   * Injects the registered injections for the given activity.
   *
   * 注入具体的类
   */
  @Override
  public void inject(SignHomeActivity activity) {
    injectSignHomeActivity(activity);
  }

  private SignHomeActivity injectSignHomeActivity(SignHomeActivity instance) {
    // The module's provider is called anew on every inject, and its result is written into the
    // activity through the generated members injector.
    SignHomeActivity_MembersInjector.injectPresenter(instance, SignHomeModule_ProvidePresenterFactory.proxyProvidePresenter(signHomeModule));
    return instance;
  }

  public static final class Builder {
    private SignHomeModule signHomeModule;

    private Builder() {}

    public SignHomeComponent build() {
      // The module has no default, so building without calling signHomeModule fails immediately
      // instead of failing later during injection.
      if (signHomeModule == null) {
        throw new IllegalStateException(SignHomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignHomeComponent(this);
    }

    public Builder signHomeModule(SignHomeModule signHomeModule) {
      // A null module is rejected here, at the point where it is set, rather than at build time.
      this.signHomeModule = Preconditions.checkNotNull(signHomeModule);
      return this;
    }
  }
}
