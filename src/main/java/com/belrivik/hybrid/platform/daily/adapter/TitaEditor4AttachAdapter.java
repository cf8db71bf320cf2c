package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.action.DelDailyAttachAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TitaEditor4AttachAdapter extends RecyclerView.Adapter<TitaEditor4AttachAdapter.SimpleViewHolder> {


    /**
     * The callback gets the position captured when the row was bound; with no callback set,
     * thumbnail taps do nothing.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    interface OnItemClickCallback {
        void callBack(final int position);
    }

    private OnItemClickCallback onItemClickCallback;
    /**
     * Read only when a row binds an item that needs no upload, so a change shows on the next bind.
     */
    private boolean isDelBtnVisiable = true;
    private Context ctx;
    private RecyclerView twoWayView;
    /**
     * One entry per row, in display order; getItemCount returns its size.
     */
    private List<AttachUploadTemp> attachs;
    private Handler handler;
    DisplayImageOptions options;
    /**
     * removeItem matches entries here to rows by ClientUrl or fileName.
     */
    List<UploadFileResult> uploadedAttachs;
    /**
     * Items with an upload in flight; a rebind of the same item finds it here and starts no second
     * upload.
     */
    private List<AttachUploadTemp> uploadingAttachs = new ArrayList<>();

    public TitaEditor4AttachAdapter(Context ctx, RecyclerView twoWayView, Handler handler) {
        this.ctx = ctx;
        this.twoWayView = twoWayView;
        this.handler = handler;
        attachs = new ArrayList<>();
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        uploadedAttachs = new ArrayList<>();
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes reach the rows without any notify
     * call.
     */
    public List<AttachUploadTemp> getAttachs() {
        return attachs;
    }

    public List<UploadFileResult> getUploadedAttachs() {
        return uploadedAttachs;
    }

    public void addUploadedAttach(UploadFileResult uploadFileResult) {
        uploadedAttachs.add(uploadFileResult);
    }


    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_daily_editor_attach, parent, false);
        return new SimpleViewHolder(view);
    }

    public void addItem(String url) {
        AttachUploadTemp attachUploadTemp = new AttachUploadTemp();
        attachUploadTemp.attachPath = "file://" + url;
        attachUploadTemp.fileName = new File(url).getName();
        attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADING;
        attachs.add(attachUploadTemp);
        notifyItemInserted(attachs.size() - 1);
        // Posting the scroll defers it until the RecyclerView has handled the insertion.
        twoWayView.post(new Runnable() {
            @Override
            public void run() {
                twoWayView.smoothScrollToPosition(getItemCount());
            }
        });
    }

    /**
     * Items added here count as already uploaded, so each gets a result built from its attachPath
     * and attachDfs that removeItem can later match. Their uploadStatus is left as given.
     */
    public void addItems(List<AttachUploadTemp> attachTirmps) {
        for (AttachUploadTemp attachUploadTemp : attachTirmps) {
            UploadFileResult uploadFileResult = new UploadFileResult();
            uploadFileResult.ClientUrl = attachUploadTemp.attachPath;
            uploadFileResult.DownloadUrl = attachUploadTemp.attachPath;
            uploadFileResult.setDfsUrl(attachUploadTemp.attachDfs);
            addUploadedAttach(uploadFileResult);
        }
        attachs.addAll(attachTirmps);
        notifyDataSetChanged();
    }

    /**
     * Scans all of uploadedAttachs and keeps the last index whose ClientUrl equals the item's path
     * or whose fileName equals its name. At most one result is removed. Then the row is removed,
     * the bus is told, and the list refreshed.
     */
    public void removeItem(int position) {
        Logger.i("devuser", "attach path is removed :" + position);
        AttachUploadTemp attachUploadTemp = attachs.get(position);
        int isNeedRemoved = -1;
        int i = 0;
        while (i < uploadedAttachs.size()) {
            if (attachUploadTemp.attachPath.equals(uploadedAttachs.get(i).ClientUrl) ||
                    attachUploadTemp.fileName.equals(uploadedAttachs.get(i).fileName)) {
                isNeedRemoved = i;
            }
            i++;
        }
        if (isNeedRemoved != -1) {
            uploadedAttachs.remove(isNeedRemoved);
        }
        if (attachs.contains(attachUploadTemp)) {
            attachs.remove(position);
        }
        DelDailyAttachAction delDailyAttachAction = new DelDailyAttachAction();
        delDailyAttachAction.attachUploadTemp = attachUploadTemp;
        BusManager.getInstance().post(delDailyAttachAction);
        // Hiding the list when it empties is not undone anywhere in this adapter.
        if (attachs.size() == 0) {
            twoWayView.setVisibility(View.GONE);
        }
        // A full refresh rebinds every row, so the positions captured by click listeners match the
        // shortened list again.
        notifyDataSetChanged();
    }

    public void setDelBtnVisiable(boolean isShow) {
        this.isDelBtnVisiable = isShow;
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // position is captured by both listeners and stays correct only until the next rebind.
        final AttachUploadTemp attachTemp = attachs.get(position);
        String fileName = "";
        //如果是url表示已上传
        if (!attachTemp.attachPath.startsWith("http://")) {
            try {
                File file = new File(attachTemp.attachPath);
                fileName = file.getName();
                if (attachTemp.attachPath.startsWith("file://")) {
                    CommenImageLoader.newInstance(ctx).loader.displayImage(attachTemp.attachPath, holder.ivItemDailyNewsEditorAttach, options);
                } else {
                    CommenImageLoader.newInstance(ctx).loader.displayImage("file://" + attachTemp.attachPath, holder.ivItemDailyNewsEditorAttach, options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Remote items use the stored fileName. Images load from the URL; other types get an
            // icon chosen by extension.
            fileName = attachTemp.fileName;
            if (attachTemp.type.type == AttachType.IMG.type) {
                CommenImageLoader.newInstance(ctx).loader.displayImage(attachTemp.attachPath, holder.ivItemDailyNewsEditorAttach, options);
            } else {
                setOtherAttachTypeIcon(holder, fileName);
            }
        }
        setAttachName(holder, fileName);
        holder.ivItemDailyNewsEditorAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickCallback != null) {
                    onItemClickCallback.callBack(position);
                }
            }
        });
        // 删除按钮点击
        holder.ivItemDailyNewsEditorAttachDel.setOnClickListener(new DelAttachListener(position));
        // 是否上传，显示不同样式图片
        uploadImage(holder, attachTemp, fileName);
    }


    /**
     * Either starts an upload and shows the spinner, or shows the delete button for an item that
     * is done or remote.
     */
    private void uploadImage(final SimpleViewHolder holder, final AttachUploadTemp attachTemp, final String fileName) {

        //判断是否需要上传图片
        if (attachTemp.uploadStatus != AttachUploadTemp.UPLOADED && !attachTemp.attachPath.startsWith("http://")) {
            holder.pbItemDailyNewsEditorAttachUploading.setVisibility(View.VISIBLE);
            holder.ivItemDailyNewsEditorAttachDel.setVisibility(View.INVISIBLE);
            if (attachTemp.attachPath.startsWith("file://")) {
                attachTemp.attachPath = attachTemp.attachPath.substring(7, attachTemp.attachPath.length());
            }
            // The spinner is already shown above, so a rebind during an upload only returns here.
            if (uploadingAttachs.contains(attachTemp)) {
                return;
            }
            uploadingAttachs.add(attachTemp);
            // A separate thread is used because upload decodes and encodes the bitmap before the
            // request is sent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        upload(holder, attachTemp, fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Ends as a failed call does, so the rebind hides the progress bar.
                        attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                        uploadingAttachs.remove(attachTemp);
                        twoWayView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            }).start();

        } else {
            holder.ivItemDailyNewsEditorAttachDel.setVisibility(isDelBtnVisiable ? View.VISIBLE : View.INVISIBLE);
            holder.pbItemDailyNewsEditorAttachUploading.setVisibility(View.GONE);
        }
    }

    private void upload(final SimpleViewHolder holder, final AttachUploadTemp attachTemp, final String fileName) {
        // The whole image is decoded and sent as a single base64 form parameter.
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(attachTemp.attachPath);
        String fileBase64 = ImageUtils.getBitmapStrBase64(bitmap);
        // The tenant id goes in the path; user id, content and display name go as form fields.
        String url = URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/feed/upload?format=json";
        PostRequest postRequest = OkGo.<String>post(url)
                .params("user_id", DailyApp.getUserId())
                .params("fileBase64", fileBase64)
                .params("fileName", fileName);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Removed from the in-flight set first, whatever the response turns out to be.
                uploadingAttachs.remove(attachTemp);

                if (response.isSuccessful()) {
                    try {
                        // Status becomes UPLOADED on success, failure and error alike. Because of
                        // this, uploadImage never starts a second upload for this item.
                        attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                        UploadFileResult uploadFileResult = JSON.parseObject(response.body(), UploadFileResult.class);
                        // The local display name replaces the server's, so removeItem can match
                        // this result by fileName.
                        uploadFileResult.fileName = fileName;
                        addUploadedAttach(uploadFileResult);
                        if (handler != null) {
                            // The handler gets the uploaded message only after a parsed result has been
                            // added.
                            handler.sendEmptyMessage(DailyConstants.TITA_DAILY_MSG_EDIT_DAILY_ATTACH_UPLOADED);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger.i("devuser", "图片上传失败 ; " + response.message());
                    attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                }
                // Updates the holder captured at bind time, which may by now show another item.
                holder.pbItemDailyNewsEditorAttachUploading.setVisibility(View.GONE);
                holder.ivItemDailyNewsEditorAttachDel.setVisibility(View.VISIBLE);
                // A rebind during the upload may show this item in another row.
                notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                // The rebind shows the delete button, because the status is now UPLOADED.
                uploadingAttachs.remove(attachTemp);
                attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                Logger.i("devuser", "图片上传失败 ; " + response.message());
                notifyDataSetChanged();
            }
        });
    }

    Call<UploadFileResult> uploadFileResultCall;

    /**
     * The extension is the text after the last '.', lowercased: "Report.PDF" gives "pdf". With no
     * dot, lastIndexOf is -1 and the whole name is used. getAttName codes 1 to 3 pick a setter;
     * any other code gets the generic file drawable.
     */
    private void setOtherAttachTypeIcon(SimpleViewHolder holder, String fileName) {
        String attExtension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        switch (ImageUtils.getAttName(attExtension)) {
            case 1:
                ImageUtils.setImage_1(attExtension, holder.ivItemDailyNewsEditorAttach);
                break;
            case 2:
                ImageUtils.setImage_2(attExtension, holder.ivItemDailyNewsEditorAttach);
                break;
            case 3:
                ImageUtils.setImage_3(attExtension, holder.ivItemDailyNewsEditorAttach);
                break;
            default:
                holder.ivItemDailyNewsEditorAttach.setImageResource(R.drawable.file);
                break;
        }
    }

    /**
     * Names longer than 4 chars become their first 3 chars, "..." and the extension: "holiday.jpg"
     * shows "hol...jpg". Names of 4 chars or fewer show unchanged. For a "mmap" name that
     * isChineseByREG accepts, only the first 2 chars are kept.
     */
    private void setAttachName(SimpleViewHolder holder, String fileName) {
        String attExtension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        if (fileName.length() > 4) {
            String _fileName = fileName.substring(0, 3);
            if (!attExtension.equals("mmap")) {
                holder.tvItemDailyNewsEditorAttachName.setText(_fileName + "..." + attExtension);
            } else if (!TextUtil.isChineseByREG(fileName)) {
                holder.tvItemDailyNewsEditorAttachName.setText(_fileName + "..." + attExtension);
            } else {
                _fileName = fileName.substring(0, 2);
                holder.tvItemDailyNewsEditorAttachName.setText(_fileName + "..." + attExtension);
            }
        } else {
            holder.tvItemDailyNewsEditorAttachName.setText(fileName);
        }

    }

    @Override
    public int getItemCount() {
        return attachs.size();
    }

    /**
     * The annotated fields are filled in the constructor by ButterKnife.bind, using the row view
     * from onCreateViewHolder.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_daily_news_editor_attach)
        ImageView ivItemDailyNewsEditorAttach;
        @BindView(R.id.iv_item_daily_news_editor_attach_del)
        ImageView ivItemDailyNewsEditorAttachDel;
        @BindView(R.id.pb_item_daily_news_editor_attach_uploading)
        ProgressBar pbItemDailyNewsEditorAttachUploading;
        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;
        @BindView(R.id.tv_item_daily_news_editor_attach_name)
        TextView tvItemDailyNewsEditorAttachName;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the position fixed at bind time and removes that row on click.
     */
    class DelAttachListener implements View.OnClickListener {

        int position;

        public DelAttachListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            removeItem(position);
        }
    }

}
