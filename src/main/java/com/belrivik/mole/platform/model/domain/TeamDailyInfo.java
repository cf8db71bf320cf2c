/*
 * Describes a team's daily report view: date and team details, a feed list, submission statistics
 * grouped by submit state, and calendar markers. Each SubmitStatisticsBean holds one submit state,
 * its head count and TeamDailyBean entries, and each entry pairs a user with that user's daily
 * report. All types are nested static classes of public fields with no logic, so lists and objects
 * stay null unless filled.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 团队的日报信息
 */
public class TeamDailyInfo {
    public boolean isHaveSubordinates;
    public boolean isHaveDottedLineSubordinates;  // 是否有下级用户
    public boolean isNowReportDate;          // 是否是交日更报的日期
    public String date;              // 当前的日期
    public String teamName;             // 用户的组别
    public String planTableId;           // 用户的计划板的id
    public String dailyName;  // 日更报的名称
    public List<NewFeedBean> newFeeds;  // feed流 动态
    public List<SubmitStatisticsBean> submitStatistics; // 提交统计
    public List<DailyCalendarVo> calendar;  // 日更报小红点信息


    // 提交统计中。
    public static class SubmitStatisticsBean {

        public int                 submitState; // 日更报的提交情况的类型。
        /**
         * Stored as given; nothing checks it against the size of teamDaily.
         */
        public int                 total;      // 类型的人数。
        public List<TeamDailyBean> teamDaily;  // 日更报中用户集合。

        public static class TeamDailyBean {
            /**
             * 用户日更报中的用户
             */
            public UserBean user;

            /**
             * 用户的日更报信息
             */
            public UserDailyBean userDaily;

            /**
             * A different type from SubordinatesBean.UserBean despite the shared name; it has
             * lower camel fields and a nested avatar holding size variants.
             */
            public static class UserBean {

                public int userId;
                public String name;
                public AvatarBean avatar;
                public String email;

                /**
                 * Holds one string per avatar size; hasAvatar is a separate flag and is not
                 * derived from them.
                 */
                public static class AvatarBean {

                    public String big;
                    public String color;
                    public String large;
                    public String medium;
                    public boolean hasAvatar;
                    public String original;
                    public String small;
                    public String normal;
                }
            }

            public static class UserDailyBean {


                public String dailyId;   // 用户日更报的id

                public DailySubmitBean dailySubmit; // 用户日更报中的用户自己的里程碑信息，如果是领导者，就是领导者自己的，

                public String dailyDate;   // 用户日更报的时间

                public EvaluationBean evaluation; // 用户日更报中的领导评分label信息

                public boolean evaluationEnable;  // 用户日更报中领导是否可以评分

                public String dailyName;  // 用户日更报的名称


                public static class DailySubmitBean {

                    public String submitContent;
                    /**
                     * A raw int with no range check, read alongside submitContent and submitDate.
                     */
                    public int submitType;

                    public String submitDate;
                }
            }

        }


    }
}
