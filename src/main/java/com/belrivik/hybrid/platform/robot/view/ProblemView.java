/*
 * Shows a titled vertical list of questions parsed from JSON. Each row shows its knowledge title
 * and its first answer, rendered from HTML as plain text. Tapping a row calls toDetail, which
 * opens the question's URL in a web page fragment. That fragment slides up over 80% of the screen
 * inside the current RobotActivity. toDetail shares two of that activity's views: view_wv becomes
 * a dismiss area that pops the fragment, and flt_wv is resized to hold it. setData, getUrl and
 * clear manage the list the same way as in the menu view.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.robot.R;
import com.belrivik.hybrid.platform.robot.RobotActivity;
import com.belrivik.hybrid.platform.robot.model.ProblemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.apache.commons.lang3.StringEscapeUtils;

public class ProblemView extends FrameLayout {

    private RecyclerView mRv;
    private MyAdapter mMyAdapter;

    public ProblemView(@NonNull Context context) {
        this(context, null);
    }

    public ProblemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProblemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.item_robot_recognizer_result, this, true);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("问题");

        mRv = findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The list is transparent, so each row's own layout supplies the look.
        mRv.setBackgroundColor(Color.TRANSPARENT);

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.setLayoutManager(linearLayoutManager);

        mRv.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(getContext(), 4)));

        List<ProblemModel> list = new ArrayList<>();
        mMyAdapter = new MyAdapter(R.layout.item_robot_problem, list);
        mRv.setAdapter(mMyAdapter);

        mMyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes straight into the adapter's list. The detail opens
                // with isSupportBack false.
                ProblemModel problemModel = mMyAdapter.getData().get(position);
                toDetail(context, problemModel.getUrl(), false);
            }
        });
    }

    public void toDetail(Context context, String url, boolean isSupportBack) {
        HandlerWebWindowInfo handlerPageInfo = new HandlerWebWindowInfo();
        if (url.startsWith("//")) {
            url = (MMKVUtils.getBoolean("isSSL", true) ? "https:" : "http:") + url;
        }

        handlerPageInfo.setUrl(url);
        handlerPageInfo.setBackgroundColor("#ffffff");
        Bundle bundle = new Bundle();
        bundle.putBoolean("animate", true);
        // The page fragment receives its settings as a JSON string under "handlerPageInfoJson",
        // along with the animate flag.
        bundle.putString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo));

        RobotActivity robotActivity = null;
        // The detail opens only when the current activity is a RobotActivity; otherwise the method
        // returns without doing anything.
        if (Utils.getCurrentActivity()
                instanceof RobotActivity) {
            robotActivity = (RobotActivity) Utils.getCurrentActivity();
        }

        if (robotActivity == null) {
            return;
        }

        // view_wv becomes a tap-to-dismiss area. Clicking it makes it non-clickable again and pops
        // the fragment.
        robotActivity.findViewById(R.id.view_wv).setClickable(true);

        RobotActivity finalRobotActivity = robotActivity;
        robotActivity.findViewById(R.id.view_wv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalRobotActivity.findViewById(R.id.view_wv).setClickable(false);
                finalRobotActivity.pop();
            }
        });
        // The fragment is looked up by its ARouter path and must be both a Fragment and an
        // ISupportFragment for the casts and loadRootFragment to work.
        Fragment fragment = (Fragment) ARouter.getInstance().
                build("/webview/DialogPageFragment").navigation();
        fragment.setArguments(bundle);
        robotActivity.extraTransaction().loadRootFragment(R.id.flt_wv, (ISupportFragment) fragment, true, true);

        FragmentAnimator fragmentAnimator = new FragmentAnimator();
        fragmentAnimator.setEnter(R.anim.slide_in_bottom);
        fragmentAnimator.setPopEnter(R.anim.slide_in_bottom);
        fragmentAnimator.setExit(R.anim.slide_out_bottom);
        fragmentAnimator.setPopExit(R.anim.slide_out_bottom);
        robotActivity.setFragmentAnimator(fragmentAnimator);

        // The container takes 80% of the screen height and sits at the bottom: for example, a
        // 2000px screen gives 1600px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenHeight(robotActivity) * 0.8f));
        params.gravity = Gravity.BOTTOM;
        robotActivity.findViewById(R.id.flt_wv).setLayoutParams(params);
    }

    public String getUrl() {
        // Returns a URL only when exactly one question is listed, and null otherwise or before the
        // adapter exists.
        return mMyAdapter != null && mMyAdapter.getData().size() == 1 ? mMyAdapter.getData().get(0).getUrl() : null;
    }

    /**
     * Returns 0 for a null or empty string or an empty parsed array, and otherwise appends the
     * parsed entries and returns their count. Malformed JSON is not caught here.
     */
    public int setData(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        List<ProblemModel> list = JSON.parseArray(data, ProblemModel.class);
        if (list == null || list.size() == 0) {
            return 0;
        }
        mMyAdapter.addData(list);

        return list.size();
    }

    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;

            // The first item gets no top offset
            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            } else if (parent.getChildCount() == parent.getChildLayoutPosition(view)) {
                outRect.bottom = 0;
            }
        }
    }

    private class MyAdapter extends BaseQuickAdapter<ProblemModel> {

        public MyAdapter(int layoutResId, @Nullable List<ProblemModel> data) {
            super(layoutResId, data);
        }

        public MyAdapter(@Nullable List<ProblemModel> data) {
            super(data);
        }

        public MyAdapter(@Nullable View headerView, @Nullable List<ProblemModel> data) {
            super(headerView, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProblemModel item) {
            holder.setText(R.id.tv_title, item.getKnowledge());
            // Only the first answer is shown. Its HTML entities are unescaped before Html.fromHtml
            // parses the markup, and an empty answer list yields "".
            String answer = item.getAnswer().size() > 0 ? StringEscapeUtils.unescapeHtml3(item.getAnswer().get(0)) : "";

            holder.setText(R.id.tv_content, item.getAnswer().size() > 0 ? Html.fromHtml(answer) : "");
            TextView tvContent = holder.getView(R.id.tv_content);
            CharSequence text = tvContent.getText();
            // Copying the text and clearing its spans drops the links and styling that came from
            // the HTML.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.clearSpans();
            tvContent.setText(builder);

            // The pattern removes runs of two or more newlines entirely and keeps single ones, so
            // "a\n\nb" becomes "ab" while "a\nb" stays. Setting the text from a String also leaves
            // no spans behind.
            tvContent.setText(tvContent.getText().toString().replaceAll("(\\n)\\1+", ""));
        }
    }

    /**
     * Hides the view and empties the list in place, then notifies the adapter so the rows
     * disappear.
     */
    public void clear() {
        setVisibility(GONE);
        mMyAdapter.getData().clear();
        mMyAdapter.notifyDataSetChanged();
    }
}
