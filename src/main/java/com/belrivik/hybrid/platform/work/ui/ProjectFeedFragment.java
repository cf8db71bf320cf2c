/*
 * Shows a project's activity feed in a ListView, switching to an empty-state view when there is
 * nothing to show. newInstance stores objId and toUserId as arguments, and onCreate reads them
 * back. onCreateView binds the views and registers the fragment on the event bus; onDestroyView
 * unregisters it, so the @Subscribe handlers only run while the views exist. Each onResume, and
 * each RefreshProjectFeedAction, calls getFeeds, which asks WorkInfoManager for the feed. The
 * result comes back as a WorkFeedAction in handlerFeeds, which fills the adapter and posts
 * InvalidateProjectViewAction so the hosting screen can update its counts.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.core.action.InvalidateProjectViewAction;
import com.belrivik.hybrid.platform.core.action.ProjectFeedReplyAction;
import com.belrivik.hybrid.platform.core.action.ProjectHideFeedReplyAction;
import com.belrivik.hybrid.platform.core.action.RefreshProjectFeedAction;
import com.belrivik.hybrid.platform.core.action.WorkFeedAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.FeedAdapterNew;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 项目动态
 */

public class ProjectFeedFragment extends BaseFragment {
    @BindView(R2.id.id_stickynavlayout_innerscrollview)
    ListView lvFeeds;

    /**
     * Kept across view recreation: onCreateView builds it only when null, so a recreated view gets
     * the same adapter and its rows back.
     */
    private FeedAdapterNew feedAdapterNew;

    private WorkInfoManager workInfoManager;
    /**
     * Read from the arguments in onCreate and passed to getWorkFeed; both stay null if the
     * fragment was created without arguments.
     */
    private String objId;
    private String toUserId;

    @BindView(R2.id.empty_content)
    TextView emptyContent;

    @BindView(R2.id.pic)
    ImageView pic;

    @BindView(R2.id.rl_empty_view)
    RelativeLayout rlEmptyView;

    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    /**
     * The keys "objId" and "toUserId" must match the ones onCreate reads, or the fields stay null.
     */
    public static ProjectFeedFragment newInstance(String objid, String toUserid) {
        ProjectFeedFragment fragment = new ProjectFeedFragment();
        Bundle args = new Bundle();
        args.putString("objId", objid);
        args.putString("toUserId", toUserid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objId = getArguments().getString("objId");
            toUserId = getArguments().getString("toUserId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_feed, container, false);
        ButterKnife.bind(this, view);
        // Registration happens after ButterKnife.bind, because handlers such as handlerFeeds touch
        // the bound views as soon as an event arrives.
        BusManager.getInstance().register(this);
        workInfoManager = WorkInfoManager.getInstance();
        if (feedAdapterNew == null) {
            feedAdapterNew = new FeedAdapterNew(getActivity(), "f_workinfoactivity");
        }
        lvFeeds.setAdapter(feedAdapterNew);
        // Any touch on the list posts ProjectHideFeedReplyAction, so the reply bar closes when the
        // user scrolls. Returning false leaves the touch unconsumed, so the ListView still scrolls
        // and handles item clicks.
        lvFeeds.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                BusManager.getInstance().post(new ProjectHideFeedReplyAction());
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The feed is reloaded on every resume, so returning from another screen shows fresh data.
        getFeeds();
    }

    /**
     * 获取动态数据
     */
    private void getFeeds() {
        // The spinner shows and the empty view hides before the request; handlerFeeds reverses
        // this when the result arrives.
        pbLoading.setVisibility(View.VISIBLE);
        rlEmptyView.setVisibility(View.GONE);
        workInfoManager.getWorkFeed(getActivity(), toUserId, objId);
    }

    @Subscribe
    public void handlerFeeds(WorkFeedAction action) {
        // The spinner is hidden before the null check, so even a null action ends the loading
        // state.
        pbLoading.setVisibility(View.GONE);
        if (action == null) return;
        // Only code 1 with a non-null, non-empty list counts as data. A failure code, a null
        // wrapper or zero feeds all fall through to the empty state.
        if (action.code == 1 && action.feeds != null && action.feeds.feeds != null && action.feeds.feeds.size() > 0) {
            lvFeeds.setVisibility(View.VISIBLE);
            rlEmptyView.setVisibility(View.GONE);
            // Clearing first makes the new result replace the old rows instead of being appended
            // to them.
            feedAdapterNew.clear();
            feedAdapterNew.setData(action.feeds.feeds);
            //刷新项目活动的动态数量
            BusManager.getInstance().post(new InvalidateProjectViewAction());
        } else {
            //没有数据的情况下
            lvFeeds.setVisibility(View.GONE);
            // The empty view replaces the list, and the text says there is no project activity
            // yet.
            rlEmptyView.setVisibility(View.VISIBLE);
            emptyContent.setText("您还没有项目动态哦~");
        }

    }

    @Subscribe
    public void refreshProjectFeed(RefreshProjectFeedAction action) {
        // Posted from elsewhere to force a reload, for example after a new feed is created.
        getFeeds();
    }

    @Subscribe
    public void refresh4Comment(ProjectFeedReplyAction action) {
        // The new comment data is merged into the row matching feedId, and notifyDataSetChanged
        // redraws the list. The invalidate event then lets the host update its counts, as
        // handlerFeeds does.
        feedAdapterNew.refreshComment(action.comment.getData(), action.feedId);
        feedAdapterNew.notifyDataSetChanged();
        BusManager.getInstance().post(new InvalidateProjectViewAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, not in onDestroy, matches the registration in onCreateView, so each
        // new view registers once.
        BusManager.getInstance().unregister(this);
    }


    @Override
    public String getTitle() {
        // Returned to the host as the label for this page's tab.
        return "动态";
    }
}
