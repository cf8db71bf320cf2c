/*
 * Pairs the presenter and view interfaces of the relationship-tree screen: the view hands over its
 * content container and higher-level row, and the presenter answers through the view's callbacks.
 */
package com.belrivik.hybrid.platform.staff.structure;

import android.view.ViewGroup;

/**
 * 关系树
 */
public class OrganizationaStructureContract {
    interface Presenter {
        void initContentView(ViewGroup view);
        void higherLevel(android.view.View v);
        void register();
        void unregister();
        void refreshView();
    }

    interface View {
        void setHigherLevelVisble(boolean visble);
        void jumpToUserInfo(int userId);
        void setPresenter(Presenter presenter);
        void showEmptyView();
    }
}
