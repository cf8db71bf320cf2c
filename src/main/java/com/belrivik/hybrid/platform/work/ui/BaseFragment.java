/*
 * Fragment base type requiring every subclass to return a title string.
 */
package com.belrivik.hybrid.platform.work.ui;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    /**
     * 获取标题
     */
    public abstract String getTitle();
}
