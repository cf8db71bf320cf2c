// Stand-in for IRecyclerView's RefreshTrigger (com.aspsine:irecyclerview): a refresh header view hears
// the pull (onStart, onMove with the pulled distance), the release, the refresh and its end.
package com.aspsine.irecyclerview;

public interface RefreshTrigger {
    void onStart(boolean automatic, int headerHeight, int finalHeight);

    void onMove(boolean finished, boolean automatic, int moved);

    void onRefresh();

    void onRelease();

    void onComplete();

    void onReset();
}
