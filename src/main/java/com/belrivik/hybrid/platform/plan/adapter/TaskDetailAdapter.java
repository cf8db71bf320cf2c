/*
 * Renders the comment feed of a task detail screen as a list adapter with two row layouts, chosen
 * by each comment's type. When the comment type equals 3, the row is a one-line system entry;
 * every other type gets a row with avatar, name, date, content and an attachment strip. Avatars
 * come from PlanApp's profile image cache, and a shared callback repaints the avatar and refreshes
 * the list once a bitmap arrives. Each attachment icon carries a MyClickListener. Image
 * attachments open an image preview route, and other files start a confirmed download of the
 * attachment.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;

import java.util.ArrayList;

public class TaskDetailAdapter extends BaseAdapter
{

	private final int TYPE_COUNT = 2;// 类型数量

	private final int FIRST_TYPE = 0;// 系统类型

	/**
	 * Used for every comment type except 3, so the two layouts match the count returned by
	 * getViewTypeCount.
	 */
	private final int SECOND_TYPE = 1;

	private int currentType;

	/**
	 * Held by reference, as setData and refresh assign the caller's list. It must not be null,
	 * because getCount and getView call it directly.
	 */
	private ArrayList<Comment> comments;
	private Context context;
	/**
	 * Reassigned to a fresh list for each row that has attachments. Image click listeners keep a
	 * reference to it, so the list a listener sees is the one of the row it was built in.
	 */
	private ArrayList<String> urlList = new ArrayList<String>();

	private LayoutInflater mInflater;

	public TaskDetailAdapter(Context context)
	{
		this.context = context;
		mInflater = LayoutInflater.from(context);
		comments = new ArrayList<Comment>();

	}

	/**
	 * Swaps the list without notifying the view. A caller that uses this after the list is shown
	 * must trigger notifyDataSetChanged itself, or call refresh instead.
	 */
	public void setData(ArrayList<Comment> comments)
	{
		this.comments = comments;
	}

	public void refresh(ArrayList<Comment> comments)
	{
		this.comments = comments;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return comments.size();
	}

	@Override
	public Object getItem(int position)
	{
		return comments.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Builds a new row on every call and does not read convertView. The row is chosen from the
	 * comment's type, not from the position argument.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = null;
		Comment comment = comments.get(position);
		// Passes comment_type into getItemViewType. A comment whose type is 3 takes the system
		// layout, and any other value takes the full layout.
		switch (currentType = getItemViewType(comment.getComment_type()))
		{
		case FIRST_TYPE:
		{
			view = mInflater.inflate(R.layout.feedlist_item_system, null);
			FirstItemViewHolder viewHolder = new FirstItemViewHolder();
			viewHolder.task_date = (TextView) view
					.findViewById(R.id.task_date);
			view.setTag(viewHolder);
			// The date prefix is added only when a create date exists. Either way the text reads
			// date, name, content, separated by single spaces; without a date it is just "name
			// content".
			StringBuffer text = new StringBuffer();
			if (!TextUtils.isEmpty(comment.getCreate_date()))
			{
				text.append(TimeUtil.getDate(comment.getCreate_date()));
				text.append(" ");
			}
			text.append(comment.getUser().getName());
			text.append(" ");
			text.append(comment.getContent());
			viewHolder.task_date.setText(text.toString());
			break;
		}
		case SECOND_TYPE:
		{
			view = mInflater.inflate(R.layout.feedlist_iterm_new, null);
			OtherItemViewHolder viewHolder = new OtherItemViewHolder();
			viewHolder.userPic = (ImageView) view
					.findViewById(R.id.feedcomment_pic);
			viewHolder.userName = (TextView) view
					.findViewById(R.id.feedcomment_username);
			viewHolder.datetext = (TextView) view
					.findViewById(R.id.feedcomment_date);
			viewHolder.att1 = (LinearLayout) view
					.findViewById(R.id.feedcomment_att1);
			viewHolder.content = (TextView) view
					.findViewById(R.id.feedcomment_content);
			view.setTag(viewHolder);
			// An empty medium-avatar URL falls back to the app's default bitmap. Both paths round
			// the corners with radius 30, the same radius the cache callback uses.
			if (!TextUtils.isEmpty(comment.getUser().getAvatars().getMedium()))
			{
				Bitmap bitmap = ImageUtils.getRoundedCornerBitmap(
						PlanApp.profileImageCacheManager.get(comment.getUser()
								.getAvatars().getMedium(), callback,
								viewHolder.userPic), 30);
				viewHolder.userPic.setImageBitmap(bitmap);

			}
			else
			{
				Bitmap bitmap = ImageUtils.getRoundedCornerBitmap(
						PlanApp.defaultBitmap, 30);
				viewHolder.userPic.setImageBitmap(bitmap);
			}

			viewHolder.userName.setText(comment.getUser().getName());

			viewHolder.datetext.setText(TimeUtil.getDate(comment
					.getCreate_date()));
			if (comment.getComment_type() == 3) // 系统评论
			{
				viewHolder.content.setText(TextUtil.highLight(comment
						.getContent()));

			}
			else if (comment.getComment_type() == 1) // type 答复类型
			{
				viewHolder.content.setText(TextUtil.formatText(comment
						.getContent()));
			}
			else if (comment.getComment_type() == 2) // type 回复类型
			{
				// The prefix "回复 " is three characters long. For a user name of four characters,
				// uname is seven characters, so the blue span covers indexes 0 to 6, and the
				// formatted content after two spaces keeps the default colour.
				String uname = "回复 " + comment.getUser().getName();
				String replyComment = uname + "  "
						+ TextUtil.formatText(comment.getContent());
				SpannableString span = new SpannableString(replyComment);
				span.setSpan(
						new ForegroundColorSpan(Color.parseColor("#0594cc")),
						0, uname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				replyComment = span + "  " + comment.getContent();
				viewHolder.content.setText(span);
			}

			viewHolder.att1.removeAllViews();
			if (comment.getAttachments() != null
					&& comment.getAttachments().length > 0)
			{

				// A new list is started per row, so the preview index counts only this row's
				// images. With attachments [image, doc, image], the second image gets position 1.
				// The same list object is filled later in the loop, so the first image's listener
				// also sees the second URL when clicked.
				urlList = new ArrayList<String>();
				for (int i = 0; i < comment.getAttachments().length; i++)
				{
					View doc = mInflater.inflate(R.layout.work_doc_item1, null);

					final ImageView docPic = (ImageView) doc
							.findViewById(R.id.doc_pic);
					TextView docName = (TextView) doc
							.findViewById(R.id.doc_name);
					TextView docSize = (TextView) doc
							.findViewById(R.id.doc_size);

					// File types 1, 11, 12 and 13 are shown as image thumbnails. Any other type is
					// treated as a file and matched by extension.
					int file_type = comment.getAttachments()[i].getFile_type();

					if (file_type == 1
							|| file_type == 11
							|| file_type == 12
							|| file_type == 13)
					{


						// 图片
						final String img_url = comment.getAttachments()[i]
								.getClient_url();
						// The client URL is preferred. When it is empty, the big image URL is used
						// both for the thumbnail download and for the preview list.
						String url = img_url;
						if (TextUtils.isEmpty(img_url)) {
							url = comment.getAttachments()[i].getBig_image_url();
						}
						urlList.add(url);
						// The image loads asynchronously. The callback paints the captured docPic
						// with 7f rounded corners, or with the default bitmap when loading returns
						// null.
						PlanApp.loader.downloadImage(url, true, new AsyncImageLoader.ImageCallback() {

                            @Override
                            public void onImageLoaded(Bitmap bitmap,
                                                      String imageUrl) {
                                if (bitmap != null) {
                                    docPic.setImageBitmap(ImageUtils
                                            .getRoundedCornerBitmap(bitmap, 7f));
                                } else {
                                    docPic.setImageBitmap(ImageUtils
                                            .getRoundedCornerBitmap(PlanApp.defaultBitmap, 7f));
                                }

                            }
                        });

                        // The preview opens big_image_url, with the image's index in urlList as its
                        // position.
                        docPic.setOnClickListener(new MyClickListener(
                                ImageType.IMAGE, comment.getAttachments()[i]
                                .getBig_image_url(), urlList, urlList.size() - 1));

                    }
                    else // ppt 压缩包 文档等
                    {
                        // The extension is the text after the last dot, lowercased. "plan.v2.PPTX"
                        // yields "pptx". A name with no dot gives lastIndexOf -1, so the whole
                        // name is used.
                        int ppt_type = ImageUtils.getAttName(comment.getAttachments()[i].getFile_name().substring(comment.getAttachments()[i].getFile_name().lastIndexOf(".") + 1, comment.getAttachments()[i].getFile_name().length()).toLowerCase());
                        switch (ppt_type) {
                            case 1:// ppt
                                ImageUtils.setImage_1(comment.getAttachments()[i].getFile_name().substring(comment.getAttachments()[i].getFile_name().lastIndexOf(".") + 1, comment.getAttachments()[i].getFile_name().length()).toLowerCase(), docPic);

                                boolean isPPT = false;
                                String name = comment.getAttachments()[i].getFile_name().substring(comment.getAttachments()[i].getFile_name().lastIndexOf(".") + 1, comment.getAttachments()[i].getFile_name().length()).toLowerCase();
                                // Only ppt and pptx set isPPT. Other extensions in this group are
                                // passed on with false.
                                if (name.equalsIgnoreCase("pptx") || name.equalsIgnoreCase("ppt"))
                                    isPPT = true;
                                // A non-empty preview URL is preferred over the client URL for
                                // this group.
                                if (!TextUtils.isEmpty(comment.getAttachments()[i].getPreview_url()))
                                    docPic.setOnClickListener(new MyClickListener(ImageType.OFFICE,
                                            comment.getAttachments()[i].getPreview_url(), isPPT, comment.getAttachments()[i]));
                                else
                                    docPic.setOnClickListener(new MyClickListener(ImageType.OFFICE,
                                            comment.getAttachments()[i].getClient_url(), isPPT, comment.getAttachments()[i]));
                                break;
                            case 2:// 压缩包
                                ImageUtils.setImage_2(comment.getAttachments()[i].getFile_name().substring(comment.getAttachments()[i].getFile_name().lastIndexOf(".") + 1, comment.getAttachments()[i].getFile_name().length()).toLowerCase(), docPic);
                                docPic.setOnClickListener(new MyClickListener(ImageType.OFFICE,
                                        comment.getAttachments()[i].getClient_url(), false, comment.getAttachments()[i]));
                                break;
                            case 3:// 文档
                                ImageUtils.setImage_3(comment.getAttachments()[i].getFile_name().substring(comment.getAttachments()[i].getFile_name().lastIndexOf(".") + 1, comment.getAttachments()[i].getFile_name().length()).toLowerCase(), docPic);
                                docPic.setOnClickListener(new MyClickListener(ImageType.OFFICE,
                                        comment.getAttachments()[i].getClient_url(), false, comment.getAttachments()[i]));
                                break;
                            // Extensions that getAttName does not place in groups 1 to 3 get no
                            // icon and no click handler. The name and size still show.
                            default:
                                docPic.setVisibility(View.GONE);
                                break;
                        }
                    }

					String name = comment.getAttachments()[i].getFile_name();
					String size = String.valueOf(comment.getAttachments()[i]
							.getSize());

					docName.setText(name);
					// A size of 120 displays as "(120 KB) ".
					docSize.setText("(" + size + " KB) ");
					viewHolder.att1.addView(doc);
				}
			}

			break;
		}
		}
		return view;
	}

	@Override
	public int getViewTypeCount()
	{
		return TYPE_COUNT;
	}

	/**
	 * Returns FIRST_TYPE only when the argument equals 3, and SECOND_TYPE for every other value.
	 */
	@Override
	public int getItemViewType(int position)
	{
		if (position == 3)
		{
			return FIRST_TYPE;
		}
		else
		{
			return SECOND_TYPE;
		}
	}

	private class OtherItemViewHolder
	{
		private ImageView userPic;
		private TextView userName;
		private LinearLayout att1;
		private TextView datetext;
		private TextView content;
	}

	private class FirstItemViewHolder
	{
		private TextView task_date;
	}

	/**
	 * Carries what a tap on an attachment icon needs. The constructor used decides which fields
	 * are set.
	 */
	class MyClickListener implements View.OnClickListener
	{
		private ImageType type;
		private String url;
		private ArrayList<String> urlLists = new ArrayList<String>();
		private int position;
		private boolean isPPT = false;
		private Attachment attachment;

		/**
		 * Leaves attachment null. The non-image branch of onClick reads attachment, so a listener
		 * built this way is only usable with ImageType.IMAGE.
		 */
		MyClickListener(ImageType type, String url)
		{
			this.type = type;
			this.url = url;
		}

		MyClickListener(ImageType type, String url, ArrayList<String> urlLists, int position)
		{
			this.type = type;
			this.url = url;
			this.urlLists = urlLists;
			this.position = position;
		}

		MyClickListener(ImageType type, String url, boolean isPPT, Attachment attachment)
		{
			this.type = type;
			this.url = url;
			this.isPPT = isPPT;
			this.attachment = attachment;
		}

		@Override
		public void onClick(View v)
		{

			// Opens the preview route with a bundle under the key "data". The bundle holds the
			// tapped URL, the row's URL list and this image's index in that list.
			if (type == ImageType.IMAGE)
			{
				Bundle bundle = new Bundle();
				bundle.putString("imgUrl", url);
				bundle.putStringArrayList("urlList", urlLists);
				bundle.putInt("position", position);
				ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
			}
			else
			{
				// The download uses the attachment's own download URL and file name. If that URL
				// is empty, only a toast is shown.
				if (!TextUtils.isEmpty(attachment.getDownload_url()))
				{
					AttachDownloadManager attachDownloadManager = new AttachDownloadManager(context, attachment.getFile_name(), attachment.getDownload_url(), attachment.getSize());
					attachDownloadManager.isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));
				}
				else
				{
					Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
				}
			}

		}
	}
	/**
	 * Called when a cached avatar finishes loading. It rounds and sets the bitmap on the given
	 * view, then notifies the adapter so the rows are built again.
	 */
	ProfileImageCacheCallback callback = new ProfileImageCacheCallback()
	{
		@Override
		public void refresh(String url, Bitmap bitmap, ImageView imageView)
		{
			imageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30));
			notifyDataSetChanged();
		}
	};
}
