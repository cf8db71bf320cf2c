/*
 * Shows a row of attachment thumbnails in a RecyclerView, uploads new local files in the
 * background and collects the server results. addItem inserts a picked file before the last entry,
 * and addItems appends preloaded ones. An entry flagged isAddButton draws the add tile, whose tap
 * posts an AddAttachAction on the bus. Each bind of a file entry calls uploadImage, which starts
 * one worker per pending item; its callback marks the item UPLOADED, stores the result in
 * uploadedAttachs and refreshes the list. removeItem prunes both lists and posts a
 * DelDailyAttachAction.
 */
package com.belrivik.hybrid.platform.work.adapter;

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
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.http.BaseTitaService;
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

/**
 * The entry list holds the add tile as well as the files, so positions and getItemCount include
 * the tile.
 */
public class TitaCommonAttachAdapter extends RecyclerView.Adapter<TitaCommonAttachAdapter.SimpleViewHolder> {
    private Context ctx;
    /**
     * Entries in display order. addItem inserts at size - 1, so it treats the last entry as the
     * add tile.
     */
    private List<AttachUploadTemp> attachs;
    /**
     * Shared image options with memory and disk caching, used for every thumbnail load.
     */
    DisplayImageOptions options;
    /**
     * Used to scroll after addItem and to post the refresh from the upload worker, and hidden when
     * removeItem empties the list.
     */
    private RecyclerView twoWayView;
    /**
     * Built once per adapter against URL.TM_URL; every upload in uploadImage goes through it.
     */
    BaseTitaService titaService4SimpleJson;
    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    /**
     * Limit on shown positions. From position maxCount on, both file tiles and the add tile are
     * hidden, and zero or below lifts the limit. Example: with 9, an add tile at position 9 is not
     * shown.
     */
    private int maxCount = 9;
    /**
     * Applies only to finished items; while an upload is running the delete icon is always
     * invisible.
     */
    private boolean isDelBtnVisiable = true;

    /**
     * Keeps the default limit of nine visible positions.
     */
    public TitaCommonAttachAdapter(Context ctx, RecyclerView twoWayView) {
        this.ctx = ctx;
        this.twoWayView = twoWayView;
        attachs = new LinkedList<>();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        RequestHelper requestHelper = RequestHelper.getInstance();

        titaService4SimpleJson = requestHelper.create(BaseTitaService.class, URL.TM_URL);
        uploadedAttachs = new LinkedList<>();
    }

    /**
     * Same setup as the two-argument constructor, but with a caller-chosen limit. A limit above
     * nine is lowered by one on each removeItem.
     */
    public TitaCommonAttachAdapter(Context ctx, RecyclerView twoWayView, int maxCount) {
        this.ctx = ctx;
        this.twoWayView = twoWayView;
        this.maxCount = maxCount;
        attachs = new LinkedList<>();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        RequestHelper requestHelper = RequestHelper.getInstance();
        titaService4SimpleJson = requestHelper.create(BaseTitaService.class, URL.TM_URL);
        uploadedAttachs = new LinkedList<>();
    }

    public List<AttachUploadTemp> getAttachs() {
        return attachs;
    }

    /**
     * Server records for the attachments. They come from addItems and from each successful upload,
     * and removeItem prunes them by ClientUrl or fileName.
     */
    List<UploadFileResult> uploadedAttachs;

    public List<UploadFileResult> getUploadedAttachs() {
        return uploadedAttachs;
    }

    public void addUploadedAttach(UploadFileResult attach) {
        uploadedAttachs.add(attach);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent for its layout params but not attached, which is what
        // RecyclerView expects of a new item view.
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_common_attach, parent, false);
        return new SimpleViewHolder(itemView);
    }

    /**
     * 返回本次所有附件的DFS地址
     *
     * @return
     */
    public String getAttachURLS() {
        // Keeps only entries with a non-empty uploadedUrl, which a successful upload in this class
        // sets, so the add tile and unfinished items drop out. Example: URLs a and b give "a,b",
        // and an empty list gives an empty string.
        List<String> urls = new LinkedList<>();
        if (attachs != null && attachs.size() != 0) {
            for (AttachUploadTemp att : attachs) {
                if (!TextUtils.isEmpty(att.uploadedUrl)) {
                    urls.add(att.uploadedUrl);
                }
            }
            return listToString(urls);
        } else {
            return "";
        }
    }

    /**
     * 是否全部附件都已处理完毕
     *
     * @return true: 附件总数为0, 或者除添加按钮外的附件状态均为已上传； false: 有附件仍在上传中
     */
    public boolean isAllAttachUploaded() {
        // The add-button entry is ignored. Success, an HTTP error and a network failure all end at
        // status UPLOADED, so true means nothing is pending, not that every upload returned a result.
        if (attachs != null && attachs.size() != 0) {
            for (AttachUploadTemp att : attachs) {
                if (att.uploadStatus != AttachUploadTemp.UPLOADED && !att.isAddButton) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 将list用逗号拼接成 String
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        // The flag turns true after the first item, so a comma goes before every later item.
        // Example: [a, b, c] becomes "a,b,c", an empty list becomes an empty string, and a null
        // list returns null.
        boolean isFirst = false;

        StringBuilder result = new StringBuilder();
        for (String item : list) {
            if (isFirst) {
                result.append(",");
            } else {
                isFirst = true;
            }
            result.append(item);

        }
        return result.toString();
    }

    public void addItem(String attachPath) {
        // Adds only while the list holds fewer than ten entries, the add tile included.
        if (attachs.size() < 10) {
            AttachUploadTemp temp = new AttachUploadTemp();
            temp.attachPath = "file://" + attachPath;
            temp.fileName = new File(attachPath).getName();
            // Any status other than UPLOADED makes the first bind start an upload.
            temp.uploadStatus = AttachUploadTemp.UPLOADING;
            temp.isAddButton = false;
            // Inserting before the last entry keeps the add tile at the end.
            attachs.add(attachs.size() - 1, temp);
            notifyDataSetChanged();
            // Posted so the scroll runs after the data change has reached the RecyclerView.
            twoWayView.post(new Runnable() {
                @Override
                public void run() {
                    twoWayView.smoothScrollToPosition(getItemCount());
                }
            });
        }
    }

    public void clear() {
        // Removes the add tile too, and leaves uploadedAttachs as it was.
        attachs.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加已有的附件数据
     *
     * @param attachTemps
     */
    public void addItems(List<AttachUploadTemp> attachTemps) {
        // Each preloaded entry gets an UploadFileResult whose ClientUrl is its path, so removeItem
        // can later find it and drop it.
        for (AttachUploadTemp temp : attachTemps) {
            UploadFileResult attach = new UploadFileResult();
            attach.ClientUrl = temp.attachPath;
            attach.DownloadUrl = temp.attachPath;
            attach.setDfsUrl(temp.attachDfs);
            addUploadedAttach(attach);
        }
        attachs.addAll(attachTemps);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        Log.i("lxfeng", "attach path is removed :" + position);
        AttachUploadTemp toRemove = attachs.get(position);
        boolean isNeedRemoverUploaded = false;
        int index = -1;
        // The loop does not stop at a match, so when several records match by path or name, only
        // the last is removed. Example: if records 0 and 2 are both named a.jpg, record 0 stays.
        for (int j = 0; j < uploadedAttachs.size(); j++) {
            UploadFileResult uploadedAttach = uploadedAttachs.get(j);
            if (toRemove.attachPath.equals(uploadedAttach.ClientUrl) || toRemove.fileName.equals(uploadedAttach.fileName)) {
                index = j;
                isNeedRemoverUploaded = true;
            }
        }
        if (isNeedRemoverUploaded) {
            uploadedAttachs.remove(index);
        }

        if (attachs.contains(toRemove)) {
            attachs.remove(position);
        }
        // The removed entry is posted on the bus whether or not an upload record matched it.
        DelDailyAttachAction delDailyAttachAction = new DelDailyAttachAction();
        delDailyAttachAction.attachUploadTemp = toRemove;
        BusManager.getInstance().post(delDailyAttachAction);
        // An empty list hides the whole RecyclerView, and nothing in this class shows it again.
        if (attachs.size() == 0) {
            twoWayView.setVisibility(View.GONE);
        }
        // A limit above nine shrinks by one per removal; a limit of nine or less stays fixed.
        if (maxCount > 9) {
            maxCount--;
        }
        notifyDataSetChanged();
    }

    public void setDelBtnVisiable(boolean delBtnVisiable) {
        isDelBtnVisiable = delBtnVisiable;
    }

    /**
     * Holds only the most recently created upload call, since each new upload overwrites it.
     */
    private Call<UploadFileResult> uploadFileResultCall;
    /**
     * Items with a worker in flight, compared by identity so entries with equal fields stay apart.
     * The set is synchronized because the worker thread's catch block removes from it, while binds
     * add to it.
     */
    private final Set<AttachUploadTemp> uploadingAttachs = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<AttachUploadTemp, Boolean>()));

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        final AttachUploadTemp attachUploadTemp = attachs.get(position);
        String fileName = "";
        if (attachUploadTemp.isAddButton) {
            Log.i("===position:", position + "");

            // For the add tile, a limit above zero hides the tile once its position reaches the
            // limit; at zero or below the tile is always shown.
            if (maxCount > 0) {
                if (position < maxCount) {
                    holder.rlCommonAttachContainer.setVisibility(View.GONE);
                    holder.rlCommonAttachAdd.setVisibility(View.VISIBLE);

                    holder.rlCommonAttachAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AddAttachAction addAttachAction = new AddAttachAction();
                            // The posted index is the entry count at tap time, add tile included.
                            addAttachAction.index = attachs.size();
                            BusManager.getInstance().post(addAttachAction);
                        }
                    });
                } else {
                    holder.rlCommonAttachContainer.setVisibility(View.GONE);
                    holder.rlCommonAttachAdd.setVisibility(View.GONE);
                }
            } else {
                holder.rlCommonAttachContainer.setVisibility(View.GONE);
                holder.rlCommonAttachAdd.setVisibility(View.VISIBLE);

                holder.rlCommonAttachAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddAttachAction addAttachAction = new AddAttachAction();
                        addAttachAction.index = attachs.size();
                        BusManager.getInstance().post(addAttachAction);

                    }
                });
            }
        } else {
            // File tiles at or past the limit are hidden and return early, so they are neither
            // drawn nor uploaded while out of range.
            if (maxCount > 0) {
                if (position < maxCount) {
                    holder.rlCommonAttachContainer.setVisibility(View.VISIBLE);
                    holder.rlCommonAttachAdd.setVisibility(View.GONE);
                } else {
                    holder.rlCommonAttachContainer.setVisibility(View.GONE);
                    holder.rlCommonAttachAdd.setVisibility(View.GONE);
                    return;
                }
            } else {
                holder.rlCommonAttachContainer.setVisibility(View.VISIBLE);
                holder.rlCommonAttachAdd.setVisibility(View.GONE);
            }

            // Remote paths take their name from fileName. Only the image type gets a loaded
            // thumbnail; other types get an icon chosen by suffix.
            if (attachUploadTemp.attachPath.startsWith("http://") || attachUploadTemp.attachPath.startsWith("https://")) {
                fileName = attachUploadTemp.fileName;
                if (attachUploadTemp.type.type == AttachType.IMG.type) {
                    CommenImageLoader.newInstance(ctx).loader.displayImage(attachUploadTemp.attachPath, holder.ivCommonAttachContent, options);
                } else {
                    setOtherAttachTypeIcon(holder, fileName);
                }
            } else {
                try {
                    fileName = new File(attachUploadTemp.attachPath).getName();
                    if (attachUploadTemp.attachPath.startsWith("file://")) {
                        CommenImageLoader.newInstance(ctx).loader.displayImage(attachUploadTemp.attachPath, holder.ivCommonAttachContent, options);
                    } else {
                        CommenImageLoader.newInstance(ctx).loader.displayImage("file://" + attachUploadTemp.attachPath, holder.ivCommonAttachContent, options);
                    }
                } catch (Exception e) {
                    // A failure is only printed, and fileName may then stay empty; setAttachName
                    // shows an empty name as is.
                    e.printStackTrace();
                }
            }
            setAttachName(holder, fileName);

            //查看附件
            holder.ivCommonAttachContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickCallback != null) {
                        // Both listeners use the position the holder had when it was bound.
                        onItemClickCallback.callBack(position);
                    }
                }
            });
            //删除附件
            holder.ivCommonAttachContentDel.setOnClickListener(new DelAttachListener(position));
            // Called on every bind. uploadImage itself skips items already UPLOADED.
            uploadImage(holder, attachUploadTemp, fileName, position);
        }

    }

    private synchronized void uploadImage(final SimpleViewHolder holder, final AttachUploadTemp attachUploadTemp, final String fileName, final int index) {

        if (attachUploadTemp.uploadStatus == AttachUploadTemp.UPLOADED
                || attachUploadTemp.attachPath.startsWith("http://")) {

            if (isDelBtnVisiable) {
                holder.ivCommonAttachContentDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivCommonAttachContentDel.setVisibility(View.INVISIBLE);
            }
            holder.pbCommonAttachUpload.setVisibility(View.GONE);
        } else {
            holder.pbCommonAttachUpload.setVisibility(View.VISIBLE);
            holder.ivCommonAttachContentDel.setVisibility(View.INVISIBLE);
            // add returns false when this same object already has a worker. Example: an item bound
            // three times during one upload starts only one thread.
            if (!uploadingAttachs.add(attachUploadTemp)) {
                return;
            }
            // A plain thread reads and base64-encodes the file off the bind path; enqueue then
            // sends the request asynchronously.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (attachUploadTemp.attachPath.startsWith("file://")) {
                            attachUploadTemp.attachPath = attachUploadTemp.attachPath.substring(7, attachUploadTemp.attachPath.length());
                        }
                        // The tenant and user ids go as strings, the picture as base64 text of the
                        // decoded bitmap, and fileName as the display name.
                        uploadFileResultCall = titaService4SimpleJson.uploadImage("" + WorkApp.getLoginedTenantId(), "" + WorkApp.getLoginedUserId(), ImageUtils.getBitmapStrBase64(BitmapUtil.getBitmapFromFilePath(attachUploadTemp.attachPath)), fileName);
                        uploadFileResultCall.enqueue(new Callback<UploadFileResult>() {
                            @Override
                            public void onResponse(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        Log.i("lxfeng", response.body().toString());
                                        // uploadedUrl takes the DfsUrl, which getAttachURLS later
                                        // joins with the others.
                                        attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                                        UploadFileResult attachResult = response.body();
                                        attachResult.fileName = fileName;
                                        attachUploadTemp.uploadedUrl = attachResult.DfsUrl;
                                        // Puts the same object back at its current index, if it
                                        // is still in the list.
                                        int current = attachs.indexOf(attachUploadTemp);
                                        if (current != -1) attachs.set(current, attachUploadTemp);
                                        // The stored record carries the local name, so removeItem
                                        // can match it by fileName.
                                        addUploadedAttach(attachResult);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.i("lxfeng", "图片上传失败 ; " + response.message());
                                    // An unsuccessful response still ends UPLOADED. The item is
                                    // not uploaded again, and isAllAttachUploaded stops waiting
                                    // for it.
                                    attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                                }

                                // These changes act on the holder captured at bind time.
                                // notifyDataSetChanged then rebinds every row from the item state.
                                holder.pbCommonAttachUpload.setVisibility(View.GONE);
                                holder.ivCommonAttachContentDel.setVisibility(View.VISIBLE);
                                // Once removed from the set, this object can get a new worker on a
                                // later bind if its status is not UPLOADED.
                                uploadingAttachs.remove(attachUploadTemp);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(Call<UploadFileResult> call, Throwable t) {
                                // A network failure is also recorded as UPLOADED, so the item is
                                // not retried and its progress bar goes away.
                                attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                                Log.i("lxfeng", "图片上传失败 ; " + t.getMessage());
                                t.printStackTrace();
                                holder.pbCommonAttachUpload.setVisibility(View.GONE);
                                holder.ivCommonAttachContentDel.setVisibility(View.VISIBLE);
                                uploadingAttachs.remove(attachUploadTemp);
                                notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Ends as a failed call does, so the rebind hides the progress bar.
                        attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADED;
                        uploadingAttachs.remove(attachUploadTemp);
                        // This catch runs on the worker thread, so the refresh is posted through
                        // the RecyclerView instead of called directly.
                        twoWayView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            }).start();

        }
    }

    private void setOtherAttachTypeIcon(SimpleViewHolder holder, String fileName) {
        // The suffix is the text after the last dot, lower-cased. With no dot, lastIndexOf gives
        // -1 and the whole name is used. Example: "Report.PDF" gives "pdf".
        String fileSfx = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        fileSfx = fileSfx.toLowerCase();

        // ImageUtils.getAttName sorts the suffix into group 1, 2 or 3, each drawn by its own
        // ImageUtils setter; any other result gets the generic file icon.
        switch (ImageUtils.getAttName(fileSfx)) {
            case 1:
                ImageUtils.setImage_1(fileSfx, holder.ivCommonAttachContent);
                break;
            case 2:
                ImageUtils.setImage_2(fileSfx, holder.ivCommonAttachContent);
                break;
            case 3:
                ImageUtils.setImage_3(fileSfx, holder.ivCommonAttachContent);
                break;
            default:
                holder.ivCommonAttachContent.setImageResource(R.drawable.file);
                break;
        }
    }

    /**
     * Names longer than four characters become three leading characters, three dots and the
     * lower-case suffix, so "holiday.JPG" shows as "hol...jpg". Names of four characters or fewer
     * are shown whole.
     */
    private void setAttachName(SimpleViewHolder holder, String fileName) {
        String fileSfx = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        fileSfx = fileSfx.toLowerCase();
        if (fileName.length() > 4) {
            String filePrefix = fileName.substring(0, 3);

            if (!fileSfx.equals("mmap")) {
                holder.tvCommonAttachName.setText(filePrefix + "..." + fileSfx);
            } else {

                // For the mmap suffix only, a name that TextUtil.isChineseByREG accepts keeps two
                // leading characters instead of three.
                if (TextUtil.isChineseByREG(fileName)) {

                    filePrefix = fileName.substring(0, 2);
                    holder.tvCommonAttachName.setText(filePrefix + "..." + fileSfx);
                } else {
                    holder.tvCommonAttachName.setText(filePrefix + "..." + fileSfx);
                }
            }
        } else {

            holder.tvCommonAttachName.setText(fileName);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the add tile too, so the scroll in addItem targets the index one past the last
        // entry.
        return attachs.size();
    }

    /**
     * Keeps the bind-time position and removes that entry when tapped.
     */
    class DelAttachListener implements View.OnClickListener {
        int position;

        public DelAttachListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            removeItem(position);
        }
    }

    /**
     * ButterKnife.bind fills the seven annotated view fields once, when the holder is created.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_common_attach_content)
        ImageView ivCommonAttachContent;
        @BindView(R2.id.pb_common_attach_upload)
        ProgressBar pbCommonAttachUpload;
        @BindView(R2.id.iv_common_attach_content_del)
        ImageView ivCommonAttachContentDel;
        @BindView(R2.id.fl_common_attach_container)
        FrameLayout flCommonAttachContainer;
        @BindView(R2.id.tv_common_attach_name)
        TextView tvCommonAttachName;
        @BindView(R2.id.rl_common_attach_container)
        RelativeLayout rlCommonAttachContainer;
        @BindView(R2.id.rl_common_attach_add)
        RelativeLayout rlCommonAttachAdd;



        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bind-time position of a tapped thumbnail. It is set through
     * setOnItemClickCallback, and taps do nothing while it is null.
     */
    interface OnItemClickCallback {
        void callBack(int position);
    }
}
