/*
 * Dagger component with one injection entry point, which fills a StaffFragment's members from
 * StaffModule bindings.
 */
package com.belrivik.hybrid.platform.staff.injector.components;

import com.belrivik.hybrid.platform.staff.StaffFragment;
import com.belrivik.hybrid.platform.staff.injector.modules.StaffModule;

import dagger.Component;

@Component(modules = StaffModule.class)
public interface StaffComponent {
    void inject(StaffFragment staffFragment);
}
