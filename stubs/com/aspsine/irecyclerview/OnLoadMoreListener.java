// Stand-in for IRecyclerView's OnLoadMoreListener (com.aspsine:irecyclerview).
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
