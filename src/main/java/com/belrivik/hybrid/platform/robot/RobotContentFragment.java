package com.belrivik.hybrid.platform.robot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrivik.hybrid.platform.robot.action.ClickHelpItemAction;
import com.belrivik.hybrid.platform.robot.action.RobotHelpDetailAction;
import com.belrivik.hybrid.platform.robot.action.SetViewPageItemAction;
import com.belrivik.hybrid.platform.robot.action.ViewPagerChangeAction;
import com.belrivik.hybrid.platform.robot.view.CustomScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 机器人主内容：第 0 页是帮助与语音（RobotHelpFragment），第 1 页是某一类帮助的示例（RobotHelpDetailFragment）。
 * Paging is by code only: a tapped help item opens page 1, SetViewPageItemAction picks a page, and
 * every page change is posted as ViewPagerChangeAction for the title bar.
 */
public class RobotContentFragment extends Fragment {

    private CustomScrollViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_robot_content, container, false);
        mViewPager = rootView.findViewById(R.id.view_pager);
        final Fragment[] pages = {new RobotHelpFragment(), new RobotHelpDetailFragment()};
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new ViewPagerChangeAction(position));
            }
        });
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public CustomScrollViewPager getCustomScrollViewPager() {
        return mViewPager;
    }

    @Subscribe
    public void handlerClickHelpItem(ClickHelpItemAction action) {
        mViewPager.setCurrentItem(1);
        EventBus.getDefault().post(new RobotHelpDetailAction(action.position));
    }

    @Subscribe
    public void handlerSetViewPageItem(SetViewPageItemAction action) {
        mViewPager.setCurrentItem(action.position);
    }
}
