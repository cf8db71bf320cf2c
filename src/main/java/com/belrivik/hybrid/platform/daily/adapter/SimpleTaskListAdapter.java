/*
 * Binds a sectioned task list in which header rows carry a section title and the other rows wrap a
 * task object in t. Header rows get a default title when theirs is empty. Task rows show the name,
 * a sub-task marker, an expiry icon for tasks finished today, work hours and joined progress
 * notes. Paging goes through loadNextPage, which appends a new page but drops incoming headers
 * whose title already exists, so a section spanning two pages keeps a single header.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.domain.TSimpleTaskListInfo;
import com.belrivik.mole.platform.model.domain.ExperiencesBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SimpleTaskListAdapter extends BaseSectionQuickAdapter<TSimpleTaskListInfo> {
    /**
     * Reference to the constructor's list; loadNextPage collects the already present header titles
     * from it.
     */
    List<TSimpleTaskListInfo> tasks;

    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     * @param data             The initial items, also kept as the task list
     */
    public SimpleTaskListAdapter(int layoutResId, int sectionHeadResId, List<TSimpleTaskListInfo> data) {
        super(layoutResId, sectionHeadResId, data);
        tasks = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TSimpleTaskListInfo item) {
        // The default title is written into the item itself, not only onto the screen, so the
        // header comparison in loadNextPage sees the same label that is displayed.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "未分类";
        }

        helper.setText(R.id.tv_simple_task_header_info, item.header);

    }

    public int getChildCount() {
        int i = 1;
        for (TSimpleTaskListInfo task : getData()) {
            if (!task.isHeader) {
                i++;
            }
        }
        return i;
    }

    public void loadNextPage(List<TSimpleTaskListInfo> appendList) {
        try {
            // Titles of the headers already held, with empty ones defaulted first so they match
            // what convertHead shows.
            List<String> headers = new ArrayList<>();
            for (TSimpleTaskListInfo task : tasks) {
                if (task.isHeader) {
                    if (TextUtils.isEmpty(task.header)) {
                        task.header = "未分类";
                    }
                    headers.add(task.header);
                }
            }

            // Incoming headers whose title is already present are removed from the caller's own
            // list in place. For example, a page that starts with the header of the last shown
            // section continues that section without repeating its title.
            List<TSimpleTaskListInfo> to_remove_list = new ArrayList<TSimpleTaskListInfo>();
            for (TSimpleTaskListInfo info : appendList) {
                if (info.isHeader && headers.contains(info.header))
                    to_remove_list.add(info);
            }
            appendList.removeAll(to_remove_list);
            addData(appendList);
        } catch (Exception ex) {
            // Any exception is printed and swallowed; if it is thrown before addData, the page is
            // not appended.
            ex.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TSimpleTaskListInfo item) {
        helper.setText(R.id.tv_simple_task_info_name, TextUtil.formatText(item.t.taskName));
        helper.setVisible(R.id.iv_simple_task_sub,item.t.hasChild);
        // The icon appears only for tasks finished today, picking the expired or not-expired image
        // from t.isExpire. Otherwise it is hidden, so a recycled row does not keep a previous
        // icon.
        if (item.isTodayFinish) {
            helper.setVisible(R.id.iv_simple_task_info_expire_icon, true);
            helper.setImageResource(R.id.iv_simple_task_info_expire_icon, item.t.isExpire ? R.drawable.ic_task_expire : R.drawable.ic_task_not_expire);
        } else {
            helper.setVisible(R.id.iv_simple_task_info_expire_icon, false);
        }

        //填充自定义字段
        if (!TextUtils.isEmpty(item.t.workHours) && Double.parseDouble(item.t.workHours) != 0) {
            // Hours appear only when the text is non-empty and parses to a non-zero number; for
            // example "2.5" shows "(2.5h)" while "0" hides the label.
            helper.setVisible(R.id.tv_simple_task_info_hours, true);
            helper.setText(R.id.tv_simple_task_info_hours, "(" + item.t.workHours + "h)");
        } else {
            helper.setVisible(R.id.tv_simple_task_info_hours, false);
        }

        // Each progress entry is HTML-stripped, given a label prefix and followed by a blank line;
        // trimming then drops the blank lines after the last entry.
        if (item.t.allExperienceContent != null && item.t.allExperienceContent.size() != 0) {
            String sb = "";
            for (ExperiencesBean model : item.t.allExperienceContent) {
                sb += "进展：" + TextUtil.delHTMLTag(TextUtil.formatText(model.Content)) + "\n\n";
            }
            if (!TextUtils.isEmpty(sb)) {
                helper.setVisible(R.id.tv_simple_task_info_experience, true);
                helper.setText(R.id.tv_simple_task_info_experience, TextUtil.formatText(sb.trim()));
            } else {
                helper.setVisible(R.id.tv_simple_task_info_experience, false);
            }
        } else {
            helper.setVisible(R.id.tv_simple_task_info_experience, false);
        }
    }
}
