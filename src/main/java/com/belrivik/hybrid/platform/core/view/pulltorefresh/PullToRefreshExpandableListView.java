/*
 * Supplies an ExpandableListView as the refreshable view. The base constructor calls
 * createRefreshableView, so the list exists as soon as this view is constructed.
 */
package com.belrivik.hybrid.platform.core.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Pull-to-refresh wrapper around an ExpandableListView, which takes the layout's list attributes
 * and the id android.R.id.list.
 */
public class PullToRefreshExpandableListView extends PullToRefreshBase<ExpandableListView> {

    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        // Passes on the AttributeSet the wrapper was inflated with, so list attributes in the
        // layout apply to the inner list. The id lets code find it as android.R.id.list.
        ExpandableListView listView = new ExpandableListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }
}
