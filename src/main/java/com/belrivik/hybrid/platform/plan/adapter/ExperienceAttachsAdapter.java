/*
 * Binds a list of AttachmentBean entries to grid cells, each showing a shortened file name and an
 * icon. getView reuses recycled cells through ViewHolder tags. Names longer than four characters
 * are cut to a short prefix plus the lowercased extension. For file types 1, 11, 12 and 13 the
 * icon comes from loading downloadUrl through CommenImageLoader; for other types ImageUtils maps
 * the extension to an icon. ExperienceListAdapter creates one instance for every experience row
 * that has attachments.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.domain.AttachmentBean;

import java.util.List;

public class ExperienceAttachsAdapter extends BaseAdapter {

    private Context ctx;

    private List<AttachmentBean> attachments;

    private LayoutInflater mInflater;

    /**
     * holder and attachment serve only as scratch space: getView overwrites both at the start of
     * every call, so their values carry no meaning between calls.
     */
    private ViewHolder holder;

    private AttachmentBean attachment;

    /**
     * The list is kept by reference, so changes the owner makes to it appear at the next getView;
     * getCount throws NullPointerException if attachments is null.
     */
    public ExperienceAttachsAdapter(Context ctx, List<AttachmentBean> attachments) {
        this.ctx = ctx;
        this.attachments = attachments;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        holder = null;
        attachment = attachments.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_attachs_task_experience_item, null);
            holder.ivAttachsIcon = (ImageView) convertView.findViewById(R.id.iv_attachs_experience_icon);
            holder.tvAttachsFileName = (TextView) convertView.findViewById(R.id.tv_attachs_experience_filename);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String text = attachment.fileName;
        // The suffix is everything after the last dot, lowercased. A name with no dot gives
        // lastIndexOf -1, so the suffix becomes the whole name.
        String suffix = attachment.fileName.substring(attachment.fileName.lastIndexOf(".") + 1, attachment.fileName.length()).toLowerCase();
        // Names of up to four characters are shown whole. Longer ones keep the first three
        // characters, e.g. "report.pdf" becomes "rep...pdf". When the suffix is "mmap" and
        // TextUtil.isChineseByREG accepts the name, only two leading characters are kept.
        if (text.length() > 4) {
            String sub = text.substring(0, 3);
            if (!suffix.equals("mmap")) {
                holder.tvAttachsFileName.setText(sub + "..." + suffix);
            } else {
                if (!TextUtil.isChineseByREG(text)) {
                    holder.tvAttachsFileName.setText(sub + "..." + suffix);
                } else {
                    String sub2 = text.substring(0, 2);
                    holder.tvAttachsFileName.setText(sub2 + "..." + suffix);
                }
            }
        } else {
            holder.tvAttachsFileName.setText(text);
        }
        // fileType must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException and the cell is never bound.
        int type = Integer.parseInt(attachment.fileType);
        if (type == 1 || type == 11 || type == 12 || type == 13) {
            CommenImageLoader.newInstance(ctx).loader.displayImage(attachment.downloadUrl, holder.ivAttachsIcon);
        } else {
            suffix = attachment.fileName.substring(attachment.fileName.lastIndexOf(".") + 1, attachment.fileName.length()).toLowerCase();

            // ImageUtils.getAttName sorts the extension into group 1, 2 or 3, and each group is
            // drawn by its matching setImage_ method; any other result falls back to the generic
            // file drawable.
            switch (ImageUtils.getAttName(suffix)) {
                case 1:
                    ImageUtils.setImage_1(suffix, holder.ivAttachsIcon);
                    break;

                case 2:
                    ImageUtils.setImage_2(suffix, holder.ivAttachsIcon);
                    break;

                case 3:
                    ImageUtils.setImage_3(suffix, holder.ivAttachsIcon);
                    break;
                default:
                    holder.ivAttachsIcon.setImageResource(R.drawable.file);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Holds the cell's child views and is stored as the view's tag, so recycled cells skip
     * findViewById.
     */
    final class ViewHolder {
        ImageView ivAttachsIcon;
        TextView tvAttachsFileName;
    }
}
