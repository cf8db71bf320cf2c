/*
 * Shows a list of attachments passed in as JSON text and lets the user open each one. start()
 * hands the text over, and onCreate parses it with Gson into AttachmentBean objects and shows them
 * in a vertical RecyclerView through ProjectAttachListAdapter. A tap sends image files to a
 * preview route through ARouter and other files to AttachDownloadManager, or shows a toast when
 * the download URL is empty. The matching binding class wires the back arrow to finish().
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.adapter.ProjectAttachListAdapter;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AttachListActivity extends ABaseAcitvity {

    @BindView(3077)
    ImageView ivTitaSingleTitleBack;
    @BindView(3444)
    RelativeLayout rlTitaSingleTitleContainer;
    @BindView(3457)
    RecyclerView rvAttachList;
    @BindView(3765)
    TextView tvReadOver;
    @BindView(3795)
    TextView tvTitaSingleTitleCenter;

    private Context context;
    /**
     * Static, so it is shared by all instances and holds whatever start() passed last; it is used
     * only when the Intent has no extra.
     */
    private static String attachsBase64;

    /**
     * Stores the JSON text before launching, both in this field and as an Intent extra, which
     * onCreate reads first.
     */
    public static void start(Context context, String attachsBase64) {
        AttachListActivity.attachsBase64 = attachsBase64;
        Intent starter = new Intent(context, AttachListActivity.class);
        starter.putExtra("attachsBase64", attachsBase64);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_list);
        ButterKnife.bind(this);
        context = this;
        Gson gson = new Gson();
        String attachsJson = getIntent().getStringExtra("attachsBase64");
        // The TypeToken keeps the element type so Gson builds a List<AttachmentBean>; the click
        // listener captures this same list, so a tapped position indexes the item the adapter
        // shows.
        final List<AttachmentBean> attachmentBeans =
                gson.fromJson(attachsJson != null ? attachsJson : attachsBase64, new TypeToken<List<AttachmentBean>>() {
                }.getType());
        tvTitaSingleTitleCenter.setText("附件");
        rvAttachList.setLayoutManager(new LinearLayoutManager(this));
        final ProjectAttachListAdapter adapter = new ProjectAttachListAdapter(this, R.layout.item_work_file, attachmentBeans);
        rvAttachList.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            public ArrayList<String> imgUrlList;

            @Override
            public void onItemClick(View view, int position) {
                AttachmentBean attachment = attachmentBeans.get(position);
                // Whether an attachment is previewed or downloaded depends only on its file name.
                if (ImageUtils.isImage(attachment.fileName)) {
                    // The list is rebuilt on every image tap, so the preview gets a single URL,
                    // the tapped attachment's.
                    imgUrlList = new ArrayList<>();
                    Bundle bundle = new Bundle();
                    imgUrlList.add(attachment.downloadUrl);
                    bundle.putStringArrayList("urlList", imgUrlList);
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
                } else {
                    String fileName = attachment.fileName;
                    if (!TextUtils.isEmpty(attachment.downloadUrl)) {
                        // The size string goes through Double.parseDouble, which throws if it is
                        // null or not numeric.
                        new AttachDownloadManager(context, fileName, attachment.downloadUrl, Double.parseDouble(attachment.size))
                                .isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));
                    } else {
                        // With no URL there is nothing to fetch, so the user only sees a toast.
                        Toast.makeText(context, getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * The binding class sends debounced clicks on the back arrow here.
     */
    @OnClick(3077)
    public void onClick() {
        finish();
    }
}
