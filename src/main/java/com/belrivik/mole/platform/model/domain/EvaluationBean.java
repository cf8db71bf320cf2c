/*
 * Flat evaluation record: type and ctype are int codes, and user reuses the nested user type from
 * DailyDetailInfoBean.
 */
package com.belrivik.mole.platform.model.domain;

public class EvaluationBean {
    public int type;
    public String value;
    public boolean editable;
    public int ctype;
    public int goal;
    public String name;
    public String remark;
    public DailyDetailInfoBean.UserTempBean user;
}
