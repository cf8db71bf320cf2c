/*
 * Binds DialogShareItem entries to rows of a share-target list; convert copies each item's label
 * text and icon drawable into the row views.
 */
package com.belrivik.hyibrid.platform.extra.share;

import com.belrivik.hyibrid.platform.extra.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareDialogRvAdapter extends BaseQuickAdapter<DialogShareItem> {

    public ShareDialogRvAdapter(int layoutResId, List<DialogShareItem> data) {
        super(layoutResId, data);
    }

    /**
     * The layout id passed to the constructor must contain the views tvShareItemLabel and
     * ivShareItemIcon.
     */
    @Override
    protected void convert(BaseViewHolder helper, DialogShareItem item) {
        helper.setText(R.id.tvShareItemLabel,item.label).setImageResource(R.id.ivShareItemIcon,item.iconId);
    }
}
