/*
 * Builds the object graph for the sign setting screen from one required SignSettingModule. The
 * builder stores the module, build refuses to continue without it, and the component keeps it for
 * injection. Each inject call asks the module's provider for a presenter and writes it into the
 * activity through the generated members injector, with no caching between calls.
 */
package com.belrivik.hybrid.platform.signin.injector.components;

import com.belrivik.hybrid.platform.signin.injector.modules.SignSettingModule;
import com.belrivik.hybrid.platform.signin.injector.modules.SignSettingModule_ProvidePresenterFactory;
import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity;
import com.belrivik.hybrid.platform.signin.setting.SignSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSignSettingComponent implements SignSettingComponent {
  /**
   * Copied from the builder during construction and never reassigned afterwards.
   */
  private SignSettingModule signSettingModule;

  private DaggerSignSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.signSettingModule = builder.signSettingModule;
  }
  /**
   * @param activity
   * Injects the registered injections for the given activity.
   * <p>
   * 注入具体的类
   */
  @Override
  public void inject(SignSettingActivity activity) {
    injectSignSettingActivity(activity);
  }

  private SignSettingActivity injectSignSettingActivity(SignSettingActivity instance) {
    // The presenter is created through the module on every call, so injecting two activities gives
    // each its own provider call.
    SignSettingActivity_MembersInjector.injectPresenter(instance, SignSettingModule_ProvidePresenterFactory.proxyProvidePresenter(signSettingModule));
    return instance;
  }

  public static final class Builder {
    private SignSettingModule signSettingModule;

    private Builder() {}

    public SignSettingComponent build() {
      // Both a missing module and a null module are caught before any component exists. The setter
      // rejects null, and this check covers the case where the setter was never called.
      if (signSettingModule == null) {
        throw new IllegalStateException(SignSettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignSettingComponent(this);
    }

    public Builder signSettingModule(SignSettingModule signSettingModule) {
      this.signSettingModule = Preconditions.checkNotNull(signSettingModule);
      return this;
    }
  }
}
