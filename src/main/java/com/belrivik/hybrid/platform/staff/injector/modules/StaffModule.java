/*
 * Dagger module that keeps the fragment passed at construction. Whenever a StaffContract.Presenter
 * is requested, it supplies a new StaffPresenter bound to that same fragment.
 */
package com.belrivik.hybrid.platform.staff.injector.modules;

import com.belrivik.hybrid.platform.staff.StaffContract;
import com.belrivik.hybrid.platform.staff.StaffFragment;
import com.belrivik.hybrid.platform.staff.StaffPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 人员选择模块
 */
@Module
public class StaffModule {

    private final StaffFragment mView;

    public StaffModule(StaffFragment view) {
        this.mView = view;
    }

    @Provides
    public StaffContract.Presenter providePresenter() {
        return new StaffPresenter(this.mView);
    }
}
