package com.belrivik.hybrid.platform.work.ui;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

/**
 * 项目审批信息页（网页展示），视图由 ProApproveFragment_ViewBinding 绑定。
 */
public class ProApproveFragment extends Fragment {
    WebView wvApprovalInfo;
    RelativeLayout idStickynavlayoutInnerscrollview;
}
