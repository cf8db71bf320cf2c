package com.belrivik.mole.platform.model.tita;

import java.util.ArrayList;

/**
 * 提交评价的参数：评价人、对象（任务/日报）id、评语及各项评分，按字段名序列化。
 */
public class AddEvaluateTemp {
    public String user_id;
    public String obj_id;
    public String remark;
    public ArrayList<EvaluateInfoModel> info;
}
