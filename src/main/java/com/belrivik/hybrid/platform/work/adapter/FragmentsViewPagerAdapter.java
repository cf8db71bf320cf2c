/*
 * Serves a fixed list of BaseFragment pages to a pager through FragmentPagerAdapter. The page
 * count and each page come straight from that list. Page titles come from each fragment, or from
 * the titlesDef array when isNeedDefTitle is set, and setTitlesDef can replace that array.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belrivik.hybrid.platform.work.ui.BaseFragment;

import java.util.List;

public class FragmentsViewPagerAdapter extends FragmentPagerAdapter {

    String[] titlesDef = {"动态", "任务", "进度", "人员", "文件", "操作记录"};
    private List<? extends BaseFragment> fragments;

    private boolean isNeedDefTitle = false;

    public void setTitlesDef(String[] titlesDef) {
        this.titlesDef = titlesDef;
    }


    public FragmentsViewPagerAdapter(FragmentManager fm, List<? extends BaseFragment> fragments, boolean isNeedDefTitle) {
        super(fm);
        this.fragments = fragments;
        this.isNeedDefTitle = isNeedDefTitle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // A fragment's title is used only when the list is non-null, the position is within it
            // and isNeedDefTitle is false. Otherwise titlesDef[position] is used. With the six
            // default titles, position 6 throws, the exception is caught, and the page gets "".
            return fragments != null && position < fragments.size() && !isNeedDefTitle ? fragments.get(position).getTitle() : titlesDef[position];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
