/*
 * Holds a team's daily report view: a calendar of DailyCalendarVo days, submission statistics
 * grouped by submit state, recent NewFeedBean feeds and flags about subordinates. Each statistics
 * group lists team members with their user record and their daily, which carries submit details
 * and an evaluation.
 */
package com.belrivik.hybrid.platform.robot.model;

import java.util.List;

public class TeamDailyInfo {
    public List<DailyCalendarVo> calendar;
    public List<SubmitStatisticsBean> submitStatistics;
    public boolean isHaveDottedLineSubordinates;
    public boolean isHaveSubordinates;
    public String dailyName;
    public List<NewFeedBean> newFeeds;
    public String planTableId;
    public String date;
    public boolean isNowReportDate;
    public String teamName;

    public static class SubmitStatisticsBean {

        public int submitState;
        public int total;
        /**
         * total is a separate field, so it need not equal teamDaily.size().
         */
        public List<TeamDailyBean> teamDaily;

        public static class TeamDailyBean {

            public UserBean user;
            public UserDailyBean userDaily;

            public static class UserBean {
                public int userId;
                public String email;
                public String name;
                public AvatarBean avatar;

                /**
                 * Uses lowercase keys and adds large and normal, so it differs from BSAvatar's
                 * capitalised fields and cannot stand in for it.
                 */
                public static class AvatarBean {
                    public String original;
                    public String small;
                    public String medium;
                    public boolean hasAvatar;
                    public String big;
                    public String color;
                    public String large;
                    public String normal;
                }
            }

            public static class UserDailyBean {

                public String dailyId;
                public String dailyName;
                public String dailyDate;
                public boolean evaluationEnable;
                public DailySubmitBean dailySubmit;
                /**
                 * evaluation is null unless filled, and evaluationEnable is a separate flag that
                 * does not guarantee an evaluation is present.
                 */
                public EvaluationBean evaluation;

                public static class DailySubmitBean {

                    public int submitType;
                    public String submitContent;
                    public String submitDate;
                }
            }
        }
    }
}
