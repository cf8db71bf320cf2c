/*
 * Row model for a sectioned list built on SectionEntity. A row is either a header carrying a title
 * string or an item wrapping a SimpleTaskInfo. Both constructors store the passed count in total.
 * sectionId, sectionName and isTodayFinish are not set by either constructor.
 */
package com.belrivik.hybrid.platform.daily.domain;

import com.belrivik.mole.platform.model.domain.ExperiencesBean;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class TSimpleTaskListInfo extends SectionEntity<TSimpleTaskListInfo.SimpleTaskInfo> {

    public int total;
    public String sectionId;
    public String sectionName;
    public boolean isTodayFinish;

    public TSimpleTaskListInfo(boolean isHeader, String header, int counts) {
        super(isHeader, header);
        this.total = counts;
    }

    public TSimpleTaskListInfo(SimpleTaskInfo t, int counts) {
        super(t);
        this.total = counts;
    }

    public static class SimpleTaskInfo {
        public boolean isExpire;
        public String taskName;
        public String workHours;
        public String taskId;
        public List<ExperiencesBean> allExperienceContent;
        public boolean hasChild;

        public SimpleTaskInfo() {

        }

        /**
         * Leaves hasChild at its default false; it must be assigned separately.
         */
        public SimpleTaskInfo(boolean isExpire, String taskName, String workHours, String taskId, List<ExperiencesBean> allExperienceContent) {
            this.isExpire = isExpire;
            this.taskName = taskName;
            this.workHours = workHours;
            this.taskId = taskId;
            this.allExperienceContent = allExperienceContent;
        }
    }

}
