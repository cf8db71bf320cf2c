package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;

/**
 * 私密项目中非成员看到的占位页：只显示标题与“无权查看”的提示。
 */
public class CommonNoneFragment extends BaseFragment {
    @BindView(R2.id.tv_empty_pic)
    ImageView tvEmptyPic;
    @BindView(R2.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R2.id.rl_empty_view_container)
    RelativeLayout rlEmptyViewContainer;

    public static CommonNoneFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        CommonNoneFragment fragment = new CommonNoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.commen_empty_view, container, false);
        ButterKnife.bind(this, rootView);
        tvEmptyContent.setText(R.string.work_private_no_permission);
        return rootView;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("title");
    }
}
