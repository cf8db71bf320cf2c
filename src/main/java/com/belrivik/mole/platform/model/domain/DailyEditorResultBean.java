/*
 * Holds what the daily editor produces: HTML content and work plan along with their plain-text
 * versions, the date, visibility, report type, linked ids, file URLs and users to remind.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyEditorResultBean{

    /**
     * Content : <p>{\"type\":\"doc\",\"content\":[{\"type\":\"paragraph\",\"content\":[{\"type\":\"text\",\"text\":\"sdfsafafasf\"}]}]}</p>
     * FileUrls :
     * DateTime : 2016-03-01 12:56
     * IsSendEmail : true
     * RemindUserIds : []
     * PlanDailyId : b3023665-111a-4e32-8d67-d5dc2171987d
     * Visibility : 2
     * ContentOnlyText : sdfsafafasf
     * WorkPlan : <p>{\"type\":\"doc\",\"content\":[{\"type\":\"paragraph\",\"content\":[{\"type\":\"text\",\"text\":\"wfsdfsa\"}]}]}</p>
     * ObjId :
     * ObjType :
     * WorkPlanOnlyText : wfsdfsa
     * PlanTableId :
     * ReportType : 1
     */

    public String content;
    public String fileUrls;
    public String dateTime;
    public boolean isSendEmail;
    public String planDailyId;
    public int visibility;
    /**
     * The sample shows content as an HTML-wrapped document while contentOnlyText holds just its
     * text. Both must be kept in step when either changes.
     */
    public String contentOnlyText;
    public String workPlan;
    public String objId;
    /**
     * A String here, while DailyDetailInfoBean types objType as an int. The sample leaves it
     * empty.
     */
    public String objType;
    public String workPlanOnlyText;
    public String planTableId;
    public int reportType;
    /**
     * Same id, name and email shape as DailyAtUserModel.RemindUserModel. The sample sends an empty
     * list when nobody is reminded.
     */
    public List<RemindUserIdsBean> remindUserIds;

    public static class RemindUserIdsBean {
        public String Email;
        public String Id;
        public String Name;
    }
}
