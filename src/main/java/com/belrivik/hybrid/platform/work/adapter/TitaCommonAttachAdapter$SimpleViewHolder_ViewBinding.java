/*
 * Connects a SimpleViewHolder to the views of one inflated attachment item, in the form of a
 * ButterKnife binding. The constructor finds each of seven views by id inside the source view and
 * stores it in the matching holder field. unbind then nulls those same fields and drops the holder
 * reference, so construction must come first and unbind may run only once.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.work.R;

public class TitaCommonAttachAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private TitaCommonAttachAdapter.SimpleViewHolder target;

  public TitaCommonAttachAdapter$SimpleViewHolder_ViewBinding(TitaCommonAttachAdapter.SimpleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or names a view of
    // another class, and its message carries the quoted field name. A layout change must therefore
    // keep all seven ids and their view types.
    target.ivCommonAttachContent = Utils.findRequiredViewAsType(source, R.id.iv_common_attach_content, "field 'ivCommonAttachContent'", ImageView.class);
    target.pbCommonAttachUpload = Utils.findRequiredViewAsType(source, R.id.pb_common_attach_upload, "field 'pbCommonAttachUpload'", ProgressBar.class);
    target.ivCommonAttachContentDel = Utils.findRequiredViewAsType(source, R.id.iv_common_attach_content_del, "field 'ivCommonAttachContentDel'", ImageView.class);
    target.flCommonAttachContainer = Utils.findRequiredViewAsType(source, R.id.fl_common_attach_container, "field 'flCommonAttachContainer'", FrameLayout.class);
    target.tvCommonAttachName = Utils.findRequiredViewAsType(source, R.id.tv_common_attach_name, "field 'tvCommonAttachName'", TextView.class);
    target.rlCommonAttachContainer = Utils.findRequiredViewAsType(source, R.id.rl_common_attach_container, "field 'rlCommonAttachContainer'", RelativeLayout.class);
    target.rlCommonAttachAdd = Utils.findRequiredViewAsType(source, R.id.rl_common_attach_add, "field 'rlCommonAttachAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TitaCommonAttachAdapter.SimpleViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonAttachContent = null;
    target.pbCommonAttachUpload = null;
    target.ivCommonAttachContentDel = null;
    target.flCommonAttachContainer = null;
    target.tvCommonAttachName = null;
    target.rlCommonAttachContainer = null;
    target.rlCommonAttachAdd = null;
  }
}
