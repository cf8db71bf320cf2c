/*
 * Copies either a Task or a TaskInfo field by field into a fresh PlanItem, so both sources produce
 * the same plan-table row. Both overloads set group_id and id to 0 and read user_id from the
 * principal, so the principal must be non-null. The TaskInfo overload also carries the description
 * and publisher, uses the feed id as the task id, and gets is_apply by calling getIsApply on the
 * six apply_settype flags instead of copying a stored value.
 */
package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.mole.platform.model.tita.PlanItem;
import com.belrivik.mole.platform.model.tita.Task;
import com.belrivik.mole.platform.model.tita.TaskCyApplySetType;

/**
 * Builds the plan-table row (PlanItem) of a task.
 */
public class CreatePlanItem {

    /** 根据task创建一个新计划 */
    public static PlanItem createNewPlanItem(Task task) {
        PlanItem planItem = new PlanItem();
        planItem.setDeadline(task.getDeadline());
        planItem.setEditable(task.getEditable());
        planItem.setFeed_id(task.getFeed_id());
        planItem.setGroup_id(0);
        planItem.setId(0);
        planItem.setName(task.getTask_name());
        planItem.setStart_date(task.getStartdate());
        planItem.setStatus(task.getStatus());
        // Dereferences the principal, so a task without one throws NullPointerException before any
        // item is returned; the same principal object is also stored whole a few lines below.
        planItem.setUser_id(task.getPrincipal().getUser_id());
        planItem.setHas_task(task.isHas_task());
        planItem.setTask_total(task.getTask_total());
        planItem.setPrincipal(task.getPrincipal());
        planItem.setIs_expire(task.isIs_expire());
        planItem.setCycle_id(task.getCycle_id());
        planItem.setTask_type(task.getTask_type());
        planItem.setIs_edit_taskstatus(task.getEditStatus());
        planItem.setIs_apply(task.getIsApply());
        planItem.setIs_accept(task.getIsAccept());
        // The Task overload keeps task_id and feed_id as separate values, unlike the TaskInfo
        // overload.
        planItem.setTaskId(task.getTask_id());
        planItem.setParentTaskId(task.getParent_id());
        return planItem;
    }

    /** 根据任务详情创建一个新计划; a TaskInfo's task id is its feed id. */
    public static PlanItem createNewPlanItem(TaskInfo taskInfo) {
        PlanItem planItem = new PlanItem();
        planItem.setDeadline(taskInfo.getDeadline());
        planItem.setEditable(taskInfo.isEditable());
        planItem.setFeed_id(taskInfo.getFeed_id());
        planItem.setGroup_id(0);
        planItem.setId(0);
        planItem.setName(taskInfo.getTask_name());
        // Description and publisher are filled only from a TaskInfo; items built from a Task leave
        // them at PlanItem's defaults.
        planItem.setDescription(taskInfo.getDescription());
        planItem.setStart_date(taskInfo.getStartdate());
        planItem.setStatus(taskInfo.getStatus());
        planItem.setUser_id(taskInfo.getPrincipal().getUser_id());
        planItem.setHas_task(taskInfo.getHasTask());
        planItem.setTask_total(taskInfo.getTask_total());
        planItem.setPrincipal(taskInfo.getPrincipal());
        planItem.setPublisher(taskInfo.getPublisher());
        planItem.setIs_expire(taskInfo.isIs_expire());
        planItem.setCycle_id(taskInfo.getCycle_id());
        planItem.setTask_type(taskInfo.getTask_type());
        planItem.setIs_edit_taskstatus(taskInfo.getEditStatus());
        // Computed from the flags rather than copied, so getApply_settype must not return null.
        planItem.setIs_apply(getIsApply(taskInfo));
        planItem.setIs_accept(taskInfo.isIs_accept());
        planItem.setTaskId(taskInfo.getFeed_id());
        planItem.setParentTaskId(taskInfo.getParent_id());
        return planItem;
    }

    /** True while a change of the task waits for approval (an apply_settype flag is 1). */
    public static boolean getIsApply(TaskInfo taskInfo) {
        TaskCyApplySetType type = taskInfo.getApply_settype();
        // True as soon as any one of lable, status, name, description, date or delete equals 1.
        // For example, status 1 with the other five at 0 gives true, while all six at 0 or 2 give
        // false.
        return type.getLable() == 1 || type.getStatus() == 1 || type.getName() == 1
                || type.getDescription() == 1 || type.getDate() == 1 || type.getDelete() == 1;
    }
}
