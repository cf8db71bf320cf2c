/*
 * Hosts the robot help screen: a list of four help topics and a container that holds a
 * RobotVoiceFragment, coordinated through the default EventBus. The first time the view is built,
 * it adds the voice fragment and posts either a StartSpeechAction or a sticky RobotOffLineAction,
 * depending on whether the network is up. Tapping a topic posts its position. A
 * ClickHelpIconAction removes the voice fragment and reveals the help view. The start of speech
 * hides the help view again, posts SetViewPageItemAction(0) and puts a fresh voice fragment in the
 * container. Scroll events show or hide a shadow, and the root view fades and slides in when it is
 * built.
 */
package com.belrivik.hybrid.platform.robot;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivik.hybrid.platform.core.animator.BSAnimatorSet;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.robot.action.ClickHelpIconAction;
import com.belrivik.hybrid.platform.robot.action.ClickHelpItemAction;
import com.belrivik.hybrid.platform.robot.action.IFLYTEKAction;
import com.belrivik.hybrid.platform.robot.action.RobotOffLineAction;
import com.belrivik.hybrid.platform.robot.action.ScollViewAction;
import com.belrivik.hybrid.platform.robot.action.SetViewPageItemAction;
import com.belrivik.hybrid.platform.robot.action.StartSpeechAction;
import com.belrivik.hybrid.platform.robot.voice.RobotVoiceFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RobotHelpFragment extends Fragment {

    private RecyclerView rv;
    /**
     * Tracks the fragment added to view_robot_voice. It is null until onCreateView restores or
     * adds one, and it is replaced each time speech begins.
     */
    private RobotVoiceFragment robotVoiceFragment;
    private FrameLayout mRobotVoiceView;
    private View mHelpView;
    private View mScollShadow;
    private RootViewAnimator rootViewAnimator;

    public RobotHelpFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The animator has to exist before onCreateView, because initView plays it on the new root
        // view.
        if (rootViewAnimator == null) {
            rootViewAnimator = new RootViewAnimator();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_robot_help, container, false);
        initView(rootView);
        EventBus.getDefault().register(this);
        // After a restore, this field starts out null even though the fragment manager may already
        // have put a voice fragment back in the container. Looking it up by container id stops a
        // second one from being added.
        if (robotVoiceFragment == null && savedInstanceState != null) {
            Fragment restored = getFragmentManager().findFragmentById(R.id.view_robot_voice);
            if (restored instanceof RobotVoiceFragment) {
                robotVoiceFragment = (RobotVoiceFragment) restored;
            }
        }
        // Speech is started, or offline is reported, only when no existing voice fragment was
        // found. postSticky keeps the offline event for subscribers that register later.
        if (robotVoiceFragment == null) {
            robotVoiceFragment = new RobotVoiceFragment();
            getFragmentManager().beginTransaction().add(R.id.view_robot_voice, robotVoiceFragment).commitAllowingStateLoss();
            if (NetworkUtil.isNetAvailable(getActivity())){
                StartSpeechAction action=new StartSpeechAction(true);
                action.fragment=this;
                EventBus.getDefault().post(action);
            } else {
                RobotOffLineAction offLineAction = new RobotOffLineAction();
                EventBus.getDefault().postSticky(offLineAction);
            }
        }
        return rootView;
    }

    private void initView(View rootView) {
        rv = rootView.findViewById(R.id.rv);
        mRobotVoiceView = rootView.findViewById(R.id.view_robot_voice);
        mHelpView = rootView.findViewById(R.id.view_help);
        mScollShadow = rootView.findViewById(R.id.view_scoll_shadow);
        // The order in which topics are added fixes the positions, 0 to 3, that
        // ClickHelpItemAction carries and that RobotHelpDetailFragment maps back to titles.
        List<RobotHelp> robotHelpList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        robotHelpList.add(new RobotHelp(R.drawable.icon_robot_search_app, "找应用", getString(R.string.robot_help_menu)));
        robotHelpList.add(new RobotHelp(R.drawable.icon_robot_search_colleagues, "找同事", getString(R.string.robot_help_staff)));
        robotHelpList.add(new RobotHelp(R.drawable.icon_robot_enterprise, "智能创建", getString(R.string.robot_help_smart_create)));
        robotHelpList.add(new RobotHelp(R.drawable.icon_robot_search_project, "查数据", getString(R.string.robot_help_query_data)));
        RobotHelpAdapter adapter = new RobotHelpAdapter(R.layout.item_robot_help,robotHelpList);
        rv.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ClickHelpItemAction action=new ClickHelpItemAction(position);
                EventBus.getDefault().post(action);
            }
        });

        // Alpha is set to zero before the animator runs, so the view does not appear at full
        // opacity and then fade.
        rootView.setAlpha(0f);
        if (rootViewAnimator != null) {
            rootViewAnimator.playOn(rootView);
        }
        // The help view stays hidden until a ClickHelpIconAction makes it visible.
        mHelpView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void handlerClickHelpIconAction(ClickHelpIconAction action) {
        // The lookup goes by container id rather than through robotVoiceFragment, so whatever
        // fragment is currently in the container gets removed. The null check on mHelpView covers
        // events that arrive before initView has run.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.view_robot_voice);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (mHelpView != null) {
            mHelpView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void handlerScollVIew(ScollViewAction action) {
        // A y of zero or less means the list is at the top, or that onHiddenChanged posted -1. For
        // example, y = -1 hides the shadow.
        if (action.y <= 0) {
            mScollShadow.setVisibility(View.GONE);
        } else {
            mScollShadow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding posts the event. This fragment is still registered, so it receives the -1
        // itself and clears its own shadow.
        if (hidden) {
            ScollViewAction action = new ScollViewAction(-1);
            EventBus.getDefault().post(action);
        }
        super.onHiddenChanged(hidden);
    }

    @Subscribe
    public void handlerIFLYTEK(IFLYTEKAction action) {
        // Only the begin-of-speech event is handled, not the end. An existing voice fragment is
        // removed and a new one added in two separate transactions, so the voice view starts
        // afresh each time.
        if (!action.isEndOfSpeech && action.isBeginOfSpeech){
            if (mHelpView != null) {
                mHelpView.setVisibility(View.GONE);
            }
            SetViewPageItemAction setViewPageItemAction = new SetViewPageItemAction(0);
            EventBus.getDefault().post(setViewPageItemAction);
            Fragment fragment = getFragmentManager().findFragmentById(R.id.view_robot_voice);
            if (fragment == null) {
                robotVoiceFragment = new RobotVoiceFragment();
                getFragmentManager().beginTransaction().add(R.id.view_robot_voice, robotVoiceFragment).commitAllowingStateLoss();
            } else {
                getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                robotVoiceFragment=new RobotVoiceFragment();
                getFragmentManager().beginTransaction().add(R.id.view_robot_voice, robotVoiceFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Fades the target in over 200 ms while it slides down from a quarter of its height above its
     * place. For example, a measured height of 400 px starts the slide at -100 px.
     */
    class RootViewAnimator extends BSAnimatorSet {

        {
            duration = 200;
        }

        @Override
        public void setAnimation(View target) {
            // An argument of 0 is an UNSPECIFIED measure spec, so the view reports its natural
            // height even though it has not been laid out yet.
            target.measure(0, 0);
            int targetHeight = target.getMeasuredHeight();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(target, "translationY", -targetHeight / 4.0f, 0f));
        }
    }

    /**
     * Holds the data for one list row: a drawable resource id, a title and a description text.
     */
    public  class RobotHelp {
        int icon;
        String title;
        String content;

        public RobotHelp(int icon, String title, String content) {
            this.icon = icon;
            this.title = title;
            this.content = content;
        }
    }


    public class RobotHelpAdapter extends BaseQuickAdapter<RobotHelp> {


        public RobotHelpAdapter(int layoutResId, List<RobotHelp> data) {
            super(layoutResId, data);
        }

        public RobotHelpAdapter(List<RobotHelp> data) {
            super(data);
        }

        public RobotHelpAdapter(View contentView, List<RobotHelp> data) {
            super(contentView, data);
        }

        /**
         * Binds each row's icon, title and description to the views in item_robot_help.
         */
        @Override
        protected void convert(BaseViewHolder helper, RobotHelp item) {
            helper.setImageResource(R.id.iv_icon, item.icon);
            helper.setText(R.id.tv_title, item.title);
            helper.setText(R.id.tv_content, item.content);
        }
    }
}
