/*
 * Describes one entry in a work-arranging menu: an icon resource id, a label, and an itemCode that
 * selects the action.
 */
package com.belrivik.mole.platform.model.domain;

public class ArrangeWorkItemVo {
    public static final int ITEM_CODE_ARRANGE_TASK = 1;//安排任务
    public static final int ITEM_CODE_REMIND_PLAN = 2;//邀请制定工作计划(同制定计划邀请)
    public static final int ITEM_CODE_REMIND_DAILY = 3;//邀请写日志(同写日志邀请)
    public static final int ITEM_CODE_REMIND_ASSESS = 4;//邀请评估(同评估邀请)

    /**
     * Holds an int resource id, not an image, so 0 means no icon has been set.
     */
    public int itemIconResId;
    public String itemName;
    /**
     * Expected to hold one of the ITEM_CODE_ constants 1 to 4. Nothing in the class enforces this.
     */
    public int itemCode;

}
