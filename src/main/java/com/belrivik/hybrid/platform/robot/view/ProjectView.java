/*
 * Shows a vertical list of work items that is filled from a JSON array string. setData parses the
 * string into WorkInfoVo objects and appends them to the adapter. Each row shows the unescaped
 * name, a date range, the principal's avatar when present, and a progress bar parsed from a
 * percent string. Tapping a row opens the project detail for that row's workId. getWorkId exposes
 * an id only when exactly one item is loaded, and clear hides the view and empties the list.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.arouter.Page2Native;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.robot.R;
import com.belrivik.hybrid.platform.robot.action.RobotFinishAction;
import com.belrivik.hybrid.platform.robot.model.WorkInfoVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ProjectView extends FrameLayout {

    private RecyclerView mRv;
    private MyAdapter mMyAdapter;

    public ProjectView(Context context) {
        this(context, null);
    }

    public ProjectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the shared result layout, sets its header title, and wires the list, spacing,
     * adapter and row click in that order.
     */
    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.item_robot_recognizer_result, this, true);

        ((TextView) findViewById(R.id.tv_title)).setText("项目");

        mRv = (RecyclerView) findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRv.setBackgroundColor(Color.TRANSPARENT);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(linearLayoutManager);
        // Converts 4 dp to pixels for the gap applied around each row.
        int space = DensityUtil.dip2px(getContext(), 4);
        mRv.addItemDecoration(new SpacesItemDecoration(space));

        // The adapter starts on an empty list. setData appends to it and clear empties it.
        List<WorkInfoVo> projectList = new ArrayList<>();
        mMyAdapter = new MyAdapter(R.layout.item_robot_project, projectList);
        mRv.setAdapter(mMyAdapter);

        mMyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Looks up the clicked row by adapter position and turns its int workId into a
                // String by concatenation. It passes false, so no finish event is posted.
                toDetailPage(context, "" + mMyAdapter.getData().get(position).workId, false);

            }
        });

    }

    /**
     * Navigates first, and only when isFinish is true also posts a RobotFinishAction on the bus.
     */
    public void toDetailPage(Context context, String projectId, boolean isFinish) {
        Page2Native.getInstance().toProjectDetail(projectId);
        if (isFinish) {
            BusManager.getInstance().post(new RobotFinishAction());
        }
    }

    /**
     * Returns how many items this call appended, not the total shown. A null or empty string, or a
     * parse that yields null or an empty list, returns 0 without touching the adapter. Calls
     * accumulate: two calls with 2 and then 3 items leave 5 rows, and the second call returns 3.
     * This method does not change visibility, so a view hidden by clear stays hidden.
     */
    public int setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        List<WorkInfoVo> projectList = JSON.parseArray(data, WorkInfoVo.class);
        if (projectList == null || projectList.size() == 0) {
            return 0;
        }
        mMyAdapter.addData(projectList);
        return projectList.size();
    }

    /**
     * Returns -1 unless exactly one row is loaded. For example, after setData with a one-element
     * array it returns that element's workId, but with two rows it returns -1.
     */
    public int getWorkId() {
        if (mMyAdapter != null && mMyAdapter.getData().size() == 1) {
            return mMyAdapter.getData().get(0).workId;
        }
        return -1;
    }

    /**
     * Hides the view, then empties the adapter's data and notifies it so the removed rows are no
     * longer drawn.
     */
    public void clear() {
        setVisibility(View.GONE);
        mMyAdapter.getData().clear();
        mMyAdapter.notifyDataSetChanged();
    }

    private class MyAdapter extends BaseQuickAdapter<WorkInfoVo> {

        public MyAdapter(int layoutResId, @Nullable List<WorkInfoVo> data) {
            super(layoutResId, data);
        }

        public MyAdapter(@Nullable List<WorkInfoVo> data) {
            super(data);
        }

        public MyAdapter(@Nullable View headerView, @Nullable List<WorkInfoVo> data) {
            super(headerView, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkInfoVo item) {

            // HTML entities in the work name are unescaped before display.
            helper.setText(R.id.tv_title, StringEscapeUtils.unescapeHtml3(item.workName));
            String date = "";
            // Long-running work shows startDate followed by the long-term suffix and ignores
            // endDate. Otherwise the text is "start-end".
            if (item.isLong) {
                date = item.startDate + "-长期";
            } else {
                date = item.startDate + "-" + item.endDate;
            }
            helper.setText(R.id.tv_date, date);
            // The avatar call reads principalUser.avatar.medium, so it depends on avatar being
            // present whenever principalUser is.
            if (item.principalUser != null) {
                ViewUtils.setHeadRobot(getContext(), item.principalUser.avatar.medium, item.principalUser.name, item.principalUser.userId, (ImageView) helper.getView(R.id.iv_person_head));
            }
            ProgressView progressView = (ProgressView) helper.getView(R.id.pv);
            // Takes the text before the first "%", so "45%" sets 45 and "45.5%" sets 45. Text without
            // "%", or a prefix that is not a number, leaves the bar untouched.
            if (!TextUtils.isEmpty(item.progress) && item.progress.contains("%")) {
                try {
                    progressView.setProgress((int) Float.parseFloat(item.progress.substring(0, item.progress.indexOf("%"))));
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /**
     * Pads every row by the same pixel amount on all four sides. Adjacent rows are therefore
     * separated by twice the value; with 4 dp that is 8 dp between rows.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
            // The first item gets no top space
            if (parent.getChildPosition(view) == 0)
                outRect.top = 0;
            else if (parent.getChildCount() == parent.getChildLayoutPosition(view))
                outRect.bottom = 0;
        }
    }
}
