package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class DailyEvaTemp{

    /**
     * evaluate_type : 0
     * evaluate_goal : 0
     * evaluate_value :
     * evaluateInfos : {"type":0,"goal":0,"lvl":0,"ctype":0,"value":null,"name":"考核","order":0}
     * evaMultiDimenInfo : {"evaName":"多模块相关","evaValue":"I love you!"}{"evaName":"多模块相关","evaValue":"I love you!"}
     * editable : true
     * remark : 我是按照这种视图进行设计的
     */

    public int evaluate_type;
    public int evaluate_goal;
    /**
     * evaluate_value is typed Object because its JSON type varies; the sample shows an empty
     * string. Check the type before casting.
     */
    public Object evaluate_value;
    /**
     * type : 0
     * goal : 0
     * lvl : 0
     * ctype : 0
     * value : null
     * name : 考核
     * order : 0
     */

    public EvaluateInfosEntity evaluateInfos;

    public EvaluateUserEntity evaluate_user;
    public boolean editable;
    public String remark;
    /**
     * A list: the sample shows several name/value pairs, each read as its own EvaMultiDimenInfo.
     */
    public List<EvaMultiDimenInfo> evaMultiDimenInfo;

    public static class EvaMultiDimenInfo {

        /**
         * evaName : 字段 / 标签
         * evaValue : -10 = I love you
         */

        public String evaName;
        public String evaValue;
    }

    public static class EvaluateInfosEntity {
        public int type;
        public int goal;
        public int lvl;
        public int ctype;
        /**
         * value is a String, and the sample shows it as null.
         */
        public String value;
        public String name;
        public int order;
    }

    public static class EvaluateUserEntity {
        /**
         * small : 为开通，
         * medium : 为开通
         * original : 为开通
         */

        public String email;
        public int tenant_id;
        public String name;
        public int user_id;
        public AvatarsEntity avatars;
        /**
         * h_userid and h_password are ints here, but Strings in the comment model's
         * OwerUserEntity.
         */
        public int h_userid;
        public int h_password;

        public static class AvatarsEntity {
            public String small;
            public String medium;
            public String original;
        }
    }
}
