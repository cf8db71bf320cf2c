/*
 * Pairs an empty View interface with a Presenter whose loadData takes a refresh flag.
 */
package com.belrivik.hybrid.platform.staff;

public interface StaffContract {

    interface View {
    }

    interface Presenter {
        void loadData(boolean isRefresh);
    }
}
