/*
 * Binds key/value rows for a project's basic info. Each row shows the key with a colon and the
 * value. An arrow appears only when the item is editable, the value is left- or right-aligned by
 * its line count, and the divider is thick or thin per item.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfoVo;
import com.belrivik.hybrid.platform.work.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectSimpleInfoAdapter extends BaseQuickAdapter<ProjectSimpleInfoVo> {
    public ProjectSimpleInfoAdapter(int layoutResId, List<ProjectSimpleInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectSimpleInfoVo item) {
        // The explicit branch below then sets the arrow to VISIBLE or INVISIBLE. INVISIBLE keeps
        // the arrow's space, so values line up whether or not a row is editable.
        helper.setVisible(R.id.iv_pc_rigth_arrow, item.editable);
        helper.setText(R.id.tv_item_pro_simple_lable, item.key + "：").setText(R.id.tv_item_pro_simple_value, item.value);
        TextView valueView = helper.getView(R.id.tv_item_pro_simple_value);
        View view_line = helper.getView(R.id.v_line);
        ImageView imageView = (ImageView)helper.getView(R.id.iv_pc_rigth_arrow);
        if (item.editable)  imageView.setVisibility(View.VISIBLE);
        else imageView.setVisibility(View.INVISIBLE);
        // Multi-line values align left and single-line values align right. The line count comes
        // from the TextView's current layout.
        if (valueView.getLineCount() > 1) valueView.setGravity(Gravity.LEFT);
        else valueView.setGravity(Gravity.RIGHT);

        // LayoutParams height is in raw pixels, so the divider is 30px when isBlodLine is set and
        // 3px otherwise. Both branches set the height, which matters because rows are reused.
        if (item.isBlodLine){
            // The cast needs v_line's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_line.getLayoutParams();
            layoutParams.height = 30;
            view_line.setLayoutParams(layoutParams);
        }
        else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_line.getLayoutParams();
            layoutParams.height = 3;
            view_line.setLayoutParams(layoutParams);
        }
    }
}
