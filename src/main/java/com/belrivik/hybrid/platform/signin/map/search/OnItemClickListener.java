/*
 * Callback for a row click, given the row's adapter position, its data item and the clicked view.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T model, View view);
}
