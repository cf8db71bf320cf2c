/*
 * Callback that reports a clicked list position, its item of type T and a view.
 */
package com.belrivik.hybrid.platform.staff.search;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T itemBean, View Iv);
}
