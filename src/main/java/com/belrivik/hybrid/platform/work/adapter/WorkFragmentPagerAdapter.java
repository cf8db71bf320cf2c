/*
 * Shows a list of WorkUndoFragment pages in a ViewPager, using each fragment's view as the page.
 * The constructor copies the list and registers the adapter as both the pager's adapter and its
 * page-change listener. On first use, instantiateItem adds a fragment to the FragmentManager and
 * then puts the fragment's view into the pager. onPageSelected pauses the old page's fragment and
 * resumes the new one. Scroll, select and scroll-state events are passed on to an optional
 * OnExtraPageChangeListener.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrivik.hybrid.platform.work.ui.WorkUndoFragment;

import java.util.ArrayList;

public class WorkFragmentPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private ArrayList<WorkUndoFragment> fragments;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, refresh resets it to 0,
     * and it names the fragment that the next selection pauses.
     */
    private int currentPageIndex = 0;

    public WorkFragmentPagerAdapter(FragmentManager fragmentManager, ViewPager vp, ArrayList<WorkUndoFragment> fragments) {
        // The caller's list is copied, so later changes to it do not alter the pages until refresh
        // is called.
        this.fragments = new ArrayList<WorkUndoFragment>();
        this.fragments.addAll(fragments);
        this.fragmentManager = fragmentManager;
        this.viewPager = vp;
        vp.setAdapter(this);
        vp.setOnPageChangeListener(this);
    }

    public void refresh(ArrayList<WorkUndoFragment> fs) {
        this.fragments.clear();
        this.fragments = new ArrayList<WorkUndoFragment>();
        currentPageIndex = 0;
        this.fragments.addAll(fs);
        // Setting the adapter again makes the pager drop its current pages and rebuild from page
        // 0, which matches the reset index.
        viewPager.setAdapter(this);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's key object is the fragment view returned by instantiateItem, so a page
        // matches only its own view.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view leaves the pager and the fragment stays added, so a later instantiateItem
        // skips the transaction and reattaches the same view.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);

        if (!fragment.isAdded()) {
            // 尚未添加到FragmentManager的Fragment，立即提交添加，以便其View可用
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // The fragment is added with no container and is tagged with its class's simple name.
            // executePendingTransactions runs the add at once, so the fragment's view is built
            // before getView() is read below.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        // A view that still has a parent is not added again, because a view can only have one
        // parent.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }

        return fragment.getView();
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    //关于滑动切换的时间监听，做分发Action。
    //当前页面滑动时触发此方法
    //position ：当前页面，及你点击滑动的页面
    //float ：   0.0~1.0，此值为页面偏移百分比
    //positionOffsetPixels ： 值为页面偏移的像素位置
    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrolled(position, arg1, arg2);
        }
    }

    //只要页面切换完全，就调用这个方法
    @Override
    public void onPageSelected(int position) {
        // The fragment at the old index is paused before the index moves. For a swipe from page 0
        // to page 2, fragment 0 gets onPause, fragment 2 gets onResume if it is added, and the
        // index becomes 2.
        fragments.get(currentPageIndex).onPause();
        if (fragments.get(position).isAdded()) {
            fragments.get(position).onResume();
        }

        currentPageIndex = position;
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    //页面状态改变的时候调用
    //当前状态有以下三种
    //0：什么都没做
    //1：开始滑动
    //2：松手后自动滑向目标页
    @Override
    public void onPageScrollStateChanged(int state) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrollStateChanged(state);
        }
    }

    public static class OnExtraPageChangeListener {
        //OnPageScrolled
        public void onExtraPageScrolled(int position, float arg1, int arg2) {
        }

        //OnPageSelected
        public void onExtraPageSelected(int position) {
        }

        //OnPageScrollStateChanged
        public void onExtraPageScrollStateChanged(int state) {
        }
    }

    /**
     * This is null until set, and every forwarding method checks for null, so events are dropped
     * when no listener is set.
     */
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public OnExtraPageChangeListener getOnExtraPageChangeListener() {
        return onExtraPageChangeListener;
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }
}
