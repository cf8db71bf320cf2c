/*
 * Plain public-field holder for a calendar response. It wraps a code, messages and an operation
 * flag around an object holding one user, with avatar image variants, and a list of schedules. It
 * has no logic, and fields stay null, 0 or false until filled.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

public class CalendarInfoTemp {

    public int Code;
    public String Messages;
    public boolean OperationResult;
    public OperationObjectBean OperationObject;


    public static class OperationObjectBean {

        public UserBean user;
        public List<SchedulesBean> schedules;



        public static class UserBean {

            public int Id;
            public String Name;
            public String Email;
            public UserAvatarBean UserAvatar;

            public static class UserAvatarBean {

                public boolean HasAvatar;
                public String Normal;
                public String Small;
                public String Medium;
                public String Large;
                public String Original;
                public String Big;
                public String Color;

            }
        }

        /**
         * start, end and remindTime are kept as strings; nothing here parses them.
         */
        public static class SchedulesBean {

            public String id;
            public String name;
            public String place;
            public String start;
            public String end;
            public boolean isAllDay;
            public String remindTime;
            public int remindInMinute;
            public boolean editable;
            public int operation;

        }
    }
}
