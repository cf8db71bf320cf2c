/*
 * Draws a vertical timeline of project progress entries. Each entry shows its range number, update
 * date and HTML content as plain text. convert picks the line type, marker, content background and
 * arrow from the item's position and the list size. The first entry, or a lone entry, uses the
 * active marker and background, and the others use the normal ones.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.domain.ProProgressListVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class ProProgressAdapter extends BaseQuickAdapter<ProProgressListVo> {
    private final Context ctx;

    public ProProgressAdapter(Context context, int layoutResId, List<ProProgressListVo> data) {
        super(layoutResId, data);
        this.ctx = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProProgressListVo item) {
        helper.setText(R.id.tv_progress_num, item.rangeNum)
                .setText(R.id.tv_progress_update_date, item.updataDate);

        TextView textView = helper.getView(R.id.tv_progress_content_text);
        // Break tags become newlines before the HTML-to-text conversion. content must be non-null.
        textView.setText(TextUtil.Html2Text(item.content.replace("</br>", "\n")));

        int layoutPosition = helper.getLayoutPosition();

        TimelineView timelineView = helper.getView(R.id.time_marker);
        // line type: 3 single item, 2 last item, 1 first item, 0 middle item
        if (getData().size() == 1) {
            // This branch sets no arrow image, leaving that view as it was.
            timelineView.initLine(3);
            timelineView.setMarker(ContextCompat.getDrawable(ctx, R.drawable.icon_time_line_active));
            helper.setBackgroundRes(R.id.ll_progress_content, R.drawable.bg_item_content_pro_progress_active);
        } else if (getData().size() - 1 == layoutPosition) {
            timelineView.initLine(2);
            timelineView.setMarker(mContext.getResources().getDrawable(R.drawable.ic_project_process_normal));
            helper.setBackgroundRes(R.id.ll_progress_content, R.drawable.bg_item_content_pro_progress);
            helper.setImageResource(R.id.v_progress_time_line_point, R.drawable.ic_project_process_left_arrow_normal);
        } else if (layoutPosition == 0) {
                timelineView.initLine(1);
                timelineView.setMarker(mContext.getResources().getDrawable(R.drawable.icon_time_line_active));
                helper.setBackgroundRes(R.id.ll_progress_content, R.drawable.bg_item_content_pro_progress_active);
            helper.setImageResource(R.id.v_progress_time_line_point, R.drawable.ic_project_process_left_arrow);
        } else {
            helper.setBackgroundRes(R.id.ll_progress_content, R.drawable.bg_item_content_pro_progress);
            timelineView.initLine(0);
            timelineView.setMarker(mContext.getResources().getDrawable(R.drawable.ic_project_process_normal));
            helper.setImageResource(R.id.v_progress_time_line_point, R.drawable.ic_project_process_left_arrow_normal);
        }

    }
}
