/*
 * Implements StaffComponent by keeping the StaffModule handed to its Builder. On each inject call
 * it takes a presenter from that module and stores it in the fragment's presenter member. A module
 * must be supplied before build: build throws IllegalStateException without one, and the
 * staffModule setter rejects null at once through checkNotNull.
 */
package com.belrivik.hybrid.platform.staff.injector.components;

import com.belrivik.hybrid.platform.staff.StaffFragment;
import com.belrivik.hybrid.platform.staff.StaffFragment_MembersInjector;
import com.belrivik.hybrid.platform.staff.injector.modules.StaffModule;
import com.belrivik.hybrid.platform.staff.injector.modules.StaffModule_ProvidePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerStaffComponent implements StaffComponent {
  private StaffModule staffModule;

  private DaggerStaffComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.staffModule = builder.staffModule;
  }

  @Override
  public void inject(StaffFragment fragment) {
    injectStaffFragment(fragment);
  }

  private StaffFragment injectStaffFragment(StaffFragment instance) {
    // Gives the fragment the presenter built from the stored module. The fragment is returned for
    // chaining, but inject ignores the result.
    StaffFragment_MembersInjector.injectPresenter(
        instance, StaffModule_ProvidePresenterFactory.proxyProvidePresenter(staffModule));
    return instance;
  }

  public static final class Builder {
    private StaffModule staffModule;

    private Builder() {}

    /**
     * The module cannot be created here because StaffModule has no no-argument constructor and
     * needs a fragment.
     */
    public StaffComponent build() {
      if (staffModule == null) {
        throw new IllegalStateException(StaffModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaffComponent(this);
    }

    public Builder staffModule(StaffModule staffModule) {
      this.staffModule = Preconditions.checkNotNull(staffModule);
      return this;
    }
  }
}
