package com.belrivik.hybrid.platform.plan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.bean.WorkTimeModelInfo;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.ChildTaskAdapter;
import com.belrivik.hybrid.platform.plan.attach.GratuityManager;
import com.belrivik.hybrid.platform.plan.attach.MyClickListener;
import com.belrivik.hybrid.platform.plan.model.TaskDetailModel;
import com.belrivik.mole.platform.model.tita.ChildTaskModel;
import com.belrivik.mole.platform.model.tita.CommentsEntity;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情
 */
public class TaskDetailActivity extends ABaseAcitvity {

	/**
	 * Sent as task_id to the work time and experience screens; it stays empty until assigned.
	 */
	private String m_taskId = "";

	@BindView(R.id.attach)
	LinearLayout attach;
	@BindView(R.id.worktime)
	LinearLayout worktime;
	@BindView(R.id.task)
	LinearLayout task;
	@BindView(R.id.ll_comment)
	LinearLayout ll_comment;

	@BindView(R.id.edittext)
	EditText edittext;
	@BindView(R.id.view1)
	View view1;
	@BindView(R.id.view2)
	View view2;
	@BindView(R.id.view3)
	View view3;
	@BindView(R.id.view4)
	View view4;

	private CommentsEntity currentSelectedComment;

	private SelectPicPopupWindow popupWindow;
	/**
	 * 完成编辑按钮
	 */
	@BindView(R.id.att_edit)
	TextView attEdit;
	@BindView(R.id.add)
	CircleImageView add;

	private boolean current_editstatus = false;

	/**
	 * 子任务
	 */
	private TextView task_title_total;
	private LinearLayout task_views_children_base;
	private ImageView task_views_sorrow;
	/**
	 * 工时
	 */
	private TextView worktime_title_total;
	/**
	 * 工时title
	 */
	private TextView worktime_views_title;
	/**
	 * 工时视图布局
	 */
	private LinearLayout worktime_views_children_base;

	private static Context context;

	private String fileName;

	private ArrayList<String> urllist = new ArrayList<String>();
	private static ChildTaskAdapter childTaskAdapter;
	/**
	 * Passed as is_showdelete to the work time detail screen.
	 */
	private boolean workTime_arr = false;
	private TaskDetailModel.DataEntity taskDataEntity;

	/**
	 * The label shows the edit text while not editing and the end text while editing.
	 */
	private void setEditText() {
		if (!current_editstatus) {
			attEdit.setText(getString(R.string.microblog_draft_edit));
		} else {
			attEdit.setText(getString(R.string.task_end));
		}
	}

	/**
	 * 子任务的设置
	 *
	 */
	private void setChildTaskView(ArrayList<ChildTaskModel.DataEntity.TasksEntity> tasks) {

		// Clearing first lets this run again on refresh without duplicating rows. The list must
		// not be null; an empty list still shows the section with a count of 0.
		task_views_children_base.removeAllViews();
		task_title_total.setText("" + tasks.size());

		task_views_sorrow.setImageResource(R.drawable.plantable_selected_pic);

		for (int j = 0; j < tasks.size(); j++) {

			View view = LayoutInflater.from(TaskDetailActivity.this).inflate(R.layout.childtask_item_layout, null);
			ListView listView = (ListView) view.findViewById(R.id.child_task_listview);
			LinearLayout ll_inner_base = (LinearLayout) view.findViewById(R.id.ll_inner_base);
			// Every row gets its own adapter. The static field is left pointing at the adapter of
			// the last row.
			childTaskAdapter = new ChildTaskAdapter(TaskDetailActivity.this);
			listView.setAdapter(childTaskAdapter);
			childTaskAdapter.refresh(tasks.get(j), true);

			task_views_children_base.setVisibility(View.VISIBLE);
			task_views_children_base.addView(view);

			ChildTaskModel.DataEntity.TasksEntity taskEntity = tasks.get(j);

		}
		task.setVisibility(View.VISIBLE);
	}

	/**
	 * 工时的设置
	 *
	 */
	private void setWorkTimeView(ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity> workTimes) {
		// The section is made visible even for an empty list, where the total reads "0".
		worktime.setVisibility(View.VISIBLE);
		worktime_views_title.setText(getString(R.string.work_time));

		worktime_views_children_base.removeAllViews();

		// The header total sums getTotal of each group, not the per-row hours. Groups with totals
		// 3 and 5 show "8" even if a group has no rows.
		int total = 0;
		for (ChildTaskModel.DataEntity.WorkTimesEntity entity :
				workTimes) {
			total += entity.getTotal();
		}
		worktime_title_total.setText("" + total);

		for (int j = 0; j < workTimes.size(); j++) {
			final ArrayList<ChildTaskModel.DataEntity.WorkTimesEntity.WorkTimeEntity> worktimeEntities = workTimes.get(j).getWorkTimes();

			// Groups with a null or empty row list add nothing. The children container only
			// becomes visible once some group has rows.
			if (worktimeEntities == null || worktimeEntities.size() <= 0) {
				continue;
			}
			worktime_views_children_base.setVisibility(View.VISIBLE);

			for (int i = 0; i < worktimeEntities.size(); i++) {
				final ChildTaskModel.DataEntity.WorkTimesEntity.WorkTimeEntity workTimeEntity = worktimeEntities.get(i);

				LayoutInflater inflater = LayoutInflater.from(TaskDetailActivity.this);
				View view = inflater.inflate(R.layout.worktime_item, null);
				RelativeLayout base = (RelativeLayout) view.findViewById(R.id.base);
				TextView nameTextView = (TextView) view.findViewById(R.id.work_time_name);
				TextView worktimeTextView = (TextView) view.findViewById(R.id.work_time);
				TextView timeTextView = (TextView) view.findViewById(R.id.time);
				worktimeTextView.setText(workTimeEntity.getHoursTotal() + "h");
				nameTextView.setText(workTimeEntity.getName());
				timeTextView.setText(workTimeEntity.getTime());

				// Each row opens the work time detail with request code 2001. workTime_arr decides
				// whether delete is offered there.
				base.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(TaskDetailActivity.this, WorkTimeInfoActivity.class);
						intent.putExtra("task_id", m_taskId);
						intent.putExtra("work_time_id", workTimeEntity.getId());
						intent.putExtra("is_showdelete", workTime_arr);
						startActivityForResult(intent, 2001);
					}
				});
				worktime_views_children_base.addView(view);
			}

		}
	}

	/**
	 * WorkTimeEntity转WorkTimeModelInfo
	 */
	private WorkTimeModelInfo WorkTimeEntity2WorkTimeModelInfo(ChildTaskModel.DataEntity.WorkTimesEntity.WorkTimeEntity workTime) {
		// Hours are converted to text. getAttachments must not be null, since its size sizes the
		// array.
		WorkTimeModelInfo info = new WorkTimeModelInfo();
		info.setName(workTime.getName());
		info.setWorktime("" + workTime.getHoursTotal());
		info.setTime(workTime.getTime());
		info.setDescription(workTime.getDescription());
		info.setWorktime_id(workTime.getId());
		info.setAttachment(workTime.getAttachments().toArray(new Attachment[workTime.getAttachments().size()]));
		return info;
	}

	/**
	 * 心得体会的设置
	 *
	 * @param experiences
	 */
	private void setExprienceView(ArrayList<ChildTaskModel.DataEntity.ExperienceEntity> experiences) {
		// Only the first experience is rendered, so the list must hold at least one element; the
		// total still shows the full list size.
		attach.removeAllViews();
		final ChildTaskModel.DataEntity.ExperienceEntity entity = experiences.get(0);

		View view = LayoutInflater.from(this).inflate(R.layout.plan_experience, null);
		TextView e_total = (TextView) view.findViewById(R.id.e_total);
		TextView e_name = (TextView) view.findViewById(R.id.e_name);
		final TextView e_content = (TextView) view.findViewById(R.id.e_content);
		final TextView e_time = (TextView) view.findViewById(R.id.e_time);
		e_total.setText(String.valueOf(experiences.size()));
		e_name.setText(getString(R.string.write_person) + entity.getPublishUser().getName());

		// Content containing HTML tags is parsed and flattened to plain text. Otherwise the raw
		// string is shown unchanged.
		if (TextUtil.CheckHtmlTag(entity.getContent().trim()))
			e_content.setText(Html.fromHtml(entity.getContent().trim()).toString());
		else
			e_content.setText(entity.getContent());
		// Deferred with post so it runs after the text view is laid out; before layout
		// getLineCount returns 0 and the time line would always be shown. When the content wraps
		// past one line, the time is hidden.
		e_content.post(new Runnable() {
			@Override
			public void run() {
				if (e_content.getLineCount() > 1)
					e_time.setVisibility(View.GONE);
				else {
					// Only the part before the first space is shown. Equal start and end parts
					// give a single value; otherwise they are joined as "start-end".
					String[] startTime = entity.getStartDate().split(" ");
					String[] endTime = entity.getEndDate().split(" ");
					String[] createTime = entity.getStartDate().split(" ");
					if (startTime[0] != null && endTime[0] != null) {
						if (startTime[0].equals(endTime[0])) {

							e_time.setText(getString(R.string.experience_date) + startTime[0]);
							e_time.setVisibility(View.VISIBLE);
						} else {
							e_time.setText(getString(R.string.experience_date) + startTime[0] + "-" + endTime[0]);
							e_time.setVisibility(View.VISIBLE);
						}
					} else {
						e_time.setText(getString(R.string.experience_date) + createTime[0]);
						e_time.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		attach.addView(view);
		// The whole section opens the experience list with request code 1005.
		attach.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//启动心得列表页
				Intent intent_experience_list = new Intent(TaskDetailActivity.this, ExperienceListActivity.class);
				intent_experience_list.putExtra("task_id", m_taskId);
				startActivityForResult(intent_experience_list, 1005);
				overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
			}
		});
		attach.setVisibility(View.VISIBLE);
	}

	/**
	 * 更新评论列表
	 */
	private void setCommentView(final List<CommentsEntity> comments, boolean isFirst) {
		// With isFirst the existing comments are cleared. Otherwise the new ones are appended
		// after them. comments must not be null, because the loop reads it unconditionally.
		if (isFirst) {
			ll_comment.removeAllViews();
		}
		if (comments != null && comments.size() > 0 && ll_comment.getVisibility() != View.VISIBLE) {
			ll_comment.setVisibility(View.VISIBLE);
		}
		for (final CommentsEntity comment : comments) {
			View view = LayoutInflater.from(this).inflate(R.layout.feedlist_iterm_new1, null);
			View ssss = LayoutInflater.from(this).inflate(R.layout.f_plan_info_feed_bottom, null);
			final RelativeLayout base = (RelativeLayout) view.findViewById(R.id.base);
			final CircleImageView feedcomment_pic = (CircleImageView) view.findViewById(R.id.feedcomment_pic);
			final TextView feedcommnet_username = (TextView) view.findViewById(R.id.feedcomment_username);
			final TitaSelectionTextView feedcommnet_content = (TitaSelectionTextView) view.findViewById(R.id.feedcomment_content);
			final LinearLayout feedcommnet_content_att1 = (LinearLayout) view.findViewById(R.id.feedcomment_att1);
			final TextView feetcomment_date = (TextView) view.findViewById(R.id.feedcomment_date);
			TitaSelectionTextView parentcontent = (TitaSelectionTextView) view.findViewById(R.id.parent_content);
			TextView name = (TextView) view.findViewById(R.id.tv_name1);
			feedcommnet_content.setMode(3);
			parentcontent.setMode(3);
			// The emoji popup and keyboard are closed before the reply options or the reply hint
			// are shown.
			base.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					closeEmojiImagePop();
					DeviceUtils.closeSoftKeyBoard(context, edittext);
					showComment(comment);
				}
			});
			feedcommnet_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps on non-HTML content are forwarded to the row so they open the reply
					// options. HTML content keeps the tap for its links.
					if (!TextUtil.CheckHtmlTag(comment.getContent())) {
						base.performClick();
					}
				}
			});
			feedcomment_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//跳转到个人主页
					Page2Web.getInstance().toProfile(comment.getPublishUser().userId + "");
				}
			});
			ViewUtils.setHeadPicSmall(TaskDetailActivity.this, comment.getPublishUser().getAvatar().getMedium(), comment.getPublishUser().getName(), comment.getPublishUser().getUserId(), feedcomment_pic);
			feedcommnet_username.setText(comment.getPublishUser().getName());
			if (comment.getCommentType() == 1 || comment.getCommentType() == 3) {
				parentcontent.setVisibility(View.GONE);
			} else {
				parentcontent.setVisibility(View.GONE);
				if (comment.getContent().length() > 5) {
					parentcontent.setText(Html.fromHtml(getString(R.string.menu_reply_msg) + comment.getPublishUser().getName() + getString(R.string.to_sb) + comment.getContent().substring(0, 4) + "..."));
				} else
					parentcontent.setText(Html.fromHtml(getString(R.string.menu_reply_msg) + comment.getPublishUser().getName() + getString(R.string.to_sb) + comment.getContent()));
			}

			// Types 1 and 3 show the content as is, 10 and 9 are rewritten by GratuityManager, and
			// every other type is rendered as "publisher reply parent : content". In that last
			// form both names are anchors whose href is the user id.
			if (comment.getCommentType() == 1 || comment.getCommentType() == 3) {
				String cont = TextUtil.formatText(comment.getContent());
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(cont)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			} else if (comment.getCommentType() == 10) {
				String cont = TextUtil.formatText(comment.getContent());
				// The task id is copied into the comment's feed id before the type 10 content is
				// rewritten, so the rewrite sees this task.
				if (taskDataEntity != null) {
					comment.setFeedId(taskDataEntity.getTaskId());
				}
				cont = GratuityManager.resetAskGratuityParam(comment, cont);
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(cont)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			} else if (comment.getCommentType() == 9) {
				String cont = TextUtil.formatText(comment.getContent());
				cont = GratuityManager.resetGratuityContent(cont);
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(cont)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			} else {
				String preName = "<a href='" + comment.getPublishUser().getUserId() + "'>" + comment.getPublishUser().getName() + "</a>";
				String reName = "<a href='" + comment.getParentUser().getUserId() + "'>" + comment.getParentUser().getName() + "</a>";
				String content = TextUtil.formatText(comment.getContent());
				content = preName + getString(R.string.menu_reply_msg) + reName + " : " + content;
				feedcommnet_content.setText(Html.fromHtml(TextUtil.formatText(content)));
				feedcommnet_content.setMovementMethod(LinkMovementMethod.getInstance());
				TextUtil.setTextURLSpan(feedcommnet_content.getText(), feedcommnet_content, TaskDetailActivity.this);
			}
			feedcommnet_content_att1.removeAllViews();
			if (comment.getAttachments() != null && comment.getAttachments().size() > 0) {
				for (int i = 0; i < comment.getAttachments().size(); i++) {
					urllist = new ArrayList<String>();
					LayoutInflater inflater = LayoutInflater.from(TaskDetailActivity.this);
					View view2 = inflater.inflate(R.layout.work_doc_item1, null);
					final ImageView doc_pic = (ImageView) view2.findViewById(R.id.doc_pic);
					TextView doc_name = (TextView) view2.findViewById(R.id.doc_name);
					TextView doc_size = (TextView) view2.findViewById(R.id.doc_size);

					RelativeLayout rl_doc = (RelativeLayout) view2.findViewById(R.id.rl_doc);
					String filetype = comment.getAttachments().get(i).getFileType();

					int type = ImageUtils.isImage(comment.getAttachments().get(i).getFileName()) ? 1 : 0;
					String tempUrl;
					String att = "";
					if (type == 1 || type == 11 || type == 12 || type == 13) {
						// The extension is the text after the last dot, lowercased. For example,
						// "Report.PDF" gives "pdf", and a name with no dot yields the whole name.
						att = comment.getAttachments().get(i).getFileName().substring(comment.getAttachments().get(i).getFileName().lastIndexOf(".") + 1, comment.getAttachments().get(i).getFileName().length()).toLowerCase();
						tempUrl = comment.getAttachments().get(i).getPreviewUrl();
						if (TextUtils.isEmpty(tempUrl)) {
							tempUrl = comment.getAttachments().get(i).getPreviewUrl();
						}
						urllist.add(tempUrl);
						PlanApp.loader.downloadImage(tempUrl, true, new AsyncImageLoader.ImageCallback() {
							@Override
							public void onImageLoaded(Bitmap bitmap, String imageUrl) {
								if (bitmap != null) {
									doc_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 7f));
								} else {
									doc_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 7f));
								}
							}
						});
						// The click handler gets this image's URL, the URL list and index i.
						rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.IMAGE, tempUrl, urllist, i));
					} else {
						att = comment.getAttachments().get(i).getFileName().substring(comment.getAttachments().get(i).getFileName().lastIndexOf(".") + 1, comment.getAttachments().get(i).getFileName().length()).toLowerCase();

						int att_name = ImageUtils.getAttName(att);

						ImageUtils.setAttchmentPic(att, doc_pic);
						switch (att_name) {
							case 1:
								boolean ppt = false;
								// Only the ppt and pptx extensions set the ppt flag passed to the
								// office click handler.
								if (att.equalsIgnoreCase("pptx") || att.equalsIgnoreCase("ppt")) {
									ppt = true;
								}
								if (!TextUtils.isEmpty(comment.getAttachments().get(i).getPreviewUrl())) {
									rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), ppt, comment.getAttachments().get(i)));
								} else {
									rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), ppt, comment.getAttachments().get(i)));
								}
								break;
							case 2:
								ImageUtils.setImage_2(att, doc_pic);
								rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), false, comment.getAttachments().get(i)));
								break;
							case 3:
								rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), false, comment.getAttachments().get(i)));
								break;
							default:
								rl_doc.setOnClickListener(new MyClickListener(TaskDetailActivity.this, com.belrivik.hybrid.platform.core.attach.Enum.ImageType.OFFICE, comment.getAttachments().get(i).getPreviewUrl(), false, comment.getAttachments().get(i)));
								break;
						}
					}
					String fileName = comment.getAttachments().get(i).getFileName();
					String size = String.valueOf(comment.getAttachments().get(i).getSize());
					// Names longer than 10 characters keep their first 10 characters plus the
					// extension. For example, "quarterly_report.xlsx" shows as
					// "quarterly_...xlsx".
					if (fileName.length() > 10) {
						doc_name.setText(fileName.substring(0, 10) + "..." + att);
					} else {
						doc_name.setText(fileName);
					}
					doc_size.setText("(" + size + " KB) ");
					feedcommnet_content_att1.addView(view2);
				}
			} else {
				// With no attachments the container is hidden rather than left empty.
				feedcommnet_content_att1.setVisibility(View.GONE);
			}

			feetcomment_date.setText(comment.getCreateDate());
			ll_comment.addView(view);
		}


	}

	/**
	 * The publisher of the comment gets reply/delete options. Users with Role 1 or 2 get the same
	 * options for anyone's comment. Everyone else goes straight to a reply: the hint names the
	 * publisher and the keyboard opens.
	 */
	public void showComment(CommentsEntity commentsEntity) {
		currentSelectedComment = commentsEntity;
		if (currentSelectedComment != null && currentSelectedComment.getPublishUser().getUserId() == PlanApp.getLoginedUserId()) {
			String text = getString(R.string.reply_myself);
			String cancel = getString(R.string.delete_reply);
			popupWindow = new SelectPicPopupWindow(TaskDetailActivity.this,
					text, cancel, "", "", "", listener2);
			popupWindow.showAtLocation(findViewById(R.id.base), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			DeviceUtils.closeSoftKeyBoard(context, edittext);
		} else if (PlanApp.getLoginUserInfo().Role == 1 || PlanApp.getLoginUserInfo().Role == 2) {
			popupWindow = new SelectPicPopupWindow(TaskDetailActivity.this,
					"回复", "删除回复", "", "", "", listener2);
			popupWindow.showAtLocation(findViewById(R.id.base), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			DeviceUtils.closeSoftKeyBoard(context, edittext);
		} else {
			edittext.setHint(getString(R.string.reply_at) + commentsEntity.getPublishUser().getName());
			edittext.setHintTextColor(Color.parseColor("#ffdcdcdc"));
			DeviceUtils.getSoftKeyBoard(edittext);
		}
	}

	/**
	 * Safe to call when no popup exists. The reference is cleared so showComment builds a new
	 * popup next time.
	 */
	private void closeSelectPop() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

}
