/*
 * One evaluation item holding a user, a remark, an edit flag, and type, goal, name and value
 * fields.
 */
package com.belrivik.hybrid.platform.robot.model;

public class EvaluationBean{
    public DailyDetailInfoBean.UserTempBean user;
    public String remark;
    public boolean editable;

    public int ctype;
    public int goal;
    public String name;
    public String value;
    public int type;
}
