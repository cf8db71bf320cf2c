/*
 * Backs a RecyclerView of attachments held in attachs, where an entry flagged isAddButton renders
 * the add tile and every other entry renders an image or file-type icon with a short name, a
 * delete button and an upload progress bar. Binding a local item that is not yet UPLOADED starts
 * its upload: a worker thread base64-encodes the bitmap and enqueues a PlanService call, and the
 * callback marks the item UPLOADED, stores the returned DfsUrl and appends the result to
 * uploadedAttachs. The add tile posts an AddAttachAction, and the delete button calls removeItem,
 * which posts a DelDailyAttachAction. getAttachURLS and isAllAttachUploaded read the same list.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.core.action.AddAttachAction;
import com.belrivik.hybrid.platform.core.action.DelDailyAttachAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TitaCommonAttachAdapter extends RecyclerView.Adapter<TitaCommonAttachAdapter.SimpleViewHolder> {

    private Context ctx;
    /**
     * Used to scroll after an add, to hide the list when it becomes empty, and to post work back
     * to its UI thread from the upload worker.
     */
    private RecyclerView twoWayView;
    private OnItemClickCallback onItemClickCallback;
    private List<AttachUploadTemp> attachs;
    /**
     * One set of display options, caching in memory and on disk, shared by every displayImage call
     * in this adapter.
     */
    DisplayImageOptions options;
    PlanService titaService4SimpleJson;
    /**
     * Holds only the most recent upload call; each new upload overwrites it.
     */
    private Call<UploadFileResult> uploadFileResultCall;
    /**
     * Result records, filled by addItems for preloaded attachments and by successful upload
     * callbacks; removeItem finds records here by ClientUrl or fileName.
     */
    List<UploadFileResult> uploadedAttachs;
    /**
     * Identity-based, so two distinct items that compare equal are still tracked separately;
     * synchronized because items are added during binding and removed from upload callbacks and
     * the worker thread.
     */
    private final Set<AttachUploadTemp> uploadingAttachs = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<AttachUploadTemp, Boolean>()));
    /**
     * Binding hides every row at a position at or past this limit; a value of zero or below turns
     * the limit off.
     */
    private int maxCount = 9;
    /**
     * Read only when an item shows its finished state, to choose whether its delete button is
     * visible.
     */
    private boolean isDelBtnVisiable = true;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    /**
     * Uses the default limit of 9 visible rows and creates the PlanService against URL.TM_URL.
     */
    public TitaCommonAttachAdapter(Context ctx, RecyclerView twoWayView) {
        this.ctx = ctx;
        this.twoWayView = twoWayView;
        attachs = new LinkedList<AttachUploadTemp>();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
        titaService4SimpleJson = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL);
        uploadedAttachs = new LinkedList<>();
    }

    /**
     * Same setup as the other constructor, but with the caller's row limit.
     */
    public TitaCommonAttachAdapter(Context ctx, RecyclerView twoWayView, int maxCount) {
        this.ctx = ctx;
        this.twoWayView = twoWayView;
        this.maxCount = maxCount;
        attachs = new LinkedList<AttachUploadTemp>();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
        titaService4SimpleJson = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL);
        uploadedAttachs = new LinkedList<>();
    }


    public List<AttachUploadTemp> getAttachs() {
        return attachs;
    }

    public List<UploadFileResult> getUploadedAttachs() {
        return uploadedAttachs;
    }

    public void addUploadedAttach(UploadFileResult t){
        uploadedAttachs.add(t);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_common_attach,parent,false);
        return new SimpleViewHolder(view);
    }

    /**
     * Receives the adapter position captured when the thumbnail was bound, not the position at the
     * time of the tap.
     */
    interface OnItemClickCallback {
        void callBack(int position);
    }

    /**
     * Collects the non-empty uploadedUrl of each item and joins them with commas, for example
     * items with urls a, empty and b give "a,b"; items still uploading or failed contribute
     * nothing.
     */
    public String getAttachURLS() {
        List<String> urls = new LinkedList<>();
        if (this.attachs == null || this.attachs.size() == 0) {
            return "";
        } else {
            for (AttachUploadTemp attach : this.attachs) {
                if (!TextUtils.isEmpty(attach.uploadedUrl)) {
                    urls.add(attach.uploadedUrl);
                }
            }
            String urlstr = listToString(urls);
            return urlstr;
        }
    }

    /**
     * Returns true when every item other than the add button has uploadStatus UPLOADED, and also
     * when the list is empty. The upload callback sets UPLOADED on failure as well as on success.
     */
    public boolean isAllAttachUploaded() {
        boolean result = true;
        if (this.attachs == null || this.attachs.size() == 0) {
            return result;
        } else {
            for (AttachUploadTemp attach : this.attachs) {
                if (attach.uploadStatus != AttachUploadTemp.UPLOADED && attach.isAddButton == false) {
                    result = false;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Joins with "," and no trailing separator: ["a","b","c"] gives "a,b,c", an empty list gives
     * "", and a null list gives null.
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }

    public void addItem(String filePath) {

        // Accepts a new item only while attachs holds fewer than 10 entries, add tile included.
        if (this.attachs.size() < 10) {
            AttachUploadTemp attachUploadTemp = new AttachUploadTemp();
            attachUploadTemp.attachPath = "file://" + filePath;
            attachUploadTemp.fileName = new File(filePath).getName();
            attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADING;
            attachUploadTemp.isAddButton = false;

            // Inserts just before the current last entry, which keeps an add tile that sits last
            // at the end: [A, add] becomes [A, new, add]. The item starts as UPLOADING, so its
            // next bind starts the upload.
            attachs.add(attachs.size() - 1, attachUploadTemp);
            notifyDataSetChanged();

            // Posting defers the scroll until after the layout pass that notifyDataSetChanged
            // requests.
            twoWayView.post(new Runnable() {
                @Override
                public void run() {
                    twoWayView.smoothScrollToPosition(getItemCount());
                }
            });
        }
    }

    public void clear() {
        // Empties attachs, add tile included.
        attachs.clear();
        notifyDataSetChanged();
    }

    /**
     * Records each incoming item as already uploaded, with ClientUrl and DownloadUrl both set to
     * attachPath so removeItem can match it by ClientUrl later, then appends all items to the end
     * of attachs.
     */
    public void addItems(List<AttachUploadTemp> attachUploadTemps) {

        for (AttachUploadTemp a : attachUploadTemps) {
            UploadFileResult uploadFileResult = new UploadFileResult();
            uploadFileResult.ClientUrl = a.attachPath;
            uploadFileResult.DownloadUrl = a.attachPath;
            uploadFileResult.setDfsUrl(a.attachDfs);
            this.addUploadedAttach(uploadFileResult);
        }

        attachs.addAll(attachUploadTemps);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        Log.i("lxfeng", "attach path is removed :" + position);
        AttachUploadTemp attachUploadTemp = attachs.get(position);

        // The loop keeps the last matching index, so only one result record is removed even when
        // several match.
        int index = -1;
        for (int i = 0; i < uploadedAttachs.size(); i++) {
            if (attachUploadTemp.attachPath.equals(uploadedAttachs.get(i).ClientUrl) ||
                    attachUploadTemp.fileName.equals(uploadedAttachs.get(i).fileName)) {
                index = i;
            }
        }
        if (index != -1) {
            uploadedAttachs.remove(index);
        }
        if (attachs.contains(attachUploadTemp)) {
            attachs.remove(position);
        }
        // Listeners elsewhere receive the removed item through the bus.
        DelDailyAttachAction action = new DelDailyAttachAction();
        action.attachUploadTemp = attachUploadTemp;
        BusManager.getInstance().post(action);

        // Hides the whole list once the last entry, add tile included, is gone.
        if (attachs.size() == 0) {
            twoWayView.setVisibility(View.GONE);
        }
        // The limit shrinks only while it is above 9, so the default of 9 and smaller limits are
        // never lowered here.
        if (this.maxCount > 9) this.maxCount--;
        notifyDataSetChanged();
    }

    public void setDelBtnVisiable(boolean delBtnVisiable) {
        isDelBtnVisiable = delBtnVisiable;
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        AttachUploadTemp attachUploadTemp = attachs.get(position);
        if (attachUploadTemp.isAddButton == false) {
            // With maxCount 9, positions 0 to 8 show their content and position 9 or later hides
            // both layouts and returns early, which also skips the upload step.
            if (maxCount > 0) {
                if (position >= maxCount) {
                    holder.rlCommonAttachContainer.setVisibility(View.GONE);
                    holder.rlCommonAttachAdd.setVisibility(View.GONE);
                    return;
                } else {
                    holder.rlCommonAttachContainer.setVisibility(View.VISIBLE);
                    holder.rlCommonAttachAdd.setVisibility(View.GONE);
                }
            } else {
                holder.rlCommonAttachContainer.setVisibility(View.VISIBLE);
                holder.rlCommonAttachAdd.setVisibility(View.GONE);
            }
            String attachName = "";
            // Remote items take their name from fileName; images load from the URL, while other
            // types get an icon chosen by extension.
            if (attachUploadTemp.attachPath.startsWith("http://") || attachUploadTemp.attachPath.startsWith("https://")) { //network image
                attachName = attachUploadTemp.fileName;
                if (attachUploadTemp.type.type == AttachType.IMG.type) {
                    CommenImageLoader.newInstance(ctx).loader.displayImage(attachUploadTemp.attachPath, holder.ivCommonAttachContent, options);
                } else {
                    setOtherAttachTypeIcon(holder, attachName);
                }

            } else { //local image

                try {
                    attachName = new File(attachUploadTemp.attachPath).getName();
                    if (attachUploadTemp.attachPath.startsWith("file://")) {
                        CommenImageLoader.newInstance(ctx).loader.displayImage(attachUploadTemp.attachPath, holder.ivCommonAttachContent, options);
                    } else {
                        CommenImageLoader.newInstance(ctx).loader.displayImage("file://" + attachUploadTemp.attachPath, holder.ivCommonAttachContent, options);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            setAttachName(holder, attachName);
            // The listener captures the bound position, so the callback reports the index the row
            // had at its last bind.
            holder.ivCommonAttachContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.callBack(position);
                    }
                }
            });
            // Delete works the same way, removing the position captured at this bind.
            holder.ivCommonAttachContentDel.setOnClickListener(new DelAttachListener(position));

            // Every bind of a content row passes through uploadImage, which either starts an
            // upload or shows the finished state.
            uploadImage(holder, attachUploadTemp, attachName, position);
        } else { //add button。。。
            Log.i("===position:", position + "");
            if (maxCount > 0) {
                if (position >= maxCount) {
                    holder.rlCommonAttachContainer.setVisibility(View.GONE);
                    holder.rlCommonAttachAdd.setVisibility(View.GONE);
                } else {
                    holder.rlCommonAttachContainer.setVisibility(View.GONE);
                    holder.rlCommonAttachAdd.setVisibility(View.VISIBLE);
                    holder.rlCommonAttachAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AddAttachAction action = new AddAttachAction();
                            // The index is the current size of attachs, which counts the add tile
                            // itself.
                            action.index = attachs.size();
                            BusManager.getInstance().post(action);
                        }
                    });
                }

            } else {
                holder.rlCommonAttachContainer.setVisibility(View.GONE);
                holder.rlCommonAttachAdd.setVisibility(View.VISIBLE);
                holder.rlCommonAttachAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddAttachAction action = new AddAttachAction();
                        action.index = attachs.size();
                        BusManager.getInstance().post(action);
                    }
                });
            }
        }
    }

    private synchronized void uploadImage(final SimpleViewHolder holder, final AttachUploadTemp attachTemp, final String fileName, final int index) {
        if (attachTemp.uploadStatus != AttachUploadTemp.UPLOADED && attachTemp.attachPath.startsWith("http://") == false) {
            holder.pbCommonAttachUpload.setVisibility(View.VISIBLE);
            holder.ivCommonAttachContentDel.setVisibility(View.INVISIBLE);
            // Adding fails when this same object is already uploading, so a rebind during an
            // upload updates the views but starts no second upload.
            if (!uploadingAttachs.add(attachTemp)) {
                return;
            }
            // Decoding the bitmap and base64-encoding it run on a worker thread, off the UI
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (attachTemp.attachPath.startsWith("file://")) {
                            attachTemp.attachPath = attachTemp.attachPath.substring(7, attachTemp.attachPath.length());
                        }
                        uploadFileResultCall = titaService4SimpleJson.uploadImage("" + PlanApp.getLoginedTenantId(), "" + PlanApp.getLoginedUserId(), ImageUtils.getBitmapStrBase64(BitmapUtil.getBitmapFromFilePath(attachTemp.attachPath)), fileName);
                        // Retrofit on Android delivers these callbacks on the main thread, which
                        // is why they touch views and call notifyDataSetChanged directly.
                        uploadFileResultCall.enqueue(new Callback<UploadFileResult>() {
                            @Override
                            public void onResponse(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        Log.i("lxfeng", response.body().toString());
                                        attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                                        UploadFileResult uploadFileResult = response.body();
                                        uploadFileResult.fileName = fileName;
                                        // The DfsUrl stored here is what getAttachURLS later
                                        // joins.
                                        attachTemp.uploadedUrl = uploadFileResult.DfsUrl;
                                        // Puts the same object back at its current index, if it
                                        // is still in the list.
                                        int current = attachs.indexOf(attachTemp);
                                        if (current != -1) attachs.set(current, attachTemp);
                                        addUploadedAttach(uploadFileResult);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    Log.i("lxfeng", "图片上传失败 ; " + response.message());
                                    // Failure also sets UPLOADED, so the item is not uploaded again
                                    // on rebind and counts as done in isAllAttachUploaded.
                                    attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                                }
                                // These are the views of the holder captured when the upload
                                // started.
                                holder.pbCommonAttachUpload.setVisibility(View.GONE);
                                holder.ivCommonAttachContentDel.setVisibility(View.VISIBLE);
                                // Leaving the in-flight set together with the UPLOADED status
                                // means the rebind shows the finished state instead of uploading
                                // again.
                                uploadingAttachs.remove(attachTemp);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(Call<UploadFileResult> call, Throwable t) {
                                attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                                Log.i("lxfeng", "图片上传失败 ; " + t.getMessage());
                                t.printStackTrace();
                                holder.pbCommonAttachUpload.setVisibility(View.GONE);
                                holder.ivCommonAttachContentDel.setVisibility(View.VISIBLE);
                                uploadingAttachs.remove(attachTemp);
                                notifyDataSetChanged();
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Ends as a failed call does, so the rebind hides the progress bar.
                        attachTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                        uploadingAttachs.remove(attachTemp);
                        // This catch runs on the worker thread, so the refresh is posted to the
                        // view's thread.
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
            // Finished state: the progress bar is hidden and the delete button follows
            // setDelBtnVisiable.
            if (isDelBtnVisiable) {
                holder.ivCommonAttachContentDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivCommonAttachContentDel.setVisibility(View.INVISIBLE);
            }
            holder.pbCommonAttachUpload.setVisibility(View.GONE);
        }
    }

    /**
     * The extension is the text after the last dot, lowercased, so "Plan.PDF" gives "pdf". The
     * value that getAttName returns for it picks one of three ImageUtils setters, and any other
     * value falls back to R.drawable.file.
     */
    private void setOtherAttachTypeIcon(SimpleViewHolder holder, String attachName) {
        // 设置图片
        String end = attachName.substring(attachName.lastIndexOf(".") + 1, attachName
                .length()).toLowerCase();
        int attName = ImageUtils.getAttName(end);
        switch (attName) {
            case 1:
                ImageUtils.setImage_1(end, holder.ivCommonAttachContent);
                break;
            case 2:
                ImageUtils.setImage_2(end, holder.ivCommonAttachContent);
                break;
            case 3:
                ImageUtils.setImage_3(end, holder.ivCommonAttachContent);
                break;
            default:
                // 设置这个文件的默认图标
                holder.ivCommonAttachContent.setImageResource(R.drawable.file);
                break;
        }
    }

    /**
     * Shortens names longer than 4 characters to the first 3 characters, then "...", then the
     * extension: "report.docx" becomes "rep...docx". A name without a dot uses the whole name as
     * its extension, so "abcdef" becomes "abc...abcdef". Names of 4 characters or fewer show
     * unchanged.
     */
    private void setAttachName(final SimpleViewHolder holder, String attachName) {
        // 文件的类型
        String type = attachName.substring(attachName.lastIndexOf(".") + 1,
                attachName.length()).toLowerCase();
        // 文件名称处理
        if (attachName.length() > 4) {
            String title = attachName.substring(0, 3);
            if (!type.equals("mmap")) { // 不是mmap文件的话
                holder.tvCommonAttachName.setText(title + "..." + type);
            } else {
                // Only mmap names that isChineseByREG accepts keep 2 leading characters instead of
                // 3.
                if (TextUtil.isChineseByREG(attachName)) {
                    title = attachName.substring(0, 2);
                    holder.tvCommonAttachName.setText(title + "..." + type);
                } else {
                    holder.tvCommonAttachName.setText(title + "..." + type);
                }
            }
        } else {
            holder.tvCommonAttachName.setText(attachName);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile.
        return attachs.size();
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields below through the generated
            // SimpleViewHolder_ViewBinding, so that class and these fields must stay in step.
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.iv_common_attach_content)
        ImageView ivCommonAttachContent;
        @BindView(R.id.pb_common_attach_upload)
        ProgressBar pbCommonAttachUpload;
        @BindView(R.id.iv_common_attach_content_del)
        ImageView ivCommonAttachContentDel;
        @BindView(R.id.fl_common_attach_container)
        FrameLayout flCommonAttachContainer;
        @BindView(R.id.tv_common_attach_name)
        TextView tvCommonAttachName;
        @BindView(R.id.rl_common_attach_container)
        RelativeLayout rlCommonAttachContainer;
        @BindView(R.id.rl_common_attach_add)
        RelativeLayout rlCommonAttachAdd;
    }

    class DelAttachListener implements View.OnClickListener {
        int position = -1;

        public DelAttachListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Removes whatever entry sits at the position captured at bind time.
            removeItem(position);
        }
    }
}
