/*
 * Shows a task's experience entries, one row per Experience with its date span, author, HTML
 * content and an attachment grid. Each bind wires the grid to a new ExperienceAttachsAdapter and
 * AttachClickCallback, and editable rows get delete and edit buttons through
 * ExperienceActionEvent. Deleting asks for confirmation, then calls PlanService.delExperience over
 * Retrofit with the logged-in tenant and user ids and task_id. Only on a successful response does
 * it remove the entry and refresh. Once the list is empty it sends REQUEST_EXPERIENCELIST to the
 * optional Handler. The entites list is shared with the caller and changed in place.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.plan.view.NoScrollGridView1;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.EditExperienceActivity;
import com.belrivik.hybrid.platform.plan.activity.ExperienceListActivity;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.mole.platform.model.bean.DelExperienceRespTemp;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.belrivik.mole.platform.model.domain.Experience;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExperienceListAdapter extends BaseAdapter {

    private Context ctx;

    /**
     * This is the same List object passed to the constructor. setEntites and the delete callback
     * modify it in place, so the caller sees those changes.
     */
    protected List<Experience> entites;

    private String task_id;

    LayoutInflater mInflater;

    public List<Experience> getEntites() {
        return entites;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Optional; set it to learn when deletions have emptied the list. If it stays null, no message
     * is sent.
     */
    private Handler handler;

    /**
     * Sorts the given list itself with SortExperienceByStartTime, then copies it into entites with
     * clear and addAll instead of swapping references. It does not call notifyDataSetChanged, so
     * call refresh afterwards to redraw.
     */
    public void setEntites(List<Experience> entites) {
        Collections.sort(entites, new SortExperienceByStartTime());
        this.entites.clear();
        this.entites.addAll(entites);
    }

    public ExperienceListAdapter(Context ctx, List<Experience> entites, String task_id) {
        this.ctx = ctx;
        this.entites = entites;
        this.task_id = task_id;
        mInflater = LayoutInflater.from(ctx);
    }

    /**
     * Redraws the rows from the current entites; call it after setEntites or after any outside
     * change to the list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entites.size();
    }

    @Override
    public Object getItem(int position) {
        return entites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Experience experience = entites.get(position);
        Logger.i("getView ------entitesTemp.add(experience);-------" + experience.getStart_date());
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_task_experience_list, null);
            holder.nsgvAttach = (NoScrollGridView1) convertView.findViewById(R.id.gv_task_experience_item_attach);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_task_experience_item_date);
            holder.tvFillInName = (TextView) convertView.findViewById(R.id.tv_task_experience_item_fillinname);
            holder.tvTextContent = (TextView) convertView.findViewById(R.id.tv_task_experience_item_text_content);
            holder.tvDel = (TextView) convertView.findViewById(R.id.tv_task_experience_item_del);
            holder.tvEdit = (TextView) convertView.findViewById(R.id.tv_task_experience_item_edit);
            holder.rlActionContiner = (RelativeLayout) convertView.findViewById(R.id.rl_task_experience_item_action_continer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The grid is hidden when attachments are null or empty. A fresh adapter and click
        // callback are built on each bind because the row view may be recycled from another
        // experience.
        if (experience.getAttachments() != null && experience.getAttachments().size() > 0) {
            holder.nsgvAttach.setVisibility(View.VISIBLE);
            holder.nsgvAttach.setOnItemClickListener(new AttachClickCallback(experience.getAttachments()));
            holder.nsgvAttach.setAdapter(new ExperienceAttachsAdapter(ctx, experience.getAttachments()));
        } else {
            holder.nsgvAttach.setVisibility(View.GONE);
        }

        // Only the part of each timestamp before its first space is shown. If start and end share
        // that part, e.g. "D1 09:00" and "D1 18:00", the row shows "D1"; otherwise it shows "D1 -
        // D2". Both values must be non-null or split throws.
        if (experience.getStart_date().split(" ")[0].equals(experience.getEnd_date().split(" ")[0])) {
            holder.tvDate.setText(experience.getStart_date().split(" ")[0]);
        } else {
            String dated = experience.getStart_date().split(" ")[0] + " - " + experience.getEnd_date().split(" ")[0];
            holder.tvDate.setText(dated);
        }

        holder.tvFillInName.setText(experience.getUser().getName());
        // The content is trimmed and parsed as HTML, so tags in it render as styled text instead
        // of appearing literally. getUser must be non-null for the name set above.
        holder.tvTextContent.setText(Html.fromHtml(experience.getContent().trim()));

        // Listeners are set only on editable rows. On other rows the whole action container is
        // GONE, so a listener left over from a recycled row cannot be reached.
        if (experience.isEditable()) {
            holder.rlActionContiner.setVisibility(View.VISIBLE);
            holder.tvDel.setOnClickListener(new ExperienceActionEvent(experience));
            holder.tvEdit.setOnClickListener(new ExperienceActionEvent(experience));
        } else {
            holder.rlActionContiner.setVisibility(View.GONE);
        }

        holder.tvTextContent.invalidate();
        holder.tvDate.invalidate();
        return convertView;
    }

    final class ViewHolder {
        TextView tvDate;
        TextView tvFillInName;
        TextView tvTextContent;
        TextView tvEdit;
        TextView tvDel;
        RelativeLayout rlActionContiner;
        NoScrollGridView1 nsgvAttach;
    }

    /**
     * Handles the delete and edit buttons of one row, telling them apart by the clicked view's id;
     * each instance is bound to a single Experience.
     */
    public class ExperienceActionEvent implements View.OnClickListener {

        private Experience experience;
        /**
         * This is the code sent to the handler when a deletion leaves the list empty.
         */
        public static final int REQUEST_EXPERIENCELIST = 1;

        public ExperienceActionEvent(Experience experience) {
            this.experience = experience;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_task_experience_item_del) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setMessage(ctx.getString(R.string.experience_delete_can_not_recover));
                builder.setPositiveButton(ctx.getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The progress dialog stays up until a Retrofit callback runs; onResponse
                        // and onFailure both dismiss it.
                        final ProgressDialog progressDialog = ProgressDialog.show(ctx, "", ctx.getString(R.string.deleting_wait));
                        // Tenant and user ids become strings by concatenation with an empty
                        // string. task_id comes from the adapter and the comment id from this
                        // row's Experience.
                        final Call<DelExperienceRespTemp> call = RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).delExperience(PlanApp.getLoginedTenantId() + "", PlanApp.getLoginedUserId() + "", task_id, experience.getCommentid());
                        // enqueue runs the request asynchronously. On Android, Retrofit delivers
                        // these callbacks on the main thread, which the dialog, toast and refresh
                        // calls depend on.
                        call.enqueue(new Callback<DelExperienceRespTemp>() {
                            @Override
                            public void onResponse(Call<DelExperienceRespTemp> call, Response<DelExperienceRespTemp> response) {
                                progressDialog.dismiss();
                                try {
                                    if (response.isSuccessful()) {
                                        // Removal happens in the response callback, so only after
                                        // the server accepts the delete. List.remove drops the
                                        // first element equal to experience.
                                        entites.remove(experience);
                                        Logger.i(response.body().toString());
                                        refresh();
                                        // The handler is told only when a handler has been set and
                                        // this removal left the list empty.
                                        if (handler != null && entites.isEmpty()) {
                                            handler.sendEmptyMessage(REQUEST_EXPERIENCELIST);
                                        }
                                    } else {
                                        // A response outside the 2xx range leaves the entry in
                                        // place and shows a toast.
                                        Toast.makeText(ctx, "删除失败", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(ctx, "删除失败", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<DelExperienceRespTemp> call, Throwable t) {
                                // On network failure only the dialog closes: no message is shown
                                // and the list stays unchanged.
                                progressDialog.dismiss();
                            }
                        });
                    }
                });
                builder.setNegativeButton(ctx.getString(R.string.no), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Nothing is sent to the server until the user confirms with the positive button.
                builder.show();

            } else if (id == R.id.tv_task_experience_item_edit) {
                Intent intent = new Intent();
                // experience travels as the "experience" extra, so Experience must be Parcelable
                // or Serializable for putExtra to accept it.
                intent.putExtra("experience", experience);
                intent.setClass(ctx, EditExperienceActivity.class);
                ctx.startActivity(intent);

                ExperienceListActivity activity = (ExperienceListActivity) ctx;
            }
        }

        /**
         * A plain value holder for a delete response, with equals and hashCode over all four
         * fields.
         */
        class DelResp {

            String messages;
            String object_id;
            boolean operation_result;
            String operation_object;

            public String getMessages() {
                return messages;
            }

            public void setMessages(String messages) {
                this.messages = messages;
            }

            public String getObject_id() {
                return object_id;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            public boolean isOperation_result() {
                return operation_result;
            }

            public void setOperation_result(boolean operation_result) {
                this.operation_result = operation_result;
            }

            public String getOperation_object() {
                return operation_object;
            }

            public void setOperation_object(String operation_object) {
                this.operation_object = operation_object;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                DelResp delResp = (DelResp) o;

                // Compares the fields one by one with null-safe checks; two nulls count as equal.
                if (operation_result != delResp.operation_result) return false;
                if (messages != null ? !messages.equals(delResp.messages) : delResp.messages != null) return false;
                if (object_id != null ? !object_id.equals(delResp.object_id) : delResp.object_id != null) return false;
                return operation_object != null ? operation_object.equals(delResp.operation_object) : delResp.operation_object == null;

            }

            @Override
            public int hashCode() {
                // Combines the field hashes with the usual multiply-by-31 scheme, using 0 for null
                // strings and 1 or 0 for the flag, so it agrees with equals.
                int result = messages != null ? messages.hashCode() : 0;
                result = 31 * result + (object_id != null ? object_id.hashCode() : 0);
                result = 31 * result + (operation_result ? 1 : 0);
                result = 31 * result + (operation_object != null ? operation_object.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "DelResp{" + "messages='" + messages + '\'' + ", object_id='" + object_id + '\'' + ", operation_result=" + operation_result + ", operation_object='" + operation_object + '\'' + '}';
            }
        }
    }

    /**
     * Opens an attachment clicked in a row's grid. The constructor collects, in grid order, the
     * downloadUrl of every attachment whose fileType is 1, 11, 12 or 13, so the preview screen can
     * page through only those.
     */
    class AttachClickCallback implements AdapterView.OnItemClickListener {
        /**
         * Created as an ArrayList, which the cast in onItemClick relies on.
         */
        List<String> imageUrls = new ArrayList<>();
        private List<AttachmentBean> attachments;

        public AttachClickCallback(List<AttachmentBean> attachments) {
            this.attachments = attachments;
            for (AttachmentBean bean : attachments) {
                String path;
                // A non-numeric fileType throws NumberFormatException here. Because this callback
                // is built in getView, that fails the whole row bind.
                int type = Integer.parseInt(bean.fileType);
                if (type == 1 || type == 11 || type == 12 || type == 13) {
                    if (!TextUtils.isEmpty(bean.downloadUrl)) {
                        path = bean.downloadUrl;
                    } else {
                        path = bean.downloadUrl;
                    }
                    imageUrls.add(path);
                }
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AttachmentBean bean = attachments.get(position);
            int type = Integer.parseInt(bean.fileType);
            if (type == 1 || type == 11 || type == 12 || type == 13) {
                Bundle bundle = new Bundle();
                // Falls back to previewUrl when downloadUrl is empty, while the urlList entries
                // always come from downloadUrl.
                bundle.putString("imgUrl", TextUtils.isEmpty(bean.downloadUrl) ? bean.previewUrl : bean.downloadUrl);
                bundle.putStringArrayList("urlList", (ArrayList<String>) imageUrls);
                // Turns the grid position into an index within imageUrls by counting earlier
                // attachments of the same types. Example: types [3, 1, 5, 11] clicked at position
                // 3 give imageIndex 1, since only position 1 counts.
                int imageIndex = 0;
                for (int i = 0; i < position; i++) {
                    int t = Integer.parseInt(attachments.get(i).fileType);
                    if (t == 1 || t == 11 || t == 12 || t == 13) {
                        imageIndex++;
                    }
                }
                bundle.putInt("position", imageIndex);
                // Navigation goes through an ARouter path, with all values carried in one Bundle
                // under "data".
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
            } else {
                ImageUtils.getAttName(bean.fileName.substring(bean.fileName.lastIndexOf(".") + 1, bean.fileName.length()).toLowerCase());
                if (!TextUtils.isEmpty(bean.downloadUrl)) {
                    // Other types are downloaded after a confirmation dialog. size must parse as a
                    // double, or Double.parseDouble throws.
                    new AttachDownloadManager(ctx, bean.fileName, bean.downloadUrl, Double.parseDouble(bean.size)).isDownloadConfirm(ctx.getString(R.string.text_download_attach_title), ctx.getString(R.string.text_download_attach_msg));
                } else {
                    // With no downloadUrl there is nothing to download, so only a toast is shown.
                    Toast.makeText(ctx, ctx.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
