/*
 * Binds the five view fields of an attachment row holder by looking each one up by id in the given
 * row view. Each lookup fails with an exception if the id is absent or the view has another type.
 * unbind nulls those fields and drops the held holder, so it works only once.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.daily.R;

public class TitaEditor4AttachAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private TitaEditor4AttachAdapter.SimpleViewHolder target;

  public TitaEditor4AttachAdapter$SimpleViewHolder_ViewBinding(
      TitaEditor4AttachAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of the wrong class; the quoted text
    // names the field in that error.
    target.ivItemDailyNewsEditorAttach = Utils.findRequiredViewAsType(source, R.id.iv_item_daily_news_editor_attach, "field 'ivItemDailyNewsEditorAttach'", ImageView.class);
    target.ivItemDailyNewsEditorAttachDel = Utils.findRequiredViewAsType(source, R.id.iv_item_daily_news_editor_attach_del, "field 'ivItemDailyNewsEditorAttachDel'", ImageView.class);
    target.pbItemDailyNewsEditorAttachUploading = Utils.findRequiredViewAsType(source, R.id.pb_item_daily_news_editor_attach_uploading, "field 'pbItemDailyNewsEditorAttachUploading'", ProgressBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvItemDailyNewsEditorAttachName = Utils.findRequiredViewAsType(source, R.id.tv_item_daily_news_editor_attach_name, "field 'tvItemDailyNewsEditorAttachName'", TextView.class);
  }

  @Override
  public void unbind() {
    TitaEditor4AttachAdapter.SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.ivItemDailyNewsEditorAttach = null;
    target.ivItemDailyNewsEditorAttachDel = null;
    target.pbItemDailyNewsEditorAttachUploading = null;
    target.frameLayout = null;
    target.tvItemDailyNewsEditorAttachName = null;
  }
}
