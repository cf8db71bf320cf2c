/*
 * Public-field holder for one report entry. It bundles ids, visibility, report type, submit date,
 * text, plan, a linked object, author id, attachments and users to remind. The list field
 * Attachments is capitalized, so mapping by field name expects that exact key.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.util.List;

public class SimpleDailyInfoVo {

    public String dailyId;
    public String dailyName;
    public int visibility;
    public int reportType; //0月报,1周报,2日报,3半月报,4季报,5半年报,6年报
    public String submitDate;
    public String content;
    public String workPlan;
    public String objId;
    public int objType;
    public int userId;
    public String feedId;

    public List<AttachmentBean> Attachments;
    public List<BSUser> remindUsers;

}
