/*
 * Shows a project's comment history as a vertical timeline. Each row holds the time, a shortened
 * author name with the content rendered as HTML text, and a link when attachments exist. convert
 * flattens the content with TextUtil.Html2Text and appends an anchor carrying the attachments as
 * JSON. WorkInfoManager.bindHtml2TextView then puts the result into the TextView. The row's
 * position in the adapter data decides whether the timeline marker draws a begin, middle or end
 * segment.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.CommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class ProjectOperRecordAdapter extends BaseQuickAdapter<CommentBean> {
    private final Context ctx;

    public ProjectOperRecordAdapter(Context context, int layoutResId, List<CommentBean> data) {
        super(layoutResId, data);
        this.ctx = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base class and adds no behaviour.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.tv_record_time, item.createTime);
        TextView textView = helper.getView(R.id.tv_record_content_text);
        String succintName = item.publishUser.name;
        // Names of five or more characters keep their first four plus an ellipsis, so ABCDEFG
        // becomes ABCD... and a four-letter name is kept whole.
        if (succintName.length() >= 5)
            succintName = succintName.substring(0, 4) + "..."; // 简化用户的姓名
        // </br> tags become newlines before Html2Text runs on the joined name and content.
        String fulltext = succintName + " ：" + item.content.replace("</br>", "\n");
        // Only a non-null, non-empty attachment list adds the link. Its href is pro_attachs=
        // followed by the list serialised with fastjson, and it is appended after the Html2Text
        // conversion, so the anchor markup is kept.
        if (item.attachments != null && item.attachments.size() != 0)
            fulltext = TextUtil.Html2Text(fulltext) + "<a href='pro_attachs=" + JSON.toJSONString(item.attachments)
                    + "'>查看附件</a>";
        else
            fulltext = TextUtil.Html2Text(fulltext);
        WorkInfoManager.bindHtml2TextView(ctx, textView, fulltext);

        // The last-index test runs before the position-0 test. A one-item list therefore gets the
        // end line and the active marker rather than the begin styling.
        int position = helper.getLayoutPosition();
        TimelineView marker = (TimelineView) helper.getView(R.id.time_marker);
        // line type: 2 = end, 1 = begin, 0 = normal
        if (getData().size() - 1 == position) {
            marker.initLine(2);
            marker.setMarker(mContext.getResources().getDrawable(R.drawable.icon_time_line_active));
        } else if (position == 0) {
            marker.initLine(1);
            marker.setMarker(mContext.getResources().getDrawable(R.drawable.ic_project_record_normal));
        } else {
            marker.initLine(0);
            marker.setMarker(mContext.getResources().getDrawable(R.drawable.ic_project_record_normal));
        }
    }
}
