/*
 * Shows a project's attached files in a list. On view creation it reads the work id and file
 * count, binds views, registers on the event bus and asks WorkInfoManager for the attachments. The
 * reply comes back as a WorkAttachAction to handlerProFiles. That handler hides the spinner and
 * installs either a clickable file adapter or an empty adapter with placeholder text. Clicking an
 * image opens an image preview route with its URL, and clicking any other file starts a download
 * through AttachDownloadManager. onDestroyView removes the bus registration made in onCreateView.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.action.WorkAttachAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.ProjectFileAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * des:            项目--文件
 */
public class ProAttachFragment extends BaseFragment {
    /**
     * Field names differ from the ids here; this RecyclerView uses the layout's shared
     * inner-scroll id.
     */
    @BindView(R2.id.id_stickynavlayout_innerscrollview)
    RecyclerView rvProAttachs;
    @BindView(R2.id.tv_pro_attachs_none_text)
    TextView tvProAttachsNoneText;
    @BindView(R2.id.rl_pro_attachs_none)
    RelativeLayout rlProAttachsNone;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    /**
     * workId and fileCount belong to each instance. newInstance sets them and also stores them in
     * the arguments bundle, from which onCreateView reads them back after a restore.
     */
    private String workId;
    private View rootView;
    /**
     * Used only by getTitle; whether files exist is decided from the reply alone.
     */
    private int fileCount;
    /**
     * Obtained in onCreateView before getFiles uses it.
     */
    private WorkInfoManager workInfoManager;

    /**
     * Sets the fields directly and also stores them in the arguments, so the values are present
     * both before and after the fragment is recreated from its arguments.
     */
    public static ProAttachFragment newInstance(String workId, int fileCount) {
        Bundle args = new Bundle();
        args.putString("workId", workId);
        args.putInt("fileCount", fileCount);
        ProAttachFragment fragment = new ProAttachFragment();
        fragment.workId = workId;
        fragment.fileCount = fileCount;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments override the fields set in newInstance; without arguments the fields keep
        // their current values.
        if (getArguments() != null) {
            workId = getArguments().getString("workId");
            fileCount = getArguments().getInt("fileCount");
        }
        rootView = inflater.inflate(R.layout.fragment_pro_attach, container, false);
        // Binding must come before getFiles, which shows pbLoading.
        ButterKnife.bind(this, rootView);
        // Registered before the request so that a reply posted to the bus finds this subscriber.
        BusManager.getInstance().register(this);
        workInfoManager = WorkInfoManager.getInstance();

        getFiles();
        rvProAttachs.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    private void getFiles() {
        pbLoading.setVisibility(View.VISIBLE);
        // Nothing is returned here; the reply arrives through the bus in handlerProFiles.
        workInfoManager.getWorkAttachs(getActivity(), workId, 1, Integer.MAX_VALUE);
    }

    @Subscribe
    public void handlerProFiles(final WorkAttachAction attachAction) {
        pbLoading.setVisibility(View.GONE);
        // Only code 1 with a non-null, non-empty list counts as having files; anything else takes
        // the empty branch.
        if (attachAction.code == 1 && attachAction.docments != null && attachAction.docments.size() > 0) {
            rlProAttachsNone.setVisibility(View.GONE);
            rvProAttachs.setVisibility(View.VISIBLE);
            // A new adapter is built for each reply and replaces the previous one.
            ProjectFileAdapter proAttachAdapter = new ProjectFileAdapter(getActivity(), R.layout.item_work_file, attachAction.docments);
            proAttachAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                // Rebuilt on every image click, so it only ever holds the clicked image's URL.
                public ArrayList<String> imgUrlList;
                @Override
                public void onItemClick(View view, int position) {

                    // position indexes the same docments list the adapter was built from.
                    final DailyDetailInfoBean.DailyAttachmentBean bean = attachAction.docments.get(position);
                    if (ImageUtils.isImage(bean.FileName)) {
                        imgUrlList = new ArrayList<>();
                        Bundle mBundle = new Bundle();
                        // Protocol-relative URLs get an https scheme
                        if (bean.DownloadUrl.startsWith("//")) {
                            bean.DownloadUrl = "https:" + bean.DownloadUrl;
                        }
                        imgUrlList.add(bean.DownloadUrl);
                        mBundle.putStringArrayList("urlList", imgUrlList);
                        // The "data" bundle carries the one-element list under "urlList".
                        ARouter.getInstance().build("/attach/PerviewImageActivity")
                                .withBundle("data", mBundle)
                                .navigation();
                    } else {
                        String fileName = bean.FileName;
                        // An empty or null URL only shows a toast, and no download is attempted.
                        if (TextUtils.isEmpty(bean.DownloadUrl)) {
                            Toast.makeText(getActivity(), getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                        } else {
                            // Size must be numeric text; Double.parseDouble throws
                            // NumberFormatException on other text and NullPointerException on
                            // null.
                            AttachDownloadManager downloadManager = new AttachDownloadManager(getActivity(), fileName, bean.DownloadUrl, Double.parseDouble(bean.Size));
                            downloadManager.isDownloadConfirm(getActivity().getString(R.string.text_download_attach_title), getActivity().getString(R.string.text_download_attach_msg));
                        }
                    }


                }

            });
            rvProAttachs.setAdapter(proAttachAdapter);
        } else {
            // The placeholder layout stays hidden in this branch too; the empty state is shown by
            // the adapter's empty view inside the list instead.
            rlProAttachsNone.setVisibility(View.GONE);
            rvProAttachs.setVisibility(View.VISIBLE);
            // Inflated without a parent, so the layout params on the root of emptyview1 are not
            // applied.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.emptyview1, null);
            TextView empty_content = ((TextView) emptyView.findViewById(R.id.empty_content));
            empty_content.setText("该项目还没有文件哦");
            ProjectFileAdapter proAttachAdapter = new ProjectFileAdapter(getActivity(), R.layout.item_work_file, new ArrayList<>());
            proAttachAdapter.setEmptyView(emptyView);
            rvProAttachs.setAdapter(proAttachAdapter);
        }
    }

    @Override
    public String getTitle() {
        // For example, fileCount 3 gives "文件 3". The count comes from newInstance or the
        // arguments bundle.
        return "文件 " + fileCount;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so each view creation registers once and each
        // view destruction unregisters once.
        BusManager.getInstance().unregister(this);
    }

}
